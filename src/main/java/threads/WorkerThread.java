/*
 * Thread that, when its kind is 1, sends one request to its URL and logs a warning under the
 * WorkerThread tag for a response outside 200 to 299 or for an I/O error. Any other kind returns
 * at once and does nothing.
 */
package threads;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WorkerThread extends Thread {

    private final int kind;
    private final String url;

    public WorkerThread(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                // Only codes 200 through 299 pass silently; for example, 204 logs nothing, while
                // 500 is logged as a warning.
                if (code < 200 || code >= 300) {
                    Log.w("WorkerThread", "Received non-success response code " + code + " from pinging URL: " + url);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("WorkerThread", "Error while pinging URL: " + url, e);
        }
    }
}
