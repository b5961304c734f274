// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

public interface k31 {
    void C(Throwable th);

    void d(Object obj);
}
