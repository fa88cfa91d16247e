package unnamed;

/** Maps output prefix types to AES-CMAC variants. */
public abstract class CmacVariants {
    /** RAW gives the no-prefix variant; a type with no variant throws IllegalArgumentException. */
    public static VariantConstants fromPrefixType(PrefixType prefixType) {
        // A null prefix type throws NullPointerException at the switch.
        switch (prefixType) {
            case TINK:
                return VariantConstants.AES_CMAC_TINK;
            case CRUNCHY:
                return VariantConstants.AES_CMAC_CRUNCHY;
            case LEGACY:
                return VariantConstants.AES_CMAC_LEGACY;
            case RAW:
                // RAW adds no prefix, so it maps to the default variant rather than a prefixed
                // one.
                return VariantConstants.AES_CMAC_DEFAULT;
            default:
                KeyProtoParser.throwIllegalArgument("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                return null;
        }
    }
}
