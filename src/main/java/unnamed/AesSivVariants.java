package unnamed;

import java.util.Map;

/** The AES-SIV variant of each output prefix type that has one. */
public abstract class AesSivVariants {
    public static final Map<PrefixType, AesSivVariant> BY_PREFIX_TYPE = Map.of(
            PrefixType.TINK, AesSivVariant.TINK,
            PrefixType.CRUNCHY, AesSivVariant.CRUNCHY,
            PrefixType.LEGACY, AesSivVariant.CRUNCHY,
            PrefixType.RAW, AesSivVariant.NO_PREFIX);
}
