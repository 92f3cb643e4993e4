/*
 * Builds the concrete binding for terms_page. It takes the root ScrollView from slot 0 and the
 * WebView from slot 1, then schedules a first pass. setText stores the one variable without
 * marking anything dirty, so executeBindings has no view to update and only clears the flags.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class TermsPageBindingImpl extends TermsPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TermsPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots: 0 for the root and 1 for web_view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TermsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with bit 0x2, so hasPendingBindings stays true until the
    // first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
        // Accepts only id 114; any other id returns false, and a value that is not a String throws
        // ClassCastException.
        if (114 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
