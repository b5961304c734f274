/*
 * The two consent kinds, used as keys when consent settings are stored.
 */
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
