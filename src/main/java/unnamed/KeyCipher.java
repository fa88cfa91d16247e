/*
 * Opens the Android keystore and, when the alias is absent, generates there an RSA pair for
 * encryption and decryption with the given padding and a SHA-256 digest. The object keeps only the
 * alias. The public constructor uses a package-based alias with PKCS#1 padding; the
 * package-private one lets subclasses choose both.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

/**
 * A key-wrapping cipher whose RSA key pair lives in the Android keystore under an alias of the
 * app's package; the pair is made there the first time, with PKCS#1 padding.
 */
public class KeyCipher {
    public final String alias;

    public KeyCipher(Context context)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        this(context.getPackageName() + ".key_cipher", KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
    }

    KeyCipher(String alias, String padding)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        this.alias = alias;
        // The keystore must be loaded before it can be queried; AndroidKeyStore takes a null
        // parameter here.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // An existing entry is reused as is, so a pair made earlier keeps its original padding.
        if (!keyStore.containsAlias(alias)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(padding)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build());
            // The returned pair is not kept; the keystore holds it under the alias.
            generator.generateKeyPair();
        }
    }
}
