package unnamed;

/** Checks AES key sizes. */
public abstract class KeySizes {
    /** Only 16, 24 and 32 bytes pass; other sizes throw GeneralSecurityException. */
    public static void checkKeySize(int size) {
        // Sizes are in bytes, so 16 passes while 128 or 20 throw.
        if (size != 16 && size != 24 && size != 32) {
            KeyProtoParser.throwGeneralSecurity("Invalid key size " + size
                    + "; only 16-byte, 24-byte and 32-byte AES keys are supported");
        }
    }
}
