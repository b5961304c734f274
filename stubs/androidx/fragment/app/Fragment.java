// Stand-in for androidx.fragment: a fragment with its who id and the result hook screens override.
package androidx.fragment.app;

import android.content.Intent;

import java.util.UUID;

public class Fragment {

    public final String who = UUID.randomUUID().toString();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
