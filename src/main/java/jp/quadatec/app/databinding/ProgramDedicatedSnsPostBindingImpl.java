/*
 * Concrete binding for program_dedicated_sns_post: it maps seven views from the inflated layout
 * and writes the info, nickname and message strings into their text views when their dirty bits
 * are set. The message binding runs both ways. On the first or any invalidate-all pass, a text
 * watcher is attached that sends the user's edits back through setMessage. Every setter sets its
 * bit in mDirtyFlags, notifies listeners and schedules a rebind. executeBindings reads and clears
 * that mask under the lock and applies only the changed values.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.R;

public class ProgramDedicatedSnsPostBindingImpl extends ProgramDedicatedSnsPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Icon, linearLayout and post_button have ids but no bound expressions, so they are placed
        // in array slots 4 to 6 by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.post_button, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Runs on each edit of the message field. setMessage marks bit 0x2, and the following pass
     * writes the same text back. TextViewBindingAdapter.setText skips text equal to what is shown,
     * so this round trip does not loop.
     */
    private InverseBindingListener messageAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of message: copy the edited text back into the variable
            java.lang.String textString = TextViewBindingAdapter.getTextString(message);
            setMessage(textString);
        }
    };

    public ProgramDedicatedSnsPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ScrollView, 1 to 3 are nickname, info and message, and 4 to 6
        // are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgramDedicatedSnsPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            );
        // Clears the binding tags of the tagged views after mapBindings has located them.
        this.info.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because every test in executeBindings includes it; it also
                // replaces the all-ones starting value.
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
        // Ids match those passed to notifyPropertyChanged by each setter; an unknown id returns
        // false.
        if (35 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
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
            // Taking and zeroing the mask under the lock means a change made during this pass
            // triggers a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;
        java.lang.String message = mMessage;
        java.lang.String nickname = mNickname;
        // Example: after only setNickname the mask is 0x4, so 0x9 and 0xa miss and only the 0xc
        // test below writes the nickname.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, info);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
        }
        // Only invalidate-all attaches the watcher, so it is installed once at construction rather
        // than on every message change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): message
        flag 2 (0x4L): nickname
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
