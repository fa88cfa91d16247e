package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every proto message: the field values by field number, in the order read or added.
 * Varints are kept as Long, bytes as ProtoBytes and nested messages as messages. Absent fields
 * read as 0, empty bytes or an empty message.
 */
public abstract class ProtoMessage implements Cloneable {
    /**
     * A HashMap, so field numbers keep no order; order is kept only within each field's list.
     */
    public Map<Integer, List<Object>> fields = new HashMap<>();
    /** Set by build; a builder copies an immutable message before writing to it. */
    public boolean immutable;

    /** Returns an empty message of the type that field {@code number} holds, or null for none. */
    protected ProtoMessage newField(int number) {
        // Default for messages without nested message fields: every length-delimited field stays
        // as bytes.
        return null;
    }

    /** Reads the wire bytes into message. */
    protected static <T extends ProtoMessage> T parse(T message, ProtoBytes bytes)
            throws ProtoParseException {
        // toByteArray copies, so parsing never touches the caller's ProtoBytes.
        message.merge(bytes.toByteArray());
        return message;
    }

    final void merge(byte[] bytes) throws ProtoParseException {
        // The position sits in a one-element array so that readVarint and skip can advance it.
        int[] at = {0};
        while (at[0] < bytes.length) {
            long tag = readVarint(bytes, at);
            // A tag is field number << 3 | wire type; e.g. 0x1a is field 3, wire type 2.
            int number = (int) (tag >>> 3);
            switch ((int) tag & 7) {
                case 0:
                    add(number, readVarint(bytes, at));
                    break;
                case 1:
                    // Wire types 1 and 5 are fixed 64- and 32-bit values; they are skipped, not
                    // kept.
                    skip(bytes, at, 8);
                    break;
                case 2:
                    long length = readVarint(bytes, at);
                    int start = at[0];
                    // skip checks the length against the rest of the input before the copy, so a
                    // length past the end throws instead of reading out of range.
                    skip(bytes, at, length);
                    byte[] value = Arrays.copyOfRange(bytes, start, at[0]);
                    ProtoMessage nested = newField(number);
                    // A field whose number has a message type is parsed recursively; any other
                    // stays as bytes.
                    if (nested != null) {
                        nested.merge(value);
                        add(number, nested);
                    } else {
                        add(number, ProtoBytes.copyFrom(value));
                    }
                    break;
                case 5:
                    skip(bytes, at, 4);
                    break;
                default:
                    // Wire types 3 and 4 (groups), 6 and 7 are refused.
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
    }

    private static long readVarint(byte[] bytes, int[] at) throws ProtoParseException {
        long value = 0;
        // At most ten bytes, for shifts 0 to 63 in steps of 7; ten bytes that all carry the
        // continuation bit throw.
        for (int shift = 0; shift < 64; shift += 7) {
            skip(bytes, at, 1);
            byte next = bytes[at[0] - 1];
            value |= (long) (next & 0x7f) << shift;
            // Bytes are signed, so >= 0 means the top bit is clear, which ends the varint.
            if (next >= 0) {
                return value;
            }
        }
        throw new ProtoParseException("Protocol message contained a malformed varint.");
    }

    private static void skip(byte[] bytes, int[] at, long length) throws ProtoParseException {
        // length < 0 catches lengths above Long.MAX_VALUE; comparing against the remaining count
        // avoids overflowing at + length.
        if (length < 0 || length > bytes.length - at[0]) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
        }
        // The check keeps length within the remaining int range, so the cast loses nothing.
        at[0] += (int) length;
    }

    /** Returns a mutable copy whose field lists are its own. */
    public ProtoMessage copy() {
        try {
            ProtoMessage copy = (ProtoMessage) super.clone();
            copy.fields = new HashMap<>();
            // Only the lists are copied; the values in them, nested messages included, stay shared
            // with this message.
            fields.forEach((number, values) -> copy.fields.put(number, new ArrayList<>(values)));
            // The copy is writable even when this message was built.
            copy.immutable = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    protected final void add(int number, Object value) {
        fields.computeIfAbsent(number, n -> new ArrayList<>()).add(value);
    }

    protected final void set(int number, Object value) {
        // Replaces every earlier value, so last() sees only this one.
        fields.put(number, new ArrayList<>(List.of(value)));
    }

    /** Returns the values of a repeated field. */
    protected final List getList(int number) {
        return Collections.unmodifiableList(fields.getOrDefault(number, List.of()));
    }

    /** Returns the last value of a field, as the wire format's last one wins. */
    private Object last(int number) {
        List values = getList(number);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    protected final int getInt(int number) {
        Object value = last(number);
        // A varint is cut to its low 32 bits; e.g. 0xfffffff0 reads as -16.
        return value instanceof Long ? (int) (long) (Long) value : 0;
    }

    protected final ProtoBytes getBytes(int number) {
        Object value = last(number);
        return value instanceof ProtoBytes ? (ProtoBytes) value : ProtoBytes.EMPTY;
    }

    protected final String getString(int number) {
        return new String(getBytes(number).toByteArray(), StandardCharsets.UTF_8);
    }

    protected final ProtoMessage getMessage(int number) {
        Object value = last(number);
        // An absent field gives a fresh empty message, or null where newField knows no type.
        return value instanceof ProtoMessage ? (ProtoMessage) value : newField(number);
    }
}
