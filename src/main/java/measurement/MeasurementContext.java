/*
 * Gives access to a MeasurementLogger through a single accessor.
 */
package measurement;

public interface MeasurementContext {
    MeasurementLogger logger();
}
