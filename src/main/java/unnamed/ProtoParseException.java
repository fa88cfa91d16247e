package unnamed;

import java.io.IOException;

/** Thrown for malformed proto wire bytes. */
public class ProtoParseException extends IOException {
    /**
     * Extends IOException, so callers that catch IOException also catch parse failures.
     */
    public ProtoParseException(String message) {
        super(message);
    }
}
