/*
 * Empty final class with no state or methods, held as a clock object.
 */
package time;

public final class DefaultTimeSource {
}
