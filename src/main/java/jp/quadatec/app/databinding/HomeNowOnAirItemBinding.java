/*
 * Exposes the two text views of one home_now_on_air_item row, a program name and a time, and
 * declares three bindable strings for that row: start time, end time and program name. The
 * concrete subclass implements the setters and decides which of the strings are written into the
 * views. The getters return the stored fields as they were set. The static inflate and bind
 * overloads resolve R.layout.home_now_on_air_item and use DataBindingUtil's default component when
 * none is given.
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

import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class HomeNowOnAirItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView programName;

  @NonNull
  public final CustomTextView time;

  /**
   * The raw start string; the subclass formats it into the time view.
   */
  @Bindable
  protected String mStartTime;

  @Bindable
  protected String mEndTime;

  @Bindable
  protected String mProgramName;

  protected HomeNowOnAirItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView programName, CustomTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.time = time;
  }

  /**
   * Left abstract so the subclass can record a dirty bit and schedule a rebind along with the
   * value.
   */
  public abstract void setStartTime(@Nullable String startTime);

  public abstract void setEndTime(@Nullable String endTime);

  public abstract void setProgramName(@Nullable String programName);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  @Nullable
  public String getProgramName() {
    return mProgramName;
  }

  @NonNull
  public static HomeNowOnAirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the row's parent as root with attachToRoot false, so the row gets the
    // parent's layout params without being added to the parent.
    return ViewDataBinding.<HomeNowOnAirItemBinding>inflateInternal(inflater, R.layout.home_now_on_air_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNowOnAirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNowOnAirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNowOnAirItemBinding>inflateInternal(inflater, R.layout.home_now_on_air_item, null, false, component);
  }

  public static HomeNowOnAirItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNowOnAirItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNowOnAirItemBinding)bind(component, view, R.layout.home_now_on_air_item);
  }
}
