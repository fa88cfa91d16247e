package unnamed;

/** Builds AES-CTR-HMAC-AEAD parameters from the fields that the parser writes. */
public final class AesCtrHmacParamsBuilder {
    public Integer aesKeySize;
    public Integer hmacKeySize;
    public Integer tagSize;
    public HashTypes hashType;
    public VariantConstants variant;

    /**
     * Unboxing throws NullPointerException for an unset size; hash and variant pass through even
     * if null.
     */
    public AesCtrHmacParams build() {
        return new AesCtrHmacParams(aesKeySize, hmacKeySize, tagSize, hashType, variant);
    }
}
