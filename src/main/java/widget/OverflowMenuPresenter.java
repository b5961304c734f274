/*
 * Immutable pair of a root MenuModel and the PresenterCallback that selection and collapse calls
 * are passed to.
 */
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public final class OverflowMenuPresenter {

    public final MenuModel menu;
    public final PresenterCallback callback;

    public OverflowMenuPresenter(MenuModel menu, PresenterCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
