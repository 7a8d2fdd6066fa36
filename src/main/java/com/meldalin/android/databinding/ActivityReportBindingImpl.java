/*
 * Connects the report layout's views to a ReportViewModel. The constructor finds the views, builds
 * four click listeners and marks everything dirty; executeBindings later attaches those listeners,
 * and each click goes back through _internalCallbackOnClick to the model method for that view.
 * mDirtyFlags is shared by the setters and executeBindings and guarded by locking on this binding.
 * Clicks read mVm when they happen, so a new model needs no new listeners.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Binding for activity_report, the report form: the ticket type, the vehicle, a photo and the
 * description.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radio group and the description field are found by resource id, at slots 5 and
        // 6; the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.rgTicketTypes, 5);
        sViewsWithIds.put(R.id.edtDescription, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x2 asks for the listeners to be attached and bit 0x1 records a new view model. The
     * start value of -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (CustomEditTextWithLabel) bindings[6], (AppCompatImageView) bindings[3], (CustomAppToolBar) bindings[1], (RadioGroup) bindings[5], (TextView) bindings[2]);
        this.btnSubmit.setTag(null);
        this.imgPhoto.setTag(null);
        this.includeAppbar.setTag(null);
        this.txtVehicle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1 to 4 given here must match the cases in _internalCallbackOnClick, or a click
        // reaches the wrong model method or none.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 from setVm is dropped;
            // executeBindings only acts on 0x2 anyway.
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
            setVm((ReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The model change is published and a rebind requested, but executeBindings does no work
        // for 0x1 alone. The new model takes effect because the existing listeners read mVm on
        // each click.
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
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        ReportViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
            this.txtVehicle.setOnClickListener(mCallback2);
            this.imgPhoto.setOnClickListener(mCallback3);
            this.btnSubmit.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReportViewModel vm = mVm;
        // Clicks that arrive before a view model is set, or after it is set to null, are ignored.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
            case 2: vm.onScanVehicle(); break;
            case 3: vm.onTakePhoto(); break;
            case 4: vm.onSubmit(); break;
        }
    }
}
