/*
 * Runs under Robolectric to check three Android-side pieces. The key manager must create each key
 * pair once under its alias in the stubbed Android keystore. Trace section labels must be cut with
 * an ellipsis. The input-method context must serve a given InputMethodManager, also from its
 * display contexts, while passing other services to its base.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.inputmethod.InputMethodManager;
import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    @Test
    public void makesEachKeyPairOnceUnderItsAlias() throws Exception {
        // Registers the stub provider so that KeyStore.getInstance("AndroidKeyStore") below
        // resolves under Robolectric.
        Security.addProvider(new AndroidKeyStoreStub());
        Context context = RuntimeEnvironment.getApplication();
        // The int argument and the InitArgs argument are expected to give two different KeyCipher
        // classes, each with its own alias and key.
        KeyCipher cipher = new KeyProtoParser(20).createKeyManager(context);
        KeyCipher alternate = new KeyProtoParser(new InitArgs()).createKeyManager(context);
        assertEquals(KeyCipher.class, cipher.getClass());
        assertEquals(AlternateKeyCipher.class, alternate.getClass());

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(cipher.alias, null);
        Key alternateKey = keyStore.getKey(alternate.alias, null);
        assertNotNull(key);
        assertNotNull(alternateKey);
        assertNotSame(key, alternateKey);

        // Creating both managers again must reuse the stored keys: the same Key objects come back,
        // so no key pair was made a second time.
        new KeyProtoParser(20).createKeyManager(context);
        new KeyProtoParser(new InitArgs()).createKeyManager(context);
        assertSame(key, keyStore.getKey(cipher.alias, null));
        assertSame(alternateKey, keyStore.getKey(alternate.alias, null));
    }

    @Test
    public void tracesSectionsWithLabelsCutToTheLimit() {
        TraceUtil.beginSection("short");
        TraceUtil.beginSection("x".repeat(200));
        // Sections come back innermost first; the 200-character label is expected to be cut to 124
        // characters plus "...", 127 in all.
        assertEquals(List.of("x".repeat(124) + "...", "short"), List.copyOf(ShadowTrace.getCurrentSections()));
    }

    @Test
    public void servesItsInputMethodManager() {
        Context base = RuntimeEnvironment.getApplication();
        InputMethodManager own = (InputMethodManager) base.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager given = Shadow.newInstanceOf(InputMethodManager.class);
        assertNotSame(own, given);

        InputMethodContext context = new InputMethodContext(base, given);
        assertSame(given, context.getSystemService(Context.INPUT_METHOD_SERVICE));
        assertSame(base.getSystemService(Context.DISPLAY_SERVICE), context.getSystemService(Context.DISPLAY_SERVICE));
        Context displayContext = context.createDisplayContext(
                base.getSystemService(DisplayManager.class).getDisplays()[0]);
        assertSame(given, displayContext.getSystemService(Context.INPUT_METHOD_SERVICE));

        // With a null manager the context is expected to fall back to the base's own input-method
        // service.
        assertSame(own, new InputMethodContext(base, null).getSystemService(Context.INPUT_METHOD_SERVICE));
    }
}
