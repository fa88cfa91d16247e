package unnamed;

/** The parameters of an AES-GCM-SIV key; sizes are in bytes. */
public final class AesGcmSivParams extends BaseParameters {
    public final int keySize;
    public final VariantConstants variant;

    /**
     * Only key size and variant; IV and tag sizes are not parameters.
     */
    public AesGcmSivParams(int keySize, VariantConstants variant) {
        super(0);
        this.keySize = keySize;
        this.variant = variant;
    }
}
