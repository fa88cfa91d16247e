package unnamed;

/**
 * Builds AES-CMAC parameters from key size, tag size and variant, and keys from the parameters in
 * primary, the key bytes in secondary and the id requirement in tertiary.
 */
public final class ObjectBuilder {
    public final int kind;
    /**
     * Slot meaning depends on the build call: key size, tag size and variant for parameters;
     * parameters, key bytes and id requirement for keys.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ObjectBuilder(int kind) {
        this.kind = kind;
    }

    /** Checks the AES key size and keeps it in primary. */
    public void setKeySize(int keySize) {
        KeySizes.checkKeySize(keySize);
        primary = keySize;
    }

    public CmacParameters buildCmacParameters() {
        // Unboxing throws NullPointerException if the key or tag size is unset.
        return new CmacParameters((Integer) primary, (Integer) secondary, (VariantConstants) tertiary);
    }

    public ParsedKey buildCmacKey() {
        return buildKey();
    }

    public ParsedKey buildEaxKey() {
        return buildKey();
    }

    public ParsedKey buildGcmKey() {
        return buildKey();
    }

    public ParsedKey buildGcmSivKey() {
        return buildKey();
    }

    public ParsedKey buildSivKey() {
        return buildKey();
    }

    public ParsedKey buildHmacKey() {
        return buildKey();
    }

    private ParsedKey buildKey() {
        // A null tertiary passes through as null.
        return new ParsedKey(primary, (ValueHolder) secondary, null, (Integer) tertiary);
    }
}
