/*
 * Binds a scroll-view form of four text fields, four labels and a post button to held values, in
 * both directions. Each setter stores its value, sets one bit in a shared dirty mask under the
 * object lock, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the mask and writes into the views only the values whose bits are set. Text typed into the four
 * fields flows back through inverse listeners that call those same setters. The constructor ends
 * with invalidateAll so that the first pass sets every view and attaches the text watchers.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.quadatec.app.R;

public class ReporterInputBindingImpl extends ReporterInputBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by id to slots 10 and 11 of the 12-slot bindings array that the
     * constructor unpacks; slots 0 to 9 are filled by mapBindings without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attach_file_button, 10);
        sViewsWithIds.put(R.id.thumbnail, 11);
    }
    /**
     * Installed as the category field's text watcher in executeBindings. Each edit ends in
     * setCategory, which sets bit 0x4 and requests a rebind, so the variable and the view stay in
     * step.
     */
    private InverseBindingListener categoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the category variable
            String textString = TextViewBindingAdapter.getTextString(category);
            setCategory(textString);
        }
    };
    /**
     * Same round trip for the date field, through setDate and bit 0x2.
     */
    private InverseBindingListener dateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(date);
            setDate(textString);
        }
    };
    /**
     * Same round trip for the place field, through setPlace and bit 0x8.
     */
    private InverseBindingListener placeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(place);
            setPlace(textString);
        }
    };
    /**
     * Same round trip for the title field, through setTitle and bit 0x10.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(title);
            setTitle(textString);
        }
    };
    /**
     * Dirty mask: 0x2 date, 0x4 category, 0x8 place, 0x10 title, 0x20 logged-in state and 0x40
     * full refresh. It starts with all bits set, so the binding counts as pending even before
     * invalidateAll, and it is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout, held from slot 0 of the bindings array, because the base constructor
     * takes no argument for it.
     */
    private final ScrollView mboundView0;

    public ReporterInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 views of the inflated layout into an array, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReporterInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, which is why onFieldChange has nothing to
        // handle, then the views by slot in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (jp.co.ixvomex.view.CustomButton) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomEditText) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomEditText) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (jp.co.ixvomex.view.CustomEditText) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        // Clears the tags on the bound views and the root; setRootTag then links the root back to
        // this binding.
        this.category.setTag(null);
        this.categoryLabel.setTag(null);
        this.date.setTag(null);
        this.dateLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.place.setTag(null);
        this.placeLabel.setTag(null);
        this.postButton.setTag(null);
        this.title.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the inverse listeners in executeBindings would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x40 alone instead of OR-ing it in, because 0x40 passes every
        // mask tested in executeBindings and so covers any bits already pending.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is due; only executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter, and a wrong value type fails at the cast. An
        // unlisted id returns false so the caller knows this layout has no such variable; except
        // for setUri, the setters pass these same ids to notifyPropertyChanged.
        if (127 == variableId) {
            setUri((android.net.Uri) variable);
        }
        else if (16 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setPlace((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUri(@Nullable android.net.Uri Uri) {
        // Only stores the value: unlike the other setters it sets no bit, notifies no one and
        // requests no rebind.
        mUri = Uri;
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // Stores the field before setting the bit, so executeBindings, which reads the fields
        // after taking the mask, sees the new value whenever it sees the bit.
        mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // The view update is deferred to a later pass, so several setters called in a row can be
        // served by one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable java.lang.String Place) {
        mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        // Bit 0x20 feeds only the post button's label.
        mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; a setter that runs during the rest of this
        // pass sets a fresh bit and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String category = mCategory;
        java.lang.String place = mPlace;
        java.lang.String title = mTitle;
        java.lang.String postButtonText = null;
        boolean isLoggedIn = mIsLoggedIn;

        if ((dirtyFlags & 0x60L) != 0) {
            dirtyFlags |= isLoggedIn ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The button shows one of two fixed labels chosen by the logged-in state. Only 0x20 or
            // 0x40 pass the 0x60 test, so the other setters leave the label untouched.
            postButtonText = ((isLoggedIn) ? ("\u6295\u7a3f\u3059\u308b") : ("\u6b21\u3078"));
        }
        // Each view is written only when its own bit or the full-refresh bit is set. For example,
        // after setTitle alone the mask is 0x10, which passes only the 0x50 test, so only the
        // title text is rewritten.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, category);
        }
        // Runs only on the pass after invalidateAll, not after each setter: it attaches the four
        // inverse listeners and calls setRequired with true on each of the four labels.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.category, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.categoryLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.date, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.dateLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.place, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, placeandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.placeLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.titleLabel, true, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, place);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postButton, postButtonText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
