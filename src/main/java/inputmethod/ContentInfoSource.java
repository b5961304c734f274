/*
 * Read access to a content item's info object, its two URIs and its clip description, plus a
 * permission request.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Object getContentInfo();

    Uri getLinkUri();

    ClipDescription getDescription();

    Uri getUri();

    void requestContentPermission();
}
