/*
 * Shows a city's forecast: up to three configured weather images, an optional link button, today's
 * weather, a weekly grid and alert badges. While the user scrolls, it slides a caller-supplied
 * ViewPager out of view and back. onCreateView builds the static parts from the stored app
 * settings. 200 ms later it starts two server calls in a row: fetchUserInfo finds the user's city,
 * then fetchWeatherForecast loads and renders that city's forecast.
 */
package jp.quadatec.app.ui.forecast;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ForecastContentBinding;
import jp.quadatec.app.databinding.ForecastContentWarningBinding;
import jp.quadatec.app.network.model.User;
import jp.quadatec.app.network.model.WeatherForecast;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.util.DateTimeUtil;
import jp.quadatec.app.util.DisplayUtil;
import jp.quadatec.app.util.GsonUtil;
import jp.quadatec.app.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForecastContentFragment extends BaseFragment {

    /**
     * Null unless setAdvView ran; OnScrollListener slides this view down by its own height and
     * back.
     */
    private ViewPager mAdvView;
    private ForecastContentBinding mBinding = null;
    private OnClickItemListener mOnClickItemListener = null;


    public void setAdvView(ViewPager advView) {
        this.mAdvView = advView;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The kept binding skips the settings reads and the delayed fetch below, so the forecast
        // loads once per fragment instance.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.forecast_content, container, false);

        // mOnClickItemListener is read at click time, so the owner may set it before or after the
        // view exists; with none set, the tap does nothing.
        mBinding.warningLayout.showWarningButton.setOnClickListener(v -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickShowWarning();
            }
        });

        // mAdvView is checked only here, so setAdvView must run before the first onCreateView for
        // the scroll behavior to be wired up.
        if (mAdvView != null) {
            mBinding.scrollView.setOnScrollChangeListener(new OnScrollListener());
        }

        try {
            AppSettings[] appSettings = getPreferences().loadAppSettings();

            // Appending "?" and the current milliseconds gives each created view a distinct image
            // URL, so Glide's URL-keyed cache does not reuse an earlier image; for example,
            // "a.png" becomes "a.png?123456".
            String v = String.format(Locale.getDefault(), "?%d", System.currentTimeMillis());

            // The "weather"/"image" setting is serialized back to JSON with Gson and reparsed as
            // an org.json array of objects that map captions to URLs. A missing setting or a wrong
            // shape throws, and the exception is swallowed below, leaving the slots filled so far.
            String weatherImageUrlsJsonString = new Gson().toJson(appSettings[0].mApp.get("weather").get("image"));
            JSONArray weatherImageUrlsJsonArray = new JSONArray(weatherImageUrlsJsonString);
            for (int count = 0; count < weatherImageUrlsJsonArray.length(); count++) {
                JSONObject jsonObject = weatherImageUrlsJsonArray.getJSONObject(count);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String url = jsonObject.getString(key);

                    // The array position picks the slot: elements 0 to 2 fill the three layouts
                    // and later elements are ignored. If one object has several keys, each key
                    // overwrites the same slot, so the last key iterated wins.
                    switch (count) {
                        case 0:
                            mBinding.weatherImageText1.setText(key);
                            Glide.with(getContext()).load(url + v).into(mBinding.weatherImage1);
                            mBinding.weatherImageLayout1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            mBinding.weatherImageText2.setText(key);
                            Glide.with(getContext()).load(url + v).into(mBinding.weatherImage2);
                            mBinding.weatherImageLayout2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            mBinding.weatherImageText3.setText(key);
                            Glide.with(getContext()).load(url + v).into(mBinding.weatherImage3);
                            mBinding.weatherImageLayout3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }

        } catch (Exception ignored) {
            // don't care
        }


        try {
            AppSettings[] appSettings = getPreferences().loadAppSettings();
            // A missing "more" value makes url null, so isEmpty throws; like an empty string, this
            // leaves the button without a click handler and not made visible.
            String url = (String) appSettings[0].mApp.get("weather").get("more");
            if (!url.isEmpty()) {
                mBinding.moreButton.setVisibility(View.VISIBLE);
                mBinding.moreButton.setOnClickListener(v -> {
                    showNextScreen(WebViewFragment2.getNavDirections(url, "", true));
                });
            }
        } catch (Exception ignored) {
            // ignore exception
        }


        // Posted to the root view, fetchUserInfo runs on the main thread 200 ms after onCreateView
        // has returned.
        mBinding.getRoot().postDelayed(this::fetchUserInfo, 200L);
        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        // If a forecast response arrives after this point, it fails on the null binding inside
        // fetchWeatherForecast's try block.
        mBinding = null;
        mOnClickItemListener = null;
        super.onDestroy();
    }


    private void fetchUserInfo() {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        // The server gets "email" when logged in and "original" otherwise; the user's city in the
        // returned linkage data selects the forecast to fetch.
        String loginMode = getPreferences().loadIsLoggedIn() ? "email" : "original";

        getReTSTADataManager().fetchLinkage(getContext(), loginMode, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] response) {
                progressDialog.dismiss();
                // The weather CMS is keyed by the city key (e.g. "sapporo-chuo"); without a
                // linkage or a city (a guest's linkage has none) no forecast is fetched, as a
                // query without the key would return every city's forecast.
                User user = (response == null || response.length == 0) ? null : new Gson().fromJson(response[0].mLinkageData, User.class);
                // Only the first linkage is parsed; an empty response or a null city ends the
                // chain, and no forecast views are shown.
                if (user != null && user.mCity != null) {
                    fetchWeatherForecast(user.mCity);
                }
            }


            @Override
            public void onError(ApiResponse err) {
                progressDialog.dismiss();
                Logger.warn(getClassName(), Objects.toString(err, ""));
            }
        });
    }


    /**
     * Called by fetchUserInfo with the city key of the user's linkage data.
     */
    private void fetchWeatherForecast(String city) {
        // Catches failures while showing the dialog or starting the request, for example
        // getChildFragmentManager throwing when the fragment was detached before fetchUserInfo's
        // callback ran.
        try {
            ProgressDialogFragment progressDialog = new ProgressDialogFragment();
            progressDialog.show(getChildFragmentManager(), getClassName());

            getReTSTADataManager().fetchCms(
                    getContext(),
                    "weather",
                    city,
                    "android", null, null,
                    "publish",
                    new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                        @Override
                        public void onSuccess(List<Map<String, Cms[]>> cmsList) {
                            // Any rendering failure, such as a missing mCmsOther or a null
                            // mBinding, is swallowed. Views updated before the failing step keep
                            // their new state, and the dialog is already dismissed.
                            try {
                                progressDialog.dismiss();

                                if (cmsList == null || cmsList.size() == 0) {
                                    return;
                                }

                                List<WeatherForecast> list = new ArrayList<>();
                                for (Map<String, Cms[]> cmsArray : cmsList) {
                                    Cms[] weatherCmsArray = cmsArray.get("android");

                                    // This return leaves onSuccess entirely, so one map without
                                    // "android" data discards forecasts collected from earlier
                                    // maps.
                                    if (weatherCmsArray == null || weatherCmsArray.length == 0) {
                                        return;
                                    }

                                    for (Cms cms : weatherCmsArray) {
                                        try {
                                            // A Cms that fails to convert is logged and skipped,
                                            // so the remaining records still load.
                                            list.add(GsonUtil.fromJson(cms, WeatherForecast.class));
                                        } catch (Exception e) {
                                            Logger.error(getClassName(), e.getMessage(), e);
                                        }
                                    }
                                }

                                if (list.size() == 0) {
                                    return;
                                }

                                ForecastContentWarningBinding wBinding = mBinding.warningLayout;

                                // Only the first converted forecast is shown, and its alert is the
                                // one shown too.
                                WeatherForecast weatherForecast = list.get(0);
                                WeatherForecast.CmsOther.Alert alert = weatherForecast.mCmsOther.mAlert;

                                wBinding.setCity(city);
                                wBinding.setAlert(alert);
                                mBinding.setWeatherForecast(weatherForecast);

                                AppSettings[] appSettings = getPreferences().loadAppSettings();
                                // "icon" is a base URL, and the icon is base + mWx + ".png"; for
                                // example, base B and code X load BX.png. The weekly adapter gets
                                // the same base.
                                String url = (String) appSettings[0].mApp.get("weather").get("icon");

                                Glide.with(getContext())
                                        .load(url + weatherForecast.mCmsOther.mWeather.mWx + ".png")
                                        .into(mBinding.todayWeatherImage);
                                mBinding.todayLayout.setVisibility(View.VISIBLE);

                                // If mCreatedDate cannot be parsed as Tokyo time in this pattern,
                                // the catch below ends rendering, and today's layout is already
                                // visible.
                                Calendar calendar = DateTimeUtil.convertDateStringToCalendar(
                                        weatherForecast.mCmsOther.mCreatedDate,
                                        "yyyy-MM-dd'T'HH:mm:ss",
                                        DateTimeUtil.TIME_ZONE.TOKYO,
                                        Locale.JAPAN);

                                // mMrf index 0 is today; an empty mMrf throws here and stops
                                // rendering.
                                mBinding.setPop(weatherForecast.mCmsOther.mMrf.get(0).mPOP);
                                // No Locale or time zone is given, so the date and weekday text
                                // follow the device defaults, not the Tokyo calendar above.
                                SimpleDateFormat sdf2 = new SimpleDateFormat("今日 MM/dd(E)の天気");
                                mBinding.setToday(sdf2.format(calendar.getTime()));


                                // Six columns: for example, seven weekly entries fill one row and
                                // one cell of the next.
                                GridLayoutManager lManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
                                mBinding.weeklyRecyclerView.setLayoutManager(lManager);

                                WeeklyWeatherAdapter wwAdapter = new WeeklyWeatherAdapter(getContext());

                                wwAdapter.setIconUrl(url);
                                mBinding.weeklyRecyclerView.setAdapter(wwAdapter);

                                List<WeatherForecast.CmsOther.Mrf> mrfList = new ArrayList<>();
                                // Starts at 1 to skip today's entry; with a single entry, the grid
                                // stays empty.
                                for (int i = 1; i < weatherForecast.mCmsOther.mMrf.size(); i++) {
                                    mrfList.add(weatherForecast.mCmsOther.mMrf.get(i));
                                }
                                wwAdapter.setItemList(mrfList);
                                mBinding.weeklyRecyclerView.setVisibility(View.VISIBLE);

                                // The badge container is shown once the list is non-empty, even if
                                // every message is skipped later.
                                if (alert.mMessageList == null || alert.mMessageList.size() == 0) {
                                    wBinding.flexBox.setVisibility(View.GONE);
                                    wBinding.noContent.setVisibility(View.VISIBLE);
                                    wBinding.colorContent.setVisibility(View.GONE);

                                } else {
                                    wBinding.flexBox.setVisibility(View.VISIBLE);
                                    wBinding.noContent.setVisibility(View.GONE);
                                    wBinding.colorContent.setVisibility(View.VISIBLE);

                                    for (String message : alert.mMessageList) {
                                        if (Objects.toString(message, "").isEmpty()) {
                                            continue;
                                        }

                                        int layout;
                                        // 特別警報 is tested before 警報 because every message
                                        // containing the first also contains the second. A message
                                        // with none of the three markers gets layout 0 and no
                                        // badge.
                                        if (message.contains("特別警報")) {
                                            layout = R.layout.forecast_special_alarm;
                                        } else if (message.contains("警報")) {
                                            layout = R.layout.forecast_alarm;
                                        } else if (message.contains("注意報")) {
                                            layout = R.layout.forecast_warning;
                                        } else {
                                            layout = 0;
                                        }
                                        // Only a marker at the end is removed. At the earliest
                                        // matching position the regex tries each alternative, so a
                                        // trailing 特別警報 loses all four characters, while a marker
                                        // in the middle stays.
                                        String displayString = message.replaceAll("(警報|注意報|特別警報)$", "");
                                        if (layout != 0) {
                                            TextView text = (TextView) getLayoutInflater().inflate(layout, wBinding.flexBox, false);
                                            text.setText(displayString);
                                            wBinding.flexBox.addView(text);
                                        }
                                    }
                                }
                            } catch (Exception unhandled) {
                                // don't care
                            }
                        }


                        @Override
                        public void onError(ApiResponse err) {
                            progressDialog.dismiss();
                            Logger.error(getClassName(), Objects.toString(err, ""));
                        }
                    });
        } catch (Exception ignored) {
        }
    }


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }


    public interface OnClickItemListener {
        void onClickShowWarning();
    }


    /**
     * Slides mAdvView down out of view while the user scrolls down, and back when they scroll up
     * or reach the bottom, by animating translationY between 0 and the view's height.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {

        /**
         * Starts false, which treats mAdvView as shown: an upward scroll away from the bottom is
         * ignored until a downward one has hidden the view.
         */
        private boolean isScrollDown = false;
        private ValueAnimator animator = null;


        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                ScrollView scrollView = (v instanceof ScrollView) ? (ScrollView) v : null;
                if (scrollView == null) {
                    return;
                }

                View content = scrollView.getChildAt(0);
                // The bottom is reached when the child's bottom edge is no lower than the visible
                // height plus the scroll offset. A ScrollView without a child throws here, and the
                // catch logs it.
                boolean isBottom = content.getBottom() <= (scrollView.getMeasuredHeight() + scrollView.getScrollY());

                int distance = scrollY - oldScrollY;
                // 18 times DisplayUtil.getDensityScale, for example 54 px at a scale of 3.0.
                // Smaller changes per event are ignored unless at the bottom.
                int threshold = (int) (DisplayUtil.getDensityScale(getActivity()) * 18);
                if (!isBottom && Math.abs(distance) < threshold) {
                    return;
                }

                // Scrolling on in the current direction starts nothing new, so the animation is
                // not restarted on every event; this check is skipped at the bottom.
                if (!isBottom && isScrollDown && distance > 0) {
                    // スクロール中の向きと同じだった場合
                    return;

                } else if (!isBottom && !isScrollDown && distance < 0) {
                    // スクロール中の向きと同じだった場合
                    return;
                }

                isScrollDown = distance > 0;

                int height = mAdvView.getMeasuredHeight();
                int startY = (int) mAdvView.getTranslationY();
                int duration;
                int endY;

                // Duration is proportional to the distance left, with 400 ms for the full height;
                // for example, height 200 and startY 50 give 100 ms to open or 300 ms to close.
                if (isBottom || distance < 0) {
                    // 開く
                    duration = (int) ((startY) * 400.f / height);
                    endY = 0;

                } else {
                    // 閉じる
                    duration = (int) ((height - startY) * 400.f / height);
                    endY = height;
                }

                // Cancelling first stops two animations from both writing translationY; the new
                // one starts from the current translation.
                if (animator != null) {
                    animator.cancel();
                }

                Logger.debug(
                        getClassName(),
                        String.format(Locale.getDefault(),
                                "start: %d, end: %d, duration: %d, height: %d",
                                startY,
                                endY,
                                duration,
                                height));

                animator = ValueAnimator.ofInt(startY, endY);
                animator.addUpdateListener(animation -> {
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }

                    int translation = (int) value;
                    mAdvView.setTranslationY(translation);

                    // At full translation the view becomes GONE; it becomes VISIBLE again once an
                    // opening animation moves it below its height.
                    if (translation >= height) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });

                animator.setDuration(duration);
                animator.start();

            } catch (Exception unhandled) {
                unhandled.printStackTrace();
            }
        }
    }
}
