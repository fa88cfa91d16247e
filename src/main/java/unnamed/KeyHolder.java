/*
 * Immutable record of one key entry: the key, its id requirement, raw bytes, status, output
 * prefix, version, type URL and key variant.
 */
package unnamed;

import java.util.Arrays;

public final class KeyHolder {
  public final Object key;
  public final Object idRequirement;
  public final byte[] keyBytes;
  public final KeyState status;
  public final PrefixType outputPrefix;
  public final int version;
  public final String typeUrl;
  public final KeyBase keyVariant;

  public KeyHolder(
      Object key,
      Object idRequirement,
      byte[] keyBytes,
      KeyState status,
      PrefixType outputPrefix,
      int version,
      String typeUrl,
      KeyBase keyVariant) {
    this.key = key;
    this.idRequirement = idRequirement;
    // Copies keyBytes, so later writes to the caller's array do not reach this object. A null
    // keyBytes throws NullPointerException.
    this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
    this.status = status;
    this.outputPrefix = outputPrefix;
    this.version = version;
    this.typeUrl = typeUrl;
    this.keyVariant = keyVariant;
  }
}
