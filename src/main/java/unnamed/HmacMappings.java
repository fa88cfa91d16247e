package unnamed;

import java.security.GeneralSecurityException;

/** Maps proto values to HMAC parameters. */
public abstract class HmacMappings {
    /** RAW gives the no-prefix variant; a type with no variant throws IllegalArgumentException. */
    public static VariantConstants toVariant(PrefixType prefixType) {
        // A null prefix type throws NullPointerException at the switch.
        switch (prefixType) {
            case TINK:
                return VariantConstants.HMAC_TINK;
            case CRUNCHY:
                return VariantConstants.HMAC_CRUNCHY;
            case LEGACY:
                return VariantConstants.HMAC_LEGACY;
            case RAW:
                // RAW adds no prefix, so it gets the default variant.
                return VariantConstants.HMAC_DEFAULT;
            default:
                KeyProtoParser.throwIllegalArgument("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                return null;
        }
    }

    public static HashTypes toHashType(int hash) throws GeneralSecurityException {
        // Unknown hash numbers throw GeneralSecurityException.
        return HashTypes.fromProto(hash);
    }
}
