// Stand-in for androidx.fragment: a launch for a result, by the fragment's who and request code.
package androidx.fragment.app;

public final class g0_2 {

    public final String x;
    public final int y;

    public g0_2(String x, int y) {
        this.x = x;
        this.y = y;
    }
}
