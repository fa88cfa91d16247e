/*
 * Reads a keyset message of a primary id and repeated key entries.
 */
package unnamed;

import java.util.List;

/** The Keyset proto: primary_key_id 1, key 2 (repeated). */
public final class KeysetMessage extends ProtoMessage {
    public static KeysetMessage parseFrom(ProtoBytes bytes, ProtoRegistry registry)
            throws ProtoParseException {
        return parse(new KeysetMessage(), bytes);
    }

    @Override
    protected ProtoMessage newField(int number) {
        // Each entry of repeated field 2 is built as a KeysetKeyMessage, which getKeyList's
        // element type relies on.
        return number == 2 ? new KeysetKeyMessage() : null;
    }

    public int getPrimaryKeyId() {
        return getInt(1);
    }

    /** Returns the keys. */
    public List<KeysetKeyMessage> getKeyList() {
        return getList(2);
    }
}
