package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import javax.crypto.Cipher;

/** Gives each thread its own object of the kind: 0 an AES-CTR Cipher, 5 a SecureRandom. */
public final class ThreadLocalSupplier extends ThreadLocal {
    public final int kind;

    public ThreadLocalSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Every kind other than 5 gives a Cipher, not only 0.
        if (kind == 5) {
            return new SecureRandom();
        }
        try {
            return Cipher.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            // initialValue can't throw checked exceptions, so the failure comes out unchecked from
            // get().
            throw new IllegalStateException(e);
        }
    }
}
