/*
 * A concrete ProtoBuilder for one message. getFieldSet returns its defaultInstance, and clone
 * delegates to cloneBuilder.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilder implements BuilderContract {
    @Override
    public final ProtoMessage getFieldSet() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public MessageBuilder(ProtoMessage message) {
        super(message);
    }
}
