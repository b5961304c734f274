/*
 * Factory contract that builds an object from whatever a DependencyContainer supplies.
 */
package components;

import widget.DependencyContainer;

public interface ComponentCreator {
    Object create(DependencyContainer container);
}
