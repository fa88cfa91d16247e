/*
 * Immutable holder of the AES-CTR-HMAC sizes, hash and variant that AesCtrHmacParamsBuilder.build
 * fills from the parser's fields; the constructor stores each argument unchecked.
 */
package unnamed;

/** The parameters of an AES-CTR-HMAC-AEAD key; sizes are in bytes. */
public final class AesCtrHmacParams extends BaseParameters {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int tagSize;
    public final HashTypes hashType;
    public final VariantConstants variant;

    public AesCtrHmacParams(int aesKeySize, int hmacKeySize, int tagSize, HashTypes hashType, VariantConstants variant) {
        super(0);
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
