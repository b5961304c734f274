/*
 * Child menu tied to one item; asking it for its root walks up the parent chain to the top menu.
 */
package menu;

import android.view.MenuItem;

public final class SubMenuModel extends MenuModel {

    public final MenuItem item;
    private final MenuModel parent;

    public SubMenuModel(MenuModel parent, MenuItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuModel rootMenu() {
        return parent.rootMenu();
    }
}
