/*
 * Collects logged events in memory as arrays, and exposes a single time source and the host it was
 * built with.
 */
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import time.DefaultTimeSource;

public final class EventRecorder {

    public final MeasurementHost host;
    public final List<Object[]> events = new ArrayList<>();
    private final DefaultTimeSource clock = new DefaultTimeSource();

    public EventRecorder(MeasurementHost host) {
        this.host = host;
    }

    public DefaultTimeSource clock() {
        return clock;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean z, boolean z2, long timestamp) {
        // Each entry stores origin at index 0, name at 1, params at 2 and timestamp at 3; code
        // that reads the events relies on this order.
        events.add(new Object[] {origin, name, params, timestamp});
    }
}
