/*
 * Reuses KeyCipher's keystore setup under its own package-based alias, so its RSA pair is separate
 * from the default cipher's and is generated with OAEP padding.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyProperties;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

/** A {@link KeyCipher} under its own alias, with OAEP padding and a SHA-256 digest. */
public final class AlternateKeyCipher extends KeyCipher {
    public AlternateKeyCipher(Context context)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        // If this alias already exists in the keystore, the base constructor keeps that entry and
        // the padding argument has no effect.
        super(context.getPackageName() + ".alternate_key_cipher", KeyProperties.ENCRYPTION_PADDING_RSA_OAEP);
    }
}
