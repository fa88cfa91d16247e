package unnamed;

import java.util.RandomAccess;

/**
 * Random-access list that can be switched between mutable and immutable.
 */
public abstract class ProtoList extends BaseList implements RandomAccess, ToggleableList {
  /**
   * Implementations switch the list between mutable and immutable, as the class contract
   * describes.
   */
  public abstract void setMutable(boolean mutable);
}
