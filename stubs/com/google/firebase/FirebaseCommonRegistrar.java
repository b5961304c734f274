// Stand-in for Firebase's common registrar: only the tag value cleaner that DeviceTagSupplier calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {

    // Spaces and slashes would break the tag value, so both become underscores.
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
