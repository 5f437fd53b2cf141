// Stand-in for net.idik.lib.cipher.so.CipherClient, which a build plugin generates to keep the app's
// URLs in native code and which no registry serves. It decodes nothing: it hands out the URLs of the
// local panel stand-in (stubs/panel), whose base is the setting "panel.url" (a system property).
package net.idik.lib.cipher.so;

public class CipherClient {
    private static String base() {
        return System.getProperty("panel.url", "http://panel.example:38000");
    }

    /** The MAC lookup. */
    public static String url1() {
        return base() + "/mag_lookup.php";
    }

    /** The app-info and update check. */
    public static String url2() {
        return base() + "/app_info.php";
    }
}
