// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class cg1 {

    public final List<Object> events = new ArrayList<>();

    public void d0(Object event) {
        events.add(event);
    }
}
