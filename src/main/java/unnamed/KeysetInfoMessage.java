package unnamed;

import java.util.List;

/** The KeysetInfo proto: primary_key_id 1, key_info 2 (repeated). */
public final class KeysetInfoMessage extends ProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeysetInfoMessage());
    }

    public static void setPrimaryKeyId(KeysetInfoMessage message, int primaryKeyId) {
        message.set(1, (long) primaryKeyId);
    }

    public static void addKeyInfo(KeysetInfoMessage message, KeyInfoMessage keyInfo) {
        // Each call adds one more key info; duplicate key ids are not checked here.
        message.add(2, keyInfo);
    }

    public int getPrimaryKeyId() {
        return getInt(1);
    }

    /** Returns the key infos, each a {@link KeyInfoMessage}. */
    public List getKeyInfoList() {
        // The list is untyped; callers cast each entry.
        return getList(2);
    }
}
