/*
 * Converts KeyCipher values and plain objects to and from ByteBuffers, and reads a named buffer
 * from a directory.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BufferCodec {

    ByteBuffer encode(KeyCipher value);

    ByteBuffer encodeObject(Object value);

    KeyCipher decode(ByteBuffer data);

    Object decodeObject(ByteBuffer data);

    ByteBuffer read(String directory, String name) throws IOException;

    ByteBuffer readWithOptions(String directory, String name, Object options);
}
