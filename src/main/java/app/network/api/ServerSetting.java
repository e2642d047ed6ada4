package app.network.api;

/**
 * The one setting that points every backend URL of the app at another server. The Java system
 * property smemobile.server (for example "http://127.0.0.1:8080") replaces the scheme, host and
 * port of each URL the app builds; the path and query stay. Unset or empty, URLs stay as given.
 */
public final class ServerSetting {

    public static final String PROPERTY = "smemobile.server";

    private ServerSetting() {
    }

    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty() || url == null) {
            return url;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int scheme = url.indexOf("://");
        int start = scheme < 0 ? 0 : scheme + 3;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) {
            end++;
        }
        String rest = url.substring(end);
        return server + (rest.isEmpty() ? "/" : rest);
    }
}
