/*
 * Concrete binding for the drink-drive intro screen that routes clicks on the start button to the
 * view model. One OnClickListener is built with source id 1 and attached during the first full
 * binding pass. On a click it comes back through _internalCallbackOnClick, which reads the current
 * mVm and calls onStartTest. Because the model is read at click time, a later setVm needs no new
 * listener.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;

/**
 * Binding for fragment_drink_drive: what the test is, and Start.
 */
public class FragmentDrinkDriveBindingImpl extends FragmentDrinkDriveBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * No view is looked up by id; the start button is found in slot 1 by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the single click callback, tagged with source id 1, that forwards to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentDrinkDriveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentDrinkDriveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        this.btnStartTest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first binding pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; setVm uses 0x1.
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
        // Id 68 is the one that setVm notifies; any other id is refused.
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
            // Only 0x1 is set here, and executeBindings tests only 0x2, so replacing the model
            // does not touch the button.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrinkDriveIntroViewModel vm = mVm;
        // The listener is attached only on a full refresh; for example, flags of 0x1 from setVm
        // alone skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStartTest.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        DrinkDriveIntroViewModel vm = mVm;
        // A click before setVm, or after setVm(null), does nothing.
        if (vm == null) return;
        switch (sourceId) {
            // Source id 1 is the one given to mCallback1 in the constructor.
            case 1: vm.onStartTest(); break;
        }
    }
}
