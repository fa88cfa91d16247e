package unnamed;

/** Helpers for trace labels. */
public abstract class Labels {
    /** Cuts a label to Android's limit of 127 characters. */
    public static String sanitize(String label) {
        // A label of exactly 127 characters is kept; one of 200 becomes its first 127.
        return label.length() > 127 ? label.substring(0, 127) : label;
    }
}
