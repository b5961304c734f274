// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

public interface f9 {
    void j(g9 listener);
}
