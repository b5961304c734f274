// Stand-in for androidx.fragment: the fragment host and its FragmentManager.
package androidx.fragment.app;

public class FragmentHostCallback {

    public final FragmentManager fragmentManager = new FragmentManager();
}
