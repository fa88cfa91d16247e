package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

/** A context wrapper that always serves the same {@link InputMethodManager}. */
public final class InputMethodContext extends ContextWrapper {
    public final InputMethodManager inputMethodManager;

    /**
     * Uses the passed {@link InputMethodManager}, or the one of {@code base} when none is passed.
     */
    public InputMethodContext(Context base, InputMethodManager inputMethodManager) {
        super(base);

        // Only a null argument falls back to the manager that base provides for
        // INPUT_METHOD_SERVICE.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager)
                    base.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        this.inputMethodManager = inputMethodManager;
    }

    /** Creates a display {@link Context} that keeps the same {@link InputMethodManager}. */
    @Override
    public final Context createDisplayContext(Display display) {
        Context displayContext = super.createDisplayContext(display);
        // Rewrapping keeps this manager, because a bare display context would not go through this
        // override.
        return new InputMethodContext(displayContext, inputMethodManager);
    }

    @Override
    public final Object getSystemService(String name) {
        // Only INPUT_METHOD_SERVICE is overridden; every other name goes to the wrapped context.
        if (Context.INPUT_METHOD_SERVICE.equals(name)) {
            return inputMethodManager;
        }
        return super.getSystemService(name);
    }
}
