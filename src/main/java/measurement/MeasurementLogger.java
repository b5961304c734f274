/*
 * Groups log channels by severity; the plain, monitored and reported variants of warning and error
 * share a priority, so they differ only as separate, replaceable public fields.
 */
package measurement;

import android.util.Log;

public final class MeasurementLogger {

    public LogChannel debug = new LogChannel(Log.DEBUG);
    public LogChannel verbose = new LogChannel(Log.VERBOSE);
    public LogChannel info = new LogChannel(Log.INFO);
    public LogChannel warning = new LogChannel(Log.WARN);
    public LogChannel warningMonitored = new LogChannel(Log.WARN);
    public LogChannel warningReported = new LogChannel(Log.WARN);
    public LogChannel error = new LogChannel(Log.ERROR);
    public LogChannel errorMonitored = new LogChannel(Log.ERROR);
    public LogChannel errorReported = new LogChannel(Log.ERROR);
}
