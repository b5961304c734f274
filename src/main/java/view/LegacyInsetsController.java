/*
 * Base controller that keeps the View it was built with in a mutable public field.
 */
package view;

import android.view.View;

public class LegacyInsetsController {

    public View hostView;

    public LegacyInsetsController(View view) {
        this.hostView = view;
    }
}
