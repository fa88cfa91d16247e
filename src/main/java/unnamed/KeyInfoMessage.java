/*
 * Stores and reads the four key-info fields by number. The setters write the type URL as UTF-8
 * bytes and the enums and id as long numbers. The getters read them back and map the numbers to
 * KeyState and PrefixType.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** The KeysetInfo.KeyInfo proto: type_url 1, status 2, key_id 3, output_prefix_type 4. */
public final class KeyInfoMessage extends ProtoMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyInfoMessage());
    }

    public static void setTypeUrl(KeyInfoMessage message, String typeUrl) {
        // Stored as UTF-8 bytes, which getTypeUrl reads back through getString.
        message.set(1, ProtoBytes.copyFrom(typeUrl.getBytes(StandardCharsets.UTF_8)));
    }

    public static void setStatus(KeyInfoMessage message, KeyState status) {
        message.set(2, (long) status.getNumber());
    }

    public static void setKeyId(KeyInfoMessage message, int keyId) {
        // Widening to long sign-extends, so a negative id is stored as a negative number.
        message.set(3, (long) keyId);
    }

    public static void setOutputPrefixType(KeyInfoMessage message, PrefixType prefixType) {
        message.set(4, (long) prefixType.getNumber());
    }

    public String getTypeUrl() {
        return getString(1);
    }

    public KeyState getStatus() {
        // A status number that KeyState does not list comes back as UNRECOGNIZED, not null.
        return KeyState.forNumber(getInt(2));
    }

    public int getKeyId() {
        return getInt(3);
    }

    public PrefixType getOutputPrefixType() {
        return PrefixType.forNumber(getInt(4));
    }
}
