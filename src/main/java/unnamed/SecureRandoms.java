package unnamed;

import java.security.SecureRandom;

/** Cryptographically secure random method. */
public abstract class SecureRandoms {
    public static final ThreadLocalSupplier SECURE_RANDOM =
            new ThreadLocalSupplier(5);

    /** Returns {@code size} number of secure random bytes. */
    public static byte[] randomBytes(int size) {
        // A negative size throws NegativeArraySizeException, and zero returns an empty array.
        byte[] output = new byte[size];
        ((SecureRandom) SECURE_RANDOM.get()).nextBytes(output);
        return output;
    }
}
