/*
 * Callback for a menu panel's lifecycle, keyed by feature ID: preparing it, opening it and closing
 * it.
 */
package appbar;

import android.view.View;

import menu.MenuModel;

public interface WindowCallback {
    void onPanelClosed(int featureId, MenuModel menu);

    boolean onPreparePanel(int featureId, View view, MenuModel menu);

    void onMenuOpened(int featureId, MenuModel menu);
}
