package unnamed;

public final class CallbackTask extends LambdaBase implements NoArgFunction {
    public final ValueHolder keysetHandle;
    public final Callback callback;

    public CallbackTask(ValueHolder holder, Callback callback) {
        super(0);
        this.keysetHandle = holder;
        this.callback = callback;
    }

    /**
     * Reads the registry when invoked, not at construction. A value that is not a CallbackRegistry
     * throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((CallbackRegistry) this.keysetHandle.value).dispatch(this.callback);
        return UnitValue.INSTANCE;
    }
}
