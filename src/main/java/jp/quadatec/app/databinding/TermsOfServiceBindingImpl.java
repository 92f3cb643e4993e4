/*
 * Builds the concrete binding for terms_of_service. It maps the layout's views into seven slots,
 * hands them to the base class, and writes text into headerText and bodyText during binding
 * passes. setBody records the text, sets the body bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose bits are set, so the
 * header from LanguageResource is written only on a full invalidation.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.R;
import jp.quadatec.app.language.LanguageResource;

public class TermsOfServiceBindingImpl extends TermsOfServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 (headerText and bodyText) have no entry in this map. mapBindings is asked for
    // seven slots, 0 through 6.
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.scroll_linearlayout, 4);
    sViewsWithIds.put(R.id.web_view, 5);
    sViewsWithIds.put(R.id.agree_button, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // 0x2: body changed, 0x4: everything invalidated
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TermsOfServiceBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TermsOfServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.ixvomex.view.CustomButton) bindings[6]
        , (jp.co.ixvomex.view.CustomTextView) bindings[2]
        , (jp.co.ixvomex.view.CustomTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ScrollView) bindings[3]
        , (android.webkit.WebView) bindings[5]
        );
    this.bodyText.setTag(null);
    this.headerText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Routes a variable id to its setter; any id other than 41 or 7 returns false. A wrong
        // type throws ClassCastException, and a null for id 41 throws NullPointerException when
        // unboxed.
        if (41 == variableId) {
            setIsFirstTime((boolean) variable);
        }
        else if (7 == variableId) {
            setBody((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setIsFirstTime(boolean IsFirstTime) {
    // Only stores the flag: no dirty bit is set and no rebind is requested, and executeBindings
    // reads no view from it.
    this.mIsFirstTime = IsFirstTime;
  }

  @Override
  public void setBody(String Body) {
    this.mBody = Body;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners with the same id that setVariable uses for the body, then schedules a
    // pass that will see bit 0x2.
    notifyPropertyChanged(7);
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
      // Copying and then zeroing under the lock means a setBody during this pass sets 0x2 again
      // and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String body = mBody;
    // The mask 0x6 covers the body bit and the full-invalidation bit. After setBody alone (0x2),
    // only bodyText changes; after invalidateAll (0x4), both views are written.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.bodyText, body);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setText(this.headerText,
          LanguageResource.get("4_1_terms_and_policy_agreement_first_time", "header"));
    }
  }

}
