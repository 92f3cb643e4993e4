/*
 * Sorts URLs into the app's own domains and the outside web, and prepares them for loading. The
 * host of each URL is matched against domain constants, counting subdomains too. URLs on the app
 * or ReTSTA domains get an "{access_token}" placeholder replaced by the URL-encoded current token.
 * News URLs get an "app=1" query parameter added when it is missing.
 */
package jp.quadatec.app.util;

import android.content.Context;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.Locale;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.quadatec.app.Constants;

public final class StvUrlUtil {

    public static boolean isUrl(String url) {
        // Both prefixes are matched case-sensitively and only at the very start. A null url throws
        // NullPointerException.
        return (url.indexOf("http://") == 0 || url.indexOf("https://") == 0);
    }

    private static boolean hasDomain(String url, String domain) {
        if (url == null || domain == null || domain.isEmpty()) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        // A host matches when it equals the domain or ends with "." plus the domain, ignoring
        // case. So "a.b.c" matches the domain "b.c", but "xb.c" does not.
        return host.equals(d) || host.endsWith("." + d);
    }

    public static boolean isExternalUrl(String url) {
        // Only a URL whose host matches none of the five domains counts as external. A null URL,
        // or one with no host, is therefore external.
        return !hasDomain(url, Constants.DOMAIN_STV_APP_STG) &&
                !hasDomain(url, Constants.DOMAIN_STV_APP_PROD) &&
                !hasDomain(url, Constants.DOMAIN_RETSTA_STG) &&
                !hasDomain(url, Constants.DOMAIN_RETSTA_PROD) &&
                !hasDomain(url, Constants.DOMAIN_NEWS);
    }

    public static String getWebUrl(Context context, String url) {
        if (!hasDomain(url, Constants.DOMAIN_RETSTA_STG) &&
                !hasDomain(url, Constants.DOMAIN_RETSTA_PROD) &&
                !hasDomain(url, Constants.DOMAIN_STV_APP_STG) &&
                !hasDomain(url, Constants.DOMAIN_STV_APP_PROD)) {
            // アプリ・ReTSTA以外のドメイン
            if (hasDomain(url, Constants.DOMAIN_NEWS) && url.indexOf("app=1") < 0) {
                // アプリからのリクエストに必要なパラメータがない場合
                url += (url.indexOf("?") >= 0 ? "&" : "?") + "app=1";
            }
        } else {
            // アプリ・ReTSTAのドメイン
            try {
                String accessToken = ReTSTADataManager.getInstance(context).getUserAccessToken();
                // Every "{access_token}" occurrence is replaced. If reading or encoding the token
                // throws, for example on a null token, the URL is returned unchanged.
                url = url.replace("{access_token}", URLEncoder.encode(accessToken, "UTF-8"));
            } catch (Exception ignore) {
            }
        }

        return url;
    }

    public static String getOfficialWebUrl(Context context, String url) {
        // Unlike getWebUrl, only the two ReTSTA domains get the token, and nothing is added for
        // news URLs.
        if (hasDomain(url, Constants.DOMAIN_RETSTA_STG) || hasDomain(url, Constants.DOMAIN_RETSTA_PROD)) {

            // ReTSTAのドメイン
            try {
                String accessToken = ReTSTADataManager.getInstance(context).getUserAccessToken();
                url = url.replace("{access_token}", URLEncoder.encode(accessToken, "UTF-8"));
            } catch (Exception ignore) {
            }
        }

        return url;
    }

    public static String getNewsUrl(Context context, String url) {
        // The news domain is found anywhere in the string, not just in the parsed host as
        // getWebUrl does it. A null url throws.
        if (url.indexOf(Constants.DOMAIN_NEWS) >= 0 && url.indexOf("app=1") < 0) {
            // アプリからのリクエストに必要なパラメータがない場合
            url += (url.indexOf("?") >= 0 ? "&" : "?") + "app=1";
        }

        return url;
    }
}
