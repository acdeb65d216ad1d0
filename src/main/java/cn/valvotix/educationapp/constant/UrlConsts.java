package cn.valvotix.educationapp.constant;

/**
 * Where the school server is: the system property "educationapp.baseUrl", by default the stub
 * backend on this machine's loopback.
 */
public class UrlConsts {
    public static final String BASE_URL_PROPERTY = "educationapp.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    public static String getMyBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getMyFileUrl(String path) {
        // One leading slash is dropped to avoid a double slash, so "/a.png" gives the base
        // followed by "a.png".
        return getMyBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
