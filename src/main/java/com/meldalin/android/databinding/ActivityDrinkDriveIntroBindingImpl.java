/*
 * Keeps the intro layout's root frame and a view model reference, using the same dirty bits as the
 * other bindings: 0x1 for a new view model and 0x2 for a full rebind. Setting the view model
 * stores it, notifies listeners of property 68 and requests a rebind. hasPendingBindings stays
 * true until executeBindings clears the bits.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;

/**
 * Binding for activity_drink_drive_intro: the frame of the test's introduction or countdown.
 */
public class ActivityDrinkDriveIntroBindingImpl extends ActivityDrinkDriveIntroBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityDrinkDriveIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one slot only, the root frame, because there are no ids or included layouts to
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityDrinkDriveIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1, so after construction only the full-rebind bit is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 68 is routed to setVm; any other id is declined with false.
        if (68 == variableId) {
            setVm((DrinkDriveIntroViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable DrinkDriveIntroViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits under the lock is what makes hasPendingBindings report
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrinkDriveIntroViewModel vm = mVm;
    }
}
