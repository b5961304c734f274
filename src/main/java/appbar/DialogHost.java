/*
 * Shows a platform date picker over the held activity, preset to the current day, and hands the
 * picked year, month and day to a DateCallback made once in the constructor.
 */
package appbar;

import android.app.Activity;
import android.app.DatePickerDialog;

import app.support.KindHolder;

import dateinput.DateCallback;

import java.util.Calendar;

public final class DialogHost {

    public final Activity activity;
    private final DateCallback callback;

    public DialogHost(Activity activity) {
        this.activity = activity;
        this.callback = new KindHolder(0, this);
    }

    public void show() {
        // A fresh Calendar on each show, so the preset is the date at the moment the picker opens.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, (picker, year, month, day) -> callback.onDateSet(year, month, day),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
