/*
 * Builds the language binding by locating the radio group and its six buttons by id, handing them
 * to the base constructor, and clearing the root's tag. There are no variables, so the only dirty
 * bit is the invalidation bit. executeBindings simply clears that bit, and a rebind changes no
 * views.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class LanguageBindingImpl extends LanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 1 to 7 are found through layout ids; slot 0 is the root ScrollView, which is found
      // from its tag.
      sViewsWithIds.put(R.id.radio_group, 1);
      sViewsWithIds.put(R.id.japanese, 2);
      sViewsWithIds.put(R.id.english, 3);
      sViewsWithIds.put(R.id.chinese_traditional, 4);
      sViewsWithIds.put(R.id.chinese_simplified, 5);
      sViewsWithIds.put(R.id.korean, 6);
      sViewsWithIds.put(R.id.vietnamese, 7);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public LanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: the root plus the seven id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot-to-parameter order differs from the id table: slot 5 is chineseSimplified, 4
      // chineseTraditional, 3 english, 2 japanese, 6 korean, 1 radioGroup and 7 vietnamese.
      // Changing one side alone would place the wrong view in a field or fail the cast.
      super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[5]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[4]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[3]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[2]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id without storing anything.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Nothing is bound, so clearing the flags is the whole update.
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
