/*
 * Checks DeviceTagSupplier.create in two ways. Given a KindedCallback, it returns a VersionTag
 * whose version is read from the app or the device according to the kind. Given a ComponentSpec,
 * it passes the container to the spec's creator and returns whatever that creator builds.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import components.ComponentSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import view.KindedCallback;

@RunWith(RobolectricTestRunner.class)
public class DeviceTagSupplierTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private VersionTag tag(int kind) {
        // The container lambda answers only Context lookups, so any other dependency request gets
        // null.
        return (VersionTag) new DeviceTagSupplier(0, new KindedCallback(kind), "tag")
                .create(type -> type == Context.class ? context : null);
    }

    @Test
    public void versionTagsReadTheAppAndTheDevice() {
        assertEquals("tag", tag(8).tag);
        // Kind 8 yields the device SDK level that Robolectric emulates, and kind 9 yields the
        // app's minimum SDK.
        assertEquals("34", tag(8).version);
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), tag(9).version);
        // With no device-type feature and no installer set, kinds 10 and 11 give empty strings.
        assertEquals("", tag(10).version);
        assertEquals("", tag(11).version);
    }

    @Test
    public void deviceTypeIsTheFirstMatchAndTheInstallerIsMadeSafe() {
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.embedded", true);
        assertEquals("embedded", tag(10).version);
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        // Once both features are set, watch is reported, so watch is matched before embedded.
        assertEquals("watch", tag(10).version);
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "some store/v 2");
        // The slash and the spaces in the installer name each become an underscore.
        assertEquals("some_store_v_2", tag(7).version);
    }

    @Test
    public void otherKindsCreateThroughTheSpec() {
        ComponentSpec spec = new ComponentSpec(container -> container.get(String.class));
        Object made = new DeviceTagSupplier(1, spec, "trace").create(type -> "made for " + type.getSimpleName());
        assertEquals("made for String", made);
    }
}
