/*
 * Adds a platform WindowInsetsController field on top of the host view kept by the base class.
 */
package view;

import android.view.View;
import android.view.WindowInsetsController;

public class ModernInsetsController extends LegacyInsetsController {

    public WindowInsetsController controller;

    public ModernInsetsController(View view) {
        super(view);
    }
}
