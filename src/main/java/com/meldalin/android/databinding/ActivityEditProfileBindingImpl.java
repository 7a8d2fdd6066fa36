/*
 * Connects the edit profile layout to its view model and two visibility flags. Each setter stores
 * its value, sets its own dirty bit under the lock (email 0x1, phone 0x2, view model 0x4) and
 * requests a rebind; invalidateAll sets 0x8. executeBindings attaches the seven click listeners
 * only on a full rebind. It updates each note's visibility when that note's bit or 0x8 is set.
 * Every listener routes to _internalCallbackOnClick, which picks the view model action by source
 * id.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.editprofile.EditProfileViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;

/**
 * Binding for activity_edit_profile: the photo, name, email and phone fields, the notification
 * switches with their "not verified" notes, change password and save.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id at slots 10 to 15. Slots 0 to 9 hold the root and the views
        // mapped by binding tag, sixteen slots in all.
        sViewsWithIds.put(R.id.txtProfileDetails, 10);
        sViewsWithIds.put(R.id.txtInputName, 11);
        sViewsWithIds.put(R.id.txtInputEmail, 12);
        sViewsWithIds.put(R.id.lnrSendNotification, 13);
        sViewsWithIds.put(R.id.swEmail, 14);
        sViewsWithIds.put(R.id.swSms, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each listener carries the source id that matches its field number, 1 to 7, and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides which view fills each field. For example, slot 6 becomes
        // txtEmailMessage and slot 7 becomes txtPhoneMessage, so the visibility updates reach the
        // right notes.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialButton) bindings[9], (SimpleDraweeView) bindings[3], (CustomAppToolBar) bindings[1], (LinearLayout) bindings[13], (SwitchCompat) bindings[14], (SwitchCompat) bindings[15], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (CustomEditTextWithLabel) bindings[12], (CustomEditTextWithLabel) bindings[11], (CustomPhoneNumberWithLabel) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[5]);
        this.btnBack.setTag(null);
        this.btnSaveChanges.setTag(null);
        this.imgProfile.setTag(null);
        this.includeAppbar.setTag(null);
        this.txtChangePassword.setTag(null);
        this.txtEmailMessage.setTag(null);
        this.txtInputPhone.setTag(null);
        this.txtPhoneMessage.setTag(null);
        this.txtResendEmail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit. It matches both masks 0x9 and 0xa, so a full rebind
            // refreshes both notes as well as the listeners.
            mDirtyFlags = 0x8L;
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
        // Id 29 goes to the email flag, 48 to the phone flag and 68 to the view model. A null
        // value passes each cast, while a value of the wrong type throws ClassCastException.
        if (29 == variableId) {
            setIsShowEmailMessage((Boolean) variable);
            return true;
        }
        if (48 == variableId) {
            setIsShowPhoneMessage((Boolean) variable);
            return true;
        }
        if (68 == variableId) {
            setVm((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsShowEmailMessage(@Nullable Boolean IsShowEmailMessage) {
        this.mIsShowEmailMessage = IsShowEmailMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setIsShowPhoneMessage(@Nullable Boolean IsShowPhoneMessage) {
        this.mIsShowPhoneMessage = IsShowPhoneMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        Boolean isShowEmailMessage = mIsShowEmailMessage;
        Boolean isShowPhoneMessage = mIsShowPhoneMessage;
        EditProfileViewModel vm = mVm;
        // Listeners are wired only on a full rebind. A new view model (0x4) does not rewire them,
        // because clicks read mVm when they happen.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
            this.btnBack.setOnClickListener(mCallback2);
            this.imgProfile.setOnClickListener(mCallback3);
            this.txtInputPhone.onClickListener(mCallback4);
            this.txtResendEmail.setOnClickListener(mCallback5);
            this.txtChangePassword.setOnClickListener(mCallback6);
            this.btnSaveChanges.setOnClickListener(mCallback7);
        }
        // Mask 0x9 is the email bit plus the full-rebind bit. safeUnbox turns null into false, so
        // flags 0x1 with a null flag hide the note with GONE, which also frees its space.
        if ((dirtyFlags & 0x9L) != 0) this.txtEmailMessage.setVisibility(safeUnbox(isShowEmailMessage) ? View.VISIBLE : View.GONE);
        // Mask 0xa pairs the phone bit 0x2 with 0x8. A change to the email flag alone gives 0x1 &
        // 0xa = 0 and leaves this view untouched.
        if ((dirtyFlags & 0xaL) != 0) this.txtPhoneMessage.setVisibility(safeUnbox(isShowPhoneMessage) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EditProfileViewModel vm = mVm;
        // With no view model set, every click is dropped.
        if (vm == null) return;
        switch (sourceId) {
            // Sources 1 and 2, the toolbar back and the separate back icon, both call
            // onBackPressed.
            case 1: vm.onBackPressed(); break;
            case 2: vm.onBackPressed(); break;
            case 3: vm.onChangeProfile(); break;
            case 4: vm.onPrefixText(); break;
            case 5: vm.onResendEmail(); break;
            case 6: vm.onChangePassword(); break;
            case 7: vm.onSaveChange(); break;
        }
    }
}
