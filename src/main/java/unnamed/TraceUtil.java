/*
 * Truncates a trace label before sanitizing it and opening a section.
 */
package unnamed;

import android.os.Trace;

/** Utility class for tracing. */
public abstract class TraceUtil implements AutoCloseable {

  public static String truncate(String input) {
    // Inputs of 124 characters or more become the first 124 plus "...", so a 200-character label
    // yields 127 characters.
    return (input.length() < 124)
        ? input
        : input.substring(0, 124) + "...";
  }

  public static void beginSection(String label) {
    Trace.beginSection(Labels.sanitize(truncate(label)));
  }

}
