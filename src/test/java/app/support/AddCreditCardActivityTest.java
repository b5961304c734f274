/*
 * Drives the activity under Robolectric: clicking the date field opens a DatePickerDialog, then a
 * date is set and confirmed, and the field text and the activity's calendar are checked. The
 * helper idles the main looper after the positive click, so that any posted work finishes before
 * the assertions run.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import best.credit.card.manager.app.activities.AddCreditCardActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    private static void pick(AddCreditCardActivity activity, int year, int month, int day) {
        activity.dateField.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedDateFillsTheField() {
        AddCreditCardActivity activity = Robolectric.buildActivity(AddCreditCardActivity.class).setup().get();
        assertTrue(activity.dateField.isShown());

        pick(activity, 2027, Calendar.MARCH, 5);
        // The expected text is an abbreviated month, then a zero-padded two-digit day, then the
        // year.
        assertEquals("Mar 05, 2027", activity.dateField.getText().toString());
        Calendar calendar = activity.calendar;
        // Comparing milliseconds checks the year, month and day, and also that the time-of-day
        // fields match a GregorianCalendar set to midnight.
        assertEquals(new GregorianCalendar(2027, Calendar.MARCH, 5).getTimeInMillis(), calendar.getTimeInMillis());

        pick(activity, 2028, Calendar.JANUARY, 31);
        assertEquals("Jan 31, 2028", activity.dateField.getText().toString());
        // The second pick must reuse the same Calendar object, updated in place, rather than
        // replace it.
        assertSame(calendar, activity.calendar);
        assertEquals(new GregorianCalendar(2028, Calendar.JANUARY, 31).getTimeInMillis(), calendar.getTimeInMillis());
    }
}
