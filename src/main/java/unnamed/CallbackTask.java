/*
 * A no-argument function that, each time it is invoked, dispatches its stored callback through the
 * CallbackRegistry found in the holder and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class CallbackTask extends LambdaBase implements NoArgFunction {
    public final ValueHolder registryHolder;
    public final Callback callback;

    public CallbackTask(ValueHolder holder, Callback callback) {
        super(0);
        this.registryHolder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ((CallbackRegistry) this.registryHolder.value).dispatch(this.callback);
        return UnitValue.INSTANCE;
    }
}
