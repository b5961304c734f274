/*
 * Builds a component for a dependency container in one of two ways chosen by kind. Kind 0 reads a
 * device or app property through the container's Context and returns it with tag as a VersionTag.
 * Any other kind delegates to a wrapped ComponentSpec's creator inside a system trace section
 * named by tag.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentCreator;
import components.ComponentSpec;

import view.KindedCallback;

import widget.DependencyContainer;

public final class DeviceTagSupplier implements ComponentCreator {

    public final int kind;
    public final String tag;
    /**
     * Runtime type depends on kind: kind 0 needs an object that is both a VersionSource and a
     * KindedCallback, and every other kind needs a ComponentSpec.
     */
    public final Object source;

    public DeviceTagSupplier(int kind, Object source, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (kind) {
            case 0:
                VersionSource versionSource = (VersionSource) source;
                Context context = (Context) container.get(Context.class);
                // The source's own kind picks the property: 8 is the target SDK, 9 the minimum
                // SDK, 10 the device form factor, and anything else the installer.
                int extractorKind = ((KindedCallback) versionSource).kind;
                // Empty string is the fallback, kept when ApplicationInfo is null, when no listed
                // hardware feature matches, or when the installer name is null.
                String version = "";
                switch (extractorKind) {
                    case 8:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new VersionTag(tag, version);
                    case 9:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            version = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new VersionTag(tag, version);
                    case 10:
                        // Features are checked in a fixed order and the first match wins, so a
                        // device reporting both television and watch is tagged "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        return new VersionTag(tag, version);
                    default:
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null) {
                            version = FirebaseCommonRegistrar.safeValue(installer);
                        }
                        return new VersionTag(tag, version);
                }
            default:
                ComponentSpec spec = (ComponentSpec) source;
                try {
                    // endSection sits in finally so the section is closed even if the creator
                    // throws, keeping begin and end paired on this thread.
                    Trace.beginSection(tag);
                    return spec.creator.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
