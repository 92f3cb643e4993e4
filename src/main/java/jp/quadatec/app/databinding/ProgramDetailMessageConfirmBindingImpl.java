/*
 * Implements the confirmation screen's binding: each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later pushes only the changed values into
 * the views. The bits are 0x1 file name, 0x2 postal code, 0x4 address, 0x8 message, 0x10 title,
 * 0x20 age, 0x40 login state, 0x80 pen name and 0x100 full refresh. Each update block in
 * executeBindings tests its own bit together with 0x100. After construction, mDirtyFlags is shared
 * between setters and the binding pass, and every access to it happens under the instance lock.
 * The constructor maps the views, clears their tags and ends with invalidateAll, so the first pass
 * fills every view.
 */
package jp.quadatec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quadatec.app.R;

public class ProgramDetailMessageConfirmBindingImpl extends ProgramDetailMessageConfirmBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array; slots 13 to 18 are filled this
        // way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_at_guest_login, 13);
        sViewsWithIds.put(R.id.pen_name, 14);
        sViewsWithIds.put(R.id.age, 15);
        sViewsWithIds.put(R.id.file_name_label, 16);
        sViewsWithIds.put(R.id.postal_code, 17);
        sViewsWithIds.put(R.id.send_button, 18);
    }
    /**
     * The root ScrollView and the LinearLayout in slot 9 have no public field in the base class,
     * so they are kept here; slot 9 is hidden or shown together with guestLoginLayout.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    // all bits set so the first executeBindings binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns 19 slots, indices 0 to 18, which covers the highest
     * slot, 18, used in sViewsWithIds.
     */
    public ProgramDetailMessageConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because none of the bound values is an observable object,
     * which is also why onFieldChange has nothing to handle.
     */
    private ProgramDetailMessageConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly. Swapping two slots
        // would give a view to the wrong field, or throw ClassCastException where the types
        // differ; slot 18 is the only CustomButton.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[17]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomButton) bindings[18]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        // Clears the tag on each of these views, so after construction their getTag returns null.
        this.address.setTag(null);
        this.addressLabel.setTag(null);
        this.ageLabel.setTag(null);
        this.fileName.setTag(null);
        this.guestLoginLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.messageLabel.setTag(null);
        this.penNameLabel.setTag(null);
        this.postalCodeLabel.setTag(null);
        this.title.setTag(null);
        this.titleLabel.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Requests the first pass with every update block turned on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x100 alone is enough because
                // every block in executeBindings tests it, and it also enables the setRequired
                // calls on the labels, which run on no other path.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id goes to its typed setter. A value of the wrong type throws
        // ClassCastException, and for id 48 a null value throws NullPointerException when unboxed
        // to boolean.
        boolean variableSet = true;
        if (6 == variableId) {
            setAttachFileName((String) variable);
        }
        else if (99 == variableId) {
            setPostalCode((java.util.ArrayList<String>) variable);
        }
        else if (2 == variableId) {
            setAddress((String) variable);
        }
        else if (83 == variableId) {
            setMessage((String) variable);
        }
        else if (118 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setAge((Integer) variable);
        }
        else if (48 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else if (95 == variableId) {
            setPenName((String) variable);
        }
        else {
            // An unknown id is reported as false, so a caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachFileName(@Nullable String AttachFileName) {
        // The field is written before the lock is taken, then bit 0x1 is set so the next pass
        // updates fileName; notifyPropertyChanged uses id 6, the same id setVariable maps to this
        // setter.
        this.mAttachFileName = AttachFileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPostalCode(@Nullable java.util.ArrayList<String> PostalCode) {
        // Same pattern with bit 0x2 and id 99. Only the list reference is stored, so later changes
        // to its contents are not shown until this setter or invalidateAll runs again.
        this.mPostalCode = PostalCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setAge(@Nullable Integer Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        // Bit 0x40 controls the visibility of both login-dependent layouts in the next pass.
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPenName(@Nullable String PenName) {
        this.mPenName = PenName;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called during this pass sets
        // its bit again and gets another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once; every block below works from these copies.
        java.lang.String attachFileName = mAttachFileName;
        java.util.ArrayList<String> postalCode = mPostalCode;
        java.lang.String address = mAddress;
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        java.lang.Integer age = mAge;
        boolean isLoggedIn = mIsLoggedIn;
        java.lang.String penName = mPenName;
        int isLoggedInViewGoneViewVISIBLE = 0;
        java.lang.String postalCodeGetFromPostalCode1GetFromPostalCode0 = null;
        java.lang.String postalCodeGetFromPostalCode1 = null;
        java.lang.String postalCodeGetFromPostalCode0 = null;
        boolean attachFileNameNull = false;

        if ((dirtyFlags & 0x101L) != 0) {
            // The null test is done once here and reused at the text step, where a null name is
            // replaced by a fixed placeholder text before fileName is set.
            attachFileNameNull = (attachFileName) == (null);
            if((dirtyFlags & 0x101L) != 0) {
                if(attachFileNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: ["123", "4567"] formats as 123-4567, and ["1", "2"] is padded to widths 3 and
        // 4, giving "  1-   2".
        if ((dirtyFlags & 0x102L) != 0) {

                // With a non-null list the first two entries are read. With a null list both parts
                // stay null and String.format prints each as null, giving null-null.
                if (postalCode != null) {
                    // read postalCode.get(1)
                    postalCodeGetFromPostalCode1 = getFromList(postalCode, 1);
                    // read postalCode.get(0)
                    postalCodeGetFromPostalCode0 = getFromList(postalCode, 0);
                }
                // read String.format("%3s-%4s", postalCode.get(0), postalCode.get(1))
                postalCodeGetFromPostalCode1GetFromPostalCode0 = String.format("%3s-%4s", postalCodeGetFromPostalCode0, postalCodeGetFromPostalCode1);
        }
        // When logged in, the value is GONE, which hides guestLoginLayout and the slot-9 layout;
        // otherwise both are VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {

                if((dirtyFlags & 0x140L) != 0) {
                    if(isLoggedIn) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read isLoggedIn ? View.GONE : View.VISIBLE
                isLoggedInViewGoneViewVISIBLE = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            if (attachFileNameNull) {
                attachFileName = "なし";
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, address);
        }
        // Runs only on a full refresh; the arguments are constants and no setter sets 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.addressLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.ageLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.messageLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.penNameLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.postalCodeLabel, true, null);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.titleLabel, true, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            jp.co.ixvomex.CustomBindingAdapters.setInteger(this.ageLabel, age);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // attachFileName may already be the placeholder that replaced null above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileName, attachFileName);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.guestLoginLayout.setVisibility(isLoggedInViewGoneViewVISIBLE);
            this.mboundView9.setVisibility(isLoggedInViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penNameLabel, penName);
        }
        // Uses the string built earlier in this pass. That string exists only when 0x102 matched
        // there too, and the same mask guards this block.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeLabel, postalCodeGetFromPostalCode1GetFromPostalCode0);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
