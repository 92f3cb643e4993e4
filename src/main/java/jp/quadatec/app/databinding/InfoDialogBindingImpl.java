/*
 * Builds the info dialog binding by collecting the inflated views into an array, assigning them to
 * the typed fields, and pushing the title and image URL into their views on each rebind. Each
 * setter records a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later copies and clears those bits under the same lock and updates only the
 * views whose bits are set. invalidateAll runs at the end of construction and sets a bit that
 * makes every expression run once, so the first pass shows the initial values.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class InfoDialogBindingImpl extends InfoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      // Maps layout ids to slots in the bindings array for views with no binding expression; slots
      // 1 and 2 (title and infoImage) are found through their binding tags instead, which the
      // constructor then clears.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.fixed_image, 3);
      sViewsWithIds.put(R.id.web_view, 4);
      sViewsWithIds.put(R.id.close_button, 5);
      sViewsWithIds.put(R.id.detail_button, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public InfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots: the root at index 0, the two bound views at 1 and 2, and the four id-mapped
      // views at 3 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private InfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // The tags are cleared once the views are held in fields, so they no longer carry the
        // mapping markers.
        this.infoImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
      // Links root back to this binding so the binding can later be looked up from the view.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; bit 3 is included in both masks in
        // executeBindings, since 0x8 & 0xa and 0x8 & 0x9 are both nonzero.
        mDirtyFlags = 0x8L;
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
      // generated binding ids of title, imageUrl and infoText
      if (118 == variableId) {
          setTitle((String) variable);
      }
      else if (33 == variableId) {
          setImageUrl((String) variable);
      }
      else if (36 == variableId) {
          setInfoText((String) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
          // OR keeps any bits set by other setters that have not been flushed yet.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(118);
      super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
      this.mImageUrl = ImageUrl;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(33);
      super.requestRebind();
  }
  @Override
  public void setInfoText(@Nullable String InfoText) {
      // Only stores the value; no dirty bit is set, no rebind is requested, and executeBindings
      // never reads mInfoText.
      this.mInfoText = InfoText;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Because the copy and the clear happen inside the lock, a setter that runs during the
          // view updates sets a fresh bit and causes another pass.
          mDirtyFlags = 0;
      }
      java.lang.String title = mTitle;
      java.lang.String imageUrl = mImageUrl;
      // 0xa is imageUrl (0x2) plus full invalidation (0x8). After setTitle alone the flags are
      // 0x1: 0x1 & 0xa is 0, so the image is not reloaded, while 0x1 & 0x9 is 1, so the title text
      // is set.
      if ((dirtyFlags & 0xaL) != 0) {
          jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.infoImage, imageUrl);
      }
      if ((dirtyFlags & 0x9L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): infoText
      flag 3 (0x8L): null
    flag mapping end*/
}
