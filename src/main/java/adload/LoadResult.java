/*
 * Empty final class with no fields or methods; instances carry identity only.
 */
package adload;

public final class LoadResult {
}
