package unnamed;

/** The status of a key in a keyset, with its proto number. */
public enum KeyState {
    UNKNOWN_STATUS(0),
    ENABLED(1),
    DISABLED(2),
    DESTROYED(3),
    UNRECOGNIZED(-1);

    public final int number;

    KeyState(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** A number that is not known gives UNRECOGNIZED. */
    public static KeyState forNumber(int number) {
        for (KeyState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        // Unknown numbers, such as 7, fall back to UNRECOGNIZED; -1 also matches it directly.
        return UNRECOGNIZED;
    }
}
