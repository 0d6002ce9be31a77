/*
 * Keeps one process-wide, mutable HeadCheck, and the private constructor stops anyone from
 * creating Settings.
 */
package generate;

public final class Settings {

    private Settings() {
    }

    public static final HeadCheck headCheck = new HeadCheck();

    // URLs to send a HEAD request to (null for none) and the timeout for each, in seconds
    public static final class HeadCheck {
        public String[] urls;
        public int timeout = 10;
    }
}
