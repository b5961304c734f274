/*
 * Empty marker interface with no methods for implementers to provide.
 */
package state;

public interface StateOwner {
}
