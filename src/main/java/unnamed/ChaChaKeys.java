package unnamed;

import java.security.GeneralSecurityException;

/** Makes ChaCha20-Poly1305 keys. */
public abstract class ChaChaKeys {
    /** The key's parameters are its variant; a key other than 32 bytes throws. */
    public static ParsedKey create(VariantConstants variant, ValueHolder keyBytes, Integer idRequirement)
            throws GeneralSecurityException {
        // The holder's value must be ProtoBytes, or the cast throws ClassCastException.
        int size = ((ProtoBytes) keyBytes.value).size();
        if (size != 32) {
            throw new GeneralSecurityException(
                    "ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + size);
        }
        // There are no second key bytes, so the third argument is null.
        return new ParsedKey(variant, keyBytes, null, idRequirement);
    }
}
