// Stand-in for Play services ads (not rebuilt here): keeps what it is given.
package com.google.android.gms.internal.ads;

public class b80 extends cg1 {
}
