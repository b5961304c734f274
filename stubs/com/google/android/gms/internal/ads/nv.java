// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class nv {

    public final List<g9> listeners = new ArrayList<>();

    public void c(g9 listener) {
        listeners.add(listener);
    }
}
