/*
 * Holds typed, non-null references to the views of the settings layout and one bindable flag, and
 * offers the static factories that inflate or bind that layout. The views fall into text labels,
 * some with a matching memo label, switches, an application version pair and plain View fields.
 * The constructor takes them in the order they are declared and only stores them. A subclass
 * supplies setIsRegionSetting, while the getter here reads the stored flag. Every inflate and bind
 * call ends in the base class with the settings layout id.
 */
package jp.quadatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

/**
 * Abstract because the setter for the bindable flag is left to a subclass; instances come from the
 * static factories below.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * The version value is shown beside applicationVersionLabel, and nothing in this class sets
     * its text.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView applicationVersion;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView applicationVersionLabel;

    /**
     * The field names pair a title label with a memo label and a switch, as with gpsInfoLabel,
     * gpsInfoMemoLabel and switchGpsInfo, but the class itself ties none of them together.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView gpsInfoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView gpsInfoMemoLabel;

    /**
     * gpsLabel and pushNotificationLabel have no memo label with the same stem.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView gpsLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView onTimeNewsLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView onTimeNewsMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView onTimeWeatherLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView onTimeWeatherMemoLabel;

    /**
     * The label fields run in alphabetical order, matching the constructor parameters. Callers
     * pass views by position, so any new field must go in at the same place in both lists.
     */
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushCouponLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushCouponMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushInfoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushInfoMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushMovieLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushMovieMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushNotificationLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushPresentLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushPresentMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushProgramLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushProgramMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushSettingLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushSettingMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushTopicLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushTopicMemoLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushUpdateLabel;

    @NonNull
    public final jp.co.ixvomex.view.CustomTextView pushUpdateMemoLabel;

    /**
     * Switches are exposed as final fields; reading or changing their checked state is left to
     * whoever holds the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchGpsInfo;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchOnTimeNews;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchOnTimeWeather;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushCoupon;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushInfo;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushMovie;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushPresent;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushProgram;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushSetting;

    /**
     * The switch is named switchPushTopics, while its labels use the stem pushTopic.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushTopics;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPushUpdate;

    /**
     * Plain View fields sorted as text, so view10 comes before view2; the constructor follows that
     * same order.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view10;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view9;

    @Bindable
    protected boolean mIsRegionSetting;

    /**
     * Stores every argument as given, in declaration order; the non-null field annotations depend
     * on the caller passing views it has already located.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView applicationVersion
        , jp.co.ixvomex.view.CustomTextView applicationVersionLabel
        , jp.co.ixvomex.view.CustomTextView gpsInfoLabel
        , jp.co.ixvomex.view.CustomTextView gpsInfoMemoLabel
        , jp.co.ixvomex.view.CustomTextView gpsLabel
        , jp.co.ixvomex.view.CustomTextView onTimeNewsLabel
        , jp.co.ixvomex.view.CustomTextView onTimeNewsMemoLabel
        , jp.co.ixvomex.view.CustomTextView onTimeWeatherLabel
        , jp.co.ixvomex.view.CustomTextView onTimeWeatherMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushCouponLabel
        , jp.co.ixvomex.view.CustomTextView pushCouponMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushInfoLabel
        , jp.co.ixvomex.view.CustomTextView pushInfoMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushMovieLabel
        , jp.co.ixvomex.view.CustomTextView pushMovieMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushNotificationLabel
        , jp.co.ixvomex.view.CustomTextView pushPresentLabel
        , jp.co.ixvomex.view.CustomTextView pushPresentMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushProgramLabel
        , jp.co.ixvomex.view.CustomTextView pushProgramMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushSettingLabel
        , jp.co.ixvomex.view.CustomTextView pushSettingMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushTopicLabel
        , jp.co.ixvomex.view.CustomTextView pushTopicMemoLabel
        , jp.co.ixvomex.view.CustomTextView pushUpdateLabel
        , jp.co.ixvomex.view.CustomTextView pushUpdateMemoLabel
        , androidx.appcompat.widget.SwitchCompat switchGpsInfo
        , androidx.appcompat.widget.SwitchCompat switchOnTimeNews
        , androidx.appcompat.widget.SwitchCompat switchOnTimeWeather
        , androidx.appcompat.widget.SwitchCompat switchPushCoupon
        , androidx.appcompat.widget.SwitchCompat switchPushInfo
        , androidx.appcompat.widget.SwitchCompat switchPushMovie
        , androidx.appcompat.widget.SwitchCompat switchPushPresent
        , androidx.appcompat.widget.SwitchCompat switchPushProgram
        , androidx.appcompat.widget.SwitchCompat switchPushSetting
        , androidx.appcompat.widget.SwitchCompat switchPushTopics
        , androidx.appcompat.widget.SwitchCompat switchPushUpdate
        , View view1
        , View view10
        , View view2
        , View view3
        , View view4
        , View view5
        , View view6
        , View view9
    ) {
        // The base class receives the component, the root and the count of observable fields, and
        // the rest is plain assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.applicationVersion = applicationVersion;
        this.applicationVersionLabel = applicationVersionLabel;
        this.gpsInfoLabel = gpsInfoLabel;
        this.gpsInfoMemoLabel = gpsInfoMemoLabel;
        this.gpsLabel = gpsLabel;
        this.onTimeNewsLabel = onTimeNewsLabel;
        this.onTimeNewsMemoLabel = onTimeNewsMemoLabel;
        this.onTimeWeatherLabel = onTimeWeatherLabel;
        this.onTimeWeatherMemoLabel = onTimeWeatherMemoLabel;
        this.pushCouponLabel = pushCouponLabel;
        this.pushCouponMemoLabel = pushCouponMemoLabel;
        this.pushInfoLabel = pushInfoLabel;
        this.pushInfoMemoLabel = pushInfoMemoLabel;
        this.pushMovieLabel = pushMovieLabel;
        this.pushMovieMemoLabel = pushMovieMemoLabel;
        this.pushNotificationLabel = pushNotificationLabel;
        this.pushPresentLabel = pushPresentLabel;
        this.pushPresentMemoLabel = pushPresentMemoLabel;
        this.pushProgramLabel = pushProgramLabel;
        this.pushProgramMemoLabel = pushProgramMemoLabel;
        this.pushSettingLabel = pushSettingLabel;
        this.pushSettingMemoLabel = pushSettingMemoLabel;
        this.pushTopicLabel = pushTopicLabel;
        this.pushTopicMemoLabel = pushTopicMemoLabel;
        this.pushUpdateLabel = pushUpdateLabel;
        this.pushUpdateMemoLabel = pushUpdateMemoLabel;
        this.switchGpsInfo = switchGpsInfo;
        this.switchOnTimeNews = switchOnTimeNews;
        this.switchOnTimeWeather = switchOnTimeWeather;
        this.switchPushCoupon = switchPushCoupon;
        this.switchPushInfo = switchPushInfo;
        this.switchPushMovie = switchPushMovie;
        this.switchPushPresent = switchPushPresent;
        this.switchPushProgram = switchPushProgram;
        this.switchPushSetting = switchPushSetting;
        this.switchPushTopics = switchPushTopics;
        this.switchPushUpdate = switchPushUpdate;
        this.view1 = view1;
        this.view10 = view10;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view9 = view9;
    }
    /**
     * Abstract; getIsRegionSetting returns mIsRegionSetting, so a value passed here shows there
     * only if the implementing subclass stores it in that field.
     */
    public abstract void setIsRegionSetting(boolean IsRegionSetting);
    public boolean getIsRegionSetting() {
        return mIsRegionSetting;
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which stays null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes a raw component; it inflates the settings layout into root or
        // only borrows root's layout parameters, depending on attachToRoot.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less form, for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root gets no container layout
        // parameters.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
    }
    public static SettingsBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from the settings layout, for example one created
        // without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call looks up the binding for the settings layout id, and the cast fixes the
        // return type to this class.
        return (SettingsBinding)bind(component, view, R.layout.settings);
    }
}
