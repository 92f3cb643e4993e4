/*
 * Builds the SNS linkage binding. It finds the root layout and the two buttons through their
 * binding tags, stores a LinkageList, and on each rebind asks the list whether the user is logged
 * in to each service, then sets one of two labels on each button. setLinkageList sets bit 0 and
 * requests a rebind, while invalidateAll sets bit 1 so that the first pass runs with whatever list
 * has been set, possibly null. executeBindings copies and clears the flags under the instance lock
 * before it reads the list.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.ui.mypage.profile.LinkageList;

public class LinkageSnsBindingImpl extends LinkageSnsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      // Every mapped view carries a binding tag, so no id table is needed.
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LinkageSnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root at 0 and the Facebook and Twitter buttons at 1 and 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LinkageSnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            );
        // The tags used to locate the views during mapping are cleared once the views are held in
        // fields.
        this.linkageFacebookButton.setTag(null);
        this.linkageTwitterButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask tested in executeBindings, so the labels are computed even
        // before setLinkageList is called.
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
      // generated binding id of linkageList
      if (75 == variableId) {
          setLinkageList((LinkageList) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setLinkageList(@Nullable LinkageList LinkageList) {
      this.mLinkageList = LinkageList;
      synchronized(this) {
          // OR keeps the invalidation bit if a full rebind is still pending.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(75);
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
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      jp.quadatec.app.ui.mypage.profile.LinkageList linkageList = mLinkageList;
      // These defaults stand for a null list: both services count as logged out and both labels
      // start unset.
      java.lang.String linkageListIsLoggedInFacebookLinkingReleaseLinkingText = null;
      boolean linkageListIsLoggedInFacebook = false;
      java.lang.String linkageListIsLoggedInTwitterLinkingReleaseLinkingText = null;
      boolean linkageListIsLoggedInTwitter = false;

      if ((dirtyFlags & 0x3L) != 0) {

          // With a null list, isLoggedIn is never called and both booleans stay false, so each
          // button gets the label from the false branch.
          if (linkageList != null) {
              // read linkageList.isLoggedIn("facebook")
              linkageListIsLoggedInFacebook = linkageList.isLoggedIn("facebook");
              // read linkageList.isLoggedIn("twitter")
              linkageListIsLoggedInTwitter = linkageList.isLoggedIn("twitter");
          }
      if((dirtyFlags & 0x3L) != 0) {
        if(linkageListIsLoggedInFacebook) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(linkageListIsLoggedInTwitter) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


          // button label: release the linkage when logged in, otherwise link
          linkageListIsLoggedInFacebookLinkingReleaseLinkingText = linkageListIsLoggedInFacebook ? "\u9023\u643a\u89e3\u9664\u3059\u308b" : "\u9023\u643a\u3059\u308b";
          // Each label is chosen from its own service only. For example, if the user is logged in
          // to facebook only, the Facebook button gets the true-branch label and the Twitter
          // button gets the false-branch label.
          linkageListIsLoggedInTwitterLinkingReleaseLinkingText = linkageListIsLoggedInTwitter ? "\u9023\u643a\u89e3\u9664\u3059\u308b" : "\u9023\u643a\u3059\u308b";
      }
      // This is the same 0x3 mask as above, so both buttons are updated together whenever the list
      // was set or everything was invalidated; a result of 0 skips both.
      if ((dirtyFlags & 0x3L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkageFacebookButton, linkageListIsLoggedInFacebookLinkingReleaseLinkingText);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkageTwitterButton, linkageListIsLoggedInTwitterLinkingReleaseLinkingText);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linkageList
      flag 1 (0x2L): null
    flag mapping end*/
}
