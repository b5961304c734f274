package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Object getContentInfo();

    Uri getLinkUri2();

    ClipDescription getDescription();

    Uri getUri();

    void requestContentPermission();
}
