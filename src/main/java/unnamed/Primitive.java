/*
 * A marker interface that adds no members to PrimitiveBase.
 */
package unnamed;

public interface Primitive extends PrimitiveBase {}
