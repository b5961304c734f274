/*
 * Receives a selected menu item together with the menu it came from.
 */
package widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface ItemListener {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);
}
