package unnamed;

/** The parameters of an AES-CMAC key; sizes are in bytes. */
public final class CmacParameters extends BaseParameters {
    public final int keySize;
    public final int tagSize;
    public final VariantConstants variant;

    /**
     * Stored as given, in bytes; key and tag sizes are not checked here.
     */
    public CmacParameters(int keySize, int tagSize, VariantConstants variant) {
        super(0);
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
