package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Binding for activity_edit_profile: the photo, name, email and phone fields, the notification
 * switches with their "not verified" notes, change password and save.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtProfileDetails, 10);
        sViewsWithIds.put(R.id.txtInputName, 11);
        sViewsWithIds.put(R.id.txtInputEmail, 12);
        sViewsWithIds.put(R.id.lnrSendNotification, 13);
        sViewsWithIds.put(R.id.swEmail, 14);
        sViewsWithIds.put(R.id.swSms, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[12]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[11]
            , (com.meldalin.android.view.CustomPhoneNumberWithLabel) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnBack.setTag(null);
        this.btnSaveChanges.setTag(null);
        this.imgProfile.setTag(null);
        this.includeAppbar.setTag(null);
        this.txtChangePassword.setTag(null);
        this.txtEmailMessage.setTag(null);
        this.txtInputPhone.setTag(null);
        this.txtPhoneMessage.setTag(null);
        this.txtResendEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.meldalin.android.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.meldalin.android.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.meldalin.android.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (29 == variableId) {
            setIsShowEmailMessage((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setIsShowPhoneMessage((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setVm((com.meldalin.android.ui.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowEmailMessage(@Nullable java.lang.Boolean IsShowEmailMessage) {
        this.mIsShowEmailMessage = IsShowEmailMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsShowPhoneMessage(@Nullable java.lang.Boolean IsShowPhoneMessage) {
        this.mIsShowPhoneMessage = IsShowPhoneMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.editprofile.EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.Boolean isShowEmailMessage = mIsShowEmailMessage;
        java.lang.Boolean isShowPhoneMessage = mIsShowPhoneMessage;
        com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
            this.btnBack.setOnClickListener(mCallback2);
            this.imgProfile.setOnClickListener(mCallback3);
            this.txtInputPhone.onClickListener(mCallback4);
            this.txtResendEmail.setOnClickListener(mCallback5);
            this.txtChangePassword.setOnClickListener(mCallback6);
            this.btnSaveChanges.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.txtEmailMessage.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isShowEmailMessage)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.txtPhoneMessage.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(isShowPhoneMessage)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
        switch(sourceId) {
            case 1: {
                // vm.onBackPressed()
                if (vm != null) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm.onBackPressed()
                if (vm != null) {
                    vm.onBackPressed();
                }
                break;
            }
            case 3: {
                // vm.onChangeProfile()
                if (vm != null) {
                    vm.onChangeProfile();
                }
                break;
            }
            case 4: {
                // vm.onPrefixText()
                if (vm != null) {
                    vm.onPrefixText();
                }
                break;
            }
            case 5: {
                // vm.onResendEmail()
                if (vm != null) {
                    vm.onResendEmail();
                }
                break;
            }
            case 6: {
                // vm.onChangePassword()
                if (vm != null) {
                    vm.onChangePassword();
                }
                break;
            }
            case 7: {
                // vm.onSaveChange()
                if (vm != null) {
                    vm.onSaveChange();
                }
                break;
            }
        }
    }
}
