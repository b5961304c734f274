/*
 * Where a consent setting came from, with each constant tagged by a single-character code.
 */
package measurement;

public enum ConsentSource {
    UNSET('-'),
    TCF('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
