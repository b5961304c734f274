// Stand-in for androidx.activity: a result code and its data.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {

    public final int x;
    public final Intent y;

    public ActivityResult(int x, Intent y) {
        this.x = x;
        this.y = y;
    }
}
