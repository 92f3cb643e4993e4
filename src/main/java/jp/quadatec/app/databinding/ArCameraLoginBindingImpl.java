/*
 * Rotates the back and save buttons by 90 degrees when isPortrait is false and by 0 when it is
 * true. setIsPortrait sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings applies
 * the rotation when either bit is set. The surface view, picture, thumbnail and photograph views
 * carry no expression and are located by id.
 */
package jp.quadatec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.quadatec.app.R;

public class ArCameraLoginBindingImpl extends ArCameraLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. The root LinearLayout at 0, back at 1 and save at 2 are
        // the tagged views.
        sViewsWithIds.put(R.id.surface_view, 3);
        sViewsWithIds.put(R.id.picture, 4);
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.photograph, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArCameraLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 7 slots, indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArCameraLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: back takes slot 1, photograph 6, picture 4, save
        // 2, surfaceView 3 and thumbnail 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the rotation is set even when isPortrait stays at its default
        // false, which gives 90 degrees.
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
        // The cast unboxes the value, so a null throws NullPointerException and a non-Boolean
        // throws ClassCastException.
        if (59 == variableId) {
            setIsPortrait((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPortrait(boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
        boolean isPortrait = mIsPortrait;
        // The default 0 is never applied, because with neither bit set the rotation block is
        // skipped.
        int isPortraitInt90Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // buttons are turned by 90 degrees in landscape
            isPortraitInt90Int0 = ((!isPortrait) ? (90) : (0));
        }
        // View.setRotation exists only from Honeycomb onward, so on older versions the buttons
        // keep their layout orientation.
        if ((dirtyFlags & 0x3L) != 0 && getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // For example, isPortrait false gives 90, and both buttons are rotated 90f.
            float rotation = isPortraitInt90Int0;
            this.back.setRotation(rotation);
            this.save.setRotation(rotation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
