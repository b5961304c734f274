package measurement;

public final class LogLevelSwitch {

    // Levels from 1 are verbose, debug, info, warning, error; each maps to its case in
    // KindHolder.logMessage (1 debug, 2 error, 3 warning, 4 verbose), and info to the default.
    public static final int[] cases = {4, 1, 0, 3, 2};
}
