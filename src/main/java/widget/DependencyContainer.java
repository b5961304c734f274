/*
 * Looks up a dependency by its Class and returns it as an Object.
 */
package widget;

public interface DependencyContainer {
    Object get(Class type);
}
