/*
 * Callbacks for collapsing a menu and for passing a selection onward.
 */
package menu;

public interface PresenterCallback {
    boolean collapseMenu(MenuModel menu);

    void dispatchSelected(MenuModel menu, boolean closeAll);
}
