// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

public class fc {

    public final int kind;
    public final Object value;

    public fc(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
