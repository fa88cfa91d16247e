/*
 * Factory for a context's KeyCipher; its throws clause covers the KeyCipher constructors'
 * exceptions plus UnrecoverableKeyException.
 */
package unnamed;

import android.content.Context;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/** Makes the key-wrapping cipher of a context. */
public interface CipherProvider {
    /**
     * An implementation may return KeyCipher itself or a subclass such as AlternateKeyCipher.
     */
    KeyCipher createKeyManager(Context context)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException;
}
