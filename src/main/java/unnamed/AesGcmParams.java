package unnamed;

/** The parameters of an AES-GCM key; sizes are in bytes. */
public final class AesGcmParams extends BaseParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final VariantConstants variant;

    /**
     * Stored as given, in bytes; no key, IV or tag size is checked here.
     */
    public AesGcmParams(int keySize, int ivSize, int tagSize, VariantConstants variant) {
        super(0);
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
