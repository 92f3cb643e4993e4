/*
 * Customizes the drawer menu each time the view is attached. It replaces the titles of listed
 * items with localized text and writes a fixed version label. It then moves each titled item's
 * text into a data-bound row that becomes the item's action view, choosing the background and text
 * weight by item id. Items in EXTERNAL_LINKS get click listeners that look up a URL in the stored
 * app settings when clicked and open it with ACTION_VIEW.
 */
package jp.co.ixvomex.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.DrawerMenuItemBinding;
import jp.quadatec.app.language.LanguageResource;

public class CustomNavigationView extends NavigationView {
    // テキストを差し替え
    private static final Map<Integer, String> RESOURCE_LIST = new HashMap<Integer, String>() {
        {
            put(R.id.topics_fragment, "topics");
        }
    };

    // 外部リンク
    private static final List<Integer> EXTERNAL_LINKS = new ArrayList<Integer>() {
        {
            add(R.id.weather_forecast);
            add(R.id.media);
            add(R.id.live_camera);
            add(R.id.shopping);
            add(R.id.reporter_url);
            add(R.id.official_site_link);
            add(R.id.recruitment);
        }
    };

    // Webリンク
    private static final List<Integer> WEB_LINKS = new ArrayList<Integer>() {};

    public CustomNavigationView(Context context) {
        this(context, null);
    }

    public CustomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getChildCount() == 0) {
            return;
        }

        Menu menu = this.getMenu();

        // タイトル差し替え
        for (Map.Entry<Integer, String> resource : RESOURCE_LIST.entrySet()) {
            if (menu.findItem(resource.getKey()) != null) {
                menu.findItem(resource.getKey()).setTitle(LanguageResource.get("6_1_menu", resource.getValue()));
            }
        }

        // アプリバージョン
        String versionText = String.format(Locale.getDefault(), "アプリバージョン %s", "2.0.4");
        // The version item is looked up without a null check, so every menu shown by this view
        // must contain R.id.application_version.
        menu.findItem(R.id.application_version).setTitle(versionText);

        // Attached before the loop so the official site item gets a listener even if it has no
        // title and the loop skips it. If it has a title, the loop sets the listener again and
        // replaces this one.
        initExternalLink(R.id.official_site_link);

        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (item == null) {
                continue;
            }

            // Items with no title keep their default look. The title is read before it is cleared
            // so it can move into the row. On a later attach the cleared title reads as empty, so
            // no second row is built.
            String title = Objects.toString(item.getTitle(), "");
            if (title.isEmpty()) {continue;}
            item.setTitle(null);

            // Inflated without a parent and not attached to one. Its root becomes the item's
            // action view, and the title reaches it through the binding.
            DrawerMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.drawer_menu_item, null, false);
            item.setActionView(binding.getRoot());

            binding.setTitle(title);

            switch (item.getItemId()){
                case R.id.camera_menu_fragment:
                    // LIVEカメラ
                    binding.getRoot().setBackgroundColor(Color.parseColor("#F2F2F2"));
                    break;
                case R.id.present_fragment:
                    // プレゼント
                    binding.getRoot().setBackgroundColor(Color.parseColor("#F2F2F2"));
                    break;
                case R.id.tv_guide_fragment:
                    // テレビ欄
                    binding.getRoot().setBackgroundColor(Color.parseColor("#F2F2F2"));
                    break;
                default:
                    // その他の項目は白
                    binding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
                    break;
            }

            if (item.getItemId() != R.id.application_version) {
                binding.setTextStyle(Typeface.BOLD);
            } else {
                binding.setTextStyle(Typeface.NORMAL);
            }

            // 外部サイトリンク
            if (Stream.of(EXTERNAL_LINKS).filter(link -> link != null && link.equals(item.getItemId())).count() > 0) {
                initExternalLink(item.getItemId());
                binding.setIsExternalLink(true);
            } else if (Stream.of(WEB_LINKS).filter(link -> link != null && link.equals(item.getItemId())).count() > 0) {
                initWebLink(item.getItemId());
            } else if (item.getItemId() == R.id.copyright) {
                binding.setIsCopyright(true);
            }

            if (i == menu.size()) {
            }
        }
    }

    /**
     * If the id is not in the menu, findItem returns null and the listener call throws, which the
     * outer catch swallows. The catch covers only attaching; the settings lookup and URL parsing
     * run later, at click time.
     */
    private void initExternalLink(int id) {
        MenuItem item = getMenu().findItem(id);

        try {
            item.setOnMenuItemClickListener(v -> {
                Preferences mPreferences = new Preferences(getContext());

                String userAccessToken = ReTSTADataManager
                        .getInstance(getContext())
                        .getUserAccessToken();

                // Settings are reloaded on every click and the first entry is used, so a URL
                // changed in stored settings takes effect on the next click.
                AppSettings[] appSettings = new Preferences(getContext()).loadAppSettings();

                String url = "";

                switch (id) {
                    case R.id.weather_forecast:
                        // 天気予報
                        url = (String) appSettings[0].mApp.get("home").get("weather_url");
                        break;
                    case R.id.media:
                        // 動画
                        url = (String) appSettings[0].mApp.get("home").get("movie_url");
                        break;
                    case R.id.live_camera:
                        // ライブカメラ
                        url = (String) appSettings[0].mApp.get("home").get("live_url");
                        break;
                    case R.id.shopping:
                        // ショッピング
                        url = (String) ((Map) appSettings[0].mApp.get("menu").get("shop")).get("url");
                        break;
                    case R.id.reporter_url:
                        // 動画投稿
                        url = (String) appSettings[0].mApp.get("reporter").get("url");
                        break;
                    case R.id.official_site_link:
                        // ホームページ
                        url = (String) appSettings[0].mApp.get("link").get("officialSite");
                        break;
                    case R.id.recruitment:
                        // 採用情報
                        url = (String) appSettings[0].mApp.get("recruitment").get("url");
                        break;
                    default:
                        return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // If no app can handle the URL, nothing is opened.
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {}

                // Returning false leaves the click unconsumed, so the menu's normal item-selected
                // handling still runs after the link is opened.
                return false;
            });
        } catch (Exception ignored) {}
    }

    /**
     * Unlike initExternalLink, the findItem result is used without a surrounding try, so the id
     * must be present in the menu. The listener catches any exception in its body and returns
     * false.
     */
    private void initWebLink(int id) {
        MenuItem item = getMenu().findItem(id);

        item.setOnMenuItemClickListener(v -> {
            try {
                Preferences mPreferences = new Preferences(getContext());

                String userAccessToken = ReTSTADataManager
                        .getInstance(getContext())
                        .getUserAccessToken();

                AppSettings[] appSettings = new Preferences(getContext()).loadAppSettings();
            } catch (Exception ignored) {}

            return false;
        });
    }
}
