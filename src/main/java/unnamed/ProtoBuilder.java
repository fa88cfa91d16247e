package unnamed;

/**
 * Builds a message copy-on-write: writes go to {@code instance} after ensureMutable, and a built
 * message is copied before the next write, so it never changes.
 */
public abstract class ProtoBuilder implements Cloneable {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public ProtoBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Starts from a copy, so writes never reach the shared default instance.
        this.instance = defaultInstance.copy();
    }

    /** Copies instance first when it was built already. */
    public void ensureMutable() {
        if (instance.immutable) {
            instance = instance.copy();
        }
    }

    /** Makes instance immutable and returns it. */
    public ProtoMessage build() {
        // Only the flag is set; the next ensureMutable copies, so the returned message keeps its
        // content.
        instance.immutable = true;
        return instance;
    }

    /** Returns an independent builder with the same content. */
    public ProtoBuilder cloneBuilder() {
        try {
            ProtoBuilder builder = (ProtoBuilder) super.clone();
            // super.clone shares instance, so it is copied to keep the two builders apart.
            builder.instance = instance.copy();
            return builder;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
