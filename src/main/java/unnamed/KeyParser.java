package unnamed;

import java.security.GeneralSecurityException;

/** Turns a serialized key into a key object. */
public interface KeyParser {
    /**
     * Returns KeyBase, so callers cast to ParsedKey as needed.
     */
    KeyBase parseKey(SerializedKey serialization) throws GeneralSecurityException;
}
