package jp.quadatec.app;

import java.net.URI;

/**
 * The app's server settings. They point at this machine: the root and the API key are read once
 * from the system properties {@link #SERVER_ROOT_PROPERTY} and {@link #APP_API_KEY_PROPERTY},
 * which the start sets for the server it runs against (e.g. "http://127.0.0.1:PORT"), with
 * loopback / stand-in defaults.
 */
public final class Constants {

    /**
     * System property names; their values are read once when this class is first loaded, so later
     * changes have no effect.
     */
    public static final String SERVER_ROOT_PROPERTY = "jp.quadatec.app.server_root";

    /** Scheme, host and port of the app's web pages and of the ReTSTA API, without a trailing slash. */
    public static final String SERVER_ROOT = System.getProperty(SERVER_ROOT_PROPERTY, "http://127.0.0.1:8080");

    public static final String APP_API_KEY_PROPERTY = "jp.quadatec.app.api_key";

    /** The app's key for the ReTSTA API (X-APP-API-KEY); the stand-in server's by default. */
    public static final String APP_API_KEY = System.getProperty(APP_API_KEY_PROPERTY, "stub-app-key");

    /**
     * URI.create throws for a malformed root, failing class loading; a root with no host part
     * gives null here and in every domain below.
     */
    private static final String SERVER_HOST = URI.create(SERVER_ROOT).getHost();

    // Domains whose pages are the app's own (StvUrlUtil): all served by the one server.
    public static final String DOMAIN_STV_APP_STG = SERVER_HOST;
    public static final String DOMAIN_STV_APP_PROD = SERVER_HOST;
    public static final String DOMAIN_RETSTA_STG = SERVER_HOST;
    public static final String DOMAIN_RETSTA_PROD = SERVER_HOST;
    public static final String DOMAIN_NEWS = SERVER_HOST;

    /**
     * Fill the %s slots with String.format in the order given in each comment.
     */
    public static final class SiteUrl {
        /** %s: the user's access token. */
        public static final String QUICQ_URL = SERVER_ROOT + "/web/quicq?access_token=%s";
        /** %s: form id, %s: the user's access token. */
        public static final String FORM_URL = SERVER_ROOT + "/web/form?form_id=%s&access_token=%s";
        /** %s: the user's access token. */
        public static final String REPORTER = SERVER_ROOT + "/web/reporter?access_token=%s";
    }
}
