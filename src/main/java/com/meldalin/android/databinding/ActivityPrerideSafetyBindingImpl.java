/*
 * Binds the pre-ride safety screen's layout to a PreRideSafetyViewModel and a displayText string,
 * with a two-way binding on the checkbox. The view model's checkedValue LiveData, observed in
 * field slot 0, decides both the checkbox state and whether the continue button is enabled. When
 * the user toggles the box, chkBoxUrlandroidCheckedAttrChanged writes the new state back into that
 * LiveData, and the change flows through onChangeVmCheckedValue and executeBindings again. Setters
 * and the observer set bits in mDirtyFlags under the object's lock, and executeBindings applies
 * only the parts those bits cover. Back and continue clicks are forwarded to the view model
 * through _internalCallbackOnClick.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityPrerideSafetyBindingImpl extends ActivityPrerideSafetyBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views in slots 4 and 5; slots 0 to 3 are the root and the three bound views cast
        // in the constructor.
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener chkBoxUrlandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the checkbox's checked state changes. It reads the state from the view and
        // stores it in vm.checkedValue, doing nothing when vm or the LiveData is null. Storing the
        // value notifies the observer in slot 0, so the same state comes back through
        // executeBindings, where setChecked leaves the box alone if it already matches; that ends
        // the round trip.
        @Override
        public void onChange() {
            // Inverse of vm.checkedValue.getValue()
            //         is vm.checkedValue.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = chkBoxUrl.isChecked();
            // localize variables for thread safety
            // vm.checkedValue
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedValue = null;
            // vm.checkedValue != null
            boolean vmCheckedValueJavaLangObjectNull = false;
            // vm
            com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckedValue = vm.getCheckedValue();

                vmCheckedValueJavaLangObjectNull = (vmCheckedValue) != (null);
                if (vmCheckedValueJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the checked-change callback
                    // that drives this listener is delivered there.
                    vmCheckedValue.setValue(((java.lang.Boolean) (callbackArg0)));
                }
            }
        }
    };

    public ActivityPrerideSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrerideSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable field slot 0 for vm.checkedValue.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.chkBoxUrl.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 checkedValue, 0x2 vm, 0x4 displayText, 0x8 full invalidation; 0x10 and
                // 0x20 are set only on the local copy in executeBindings. Every block's mask
                // includes 0x8, so this one bit redoes all of them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 68 and 8; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 68 is the binding id of vm, 8 the one of displayText
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel) variable);
        }
        else if (8 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Picked up by the 0xb blocks, which re-read checkedValue from the new view model and
            // re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            // Picked up by the 0xc block, which sets the checkbox label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckedValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckedValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCheckedValue, int fieldId) {
        // fieldId 0 signals a new value in the LiveData; returning true makes the base class
        // schedule a rebind, in which bit 0x1 re-reads it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCheckedValue = null;
        java.lang.Boolean vmCheckedValueGetValue = null;
        boolean vmCheckedValueBoolean = false;
        java.lang.String displayText = mDisplayText;

        // 0xb is 0x8, 0x2 or 0x1, so the checked state is re-read on a full invalidation, a new
        // view model or a new checkedValue.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.checkedValue
                    vmCheckedValue = vm.getCheckedValue();
                }
                // Called even with null, which leaves slot 0 observing nothing; otherwise the
                // observer moves to the current LiveData.
                updateLiveDataRegistration(0, vmCheckedValue);


                if (vmCheckedValue != null) {
                    // read vm.checkedValue.getValue()
                    vmCheckedValueGetValue = vmCheckedValue.getValue();
                }


                // read vm.checkedValue.getValue()
                vmCheckedValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedValueGetValue);
            // safeUnbox above maps a null value to false; the branch taken is then recorded in the
            // local flags, 0x20 for true and 0x10 for false.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmCheckedValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xc is 0x8 or 0x4, so the label follows displayText; a null string clears it.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkBoxUrl, displayText);
        }
        // Continue is enabled only while the box is checked. For example, a checkedValue of null
        // or FALSE unboxes to false, which disables the button and unticks the box.
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnContinue.setEnabled(vmCheckedValueBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkBoxUrl, vmCheckedValueBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback3);
            // Attaches the inverse listener with no separate OnCheckedChangeListener; this happens
            // once, on the full invalidation, because the listener reads mVm each time it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkBoxUrl, (android.widget.CompoundButton.OnCheckedChangeListener)null, chkBoxUrlandroidCheckedAttrChanged);
            this.includeAppbar.onBackClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;



        // Unknown source ids do nothing, and a null view model turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // vm.onBackPressed()
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm.onContinue()
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {


                    vm.onContinue();
                }
                break;
            }
        }
    }
}
