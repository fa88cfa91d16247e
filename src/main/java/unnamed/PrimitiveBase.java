package unnamed;

/** Marker type that every primitive extends. */
public interface PrimitiveBase {}
