// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

public class ax {

    public final String message;
    public final int code;

    public ax(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
