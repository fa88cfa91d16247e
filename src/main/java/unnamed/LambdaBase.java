package unnamed;

/** Base of function objects, with the number of arguments they take. */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        // Stored as given; nothing checks that it is non-negative.
        this.arity = arity;
    }
}
