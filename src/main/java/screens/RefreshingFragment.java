/*
 * Fragment that shows a WebView inside a SwipeRefreshLayout, both built in onCreateView; reload
 * asks the web view to load its page again.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshingFragment extends Fragment {

    public SwipeRefreshLayout swipeRefresh;
    private WebView webView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        swipeRefresh.addView(webView);
        return swipeRefresh;
    }

    /**
     * Must be called after onCreateView, because webView stays null until then.
     */
    public void reload() {
        webView.reload();
    }
}
