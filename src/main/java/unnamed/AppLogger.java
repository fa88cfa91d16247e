package unnamed;

/** The logger that {@link Defaults} hands out. */
public final class AppLogger {
    /**
     * One shared instance, made when the class is first loaded.
     */
    public static final AppLogger DEFAULT = new AppLogger();
}
