package threads;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WorkerThread extends Thread {

    private final int kind;
    private final String str;

    public WorkerThread(int kind, String str) {
        this.kind = kind;
        this.str = str;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(str).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    Log.w("WorkerThread", "Received non-success response code " + code + " from pinging URL: " + str);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.w("WorkerThread", "Error while pinging URL: " + str, e);
        }
    }
}
