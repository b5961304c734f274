/*
 * Immutable pair of a DecorToolbar and a WindowCallback, both set once in the constructor.
 */
package appbar;

public final class ToolbarMenuHost {

    public final DecorToolbar decorToolbar;
    public final WindowCallback windowCallback;

    public ToolbarMenuHost(DecorToolbar decorToolbar, WindowCallback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
