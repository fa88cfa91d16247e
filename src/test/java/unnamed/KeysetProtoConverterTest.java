/*
 * Checks two things. Converting a parsed keyset to its info message must keep the primary id and
 * each key's type URL, status, id and prefix type, but no key bytes. Builders must copy on write,
 * so built messages and clones stay independent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static unnamed.KeyProtoParserTest.URL;
import static unnamed.KeyProtoParserTest.key;
import static unnamed.KeyProtoParserTest.proto;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class KeysetProtoConverterTest {
    /**
     * Key data carries the type URL, a 16-byte value and field 3 set to 1; the outer key adds
     * status, key id and prefix type numbers.
     */
    static byte[] keysetKey(String type, int status, long keyId, int prefixType) {
        byte[] keyData = proto(1, (URL + type).getBytes(StandardCharsets.UTF_8), 2, key(16), 3, 1);
        return proto(1, keyData, 2, status, 3, keyId, 4, prefixType);
    }

    @Test
    public void describesEveryKeyOfAKeyset() throws Exception {
        // 0xfffffff0 sets the int sign bit; it is expected to read back as the same 32 bits.
        // Status 1 and 2 should read as ENABLED and DISABLED, prefix 1 and 3 as TINK and RAW.
        byte[] keyset = proto(1, 0xfffffff0L, 2, keysetKey("AesGcmKey", 1, 0xfffffff0L, 1),
                2, keysetKey("HmacKey", 2, 42, 3));
        KeysetInfoMessage info = KeysetProtoConverter.toKeysetProto(
                KeysetMessage.parseFrom(ProtoBytes.copyFrom(keyset), ProtoRegistry.getDefault()));

        assertEquals(0xfffffff0, info.getPrimaryKeyId());
        List<KeyInfoMessage> keys = info.getKeyInfoList();
        assertEquals(2, keys.size());
        assertEquals(URL + "AesGcmKey", keys.get(0).getTypeUrl());
        assertEquals(KeyState.ENABLED, keys.get(0).getStatus());
        assertEquals(0xfffffff0, keys.get(0).getKeyId());
        assertEquals(PrefixType.TINK, keys.get(0).getOutputPrefixType());
        assertEquals(URL + "HmacKey", keys.get(1).getTypeUrl());
        assertEquals(KeyState.DISABLED, keys.get(1).getStatus());
        assertEquals(42, keys.get(1).getKeyId());
        assertEquals(PrefixType.RAW, keys.get(1).getOutputPrefixType());
        // Only the four fields are copied: no key bytes reach the info.
        assertEquals(Set.of(1, 2, 3, 4), keys.get(0).fields.keySet());
    }

    @Test
    public void builtMessagesAndClonesKeepTheirContent() {
        MessageBuilder builder = KeyInfoMessage.newBuilder();
        builder.ensureMutable();
        KeyInfoMessage.setKeyId((KeyInfoMessage) builder.instance, 1);
        KeyInfoMessage built = (KeyInfoMessage) builder.build();

        // After build, ensureMutable copies the built instance, so writing 2 leaves built at 1.
        builder.ensureMutable();
        KeyInfoMessage.setKeyId((KeyInfoMessage) builder.instance, 2);
        assertEquals(1, built.getKeyId());
        assertEquals(2, ((KeyInfoMessage) builder.build()).getKeyId());

        // The clone is expected to hold its own instance, so writing 3 to it leaves the builder at
        // 2.
        MessageBuilder clone = (MessageBuilder) builder.clone();
        assertNotSame(builder, clone);
        clone.ensureMutable();
        KeyInfoMessage.setKeyId((KeyInfoMessage) clone.instance, 3);
        assertEquals(2, ((KeyInfoMessage) builder.build()).getKeyId());
        assertEquals(3, ((KeyInfoMessage) clone.build()).getKeyId());
    }
}
