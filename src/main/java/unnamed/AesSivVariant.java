package unnamed;

/** The variants of AES-SIV keys. */
public enum AesSivVariant {
    TINK,
    CRUNCHY,
    /**
     * NO_PREFIX is the variant for RAW keys, per AesSivVariants.
     */
    NO_PREFIX
}
