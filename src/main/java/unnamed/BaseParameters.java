package unnamed;

/**
 * Common base class for parameter objects.
 */
public abstract class BaseParameters extends KeyBase {
  /**
   * Passes iterations unchanged to KeyBase and adds no state of its own.
   */
  public BaseParameters(int iterations) {
    super(iterations);
  }
}
