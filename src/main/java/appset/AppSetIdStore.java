package appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tasks.PendingTask;

// Keeps this app's own app set ID: a random UUID made on first use and stored in its preferences.
public final class AppSetIdStore {

    private final SharedPreferences preferences;

    public AppSetIdStore(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two callers can't each make a new ID. commit() writes before it returns, so
     * a store made later reads the same ID.
     */
    public synchronized PendingTask fetch() {
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).commit();
        }
        // The task returned is already finished and successful.
        PendingTask task = new PendingTask();
        task.setResult(id);
        return task;
    }
}
