package unnamed;

/**
 * A parsed key: its parameters, its secret key bytes, the HMAC key bytes of an AES-CTR-HMAC key
 * (null for the others) and its id requirement.
 */
public final class ParsedKey extends KeyBase {
    public final Object parameters;
    public final ValueHolder keyBytes;
    public final ValueHolder hmacKeyBytes;
    /**
     * Null for a key without an id requirement; the tests pass null with RAW prefix types.
     */
    public final Integer idRequirement;

    public ParsedKey(Object parameters, ValueHolder keyBytes, ValueHolder hmacKeyBytes, Integer idRequirement) {
        // super(0) is passed for every parsed key, whatever its kind.
        super(0);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.idRequirement = idRequirement;
    }
}
