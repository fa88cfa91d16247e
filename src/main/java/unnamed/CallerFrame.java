package unnamed;

/** A frame of a suspended call that knows the frame that called it. */
public interface CallerFrame {
    /**
     * Following this repeatedly walks outward through the chain of suspended calls.
     */
    CallerFrame getCallerFrame();
}
