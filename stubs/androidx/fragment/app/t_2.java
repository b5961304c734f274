// Stand-in for androidx.fragment: the fragment host and its FragmentManager.
package androidx.fragment.app;

public class t_2 {

    public final FragmentManager A = new FragmentManager();
}
