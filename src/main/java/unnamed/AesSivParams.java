package unnamed;

/** The parameters of an AES-SIV key; sizes are in bytes. */
public final class AesSivParams extends BaseParameters {
    public final int keySize;
    public final AesSivVariant variant;

    /**
     * The variant is an AesSivVariant, not a VariantConstants like the others.
     */
    public AesSivParams(int keySize, AesSivVariant variant) {
        super(0);
        this.keySize = keySize;
        this.variant = variant;
    }
}
