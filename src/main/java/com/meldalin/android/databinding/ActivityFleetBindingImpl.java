/*
 * Binds the fleet screen to a FleetViewModel and a nullable isLocationDisable flag. Two LiveData
 * values from the model decide whether the fleet list and the empty-state include are shown. The
 * flag switches between the enable-location include and the fleet code and empty rows. Setters and
 * LiveData changes set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes those bits, re-reads and re-registers whichever LiveData its masks call for, and updates
 * only the matching views. A back click on the app bar goes to the model's onBackPressed.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFleetBindingImpl extends ActivityFleetBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include_enable_location include sits in the root (slot 0) and is bound
        // into slot 7. The layout_empty_fleet include sits inside llEmptyView (slot 2) and is
        // bound into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_enable_location"},
            new int[] {7},
            new int[] {com.meldalin.android.R.layout.include_enable_location});
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_fleet"},
            new int[] {6},
            new int[] {com.meldalin.android.R.layout.layout_empty_fleet});
        // layoutFleetCode in slot 5 is a plain view. The constructor wraps it with
        // LayoutFleetCodeBinding.bind when the view exists, but does not register that binding as
        // contained, so invalidateAll and hasPendingBindings do not reach it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.layoutFleetCode, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityFleetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 8-entry array by slot index. The private
        // constructor casts each slot to the field it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFleetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, matching onFieldChange: 0 and 1 for the model's two LiveData, 2
        // and 3 for the two includes.
        super(bindingComponent, root, 4
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.databinding.IncludeEnableLocationBinding) bindings[7]
            , (com.meldalin.android.databinding.LayoutEmptyFleetBinding) bindings[6]
            , (bindings[5] != null) ? com.meldalin.android.databinding.LayoutFleetCodeBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.includeAppbar.setTag(null);
        setContainedBinding(this.includeEnableLocation);
        setContainedBinding(this.layoutEmptyView);
        this.llEmptyView.setTag(null);
        this.llFleetCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFleetList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x53, 0x51, 0x52, 0x60 and 0x40).
                // A full invalidation therefore re-reads both LiveData, recomputes the location
                // visibilities and attaches the back listener.
                mDirtyFlags = 0x40L;
        }
        layoutEmptyView.invalidateAll();
        includeEnableLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (layoutEmptyView.hasPendingBindings()) {
            return true;
        }
        if (includeEnableLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the same values the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.fleet.FleetViewModel) variable);
        }
        else if (17 == variableId) {
            setIsLocationDisable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.fleet.FleetViewModel Vm) {
        // 0x10 is part of masks 0x51 and 0x52. A new model makes the next pass fetch both of its
        // LiveData and register them in place of whatever was observed before.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsLocationDisable(@Nullable java.lang.Boolean IsLocationDisable) {
        // 0x20 is part of mask 0x60 only, so just the three views that depend on location are
        // recomputed.
        this.mIsLocationDisable = IsLocationDisable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to both includes, so their bindings run under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyView.setLifecycleOwner(lifecycleOwner);
        includeEnableLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData slots registered in executeBindings. Ids 2 and 3 are the
        // includes. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisibleFleetList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsVisibleEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutEmptyView((com.meldalin.android.databinding.LayoutEmptyFleetBinding) object, fieldId);
            case 3 :
                return onChangeIncludeEnableLocation((com.meldalin.android.databinding.IncludeEnableLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVisibleFleetList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleFleetList, int fieldId) {
        // A LiveData change arrives as field id 0 and sets 0x1. 0x1 appears only in mask 0x51, so
        // only rvFleetList's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleEmptyView, int fieldId) {
        // 0x2 appears only in mask 0x52, so only the empty-fleet include's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptyView(com.meldalin.android.databinding.LayoutEmptyFleetBinding LayoutEmptyView, int fieldId) {
        // 0x4 is not tested by any mask, so a change in this include only causes a rebind pass,
        // which flushes the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEnableLocation(com.meldalin.android.databinding.IncludeEnableLocationBinding IncludeEnableLocation, int fieldId) {
        // 0x8 is not tested by any mask either. The effect is a rebind pass that flushes the
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside one lock, so changes made during this pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.fleet.FleetViewModel vm = mVm;
        int vmIsVisibleFleetListViewGONEViewVISIBLE = 0;
        int vmIsVisibleEmptyViewViewGONEViewVISIBLE = 0;
        int isLocationDisableViewVISIBLEViewGONE = 0;
        java.lang.Boolean isLocationDisable = mIsLocationDisable;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleFleetList = null;
        java.lang.Boolean vmIsVisibleFleetListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleEmptyView = null;
        int isLocationDisableViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmIsVisibleEmptyViewGetValue = null;

        // 0x53 is the union of the two LiveData masks. The model is only consulted when vm, either
        // LiveData, or a full invalidation is dirty.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    // With a null vm the LiveData stays null. Registering null below stops any
                    // earlier observation in slot 0, and the null value unboxes to false, which
                    // hides the list.
                    if (vm != null) {
                        // read vm.isVisibleFleetList
                        vmIsVisibleFleetList = vm.isVisibleFleetList();
                    }
                    // Registering before reading the value means that any later change to this
                    // LiveData comes back through onFieldChange with local id 0.
                    updateLiveDataRegistration(0, vmIsVisibleFleetList);


                    if (vmIsVisibleFleetList != null) {
                        // read vm.isVisibleFleetList.getValue()
                        vmIsVisibleFleetListGetValue = vmIsVisibleFleetList.getValue();
                    }


                    // a null value counts as false
                    boolean vmIsVisibleFleetListGetValueBoolean = false;


                    vmIsVisibleFleetListGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleFleetListGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmIsVisibleFleetListGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // Example: getValue() returns null, safeUnbox gives false, and rvFleetList
                    // becomes GONE. If it returns Boolean.TRUE, the list becomes VISIBLE.
                    vmIsVisibleFleetListViewGONEViewVISIBLE = ((vmIsVisibleFleetListGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.isVisibleEmptyView
                        vmIsVisibleEmptyView = vm.isVisibleEmptyView();
                    }
                    // Same pattern as the fleet list, using local id 1, so changes come back
                    // through onChangeVmIsVisibleEmptyView.
                    updateLiveDataRegistration(1, vmIsVisibleEmptyView);


                    if (vmIsVisibleEmptyView != null) {
                        // read vm.isVisibleEmptyView.getValue()
                        vmIsVisibleEmptyViewGetValue = vmIsVisibleEmptyView.getValue();
                    }


                    boolean vmIsVisibleEmptyViewGetValueBoolean = false;


                    vmIsVisibleEmptyViewGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleEmptyViewGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmIsVisibleEmptyViewGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    vmIsVisibleEmptyViewViewGONEViewVISIBLE = ((vmIsVisibleEmptyViewGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                boolean isLocationDisableBoolean = false;


                // Example: setIsLocationDisable(true) makes the enable-location include VISIBLE
                // and both rows GONE. Passing false or null gives the reverse.
                isLocationDisableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable);
            if((dirtyFlags & 0x60L) != 0) {
                if(isLocationDisableBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // the location prompt shows only while location is disabled
                isLocationDisableViewVISIBLEViewGONE = ((isLocationDisableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The inverse value is shared by llEmptyView and llFleetCode, so the two rows
                // always have the same visibility.
                isLocationDisableViewGONEViewVISIBLE = ((isLocationDisableBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The back listener is attached once, on a pass with 0x40, through includeAppbar's own
            // onBackClickListener method.
            this.includeAppbar.onBackClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeEnableLocation.getRoot().setVisibility(isLocationDisableViewVISIBLEViewGONE);
            // llEmptyView depends only on the location flag, while the empty-fleet include inside
            // it depends on vm.isVisibleEmptyView. The empty state shows only when both allow it.
            this.llEmptyView.setVisibility(isLocationDisableViewGONEViewVISIBLE);
            this.llFleetCode.setVisibility(isLocationDisableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.layoutEmptyView.getRoot().setVisibility(vmIsVisibleEmptyViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.rvFleetList.setVisibility(vmIsVisibleFleetListViewGONEViewVISIBLE);
        }
        // The included bindings are flushed after this layout's own views have been written.
        executeBindingsOn(layoutEmptyView);
        executeBindingsOn(includeEnableLocation);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meldalin.android.ui.main.menu.fleet.FleetViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read when the click happens, so a back click before setVm, or with a null model,
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVisibleFleetList
        flag 1 (0x2L): vm.isVisibleEmptyView
        flag 2 (0x4L): layoutEmptyView
        flag 3 (0x8L): includeEnableLocation
        flag 4 (0x10L): vm
        flag 5 (0x20L): isLocationDisable
        flag 6 (0x40L): null
        flags 7-8, 11-12 (0x80L, 0x100L, 0x800L, 0x1000L): isLocationDisable branches
        flags 9-10 (0x200L, 0x400L): vm.isVisibleEmptyView.getValue() ? View.VISIBLE : View.GONE
        flags 13-14 (0x2000L, 0x4000L): vm.isVisibleFleetList.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
