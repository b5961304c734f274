/*
 * Logs a named event together with an origin string and a Bundle of parameters.
 */
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle bundle);
}
