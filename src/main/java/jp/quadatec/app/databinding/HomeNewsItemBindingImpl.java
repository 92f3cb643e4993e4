/*
 * Binds a news card by copying the topic's mCmsTitle into the card's text view. setTopic stores
 * the topic, raises dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, and
 * the constructor uses it to force the first full pass. executeBindings takes and clears the flags
 * under the object lock, then rewrites the text when either bit is set. A topic change and a full
 * refresh therefore take the same path.
 */
package jp.quadatec.app.databinding;
import jp.quadatec.app.R;
import jp.quadatec.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class HomeNewsItemBindingImpl extends HomeNewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the thumbnail is found by id, at slot 2; slots 0 and 1 hold the root and the title
        // text view, which the constructor casts directly.
        sViewsWithIds.put(R.id.thumbnail, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final jp.co.ixvomex.view.CustomTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title text view and thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.co.ixvomex.view.CustomTextView) bindings[1];
        // The tags are cleared once both views are captured, and the root then receives this
        // binding as its tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assigning it also discards the all-ones initial
                // value.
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
        // BR.topic is the only id this binding accepts; any other id returns false so the caller
        // can tell the variable was not set.
        if (BR.topic == variableId) {
            setTopic((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable jp.co.ixvomex.retsta.data.Cms Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // The bit is raised before the rebind request, so executeBindings sees the change
            // whenever it runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change, then asks the base class to schedule
        // executeBindings.
        notifyPropertyChanged(BR.topic);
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
        jp.co.ixvomex.retsta.data.Cms topic = mTopic;
        java.lang.String topicMCmsTitle = null;

        // 0x3 covers the topic bit and the full-refresh bit. After setTopic alone the flags are
        // 0x1, and 0x1 & 0x3 is non-zero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null topic leaves the title null, so setText receives null instead of the code
                // dereferencing a missing topic.
                if (topic != null) {
                    // read topic.mCmsTitle
                    topicMCmsTitle = topic.mCmsTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicMCmsTitle);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
