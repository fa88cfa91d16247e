/*
 * Reads one key entry of a keyset, with nested key data at field 1 and the status and prefix type
 * mapped to enums.
 */
package unnamed;

/** The Keyset.Key proto: key_data 1, status 2, key_id 3, output_prefix_type 4. */
public final class KeysetKeyMessage extends ProtoMessage {
    @Override
    protected ProtoMessage newField(int number) {
        // Field 1 is built as a KeyDataMessage, which getKeyData's cast relies on.
        return number == 1 ? new KeyDataMessage() : null;
    }

    public KeyDataMessage getKeyData() {
        return (KeyDataMessage) getMessage(1);
    }

    public KeyState getStatus() {
        return KeyState.forNumber(getInt(2));
    }

    public int getKeyId() {
        return getInt(3);
    }

    public PrefixType getOutputPrefixType() {
        return PrefixType.forNumber(getInt(4));
    }
}
