/*
 * An abstract KindBase whose constructor always passes 0 to its superclass.
 */
package unnamed;

public abstract class DefaultKindBase extends KindBase {
    protected DefaultKindBase() {
        super(0);
    }
}
