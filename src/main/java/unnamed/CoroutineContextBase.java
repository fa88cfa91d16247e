package unnamed;

/** The context of a coroutine, handed in by its caller. */
public interface CoroutineContextBase {}
