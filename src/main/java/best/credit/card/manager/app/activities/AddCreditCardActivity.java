/*
 * Activity whose whole content is one date field; tapping the field shows a date picker through a
 * DialogHost bound to this activity.
 */
package best.credit.card.manager.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import appbar.DialogHost;

import java.util.Calendar;

public class AddCreditCardActivity extends Activity {

    public Calendar calendar;
    public EditText dateField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the field so the click listener below can capture it; the same host serves
        // every tap.
        DialogHost dialogHost = new DialogHost(this);
        dateField = new EditText(this);
        dateField.setHint("Date");
        // Not focusable, so a tap opens the picker instead of the keyboard.
        dateField.setFocusable(false);
        dateField.setOnClickListener(v -> dialogHost.show());
        setContentView(dateField);
    }
}
