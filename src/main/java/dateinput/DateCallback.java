/*
 * Receives a picked date as separate year, month and day integers.
 */
package dateinput;

public interface DateCallback {
    void onDateSet(int year, int month, int day);
}
