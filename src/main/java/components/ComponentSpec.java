/*
 * Immutable wrapper that holds one ComponentCreator, set at construction.
 */
package components;

public final class ComponentSpec {

    public final ComponentCreator creator;

    public ComponentSpec(ComponentCreator creator) {
        this.creator = creator;
    }
}
