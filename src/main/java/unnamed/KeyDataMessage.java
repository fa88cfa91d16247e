package unnamed;

/** The KeyData proto: type_url 1, value 2. */
public final class KeyDataMessage extends ProtoMessage {
    public String getTypeUrl() {
        // The type URL from field 1; value, field 2, is not read here.
        return getString(1);
    }
}
