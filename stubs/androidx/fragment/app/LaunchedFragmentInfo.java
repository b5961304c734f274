// Stand-in for androidx.fragment: a launch for a result, by the fragment's who and request code.
package androidx.fragment.app;

public final class LaunchedFragmentInfo {

    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
