/*
 * Implements the weather-forecast binding: it finds the layout's views once, tracks changed inputs
 * as bits in mDirtyFlags, and on each rebind formats text for three labels. setWeatherForecast
 * sets bit 0x1 and setPop sets bit 0x2, and each requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings takes and clears the bits under the object's lock. It refreshes the high
 * and low temperature labels when 0x1 or 0x4 is set, and the rain percentage label when 0x2 or 0x4
 * is set. Changing one input therefore leaves the other input's labels untouched.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class HomeWeatherForecastBindingImpl extends HomeWeatherForecastBinding {

    /**
     * There are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 through 12. Slots 0 to 3 (weatherLayout, the two temperature labels
     * and rainyPercentLabel) have no entry and are the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.weather_background, 4);
        sViewsWithIds.put(R.id.city, 5);
        sViewsWithIds.put(R.id.weather_icon, 6);
        sViewsWithIds.put(R.id.temperature_layout, 7);
        sViewsWithIds.put(R.id.max_layout, 8);
        sViewsWithIds.put(R.id.separator_1, 9);
        sViewsWithIds.put(R.id.min_layout, 10);
        sViewsWithIds.put(R.id.pop_layout, 11);
        sViewsWithIds.put(R.id.pop_image, 12);
    }

    public HomeWeatherForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeWeatherForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, exposed here as weatherLayout. The other casts follow
        // the id map; for example, city is slot 5 and popImage is slot 12.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (jp.co.ixvomex.view.CustomImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.highestTemperatureLabel.setTag(null);
        this.lowestTemperatureLabel.setTag(null);
        this.rainyPercentLabel.setTag(null);
        // Clears the tags on the slot 0 to 3 views once all of them have been captured.
        this.weatherLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills all three labels even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending 0x1 or 0x2 bits may be dropped, but both masks
                // in executeBindings accept 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two.
        if (131 == variableId) {
            setWeatherForecast((jp.quadatec.app.network.model.WeatherForecast) variable);
        }
        else if (98 == variableId) {
            setPop((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherForecast(@Nullable jp.quadatec.app.network.model.WeatherForecast WeatherForecast) {
        this.mWeatherForecast = WeatherForecast;
        synchronized(this) {
            // Uses the lock shared with executeBindings. Only the 0x5 mask, and so only the
            // temperature labels, reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setPop(@Nullable java.lang.String Pop) {
        this.mPop = Pop;
        synchronized(this) {
            // Only the 0x6 mask, and so only rainyPercentLabel, reacts to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter call after this point starts
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so both temperature labels in this pass come from the same
        // forecast object.
        jp.quadatec.app.network.model.WeatherForecast weatherForecast = mWeatherForecast;
        java.lang.String pop = mPop;
        java.lang.String cmsMaxt = null;
        java.lang.String cmsMint = null;
        java.lang.String pop1JavaLangStringPop = null;
        jp.quadatec.app.network.model.WeatherForecast.CmsOther cmsOther = null;
        java.lang.String cmsMaxtJavaLangStringCmsMaxt = null;
        java.lang.String cmsMintJavaLangStringCmsMin = null;
        jp.quadatec.app.network.model.WeatherForecast.CmsOther.Weather weather = null;

        // 0x5 is the forecast bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each step of the chain is guarded, so a null forecast, cmsOther or weather
                // leaves cmsMaxt and cmsMint null instead of throwing.
                if (weatherForecast != null) {
                    // read weatherForecast.cmsOther
                    cmsOther = weatherForecast.mCmsOther;
                }


                if (cmsOther != null) {
                    // read weatherForecast.cmsOther.weather
                    weather = cmsOther.mWeather;
                }


                if (weather != null) {
                    // read weatherForecast.cmsOther.weather.maxt
                    cmsMaxt = weather.mMaxt;
                    // read weatherForecast.cmsOther.weather.mint
                    cmsMint = weather.mMint;
                }


                // read String.format("%s℃", weatherForecast.cmsOther.weather.maxt)
                cmsMaxtJavaLangStringCmsMaxt = java.lang.String.format("%s℃", cmsMaxt);
                // read String.format("%s℃", weatherForecast.cmsOther.weather.mint)
                cmsMintJavaLangStringCmsMin = java.lang.String.format("%s℃", cmsMint);
        }
        // 0x6 is the pop bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.format("%s%%", pop)
                pop1JavaLangStringPop = java.lang.String.format("%s%%", pop);
        }
        // Uses the same mask as the temperature formatting above, so these labels only receive
        // strings built in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestTemperatureLabel, cmsMaxtJavaLangStringCmsMaxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestTemperatureLabel, cmsMintJavaLangStringCmsMin);
        }
        // Uses the same mask as the pop formatting, so the label changes only when pop or
        // invalidateAll marked it dirty.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainyPercentLabel, pop1JavaLangStringPop);
        }
    }
    // dirty flags; 0x4L marks every binding as dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
