// Stand-in for androidx.swiperefreshlayout: a FrameLayout that keeps its refreshing state.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    private boolean refreshing;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Only stores it; no spinner.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
