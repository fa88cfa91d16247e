package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Builds HMAC parameters from key size, tag size, hash and variant, and AES-CTR-HMAC keys from the
 * parameters, the AES key bytes, the HMAC key bytes and the id requirement.
 */
public final class CompositeBuilder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public ParsedKey buildAesCtrHmacKey() {
        // Here the slots hold parameters, AES key bytes, HMAC key bytes and id requirement; the
        // casts fail for other contents.
        return new ParsedKey(primary, (ValueHolder) secondary, (ValueHolder) tertiary, (Integer) quaternary);
    }

    /** The key needs 16 bytes or more, the tag 10 bytes up to the hash's digest length. */
    public HmacParams buildHmacParameters() throws GeneralSecurityException {
        // An unset slot throws NullPointerException on unboxing.
        int keySize = (Integer) primary;
        int tagSize = (Integer) secondary;
        HashTypes hashType = (HashTypes) tertiary;
        // The checks run key size first, then minimum tag, then the hash limit; SHA1 allows tags
        // of 10 to 20 bytes, and an SHA256 tag of 33 throws.
        if (keySize < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                    keySize));
        }
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                    tagSize));
        }
        if (tagSize > hashType.digestLength) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most %d bytes for %s",
                    tagSize, hashType.digestLength, hashType));
        }
        return new HmacParams(keySize, tagSize, hashType, (VariantConstants) quaternary);
    }
}
