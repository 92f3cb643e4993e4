/*
 * Binds a form of text fields, labels and layouts to eight variables: a postal code list, address,
 * message, login flag, pen name, attachment file name, title and age. Edits typed into seven of
 * the text fields flow back into those variables. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose masks match. Bit 0x100, set by invalidateAll
 * from the constructor, means a full rebind: it appears in every mask, so the first pass sets
 * every view and installs the text watchers.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.quadatec.app.R;

public class ProgramDetailMessageInputBindingImpl extends ProgramDetailMessageInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get slots 18 to 23 of the bindings array, and
     * the private constructor casts those same indexes. The other slots below 24 are filled by
     * mapBindings from the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_at_guest_login, 18);
        sViewsWithIds.put(R.id.message_at_login, 19);
        sViewsWithIds.put(R.id.attach_file_button, 20);
        sViewsWithIds.put(R.id.prefecture_button, 21);
        sViewsWithIds.put(R.id.city_button, 22);
        sViewsWithIds.put(R.id.show_confirm_screen_button, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shown and hidden together with guestLoginLayout: GONE when logged in, VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(address);
            if (ProgramDetailMessageInputBindingImpl.this != null) {
                setAddress(text);
            }
        }
    };
    private InverseBindingListener ageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Age is converted by CustomBindingAdapters.getInteger before setAge, so mAge holds
            // whatever that conversion returns for the typed text.
            Integer value = CustomBindingAdapters.getInteger(age);
            if (ProgramDetailMessageInputBindingImpl.this != null) {
                setAge(value);
            }
        }
    };
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(message);
            if (ProgramDetailMessageInputBindingImpl.this != null) {
                setMessage(text);
            }
        }
    };
    private InverseBindingListener penNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(penName);
            if (ProgramDetailMessageInputBindingImpl.this != null) {
                setPenName(text);
            }
        }
    };
    private InverseBindingListener postalCodeFirstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the other listeners, this one writes straight into slot 0 of the current
            // mPostalCode list and does not call setPostalCode. No dirty bit is raised and no
            // notifyPropertyChanged(99) fires.
            String text = TextViewBindingAdapter.getTextString(postalCodeFirstInput);
            // writes back into postalCode[0]
            setTo(mPostalCode, 0, text);
        }
    };
    private InverseBindingListener postalCodeSecondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the first postal listener, but writes slot 1 of the list.
            String text = TextViewBindingAdapter.getTextString(postalCodeSecondInput);
            // writes back into postalCode[1]
            setTo(mPostalCode, 1, text);
        }
    };
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(title);
            if (ProgramDetailMessageInputBindingImpl.this != null) {
                setTitle(text);
            }
        }
    };

    public ProgramDetailMessageInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 to 23 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProgramDetailMessageInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomEditText) bindings[17]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (jp.co.ixvomex.view.CustomEditText) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[20]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomButton) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomEditText) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[18]
            , (jp.co.ixvomex.view.CustomTextView) bindings[19]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomEditText) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (jp.co.ixvomex.view.CustomEditText) bindings[15]
            , (jp.co.ixvomex.view.CustomButton) bindings[21]
            , (jp.co.ixvomex.view.CustomButton) bindings[23]
            , (jp.co.ixvomex.view.CustomEditText) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            );
        // Tags are cleared only on views mapped from the layout. The id-only views at slots 18 to
        // 23 are left as they are.
        this.address.setTag(null);
        this.addressLabel.setTag(null);
        this.age.setTag(null);
        this.ageLabel.setTag(null);
        this.attachFileName.setTag(null);
        this.guestLoginLayout.setTag(null);
        this.loginLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.message.setTag(null);
        this.messageLabel.setTag(null);
        this.penName.setTag(null);
        this.penNameLabel.setTag(null);
        this.postalCodeFirstInput.setTag(null);
        this.postalCodeLabel.setTag(null);
        this.postalCodeSecondInput.setTag(null);
        this.title.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its initial state and every listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value. 0x100 alone
                // is enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one raised after a rebind was requested but
            // before executeBindings ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids here match the ids each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (99 == variableId) {
            setPostalCode((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (2 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (48 == variableId) {
            // This cast unboxes the value, so a null value for id 48 throws NullPointerException.
            setIsLoggedIn((boolean) variable);
        }
        else if (95 == variableId) {
            setPenName((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setAttachFileName((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAge((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostalCode(@Nullable java.util.ArrayList<java.lang.String> PostalCode) {
        // Every setter follows the same order: store the field, then OR its own bit under the
        // lock, then notify observers of its id, then request a rebind. The bits are postalCode
        // 0x1, address 0x2, message 0x4, isLoggedIn 0x8, penName 0x10, attachFileName 0x20, title
        // 0x40 and age 0x80.
        this.mPostalCode = PostalCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPenName(@Nullable java.lang.String PenName) {
        this.mPenName = PenName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setAttachFileName(@Nullable java.lang.String AttachFileName) {
        this.mAttachFileName = AttachFileName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setAge(@Nullable java.lang.Integer Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so there is no observed field change to
        // handle and the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that runs during this
            // pass therefore raises its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> postalCode = mPostalCode;
        java.lang.String address = mAddress;
        java.lang.String message = mMessage;
        boolean isLoggedIn = mIsLoggedIn;
        java.lang.String penName = mPenName;
        java.lang.String attachFileName = mAttachFileName;
        java.lang.String title = mTitle;
        java.lang.Integer age = mAge;
        int isLoggedInViewVISIBLEViewGONE = 0;
        java.lang.String postalCodeAt1 = null;
        java.lang.String postalCodeAt0 = null;
        int isLoggedInViewGONEViewVISIBLE = 0;

        // Mask 0x101 means the postal code list changed or a full rebind is running. With a null
        // list, both slot values stay null and both postal fields receive null.
        if ((dirtyFlags & 0x101L) != 0) {

                if (postalCode != null) {
                    // read postalCode.get(1)
                    postalCodeAt1 = getFromList(postalCode, 1);
                    // read postalCode.get(0)
                    postalCodeAt0 = getFromList(postalCode, 0);
                }
        }
        // Mask 0x108 means the login flag changed or a full rebind is running. For example,
        // isLoggedIn true gives VISIBLE for loginLayout and GONE for guestLoginLayout and
        // mboundView12; false swaps them.
        if ((dirtyFlags & 0x108L) != 0) {

            if((dirtyFlags & 0x108L) != 0) {
                if(isLoggedIn) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isLoggedIn ? View.VISIBLE : View.GONE
                isLoggedInViewVISIBLEViewGONE = ((isLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read isLoggedIn ? View.GONE : View.VISIBLE
                isLoggedInViewGONEViewVISIBLE = ((isLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            // Mask 0x102 means the address changed or a full rebind is running.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, address);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This block runs only on a full rebind: it attaches the inverse listeners and passes
            // true to setRequired for six labels. A setter-only pass fails this test. For example,
            // after setAddress the flags are 0x2, which matches 0x102 above but not 0x100 here, so
            // listeners are not attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.addressLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.age, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.ageLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.messageLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.penName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, penNameandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.penNameLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeFirstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeFirstInputandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.postalCodeLabel, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeSecondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeSecondInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
            jp.co.ixvomex.CustomBindingAdapters.setRequired(this.titleLabel, true, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Mask 0x180 means age changed or a full rebind; the Integer, possibly null, goes
            // through CustomBindingAdapters.setInteger.
            jp.co.ixvomex.CustomBindingAdapters.setInteger(this.age, age);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachFileName, attachFileName);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // guestLoginLayout and mboundView12 share one value, and loginLayout gets the
            // opposite, so exactly one group is visible.
            this.guestLoginLayout.setVisibility(isLoggedInViewGONEViewVISIBLE);
            this.loginLayout.setVisibility(isLoggedInViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(isLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, message);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penName, penName);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Replacing the list rewrites both postal inputs together from slots 0 and 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeFirstInput, postalCodeAt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCodeSecondInput, postalCodeAt1);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
