package unnamed;

/** Selects the variant-28 constructor of {@link KeyProtoParser}. */
public final class InitArgs {}
