/*
 * Empty marker interface; implementing it adds no required methods.
 */
package app.support;

public interface VersionSource {
}
