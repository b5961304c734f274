/*
 * Final holder for one AppSetIdStore, kept in a public field named fallback.
 */
package appset;

public final class AppSetIdResolver {

    public final AppSetIdStore fallback;

    public AppSetIdResolver(AppSetIdStore fallback) {
        this.fallback = fallback;
    }
}
