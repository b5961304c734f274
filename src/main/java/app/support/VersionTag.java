/*
 * Immutable pair of two strings, a tag and a version, set once by the constructor.
 */
package app.support;

public final class VersionTag {

    public final String tag;
    public final String version;

    public VersionTag(String tag, String version) {
        this.tag = tag;
        this.version = version;
    }
}
