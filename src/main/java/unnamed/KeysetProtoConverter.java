/*
 * Builds a keyset info message from a keyset. It copies the primary key id, then for each key
 * copies the type URL, status, output prefix type and key id into a new key info and appends it in
 * list order. No key material is copied.
 */
package unnamed;

/** Builds keyset info messages from keyset messages. */
public abstract class KeysetProtoConverter {
  /** Returns a keyset info message describing a {@link KeysetMessage}. */
  public static KeysetInfoMessage toKeysetProto(KeysetMessage keyset) {
    ProtoBuilder keysetInfoBuilder = KeysetInfoMessage.newBuilder();
    int primaryKeyId = keyset.getPrimaryKeyId();
    // ensureMutable is called before every write to a builder's instance, for both the outer
    // builder and each per-key builder.
    keysetInfoBuilder.ensureMutable();
    KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) keysetInfoBuilder.instance, primaryKeyId);
    // An empty key list yields an info message that holds only the primary id. The primary id is
    // not checked against the listed keys.
    for (KeysetKeyMessage key : keyset.getKeyList()) {
      ProtoBuilder keyInfoBuilder = KeyInfoMessage.newBuilder();
      String typeUrl = key.getKeyData().getTypeUrl();
      keyInfoBuilder.ensureMutable();
      KeyInfoMessage.setTypeUrl((KeyInfoMessage) keyInfoBuilder.instance, typeUrl);
      KeyState status = key.getStatus();
      keyInfoBuilder.ensureMutable();
      KeyInfoMessage.setStatus((KeyInfoMessage) keyInfoBuilder.instance, status);
      PrefixType prefixType = key.getOutputPrefixType();
      keyInfoBuilder.ensureMutable();
      KeyInfoMessage.setOutputPrefixType((KeyInfoMessage) keyInfoBuilder.instance, prefixType);
      int keyId = key.getKeyId();
      keyInfoBuilder.ensureMutable();
      KeyInfoMessage.setKeyId((KeyInfoMessage) keyInfoBuilder.instance, keyId);
      KeyInfoMessage keyInfo = (KeyInfoMessage) keyInfoBuilder.build();
      keysetInfoBuilder.ensureMutable();
      KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) keysetInfoBuilder.instance, keyInfo);
    }
    return (KeysetInfoMessage) keysetInfoBuilder.build();
  }

  public static final int DEFAULT_KEYSET_VERSION = 0;

}
