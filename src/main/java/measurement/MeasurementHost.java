/*
 * Context that owns one MeasurementLogger and returns that same instance on every call.
 */
package measurement;

public final class MeasurementHost implements MeasurementContext {

    private final MeasurementLogger logger = new MeasurementLogger();

    @Override
    public MeasurementLogger logger() {
        return logger;
    }
}
