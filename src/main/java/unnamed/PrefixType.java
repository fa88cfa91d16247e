package unnamed;

/** The output prefix type of a key, with its proto number. */
public enum PrefixType {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    public final int number;

    PrefixType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** A number that is not known gives UNRECOGNIZED. */
    public static PrefixType forNumber(int number) {
        // Numbers are distinct, so at most one constant matches; forNumber(-1) also returns
        // UNRECOGNIZED.
        for (PrefixType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return UNRECOGNIZED;
    }
}
