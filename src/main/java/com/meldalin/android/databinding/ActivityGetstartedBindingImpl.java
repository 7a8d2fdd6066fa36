/*
 * Connects the get started layout to its view model: setVm marks bit 0x1 and invalidateAll sets
 * 0x2. On either bit, executeBindings asks the view model checkUserRegisterByEmail and shows one
 * of the email and phone fields from the answer. It wires the three click listeners only on 0x2.
 * Clicks on back, the dial code prefix and Log In all land in _internalCallbackOnClick, which
 * forwards them to the current view model.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.getstarted.GetStartedViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;
import com.meldalin.android.view.MultiClickTextView;

/**
 * Binding for activity_getstarted: the email field shows when riders register by email, the
 * phone field otherwise; back, the dial code and Log In go to the view model.
 */
public class ActivityGetstartedBindingImpl extends ActivityGetstartedBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox and the have-account text are found by id, at slots 5 and 6. Slots 0
        // to 4 hold the root and the views mapped by binding tag.
        sViewsWithIds.put(R.id.chkBoxUrl, 5);
        sViewsWithIds.put(R.id.txtHaveAccount, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public ActivityGetstartedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGetstartedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the email field and slot 3 the phone field, the pair whose visibility
        // executeBindings toggles.
        super(bindingComponent, root, 0, (CustomIconButton) bindings[1], (MaterialButton) bindings[4], (MaterialCheckBox) bindings[5], (MultiClickTextView) bindings[6], (CustomEditTextWithLabel) bindings[2], (CustomPhoneNumberWithLabel) bindings[3]);
        this.btnBack.setTag(null);
        this.btnLogIn.setTag(null);
        this.txtInputEmail.setTag(null);
        this.txtInputPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1, so only the full-rebind bit is pending after construction.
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
            setVm((GetStartedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable GetStartedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        GetStartedViewModel vm = mVm;
        // Defaults to false, which also holds when no view model is set; then the phone field
        // shows and the email field is gone.
        boolean vmCheckUserRegisterByEmail = false;
        // Mask 0x3 is the view model bit or the full-rebind bit, so the question is asked again on
        // either. For example, setVm alone gives 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) vmCheckUserRegisterByEmail = vm.checkUserRegisterByEmail();
        }
        // Listeners are wired only on a full rebind; a new view model does not need it, since
        // clicks read mVm when they occur.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.onClickListener(mCallback1);
            this.txtInputPhone.onClickListener(mCallback2);
            this.btnLogIn.setOnClickListener(mCallback3);
        }
        // Both fields take opposite visibility from one answer, so one is VISIBLE and the other
        // GONE; true shows the email field.
        if ((dirtyFlags & 0x3L) != 0) this.txtInputEmail.setVisibility(vmCheckUserRegisterByEmail ? View.VISIBLE : View.GONE);
        if ((dirtyFlags & 0x3L) != 0) this.txtInputPhone.setVisibility(vmCheckUserRegisterByEmail ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GetStartedViewModel vm = mVm;
        // With no view model set, the click is ignored.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onBackPressed(); break;
            case 2: vm.onPrefixText(); break;
            case 3: vm.onLogIn(); break;
        }
    }
}
