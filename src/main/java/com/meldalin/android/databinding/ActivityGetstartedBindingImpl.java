package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Binding for activity_getstarted: the email field shows when riders register by email, the
 * phone field otherwise; back, the dial code and Log In go to the view model.
 */
public class ActivityGetstartedBindingImpl extends ActivityGetstartedBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chkBoxUrl, 5);
        sViewsWithIds.put(R.id.txtHaveAccount, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGetstartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGetstartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.meldalin.android.view.MultiClickTextView) bindings[6]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[2]
            , (com.meldalin.android.view.CustomPhoneNumberWithLabel) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnLogIn.setTag(null);
        this.txtInputEmail.setTag(null);
        this.txtInputPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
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
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.getstarted.GetStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.getstarted.GetStartedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.meldalin.android.ui.getstarted.GetStartedViewModel vm = mVm;
        boolean vmCheckUserRegisterByEmail = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.checkUserRegisterByEmail()
                vmCheckUserRegisterByEmail = vm.checkUserRegisterByEmail();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.onClickListener(mCallback1);
            this.txtInputPhone.onClickListener(mCallback2);
            this.btnLogIn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtInputEmail.setVisibility((vmCheckUserRegisterByEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtInputPhone.setVisibility((vmCheckUserRegisterByEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.meldalin.android.ui.getstarted.GetStartedViewModel vm = mVm;
        switch(sourceId) {
            case 1: {
                // vm.onBackPressed()
                if (vm != null) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm.onPrefixText()
                if (vm != null) {
                    vm.onPrefixText();
                }
                break;
            }
            case 3: {
                // vm.onLogIn()
                if (vm != null) {
                    vm.onLogIn();
                }
                break;
            }
        }
    }
}
