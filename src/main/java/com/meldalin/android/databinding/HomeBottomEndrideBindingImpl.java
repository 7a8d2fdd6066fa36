/*
 * Binds the end-ride bottom sheet to an EndRideViewModel. The GPS button is shown only while the
 * model's isShowGps LiveData holds true, and three button clicks are wired to model events.
 * executeBindings reads vm.isShowGps, registers it as watched field 0 and maps its value to the
 * GPS button's visibility. When that LiveData changes, onFieldChange routes to
 * onChangeVmIsShowGps, which sets bit 0x1 so the next pass rereads it. setVm sets bit 0x2 to redo
 * the read for a new model, and invalidateAll sets bit 0x4 to also reattach the listeners; all
 * bits sit in mDirtyFlags and change under the instance lock.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;
import com.meldalin.android.ui.endride.EndRideViewModel;

public class HomeBottomEndrideBindingImpl extends HomeBottomEndrideBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The views found by id fill slots 4 to 21. Slots 0 to 3 are the root bottomSheet and the
        // three buttons, so the size of 22 below covers slot 21 for rcvEndRide.
        sViewsWithIds.put(R.id.constraintRunningRide, 4);
        sViewsWithIds.put(R.id.constraintPause, 5);
        sViewsWithIds.put(R.id.txtPauseTime, 6);
        sViewsWithIds.put(R.id.viewSpace, 7);
        sViewsWithIds.put(R.id.constraintChild, 8);
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.constraintTop, 10);
        sViewsWithIds.put(R.id.constraintDistance, 11);
        sViewsWithIds.put(R.id.sbImgDistance, 12);
        sViewsWithIds.put(R.id.imgDistance, 13);
        sViewsWithIds.put(R.id.txtDistance, 14);
        sViewsWithIds.put(R.id.appCompatTextView, 15);
        sViewsWithIds.put(R.id.constraintKm, 16);
        sViewsWithIds.put(R.id.sbImgTime, 17);
        sViewsWithIds.put(R.id.imgTime, 18);
        sViewsWithIds.put(R.id.txtTime, 19);
        sViewsWithIds.put(R.id.appCompatTextView2, 20);
        sViewsWithIds.put(R.id.rcvEndRide, 21);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;

    public HomeBottomEndrideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeBottomEndrideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched field slot, which updateLiveDataRegistration(0, ...) uses for
        // isShowGps.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[12]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // bindings[0] is bottomSheet itself, the root, so its tag is cleared alongside the
        // buttons' tags.
        this.bottomSheet.setTag(null);
        this.btnAddRide.setTag(null);
        this.btnGps.setTag(null);
        this.btnHelp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone runs every block, because masks 0x4 and 0x7 both include it.
                mDirtyFlags = 0x4L;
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
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.endride.EndRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EndRideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7, so after a new model the next pass reads that model's
            // isShowGps and moves the watch to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isShowGps LiveData, is watched; any other id returns false and
        // requests no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowGps((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowGps(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowGps, int fieldId) {
        // fieldId 0 is the id used for a change of the LiveData's value. Returning true with bit
        // 0x1 set lets the superclass schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a LiveData change or setVm that arrives mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowGpsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowGps = null;
        boolean vmIsShowGpsJavaLangBooleanGetValue = false;
        com.meldalin.android.ui.endride.EndRideViewModel vm = mVm;
        int vmIsShowGpsViewVISIBLEViewGONE = 0;

        // Runs on a LiveData change, a new model or a full pass.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, vmIsShowGps stays null, the registration below drops any earlier
                // watch, and the button ends up GONE.
                if (vm != null) {
                    // read vm.isShowGps
                    vmIsShowGps = vm.isShowGps();
                }
                // Registering on every pass keeps slot 0 pointed at the current model's LiveData,
                // so passing a different instance replaces the old observer.
                updateLiveDataRegistration(0, vmIsShowGps);


                if (vmIsShowGps != null) {
                    // read vm.isShowGps.getValue()
                    vmIsShowGpsGetValue = vmIsShowGps.getValue();
                }


                // read vm.isShowGps.getValue()?.boolean0
                vmIsShowGpsJavaLangBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowGpsGetValue);
            // For example, getValue() returning true gives VISIBLE, while false, a null value or a
            // missing LiveData unboxes to false and gives GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsShowGpsJavaLangBooleanGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isShowGps.getValue()?.boolean0 ? View.VISIBLE : View.GONE
                vmIsShowGpsViewVISIBLEViewGONE = ((vmIsShowGpsJavaLangBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddRide.setOnClickListener(mCallback84);
            this.btnGps.setOnClickListener(mCallback82);
            this.btnHelp.setOnClickListener(mCallback83);
        }
        // Visibility is reapplied on every pass that reread isShowGps, including one triggered
        // only by setVm.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnGps.setVisibility(vmIsShowGpsViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.endride.EndRideViewModel vm = mVm;



        // For example, tapping btnAddRide carries source 3 and calls onAddNewRideEvent; with no
        // model set, nothing is called.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onAddNewRideEvent();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onGPSClickEvent();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onHelpEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowGps
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isShowGps.getValue()?.boolean0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.isShowGps.getValue()?.boolean0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
