/*
 * Menu that is its own root and whose only state is whether it was closed.
 */
package menu;

public class MenuModel {

    public boolean closed;

    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenus) {
        closed = true;
    }
}
