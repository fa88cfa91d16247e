package unnamed;

/** The parameters of an HMAC key; sizes are in bytes. */
public final class HmacParams extends BaseParameters {
    public final int keySize;
    public final int tagSize;
    public final HashTypes hashType;
    public final VariantConstants variant;

    /**
     * Stored as given; the checks on key and tag sizes live in CompositeBuilder.
     */
    public HmacParams(int keySize, int tagSize, HashTypes hashType, VariantConstants variant) {
        super(0);
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
