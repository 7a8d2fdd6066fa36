/*
 * Binds the ride pass screen. The plan name, the price, the monthly-price visibility and three
 * feature rows come from plain variables set on the binding. The ride pass message, the purchase
 * policy text and the second feature row's title come from three LiveData fields of a
 * RidePassViewModel. Most setters store their value, set their own bit in mDirtyFlags and request
 * a rebind, while LiveData changes set bits 0x1, 0x2 and 0x4 through onFieldChange.
 * executeBindings takes and clears the bits under the lock, recomputes only the values whose masks
 * match and pushes them into the views. Three click sources lead back to the view model: back,
 * payment mode and extend/cancel.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityRidepassBindingImpl extends ActivityRidepassBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 12–27 of the bindings array. Slots 0–11 are not listed
        // here; they are the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMembershipPlan, 12);
        sViewsWithIds.put(R.id.appCompatImageView, 13);
        sViewsWithIds.put(R.id.rvMembershipPlan, 14);
        sViewsWithIds.put(R.id.layoutRidePassDetails, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.layoutRidePass, 17);
        sViewsWithIds.put(R.id.imgExpire, 18);
        sViewsWithIds.put(R.id.txtExpireDate, 19);
        sViewsWithIds.put(R.id.txtExpireTime, 20);
        sViewsWithIds.put(R.id.imgRideTaken, 21);
        sViewsWithIds.put(R.id.txtRideTaken, 22);
        sViewsWithIds.put(R.id.txtMoneySave, 23);
        sViewsWithIds.put(R.id.imgMoneySaved, 24);
        sViewsWithIds.put(R.id.txtMoneySaved, 25);
        sViewsWithIds.put(R.id.txtWhatGet, 26);
        sViewsWithIds.put(R.id.viewSpace, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRidepassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size, covering indices 0–27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityRidepassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 is txtRidePassMsg, 1 is
        // txtReservationPolicy and 2 is txtUnlimitedTitle, matching onFieldChange and
        // executeBindings. The indices cast here must agree with sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.meldalin.android.view.CustomMaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[6]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[7]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.Space) bindings[27]
            );
        // Clears the tags of the twelve views in slots 0–11 before setRootTag ties the root view
        // to this binding.
        this.btnExtendCancel.setTag(null);
        this.btnPaymentType.setTag(null);
        this.includeAppbar.setTag(null);
        this.layoutFeature1.setTag(null);
        this.layoutFeature2.setTag(null);
        this.layoutFeature3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPlanName.setTag(null);
        this.txtPlanPrice.setTag(null);
        this.txtPricePerMonth.setTag(null);
        this.txtPurchasePolicy.setTag(null);
        this.txtRidePassMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback89 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-pass bit and appears in every mask that executeBindings tests.
                // This single assignment therefore makes the next pass refresh every view and
                // attach every listener.
                mDirtyFlags = 0x800L;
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
        // Variable ids: 68 is vm, 39, 38 and 37 are the three feature flags, 65 is the price, 5 is
        // the button text, 64 is the name and 46 is the month flag; unknown ids return false. The
        // boolean casts unbox their argument, so passing null for any of the four flags throws a
        // NullPointerException.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel) variable);
        }
        else if (39 == variableId) {
            setIsShowFeatures3((boolean) variable);
        }
        else if (65 == variableId) {
            setPlanPrice((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsShowFeatures2((boolean) variable);
        }
        else if (37 == variableId) {
            setIsShowFeatures1((boolean) variable);
        }
        else if (46 == variableId) {
            setIsShowMonth((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x809, 0x80a and 0x80c. Replacing vm therefore makes the next
            // pass fetch all three LiveData fields from the new view model and move the observers
            // to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsShowFeatures3(boolean IsShowFeatures3) {
        this.mIsShowFeatures3 = IsShowFeatures3;
        synchronized(this) {
            // 0x10 drives only the feature 3 visibility (mask 0x810).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPlanPrice(@Nullable java.lang.String PlanPrice) {
        this.mPlanPrice = PlanPrice;
        synchronized(this) {
            // 0x20 drives only txtPlanPrice (mask 0x820).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String buttonText) {
        this.mButtonText = buttonText;
    }
    @Override
    public void setPlanName(@Nullable java.lang.String PlanName) {
        this.mPlanName = PlanName;
        synchronized(this) {
            // 0x80 drives only txtPlanName (mask 0x880).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsShowFeatures2(boolean IsShowFeatures2) {
        this.mIsShowFeatures2 = IsShowFeatures2;
        synchronized(this) {
            // 0x100 drives only the feature 2 visibility (mask 0x900).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsShowFeatures1(boolean IsShowFeatures1) {
        this.mIsShowFeatures1 = IsShowFeatures1;
        synchronized(this) {
            // 0x200 drives only the feature 1 visibility (mask 0xa00).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsShowMonth(boolean IsShowMonth) {
        this.mIsShowMonth = IsShowMonth;
        synchronized(this) {
            // 0x400 drives only the txtPricePerMonth visibility (mask 0xc00).
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to fieldId 0, a change of the LiveData value. It sets the bit
        // for its own text: 0x1 for the message, 0x2 for the policy and 0x4 for the feature 2
        // title.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtRidePassMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTxtReservationPolicy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTxtUnlimitedTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtRidePassMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtRidePassMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTxtReservationPolicy(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtReservationPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTxtUnlimitedTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtUnlimitedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set by a change during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtUnlimitedTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtRidePassMsg = null;
        int layoutFeature3Visibility = 0;
        com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;
        int layoutFeature1Visibility = 0;
        int txtPricePerMonthAndroidVisibilityIsShowMonth8ViewVISIBLE = 0;
        boolean isShowFeatures3 = mIsShowFeatures3;
        int layoutFeature2Visibility = 0;
        java.lang.String planPrice = mPlanPrice;
        java.lang.String planName = mPlanName;
        boolean isShowFeatures2 = mIsShowFeatures2;
        boolean isShowFeatures1 = mIsShowFeatures1;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtReservationPolicy = null;
        java.lang.String vmTxtRidePassMsgGetValue = null;
        boolean isShowMonth = mIsShowMonth;
        java.lang.String vmTxtUnlimitedTitleGetValue = null;
        java.lang.String vmTxtReservationPolicyGetValue = null;

        // 0x809 = 0x1 (message changed) | 0x8 (vm replaced) | 0x800 (full pass). For example, a
        // change to txtReservationPolicy alone leaves flags 0x2, so this block and the 0x80c block
        // are skipped and only the 0x80a block reads a value.
        if ((dirtyFlags & 0x809L) != 0) {



                if (vm != null) {
                    // read vm.txtRidePassMsg
                    vmTxtRidePassMsg = vm.getTxtRidePassMsg();
                }
                // Runs even with a null LiveData, so an observer left on a previous view model is
                // dropped and slot 0 follows the current one.
                updateLiveDataRegistration(0, vmTxtRidePassMsg);


                if (vmTxtRidePassMsg != null) {
                    // read vm.txtRidePassMsg.getValue()
                    vmTxtRidePassMsgGetValue = vmTxtRidePassMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x80aL) != 0) {



                if (vm != null) {
                    // read vm.txtReservationPolicy
                    vmTxtReservationPolicy = vm.getTxtReservationPolicy();
                }
                updateLiveDataRegistration(1, vmTxtReservationPolicy);


                if (vmTxtReservationPolicy != null) {
                    // read vm.txtReservationPolicy.getValue()
                    vmTxtReservationPolicyGetValue = vmTxtReservationPolicy.getValue();
                }
        }
        // 0x80c swaps in bit 0x4, the feature 2 title, for the same pattern on slot 2.
        if ((dirtyFlags & 0x80cL) != 0) {



                if (vm != null) {
                    // read vm.txtUnlimitedTitle
                    vmTxtUnlimitedTitle = vm.getTxtUnlimitedTitle();
                }
                updateLiveDataRegistration(2, vmTxtUnlimitedTitle);


                if (vmTxtUnlimitedTitle != null) {
                    // read vm.txtUnlimitedTitle.getValue()
                    vmTxtUnlimitedTitleGetValue = vmTxtUnlimitedTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // Records which branch was taken in bit 0x8000 or 0x4000 of the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x810L) != 0) {
                if(isShowFeatures3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read isShowFeatures3 ? View.VISIBLE : View.GONE
                layoutFeature3Visibility = ((isShowFeatures3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x900L) != 0) {

            if((dirtyFlags & 0x900L) != 0) {
                if(isShowFeatures2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isShowFeatures2 ? View.VISIBLE : View.GONE
                layoutFeature2Visibility = ((isShowFeatures2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            if((dirtyFlags & 0xa00L) != 0) {
                if(isShowFeatures1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read isShowFeatures1 ? View.VISIBLE : View.GONE
                layoutFeature1Visibility = ((isShowFeatures1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsShowMonth(true) alone leaves flags 0x400. Only this block and the
        // txtPricePerMonth update under 0xc00 then run, giving View.VISIBLE, and every other view
        // keeps what it showed.
        if ((dirtyFlags & 0xc00L) != 0) {

            if((dirtyFlags & 0xc00L) != 0) {
                if(isShowMonth) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read isShowMonth ? View.VISIBLE : View.GONE
                txtPricePerMonthAndroidVisibilityIsShowMonth8ViewVISIBLE = ((isShowMonth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callback fields are final, so their listeners are attached only on the full pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnExtendCancel.setOnClickListener(mCallback91);
            this.btnPaymentType.onClickListener(mCallback90);
            this.includeAppbar.onBackClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.layoutFeature1.setVisibility(layoutFeature1Visibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.layoutFeature2.setVisibility(layoutFeature2Visibility);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            // The second feature row also shows the view model's txtUnlimitedTitle value as its
            // title. A null vm or LiveData gives a null title here.
            this.layoutFeature2.planTitleText(vmTxtUnlimitedTitleGetValue);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.layoutFeature3.setVisibility(layoutFeature3Visibility);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Plain variables get no null check; a null planName is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanName, planName);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlanPrice, planPrice);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            this.txtPricePerMonth.setVisibility(txtPricePerMonthAndroidVisibilityIsShowMonth8ViewVISIBLE);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPurchasePolicy, vmTxtReservationPolicyGetValue);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRidePassMsg, vmTxtRidePassMsgGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;



        // Each case reads the vm snapshot once and ignores the click when no view model is bound.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onPaymentModePressedEvent();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCancelExtendEvent();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBackPressed();
                }
                break;
            }
        }
    }
}
