/*
 * VersionSource that carries a single integer kind, fixed at construction.
 */
package view;

import app.support.VersionSource;

public final class KindedCallback implements VersionSource {

    public final int kind;

    public KindedCallback(int kind) {
        this.kind = kind;
    }
}
