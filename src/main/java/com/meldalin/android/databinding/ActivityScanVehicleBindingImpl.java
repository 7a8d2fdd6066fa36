/*
 * Connects the scan vehicle screen's back and confirm actions to a ScanVehicleViewModel. The
 * constructor finds the views and builds two click listeners, executeBindings attaches them once
 * invalidateAll has set bit 0x2, and each tap calls the model through _internalCallbackOnClick.
 * mDirtyFlags, locked on this binding, carries pending work between the setters and
 * executeBindings.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_scan_vehicle: the vehicle picked by its ID.
 */
public class ActivityScanVehicleBindingImpl extends ActivityScanVehicleBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the vehicle ID field is found by resource id, at slot 3; the toolbar, button and
        // root come from the layout's binding tags.
        sViewsWithIds.put(R.id.txtInputVehicleId, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ActivityScanVehicleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each view the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityScanVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (CustomAppToolBar) bindings[1], (CustomEditTextWithLabel) bindings[3]);
        this.btnConfirm.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 is the toolbar's back action and id 2 the confirm button, matching the cases in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x2 discards a pending 0x1, which executeBindings ignores
        // anyway.
        synchronized(this) {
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
        if (68 == variableId) {
            setVm((ScanVehicleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ScanVehicleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is published and a rebind requested, but only bit 0x2 leads to work. The
        // listeners stay in place and read the new mVm when tapped.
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
        ScanVehicleViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on full invalidation; the field's typed text is not
            // bound here.
            this.includeAppbar.onBackClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ScanVehicleViewModel vm = mVm;
        // Taps are ignored while no view model is set.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
            case 2: vm.onConfirm(); break;
        }
    }
}
