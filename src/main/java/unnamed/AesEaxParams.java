package unnamed;

/** The parameters of an AES-EAX key; sizes are in bytes. */
public final class AesEaxParams extends BaseParameters {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final VariantConstants variant;

    /**
     * Values are stored as given, in bytes; the constructor checks neither sizes nor variant.
     */
    public AesEaxParams(int keySize, int ivSize, int tagSize, VariantConstants variant) {
        super(0);
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
