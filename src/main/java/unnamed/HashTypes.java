package unnamed;

import java.security.GeneralSecurityException;

/** Hash functions, with their proto number and their digest length in bytes. */
public enum HashTypes {
    SHA1(1, 20),
    SHA384(2, 48),
    SHA256(3, 32),
    SHA512(4, 64),
    SHA224(5, 28);

    public final int number;
    public final int digestLength;

    /**
     * Proto numbers do not follow declaration order: SHA384 is 2, SHA256 is 3.
     */
    HashTypes(int number, int digestLength) {
        this.number = number;
        this.digestLength = digestLength;
    }

    /** An unknown number throws GeneralSecurityException. */
    public static HashTypes fromProto(int number) throws GeneralSecurityException {
        // Matches by number, never by ordinal; for example, 3 gives SHA256.
        for (HashTypes hash : values()) {
            if (hash.number == number) {
                return hash;
            }
        }
        throw new GeneralSecurityException("Unable to parse HashType: " + number);
    }
}
