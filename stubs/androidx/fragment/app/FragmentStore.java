// Stand-in for androidx.fragment: the active fragments, by who.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentStore {

    final HashMap<String, Fragment> active = new HashMap<>();

    public Fragment findActive(String who) {
        return active.get(who);
    }
}
