/*
 * Binds the main screen layout to a MainViewModel and four Boolean flags. It also owns four
 * included layouts, whose bindings it invalidates, rebinds and gives the same lifecycle owner.
 * Setters and observed-field changes each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then reads the view model's notification adapter
 * and its isShowGps LiveData. It turns the flags into VISIBLE or GONE on four views, attaches six
 * click forwarders on a full rebind, and finally rebinds the included layouts. Clicks come back
 * through _internalCallbackOnClick by source id and go to the view model held at click time.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots in all. Each setIncludes entry names the parent slot holding the
        // included layouts and the slots their bindings take. Slot 1 holds the docking and vehicle
        // sheets at 13 and 14, slot 3 holds the notification layout at 12, and slot 11 holds the
        // home layout at 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_docking_station", "bottom_sheet_vehicle_station"},
            new int[] {13, 14},
            new int[] {com.meldalin.android.R.layout.bottom_sheet_docking_station, com.meldalin.android.R.layout.bottom_sheet_vehicle_station});
        sIncludes.setIncludes(3, 
            new String[] {"include_notification"},
            new int[] {12},
            new int[] {com.meldalin.android.R.layout.include_notification});
        sIncludes.setIncludes(11, 
            new String[] {"include_home"},
            new int[] {15},
            new int[] {com.meldalin.android.R.layout.include_home});
        // Views found by id take slots 16 to 20, after the cast views and the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.map, 16);
        sViewsWithIds.put(com.meldalin.android.R.id.lnrNotification, 17);
        sViewsWithIds.put(com.meldalin.android.R.id.notificationLayout, 18);
        sViewsWithIds.put(com.meldalin.android.R.id.guideline2, 19);
        sViewsWithIds.put(com.meldalin.android.R.id.lntButton, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback109;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, numbered as onFieldChange dispatches them: 0
        // docking sheet, 1 home, 2 notification, 3 the isShowGps LiveData, 4 vehicle sheet.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.meldalin.android.view.CustomGeofenceDetailsView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.meldalin.android.databinding.BottomSheetDockingStationBinding) bindings[13]
            , (com.meldalin.android.databinding.IncludeHomeBinding) bindings[15]
            , (com.meldalin.android.databinding.IncludeNotificationBinding) bindings[12]
            , (com.meldalin.android.databinding.BottomSheetVehicleStationBinding) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.btnGetStarted.setTag(null);
        this.btnGps.setTag(null);
        this.btnHelp.setTag(null);
        this.btnMenu.setTag(null);
        this.btnRide.setTag(null);
        this.customGeoFenceDetailsView.setTag(null);
        this.drawer.setTag(null);
        this.imgLogo.setTag(null);
        // Makes each included binding a child of this one, so its rebinds are driven from here;
        // executeBindings runs them with executeBindingsOn.
        setContainedBinding(this.includeDockingLayout);
        setContainedBinding(this.includeHome);
        setContainedBinding(this.includeNotification);
        setContainedBinding(this.includeVehicles);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.navigation.setTag(null);
        this.rcvNotification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback110 = new com.meldalin.android.generated.callback.OnClickListener(this, 6);
        mCallback108 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback105 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.meldalin.android.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier setter bits are replaced by 0x400. Every
                // mask tested in executeBindings includes 0x400, so all values are still
                // recomputed from the current fields.
                mDirtyFlags = 0x400L;
        }
        // Each included layout is invalidated too, so a full rebind reaches the whole tree.
        includeNotification.invalidateAll();
        includeDockingLayout.invalidateAll();
        includeVehicles.invalidateAll();
        includeHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout counts as pending here, because executeBindings also
        // runs the included bindings.
        if (includeNotification.hasPendingBindings()) {
            return true;
        }
        if (includeDockingLayout.hasPendingBindings()) {
            return true;
        }
        if (includeVehicles.hasPendingBindings()) {
            return true;
        }
        if (includeHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 68 view model, 51 isShowRide, 40 isShowGeoFence, 44 isShowLogo, 53
        // isShowStart. Any other id returns false. Each cast throws ClassCastException on a wrong
        // type, while null is accepted for every variable.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.MainViewModel) variable);
        }
        else if (51 == variableId) {
            setIsShowRide((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setIsShowGeoFence((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsShowLogo((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setIsShowStart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 reruns the view-model block in executeBindings, which rereads the adapter and
            // moves the isShowGps observer to the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsShowRide(@Nullable java.lang.Boolean IsShowRide) {
        this.mIsShowRide = IsShowRide;
        synchronized(this) {
            // 0x40 on its own recomputes only btnRide's visibility, through mask 0x440.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsShowGeoFence(@Nullable java.lang.Boolean IsShowGeoFence) {
        this.mIsShowGeoFence = IsShowGeoFence;
    }
    @Override
    public void setIsShowLogo(@Nullable java.lang.Boolean IsShowLogo) {
        this.mIsShowLogo = IsShowLogo;
        synchronized(this) {
            // 0x100 on its own recomputes only imgLogo's visibility, through mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsShowStart(@Nullable java.lang.Boolean IsShowStart) {
        this.mIsShowStart = IsShowStart;
        synchronized(this) {
            // 0x200 on its own recomputes only btnGetStarted's visibility, through mask 0x600.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, which LiveData expressions inside them need in
        // order to observe.
        super.setLifecycleOwner(lifecycleOwner);
        includeNotification.setLifecycleOwner(lifecycleOwner);
        includeDockingLayout.setLifecycleOwner(lifecycleOwner);
        includeVehicles.setLifecycleOwner(lifecycleOwner);
        includeHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field number; a number outside 0 to 4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDockingLayout((com.meldalin.android.databinding.BottomSheetDockingStationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHome((com.meldalin.android.databinding.IncludeHomeBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNotification((com.meldalin.android.databinding.IncludeNotificationBinding) object, fieldId);
            case 3 :
                return onChangeVmIsShowGps((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeVehicles((com.meldalin.android.databinding.BottomSheetVehicleStationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDockingLayout(com.meldalin.android.databinding.BottomSheetDockingStationBinding IncludeDockingLayout, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets the bit; other field ids return
        // false. No mask in executeBindings tests 0x1, 0x2, 0x4 or 0x10, so changes in the
        // included layouts rebind no view of this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHome(com.meldalin.android.databinding.IncludeHomeBinding IncludeHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNotification(com.meldalin.android.databinding.IncludeNotificationBinding IncludeNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowGps(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowGps, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets 0x8. That bit is part of mask
        // 0x428, so the next pass recomputes btnGps.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVehicles(com.meldalin.android.databinding.BottomSheetVehicleStationBinding IncludeVehicles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.MainViewModel vm = mVm;
        java.lang.Boolean isShowRide = mIsShowRide;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowGps = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsShowRide = false;
        com.meldalin.android.adapter.NotificationAdapter vmAdapterNotification = null;
        java.lang.Boolean isShowLogo = mIsShowLogo;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLogo = false;
        java.lang.Boolean vmIsShowGpsGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsShowStart = false;
        int vmIsShowGpsGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean isShowStart = mIsShowStart;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowLogoViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowRideViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowStartViewVISIBLEViewGONE = 0;

        // 0x428 covers a full rebind, a new view model or a new isShowGps value. For dirty 0x8
        // alone the adapter is not reread and stays null, but the adapter binding below is skipped
        // too, because 0x420 is not set.
        if ((dirtyFlags & 0x428L) != 0) {


            if ((dirtyFlags & 0x420L) != 0) {

                if (vm != null) {
                    // read vm.adapterNotification
                    vmAdapterNotification = vm.getAdapterNotification();
                }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                if (vm != null) {
                    // read vm.isShowGps
                    vmIsShowGps = vm.isShowGps();
                }
            }
            // Moves the observer for local field 3 onto the LiveData the model now returns. With a
            // null model or null LiveData the old registration is dropped and btnGps ends up GONE.
            updateLiveDataRegistration(3, vmIsShowGps);


            if (vmIsShowGps != null) {
                // read vm.isShowGps.getValue()
                vmIsShowGpsGetValue = vmIsShowGps.getValue();
            }

                // safeUnbox turns a null Boolean into false, so an unset value hides the button:
                // null gives false and View.GONE, while true gives View.VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxIsShowRide = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowGpsGetValue);
            if((dirtyFlags & 0x428L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowRide) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowGps.getValue()) ? View.VISIBLE : View.GONE
                vmIsShowGpsGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowRide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // The same local is reused for isShowRide. The GPS result is already held in its
                // own int, so btnGps is not affected.
                androidxDatabindingViewDataBindingSafeUnboxIsShowRide = androidx.databinding.ViewDataBinding.safeUnbox(isShowRide);
            if((dirtyFlags & 0x440L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowRide) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRide) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowRideViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowRide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x500L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsShowLogo = androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo);
            if((dirtyFlags & 0x500L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowLogo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowLogoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsShowStart = androidx.databinding.ViewDataBinding.safeUnbox(isShowStart);
            if((dirtyFlags & 0x600L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowStart) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowStart) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowStartViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view write sits under the same mask that computed its value. The int defaults are
        // 0, which equals View.VISIBLE, so writing them outside their mask would show the views.
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnGetStarted.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            this.btnGps.setVisibility(vmIsShowGpsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.btnRide.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowRideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.imgLogo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowLogoViewVISIBLEViewGONE);
        }
        // The constructor's invalidateAll guarantees that the first pass takes this branch and
        // attaches every listener.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnGetStarted.setOnClickListener(mCallback109);
            this.btnGps.setOnClickListener(mCallback107);
            this.btnHelp.setOnClickListener(mCallback106);
            this.btnMenu.setOnClickListener(mCallback108);
            this.btnRide.setOnClickListener(mCallback110);
            this.customGeoFenceDetailsView.onCloseClickListener(mCallback105);
        }
        // Runs when the view model changes or on a full rebind; with a null vm the adapter
        // argument is null.
        if ((dirtyFlags & 0x420L) != 0) {

            com.meldalin.android.utility.BindingAdapterExtensionKt.notificationAdapter(this.rcvNotification, vmAdapterNotification);
        }
        // Included layouts are handed to executeBindingsOn at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(includeNotification);
        executeBindingsOn(includeDockingLayout);
        executeBindingsOn(includeVehicles);
        executeBindingsOn(includeHome);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;
        // vm != null
        boolean vmJavaLangObjectNull5 = false;
        // vm
        com.meldalin.android.ui.main.MainViewModel vm = mVm;



        // mVm is read once per click. A null model makes each case do nothing, and ids outside 1
        // to 6 match no case.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onHelpEvent();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.onCloseCustomGeofenceDetailsView();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {



                    vm.onSignUpAccount();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {



                    vm.onMenuClickAccount();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull4 = (vm) != (null);
                if (vmJavaLangObjectNull4) {



                    vm.onGPSClickEvent();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull5 = (vm) != (null);
                if (vmJavaLangObjectNull5) {



                    vm.onRideEvent();
                }
                break;
            }
        }
    }
}
