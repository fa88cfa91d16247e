package unnamed;

import java.util.AbstractList;

/** Base class of the proto lists. */
public abstract class BaseList extends AbstractList {}
