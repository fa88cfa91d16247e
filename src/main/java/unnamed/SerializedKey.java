package unnamed;

/** A key as stored: its type URL, its proto bytes, its output prefix type and its id. */
public final class SerializedKey {
    public final String typeUrl;
    /**
     * Proto bytes of the key message, read by the parser for the kind named in typeUrl.
     */
    public final ProtoBytes value;
    public final PrefixType outputPrefixType;
    /**
     * Null when the key has no id; the tests pass null for RAW keys.
     */
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ProtoBytes value, PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
