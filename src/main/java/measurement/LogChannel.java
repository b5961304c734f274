/*
 * Every public method funnels into one private writer that always uses the tag Measurement, so the
 * methods differ only in how many arguments they take and in what order.
 */
package measurement;

import android.text.TextUtils;
import android.util.Log;

// Writes to android.util.Log at its own priority: the message, then any arguments.
public class LogChannel {

    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String msg) {
        write(msg);
    }

    public void logWithArg(Object a, String msg) {
        write(msg, a);
    }

    public void logWithArgs(Object a, Object b, String msg) {
        write(msg, a, b);
    }

    public void logWithThreeArgs(String msg, Object a, Object b, Object c) {
        write(msg, a, b, c);
    }

    private void write(String msg, Object... args) {
        // With no arguments, only the message is printed; otherwise the arguments follow a colon,
        // comma-separated, so "m" with a, 2 and c gives "m: a, 2, c".
        Log.println(priority, "Measurement", args.length == 0 ? msg : msg + ": " + TextUtils.join(", ", args));
    }
}
