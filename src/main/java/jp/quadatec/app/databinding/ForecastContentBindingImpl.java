/*
 * Implements the forecast_content binding. It locates every view once, keeps a bit mask of which
 * bound values changed, and on each rebind rewrites only the views that depend on those values.
 * Setters store a value, set its bit and request a rebind. executeBindings then copies and clears
 * the mask under the lock, derives display strings from the forecast's nested weather data, and
 * pushes text and visibility to the views. The included warning binding is registered as a child,
 * so invalidation, the lifecycle owner and each rebind pass are forwarded to it.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;
import jp.quadatec.app.network.model.WeatherForecast;

public class ForecastContentBindingImpl extends ForecastContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are thirty slots. Slot 0 is the scroll view root, slot 1 is the content layout
        // that holds the include, slots 2 to 8 are the views that receive bound values, slot 9 is
        // the included warning binding, and slots 10 to 29 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include inside slot 1 is forecast_content_warning, and its binding is stored in slot
        // 9.
        sIncludes.setIncludes(1, new String[]{"forecast_content_warning"}, new int[]{9}, new int[]{R.layout.forecast_content_warning});
        // Maps the resource ids of views that take no bound values to their slots, so mapBindings
        // can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today_layout, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.today_weather_image, 12);
        sViewsWithIds.put(R.id.temperature_layout, 13);
        sViewsWithIds.put(R.id.max_temperature_layout, 14);
        sViewsWithIds.put(R.id.separation, 15);
        sViewsWithIds.put(R.id.min_temperature_layout, 16);
        sViewsWithIds.put(R.id.label, 17);
        sViewsWithIds.put(R.id.label2, 18);
        sViewsWithIds.put(R.id.weekly_recycler_view, 19);
        sViewsWithIds.put(R.id.weather_image_layout1, 20);
        sViewsWithIds.put(R.id.weather_image_text1, 21);
        sViewsWithIds.put(R.id.weather_image1, 22);
        sViewsWithIds.put(R.id.weather_image_layout2, 23);
        sViewsWithIds.put(R.id.weather_image_text2, 24);
        sViewsWithIds.put(R.id.weather_image2, 25);
        sViewsWithIds.put(R.id.weather_image_layout3, 26);
        sViewsWithIds.put(R.id.weather_image_text3, 27);
        sViewsWithIds.put(R.id.weather_image3, 28);
        sViewsWithIds.put(R.id.more_button, 29);
    }

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's
     * invalidateAll. The bits are 0x1 for a change in the warning include, 0x2 for the forecast,
     * 0x4 for pop, 0x8 for today and 0x20 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;

    public ForecastContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 30-slot array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private ForecastContentBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the warning include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (LinearLayout) bindings[14]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                , (LinearLayout) bindings[16]
                , (CustomButton) bindings[29]
                , (CustomTextView) bindings[7]
                , (ScrollView) bindings[0]
                , (CustomTextView) bindings[15]
                , (LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[12]
                , (CustomTextView) bindings[2]
                , (View) bindings[11]
                , (ForecastContentWarningBinding) bindings[9]
                , (ImageView) bindings[22]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[26]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[27]
                , (CustomTextView) bindings[8]
                , (RecyclerView) bindings[19]
        );
        // Clearing the tag after mapping leaves each bound view's tag null for other use.
        this.maxDiff.setTag(null);
        this.maxTemperature.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.minDiff.setTag(null);
        this.minTemperature.setTag(null);
        this.rainyPercentLabel.setTag(null);
        this.scrollView.setTag(null);
        this.todayWeatherLabel.setTag(null);
        // Registers warningLayout as a child, so its changes reach onFieldChange under local id 0
        // and it is rebound together with this binding.
        setContainedBinding(this.warningLayout);
        this.weatherLabel.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Forces the first pass to write every bound view and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of each mask tested in executeBindings (0x22, 0x24, 0x28), so one pass
            // refreshes every bound view. Assigning instead of OR-ing drops any earlier bits,
            // which changes nothing because 0x20 already selects every view group.
            mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding or the include still has changes that have not
        // been written to the views.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (131 == variableId) {
            setWeatherForecast((WeatherForecast) variable);
        } else if (98 == variableId) {
            setPop((String) variable);
        } else if (119 == variableId) {
            setToday((String) variable);
        } else if (16 == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeatherForecast(@Nullable WeatherForecast WeatherForecast) {
        // The value is stored before its bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mWeatherForecast = WeatherForecast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setPop(@Nullable String Pop) {
        this.mPop = Pop;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setToday(@Nullable String Today) {
        this.mToday = Today;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable String Date) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads the date, so the views stay as they are.
        this.mDate = Date;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as this binding.
        warningLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the warning include that setContainedBinding registered.
        switch (localFieldId) {
            case 0:
                return onChangeWarningLayout((ForecastContentWarningBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWarningLayout(ForecastContentWarningBinding warningLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to report the change as handled; any other
        // field id of the include returns false here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String maxDiffText = null;
        String weatherTips = null;
        String minDiffText = null;
        String maxTemperatureText = null;
        String minTemperatureText = null;
        int maxDiffVisibility = 0;
        int minDiffVisibility = 0;
        // The variables are read after the snapshot, so a value stored later is still picked up,
        // and its bit stays pending for another pass.
        WeatherForecast weatherForecast = mWeatherForecast;
        String pop = mPop;
        String today = mToday;

        // 0x22 matches either the full-refresh bit 0x20 or the forecast bit 0x2.
        if ((dirtyFlags & 0x22L) != 0) {
            WeatherForecast.CmsOther cmsOther = null;
            WeatherForecast.CmsOther.Weather weather = null;
            String maxdiff = null;
            String wx = null;
            String mindiff = null;
            String maxt = null;
            String mint = null;
            // Any level of the chain may be null. A null anywhere leaves all five raw values null.
            if (weatherForecast != null) {
                cmsOther = weatherForecast.mCmsOther;
            }
            if (cmsOther != null) {
                weather = cmsOther.mWeather;
            }
            if (weather != null) {
                maxdiff = weather.mMaxdiff;
                wx = weather.mWx;
                mindiff = weather.mMindiff;
                maxt = weather.mMaxt;
                mint = weather.mMint;
            }

            // A null argument formats as the text null, so a missing forecast shows ℃[null] and
            // null℃. With data, maxdiff "2" gives ℃[2] and maxt "25" gives 25℃, while mint "18"
            // gives a plain 18 with no unit.
            maxDiffText = String.format("℃[%s]", maxdiff);
            // The label text is looked up by the weather code wx, which is null when any level
            // above it is missing.
            weatherTips = WeatherForecast.WeatherTipsMap.get(wx);
            minDiffText = String.format("℃[%s]", mindiff);
            maxTemperatureText = String.format("%s℃", maxt);
            minTemperatureText = String.format("%s", mint);

            // Only an empty string counts as empty. Null leaves the flag false, so a missing diff
            // is shown as ℃[null] instead of being hidden: "" gives GONE, while "2" or null gives
            // VISIBLE.
            boolean maxdiffIsEmpty = false;
            if (maxdiff != null) {
                maxdiffIsEmpty = maxdiff.isEmpty();
            }
            dirtyFlags |= maxdiffIsEmpty ? 0x200L : 0x100L;

            boolean mindiffIsEmpty = false;
            if (mindiff != null) {
                mindiffIsEmpty = mindiff.isEmpty();
            }
            dirtyFlags |= mindiffIsEmpty ? 0x80L : 0x40L;

            // An empty difference hides its label
            maxDiffVisibility = maxdiffIsEmpty ? View.GONE : View.VISIBLE;
            minDiffVisibility = mindiffIsEmpty ? View.GONE : View.VISIBLE;
        }
        // This uses the same mask as the computation above, so views are written only when the
        // strings were just derived. Otherwise the null defaults declared at the top would blank
        // them.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.maxDiff, maxDiffText);
            this.maxDiff.setVisibility(maxDiffVisibility);
            TextViewBindingAdapter.setText(this.maxTemperature, maxTemperatureText);
            TextViewBindingAdapter.setText(this.minDiff, minDiffText);
            this.minDiff.setVisibility(minDiffVisibility);
            TextViewBindingAdapter.setText(this.minTemperature, minTemperatureText);
            TextViewBindingAdapter.setText(this.weatherLabel, weatherTips);
        }
        // 0x24 matches either a full refresh or a change to pop.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.rainyPercentLabel, pop);
        }
        // 0x28 matches either a full refresh or a change to today.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.todayWeatherLabel, today);
        }
        // Runs the include's pending bindings in the same pass, after this layout's own views have
        // been written.
        executeBindingsOn(warningLayout);
    }
}
