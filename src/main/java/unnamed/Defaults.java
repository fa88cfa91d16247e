package unnamed;

/**
 * Shared default values.
 */
public interface Defaults {

  /**
   * Implementing classes inherit this constant, which is implicitly public static final.
   */
  AppLogger DEFAULT_LOGGER
      = AppLogger.DEFAULT;

}
