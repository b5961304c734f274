// Stand-in for androidx.fragment: launches waiting for a result, active fragments, pending adds.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {

    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    private final ArrayList<Fragment> pendingAdds = new ArrayList<>();

    public void add(Fragment fragment) {
        pendingAdds.add(fragment);
    }

    // Runs the pending actions: added fragments become active.
    public void execPendingActions() {
        // Unlike androidx, no main-thread or host check.
        for (Fragment fragment : pendingAdds) {
            fragmentStore.active.put(fragment.who, fragment);
        }
        pendingAdds.clear();
    }
}
