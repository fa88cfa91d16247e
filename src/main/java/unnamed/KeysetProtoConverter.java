package unnamed;

import java.nio.charset.Charset;
import java.util.List;

/** Builds keyset info messages from keyset messages. */
public abstract class KeysetProtoConverter {
  /** Returns a keyset info message describing a {@link KeysetMessage}. */
  public static KeysetInfoMessage toKeysetProto(KeysetMessage keysetHandle) {
    ProtoBuilder keyset = KeysetInfoMessage.newBuilder();
    int primaryKeyId = keysetHandle.getPrimaryKeyId();
    // Every write to a builder's instance comes after ensureMutable; keep that pairing for any
    // added field.
    keyset.ensureMutable();
    KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) keyset.instance, primaryKeyId);
    // One key info per key, in list order. An empty key list gives an info holding only the
    // primary id.
    for (KeysetKeyMessage keysetHandleEntry : (List<KeysetKeyMessage>) keysetHandle.getKeyList()) {
      ProtoBuilder key = KeyInfoMessage.newBuilder();
      String typeUrl = keysetHandleEntry.getKeyData().getTypeUrl();
      key.ensureMutable();
      KeyInfoMessage.setTypeUrl((KeyInfoMessage) key.instance, typeUrl);
      KeyState status = keysetHandleEntry.getStatus();
      key.ensureMutable();
      KeyInfoMessage.setStatus((KeyInfoMessage) key.instance, status);
      PrefixType prefixType = keysetHandleEntry.getOutputPrefixType();
      key.ensureMutable();
      KeyInfoMessage.setOutputPrefixType((KeyInfoMessage) key.instance, prefixType);
      int keyId = keysetHandleEntry.getKeyId();
      key.ensureMutable();
      KeyInfoMessage.setKeyId((KeyInfoMessage) key.instance, keyId);
      // Only the type URL, status, prefix type and key id are copied; no key bytes reach the info.
      KeyInfoMessage keyInfo = (KeyInfoMessage) key.build();
      keyset.ensureMutable();
      KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) keyset.instance, keyInfo);
    }
    return (KeysetInfoMessage) keyset.build();
  }

  public static final int DEFAULT_KEYSET_VERSION;

  static {
    DEFAULT_KEYSET_VERSION = 0;
    Charset.forName("UTF-8");
  }

}
