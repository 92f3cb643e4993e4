/*
 * Binds a layout whose root is a scroll view. The constructor gathers ten included section
 * bindings and many plain views, and five state values set the visibility of the live and
 * main-visual views and the text of two titles. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, derives extra bits for each expression to recompute, updates only the affected
 * views and runs the included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each walk the same ten included bindings, so a new section must be added to all
 * four.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

/**
 * The state fields (mIsMainVisualPlaying, mMovieTitle and the rest) and the view fields come from
 * HomeTabTopBinding; this class decides when and how their values reach the views.
 */
public class HomeTabTopBindingImpl extends HomeTabTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 42, the number of slots mapBindings fills: index 0 is the root, 1 to 10 are views
        // that hold includes or carry bound expressions, 11 to 20 are included sections, and 21 to
        // 41 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // All ten includes sit inside view 1, and the three arrays pair up by position: the first
        // layout name gets slot 11 and its layout resource, the last gets slot 20. Reordering one
        // array without the others would cast the wrong binding type in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"home_stv_alert", "home_weather_forecast", "home_new_message", "home_slider_layout", "home_news", "home_user_information", "home_offer_layout", "home_now_on_air_list", "home_coupon_layout", "home_ranking_layout"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {jp.quadatec.app.R.layout.home_stv_alert, jp.quadatec.app.R.layout.home_weather_forecast, jp.quadatec.app.R.layout.home_new_message, jp.quadatec.app.R.layout.home_slider_layout, jp.quadatec.app.R.layout.home_news, jp.quadatec.app.R.layout.home_user_information, jp.quadatec.app.R.layout.home_offer_layout, jp.quadatec.app.R.layout.home_now_on_air_list, jp.quadatec.app.R.layout.home_coupon_layout, jp.quadatec.app.R.layout.home_ranking_layout});
        // Views with an id but no bound expression are found by id, and each gets one of the slots
        // 21 to 41 that the constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adView, 21);
        sViewsWithIds.put(R.id.live_layout, 22);
        sViewsWithIds.put(R.id.nonVideoLayout, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.live_clickview, 25);
        sViewsWithIds.put(R.id.main_visual_layout, 26);
        sViewsWithIds.put(R.id.nonVideoLayout2, 27);
        sViewsWithIds.put(R.id.main_visual_web_view, 28);
        sViewsWithIds.put(R.id.main_visual_progress_bar, 29);
        sViewsWithIds.put(R.id.youtube_clickview, 30);
        sViewsWithIds.put(R.id.special_banner_layout, 31);
        sViewsWithIds.put(R.id.banner_image1, 32);
        sViewsWithIds.put(R.id.banner_image2, 33);
        sViewsWithIds.put(R.id.banner_image3, 34);
        sViewsWithIds.put(R.id.link_button_layout, 35);
        sViewsWithIds.put(R.id.link_button_1, 36);
        sViewsWithIds.put(R.id.link_button_2, 37);
        sViewsWithIds.put(R.id.link_button_3, 38);
        sViewsWithIds.put(R.id.link_button_4, 39);
        sViewsWithIds.put(R.id.link_button_5, 40);
        sViewsWithIds.put(R.id.link_button_6, 41);
    }
    /**
     * The container at slot 1 that hosts the includes is not passed to the superclass, so this
     * class keeps it to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeTabTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 42-slot array of views and included
        // bindings, indexed as the static block lays out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private HomeTabTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, one per included binding, and it must
        // match cases 0 to 9 in onFieldChange. Each argument is cast from a fixed slot, so the
        // order has to follow the superclass constructor's parameters exactly.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[21]
            , (jp.quadatec.app.databinding.HomeStvAlertBinding) bindings[11]
            , (jp.co.ixvomex.view.CustomImageView) bindings[32]
            , (jp.co.ixvomex.view.CustomImageView) bindings[33]
            , (jp.co.ixvomex.view.CustomImageView) bindings[34]
            , (jp.quadatec.app.databinding.HomeCouponLayoutBinding) bindings[19]
            , (jp.quadatec.app.databinding.HomeOfferLayoutBinding) bindings[17]
            , (jp.co.ixvomex.view.CustomImageView) bindings[36]
            , (jp.co.ixvomex.view.CustomImageView) bindings[37]
            , (jp.co.ixvomex.view.CustomImageView) bindings[38]
            , (jp.co.ixvomex.view.CustomImageView) bindings[39]
            , (jp.co.ixvomex.view.CustomImageView) bindings[40]
            , (jp.co.ixvomex.view.CustomImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.VideoEnabledWebView) bindings[2]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[29]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (jp.co.ixvomex.VideoEnabledWebView) bindings[28]
            , (jp.quadatec.app.databinding.HomeNewMessageBinding) bindings[13]
            , (jp.quadatec.app.databinding.HomeNewsBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (jp.quadatec.app.databinding.HomeNowOnAirListBinding) bindings[18]
            , (android.widget.ProgressBar) bindings[24]
            , (jp.quadatec.app.databinding.HomeRankingLayoutBinding) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (jp.quadatec.app.databinding.HomeSliderLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.quadatec.app.databinding.HomeUserInformationBinding) bindings[16]
            , (jp.quadatec.app.databinding.HomeWeatherForecastBinding) bindings[12]
            , (android.view.View) bindings[30]
            );
        // Registers each included binding as contained in this one, so its rebinding is driven
        // from this binding's executeBindings.
        setContainedBinding(this.alert);
        setContainedBinding(this.couponLayout);
        setContainedBinding(this.homeOfferLayout);
        // Clears the lookup tag that mapBindings used to find each view that carries a bound
        // expression.
        this.livePlay.setTag(null);
        this.liveThumbnail.setTag(null);
        this.liveTitleLayout.setTag(null);
        this.liveTitleText.setTag(null);
        this.liveWebView.setTag(null);
        this.mainVisualPlay.setTag(null);
        this.mainVisualText.setTag(null);
        this.mainVisualThumbnail.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.newMassage);
        setContainedBinding(this.newsLayout);
        setContainedBinding(this.nowOnAirLayout);
        setContainedBinding(this.rankingLayout);
        this.scrollView.setTag(null);
        setContainedBinding(this.sliderLayout);
        this.titleLayout.setTag(null);
        setContainedBinding(this.userInformationLayout);
        setContainedBinding(this.weatherForecast);
        // Attaches this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        // Forces the first pass to apply every expression, because the bit it sets is part of
        // every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 (0x10000) is in every mask executeBindings tests: 0x14800, 0x11000,
                // 0x1c000, 0x18000 and 0x12000. That single bit redoes every expression, and
                // assigning rather than ORing drops per-variable bits that it already covers.
                mDirtyFlags = 0x10000L;
        }
        // The included sections are invalidated after the lock is released, so a full refresh also
        // redraws the nested layouts.
        alert.invalidateAll();
        weatherForecast.invalidateAll();
        newMassage.invalidateAll();
        sliderLayout.invalidateAll();
        newsLayout.invalidateAll();
        userInformationLayout.invalidateAll();
        homeOfferLayout.invalidateAll();
        nowOnAirLayout.invalidateAll();
        couponLayout.invalidateAll();
        rankingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the lock first, then each child in a fixed order;
            // the first child with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alert.hasPendingBindings()) {
            return true;
        }
        if (weatherForecast.hasPendingBindings()) {
            return true;
        }
        if (newMassage.hasPendingBindings()) {
            return true;
        }
        if (sliderLayout.hasPendingBindings()) {
            return true;
        }
        if (newsLayout.hasPendingBindings()) {
            return true;
        }
        if (userInformationLayout.hasPendingBindings()) {
            return true;
        }
        if (homeOfferLayout.hasPendingBindings()) {
            return true;
        }
        if (nowOnAirLayout.hasPendingBindings()) {
            return true;
        }
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        if (rankingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are the variable ids the data binding library assigns to layout variables;
        // the setters pass the same ids to notifyPropertyChanged. Passing null for a boolean
        // variable throws NullPointerException on unboxing, and an unknown id changes nothing and
        // returns false.
        if (71 == variableId) {
            setIsYoutube((boolean) variable);
        }
        else if (49 == variableId) {
            setIsMainVisualPlaying((boolean) variable);
        }
        else if (67 == variableId) {
            setIsTapedThumbnail((boolean) variable);
        }
        else if (86 == variableId) {
            setMovieTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setIsNews24((boolean) variable);
        }
        else if (57 == variableId) {
            setIsPlayingLive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsYoutube(boolean IsYoutube) {
        this.mIsYoutube = IsYoutube;
    }
    @Override
    public void setIsMainVisualPlaying(boolean IsMainVisualPlaying) {
        // Stores the value, ORs its own bit (0x800, bit 11), notifies observers under id 49 and
        // schedules a rebind. The views change only when executeBindings runs, and the other
        // setters below follow the same steps with their own bit and id.
        this.mIsMainVisualPlaying = IsMainVisualPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsTapedThumbnail(boolean IsTapedThumbnail) {
        this.mIsTapedThumbnail = IsTapedThumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMovieTitle(@Nullable String MovieTitle) {
        // A null title is stored as is and handed to setText on the next pass.
        this.mMovieTitle = MovieTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsNews24(boolean IsNews24) {
        // isNews24 feeds two expressions, so its bit 0x4000 is in mask 0x14800 (mainVisualPlay)
        // and in mask 0x1c000 (livePlay).
        this.mIsNews24 = IsNews24;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsPlayingLive(boolean IsPlayingLive) {
        // Bit 0x8000 is in masks 0x1c000 and 0x18000, so a change here refreshes both livePlay and
        // liveWebView.
        this.mIsPlayingLive = IsPlayingLive;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all ten included bindings, so they share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        alert.setLifecycleOwner(lifecycleOwner);
        weatherForecast.setLifecycleOwner(lifecycleOwner);
        newMassage.setLifecycleOwner(lifecycleOwner);
        sliderLayout.setLifecycleOwner(lifecycleOwner);
        newsLayout.setLifecycleOwner(lifecycleOwner);
        userInformationLayout.setLifecycleOwner(lifecycleOwner);
        homeOfferLayout.setLifecycleOwner(lifecycleOwner);
        nowOnAirLayout.setLifecycleOwner(lifecycleOwner);
        couponLayout.setLifecycleOwner(lifecycleOwner);
        rankingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field slot of an included binding, 0 to 9, matching the
        // count of 10 given to the superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponLayout((jp.quadatec.app.databinding.HomeCouponLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWeatherForecast((jp.quadatec.app.databinding.HomeWeatherForecastBinding) object, fieldId);
            case 2 :
                return onChangeSliderLayout((jp.quadatec.app.databinding.HomeSliderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeNowOnAirLayout((jp.quadatec.app.databinding.HomeNowOnAirListBinding) object, fieldId);
            case 4 :
                return onChangeAlert((jp.quadatec.app.databinding.HomeStvAlertBinding) object, fieldId);
            case 5 :
                return onChangeHomeOfferLayout((jp.quadatec.app.databinding.HomeOfferLayoutBinding) object, fieldId);
            case 6 :
                return onChangeUserInformationLayout((jp.quadatec.app.databinding.HomeUserInformationBinding) object, fieldId);
            case 7 :
                return onChangeNewMassage((jp.quadatec.app.databinding.HomeNewMessageBinding) object, fieldId);
            case 8 :
                return onChangeRankingLayout((jp.quadatec.app.databinding.HomeRankingLayoutBinding) object, fieldId);
            case 9 :
                return onChangeNewsLayout((jp.quadatec.app.databinding.HomeNewsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponLayout(jp.quadatec.app.databinding.HomeCouponLayoutBinding CouponLayout, int fieldId) {
        // fieldId 0 is the library's id for all properties of the observed object. Only that case
        // sets bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers repeat this pattern, each with the next bit from 0x2 up to 0x200, in
     * the order of the flag mapping below.
     */
    private boolean onChangeWeatherForecast(jp.quadatec.app.databinding.HomeWeatherForecastBinding WeatherForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderLayout(jp.quadatec.app.databinding.HomeSliderLayoutBinding SliderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowOnAirLayout(jp.quadatec.app.databinding.HomeNowOnAirListBinding NowOnAirLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlert(jp.quadatec.app.databinding.HomeStvAlertBinding Alert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeOfferLayout(jp.quadatec.app.databinding.HomeOfferLayoutBinding HomeOfferLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInformationLayout(jp.quadatec.app.databinding.HomeUserInformationBinding UserInformationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMassage(jp.quadatec.app.databinding.HomeNewMessageBinding NewMassage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankingLayout(jp.quadatec.app.databinding.HomeRankingLayoutBinding RankingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsLayout(jp.quadatec.app.databinding.HomeNewsBinding NewsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field starts with every bit set. Copying and clearing it in one locked step means a
        // setter that runs during this pass sets fresh bits and causes another pass, so its change
        // is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        boolean isMainVisualPlaying = mIsMainVisualPlaying;
        java.lang.String movieTitle = mMovieTitle;
        boolean isTapedThumbnail = mIsTapedThumbnail;
        boolean isNews24 = mIsNews24;
        boolean isPlayingLive = mIsPlayingLive;
        // These hold View visibility constants, and the default 0 equals View.VISIBLE. A view is
        // only set under the same mask that caused its value to be computed, so the default never
        // reaches a view.
        int liveThumbnailandtitleVISIBLEtitleLayoutandliveTitleTextandmainVisualThumbnailVISIBLEandtitleText = 0;
        int isPlayingLiveBooleanTrueLiveWebViewVISIBLETypeVISIBLELiveWebViewGONE = 0;
        int isMainVisualPlayingBooleanTrueMainVisualPlayGONEMainVisualPlayVISIBLE = 0;
        int isNews24BooleanFalseLivePlayVISIBLE = 0;

        // When isMainVisualPlaying, isNews24 or a full refresh is dirty, exactly one of two
        // derived bits is set, chosen by the value; either bit triggers the mainVisualPlay
        // computation below.
        if ((dirtyFlags & 0x14800L) != 0) {
                if (isMainVisualPlaying) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
        }
        // Same for isTapedThumbnail: 0x400000 when true, 0x200000 when false.
        if ((dirtyFlags & 0x11000L) != 0) {
                if (isTapedThumbnail) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        // A change to isPlayingLive or isNews24 always sets a derived bit for the livePlay
        // expression. The inner check on 0x18000 adds a bit for the liveWebView expression only
        // when isPlayingLive or a full refresh is dirty, because that expression does not read
        // isNews24.
        if ((dirtyFlags & 0x1c000L) != 0) {
                if ((dirtyFlags & 0x18000L) != 0) {
                        if (isPlayingLive) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                if (isPlayingLive) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
        }

        // Example: isMainVisualPlaying false and isNews24 true gives View.GONE; both false gives
        // View.VISIBLE.
        if (((dirtyFlags & 0x10000000L) != 0) || ((dirtyFlags & 0x8000000L) != 0)) {

                    // read (isMainVisualPlaying || isNews24) ? View.GONE : View.VISIBLE
                isMainVisualPlayingBooleanTrueMainVisualPlayGONEMainVisualPlayVISIBLE = ((isMainVisualPlaying || isNews24) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One value drives four views: isTapedThumbnail true hides liveThumbnail, liveTitleLayout,
        // mainVisualThumbnail and titleLayout together.
        if (((dirtyFlags & 0x400000L) != 0) || ((dirtyFlags & 0x200000L) != 0)) {

                    // read isTapedThumbnail ? View.GONE : View.VISIBLE
                liveThumbnailandtitleVISIBLEtitleLayoutandliveTitleTextandmainVisualThumbnailVISIBLEandtitleText = ((isTapedThumbnail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isPlayingLive true makes liveWebView VISIBLE; false gives GONE, removing it
        // from layout.
        if (((dirtyFlags & 0x40000L) != 0) || ((dirtyFlags & 0x20000L) != 0)) {

                    // read isPlayingLive ? View.VISIBLE : View.GONE
                isPlayingLiveBooleanTrueLiveWebViewVISIBLETypeVISIBLELiveWebViewGONE = ((isPlayingLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isPlayingLive and isNews24 both false gives VISIBLE for livePlay; either one
        // true gives GONE.
        if (((dirtyFlags & 0x1000000L) != 0) || ((dirtyFlags & 0x800000L) != 0)) {

                    // read (isPlayingLive || isNews24) ? View.GONE : View.VISIBLE
                isNews24BooleanFalseLivePlayVISIBLE = ((isPlayingLive || isNews24) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each view is updated under the mask that led to its value being computed, so it is
        // touched only when one of its inputs changed or after invalidateAll.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.livePlay.setVisibility(isNews24BooleanFalseLivePlayVISIBLE);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.liveThumbnail.setVisibility(liveThumbnailandtitleVISIBLEtitleLayoutandliveTitleTextandmainVisualThumbnailVISIBLEandtitleText);
            this.liveTitleLayout.setVisibility(liveThumbnailandtitleVISIBLEtitleLayoutandliveTitleTextandmainVisualThumbnailVISIBLEandtitleText);
            this.mainVisualThumbnail.setVisibility(liveThumbnailandtitleVISIBLEtitleLayoutandliveTitleTextandmainVisualThumbnailVISIBLEandtitleText);
            this.titleLayout.setVisibility(liveThumbnailandtitleVISIBLEtitleLayoutandliveTitleTextandmainVisualThumbnailVISIBLEandtitleText);
        }
        // movieTitle has no derived bit; its own bit 0x2000 or a full refresh 0x10000 sets both
        // title views to the same text.
        if ((dirtyFlags & 0x12000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleText, movieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainVisualText, movieTitle);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.liveWebView.setVisibility(isPlayingLiveBooleanTrueLiveWebViewVISIBLETypeVISIBLELiveWebViewGONE);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            this.mainVisualPlay.setVisibility(isMainVisualPlayingBooleanTrueMainVisualPlayGONEMainVisualPlayVISIBLE);
        }
        // The included sections run after this binding's own views, in the same fixed order
        // invalidateAll uses.
        executeBindingsOn(alert);
        executeBindingsOn(weatherForecast);
        executeBindingsOn(newMassage);
        executeBindingsOn(sliderLayout);
        executeBindingsOn(newsLayout);
        executeBindingsOn(userInformationLayout);
        executeBindingsOn(homeOfferLayout);
        executeBindingsOn(nowOnAirLayout);
        executeBindingsOn(couponLayout);
        executeBindingsOn(rankingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponLayout
        flag 1 (0x2L): weatherForecast
        flag 2 (0x4L): sliderLayout
        flag 3 (0x8L): nowOnAirLayout
        flag 4 (0x10L): alert
        flag 5 (0x20L): homeOfferLayout
        flag 6 (0x40L): userInformationLayout
        flag 7 (0x80L): newMassage
        flag 8 (0x100L): rankingLayout
        flag 9 (0x200L): newsLayout
        flag 10 (0x400L): isYoutube
        flag 11 (0x800L): isMainVisualPlaying
        flag 12 (0x1000L): isTapedThumbnail
        flag 13 (0x2000L): movieTitle
        flag 14 (0x4000L): isNews24
        flag 15 (0x8000L): isPlayingLive
        flag 16 (0x10000L): null
        flag 17 (0x20000L): isPlayingLive ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): isPlayingLive ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): isPlayingLive ? true : isNews24
        flag 20 (0x100000L): isPlayingLive ? true : isNews24
        flag 21 (0x200000L): isTapedThumbnail ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): isTapedThumbnail ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): isPlayingLive ? true : isNews24
        flag 24 (0x1000000L): isPlayingLive ? true : isNews24
        flag 25 (0x2000000L): isMainVisualPlaying ? true : isNews24
        flag 26 (0x4000000L): isMainVisualPlaying ? true : isNews24
        flag 27 (0x8000000L): isMainVisualPlaying ? true : isNews24
        flag 28 (0x10000000L): isMainVisualPlaying ? true : isNews24
    flag mapping end*/
}
