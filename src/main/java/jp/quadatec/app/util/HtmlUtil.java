package jp.quadatec.app.util;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.util.Collections;
import java.util.Map;

import jp.quadatec.app.Constants;

/**
 * HTML text and the headers the app's WebViews load pages with.
 */
public final class HtmlUtil {

    /**
     * @return the HTML as styled text; null reads as ""
     */
    public static Spanned fromHtml(String html) {
        // Legacy mode separates block elements with a blank line.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * @return the extra headers for WebView.loadUrl: a Referer naming the app's site
     */
    public static Map<String, String> getWebViewHeaderReferer() {
        // The map is immutable, so callers must copy it before adding headers.
        return Collections.singletonMap("Referer", Constants.SERVER_ROOT + "/");
    }
}
