/*
 * Wires the show-profile views to ShowProfileViewModel through click callbacks. The constructor
 * maps the layout's views into a nine-slot array and hands them to the base class. It then builds
 * four OnClickListener objects numbered 1 to 4 and marks everything dirty. executeBindings
 * attaches those listeners when the full-refresh bit is set. Each click then lands in
 * _internalCallbackOnClick, which picks the view-model method by that number. mDirtyFlags is the
 * shared state: setters and invalidateAll set bits under the object lock, and executeBindings
 * reads and clears them.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.showprofile.ShowProfileViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_show_profile: the rider's photo, name, email and phone; edit, resend the
 * verification link and delete the account.
 */
public class ActivityShowProfileBindingImpl extends ActivityShowProfileBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take slots 5 to 8 in the array that
        // mapBindings fills. Slots 0 to 4 go to the root and the four views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.txtName, 6);
        sViewsWithIds.put(R.id.txtEmail, 7);
        sViewsWithIds.put(R.id.txtPhone, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 means vm changed and 0x2 means full refresh. The initial -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShowProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: btnDeleteAccount comes from slot 4 and btnEditProfile
        // from slot 3. The slot indexes above and the casts here must agree.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (SimpleDraweeView) bindings[5], (CustomAppToolBar) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2]);
        this.btnDeleteAccount.setTag(null);
        this.btnEditProfile.setTag(null);
        this.includeAppbar.setTag(null);
        this.txtResendVerification.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on; 1 is the toolbar back action.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs after the listeners exist, so the first executeBindings has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit. executeBindings only tests 0x2,
            // so nothing is lost.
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
        // 68 is the only id accepted; any other id returns false and the value is ignored.
        if (68 == variableId) {
            setVm((ShowProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ShowProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the vm bit, which executeBindings does not test. The listeners already
            // attached keep working and read the new model at click time.
            mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so a setter running during the bind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ShowProfileViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback1);
            this.txtResendVerification.setOnClickListener(mCallback2);
            this.btnEditProfile.setOnClickListener(mCallback3);
            this.btnDeleteAccount.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ShowProfileViewModel vm = mVm;
        // The model is read at click time, so a vm set after binding is used. With no model, a
        // click does nothing.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
            case 2: vm.onResendVerification(); break;
            case 3: vm.onEditProfile(); break;
            case 4: vm.onDeleteAccount(); break;
        }
    }
}
