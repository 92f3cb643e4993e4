/*
 * Builds the settings screen once and keeps its binding, so a recreated view returns the same root
 * with its switches and listeners already set up. Each switch is first set from stored state and
 * only then given a listener, so setting the start value saves nothing and subscribes to nothing.
 * The four channel switches keep a per-channel permission and a topic subscription in step. The
 * on-time weather switch writes its flag into the saved push map and changes the topic for the
 * saved home area.
 */
package jp.quadatec.app.ui.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.SettingsBinding;
import jp.quadatec.app.service.firebase.NotificationChannelSettings;
import jp.quadatec.app.service.firebase.NotificationChannelSettings.Channel;
import jp.quadatec.app.ui.BaseFragment;

/**
 * Settings screen opened from My Page. Each push switch shows and saves whether its notification
 * channel may be received and (un)subscribes its topic; the on-time weather switch does the same
 * for "on_time_weather" and the saved on-time area; the GPS switch saves the GPS setting. The
 * application version is set by the binding itself.
 */
public class SettingsFragment extends BaseFragment {

    private static final String ON_TIME_WEATHER = "on_time_weather";

    private SettingsBinding mBinding = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reusing the binding skips all setup below, including the title, so that setup runs only
        // on the first call.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        setTitle("設定");

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.settings, container, false);

        // Each call sets the label text, the start state and the toggle handler for one channel.
        setUpChannel(mBinding.pushInfoLabel, mBinding.switchPushInfo, Channel.INFO);
        setUpChannel(mBinding.pushCouponLabel, mBinding.switchPushCoupon, Channel.COUPON);
        setUpChannel(mBinding.pushTopicLabel, mBinding.switchPushTopics, Channel.TOPICS_ALL);
        setUpChannel(mBinding.pushUpdateLabel, mBinding.switchPushUpdate, Channel.UPDATE);

        // This state is looked up by topic name, because on-time weather has no Channel value.
        mBinding.switchOnTimeWeather.setChecked(NotificationChannelSettings.isPermittedTopicName(getContext(), ON_TIME_WEATHER));
        mBinding.switchOnTimeWeather.setOnCheckedChangeListener((view, isChecked) -> onOnTimeWeatherChanged(isChecked));

        mBinding.switchGpsInfo.setChecked(getPreferences().loadGpsFunction());
        mBinding.switchGpsInfo.setOnCheckedChangeListener((view, isChecked) -> getPreferences().saveGpsFunction(isChecked));

        return mBinding.getRoot();
    }

    /**
     * The topic name is the channel id. For example, switching COUPON off stores false for COUPON
     * and then unsubscribes from COUPON's id.
     */
    private void setUpChannel(TextView label, SwitchCompat switchView, Channel channel) {
        label.setText(channel.getName());
        switchView.setChecked(NotificationChannelSettings.isPermitted(getContext(), channel));
        // The listener is attached after setChecked, so the start value does not write the setting
        // again or change the subscription.
        switchView.setOnCheckedChangeListener((view, isChecked) -> {
            NotificationChannelSettings.setIsPermitted(getContext(), channel, isChecked);
            if (isChecked) {
                FirebaseMessaging.getInstance().subscribeToTopic(channel.getId());
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(channel.getId());
            }
        });
    }

    private void onOnTimeWeatherChanged(boolean isChecked) {
        Preferences pref = getPreferences();
        // A null saved map becomes an empty one, so the first toggle creates the map with one
        // entry. Other topics' entries are kept, and only this key is overwritten.
        Map<String, Boolean> permittedChannels = Optional.ofNullable(pref.loadPushNotifications()).orElseGet(HashMap::new);
        permittedChannels.put(ON_TIME_WEATHER, isChecked);
        pref.savePushNotifications(permittedChannels);

        // The saved area (slot 0, the home region) is kept when switched off, so it can be
        // subscribed again.
        String area = pref.loadOnTimeArea(0);
        // With no saved area only the flag is stored, and no subscription changes.
        if (!area.isEmpty()) {
            if (isChecked) {
                // Switching on re-registers slot 0 through setOnTimeArea. Switching off builds the
                // topic name directly, so area X leaves "on_time_X".
                NotificationChannelSettings.setOnTimeArea(getContext(), area, 0);
            } else {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("on_time_" + area);
            }
        }
    }
}
