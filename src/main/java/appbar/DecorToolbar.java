/*
 * Final holder that wraps one platform Toolbar in a public field.
 */
package appbar;

import android.widget.Toolbar;

public final class DecorToolbar {

    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
