/*
 * Binds the contact-us screen: the support email and phone from a Support bean go into two text
 * views, and taps on the email and phone cells go to the view model. The included toolbar layout
 * has its own binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to it so both stay in step. Dirty bits decide the work: 0x1 marks a
 * toolbar change, 0x2 vm, 0x4 bean and 0x8 the full refresh that wires listeners. setBean and
 * setVm set a bit and request a rebind; executeBindings then snapshots and clears the bits and
 * updates only the affected views.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityContactusBindingImpl extends ActivityContactusBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the number of slots; the include is declared on index 0, the root, and its binding
        // lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_tool_bar"},
            new int[] {5},
            new int[] {com.meldalin.android.R.layout.custom_app_tool_bar});
        // Views with ids but no expressions take slots 6 to 11; slots 1 to 4 are the two cells and
        // the two text views, which this class touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAppLogo, 6);
        sViewsWithIds.put(R.id.imgContactUs, 7);
        sViewsWithIds.put(R.id.sbImgEmail, 8);
        sViewsWithIds.put(R.id.imgEmail, 9);
        sViewsWithIds.put(R.id.sbImgCall, 10);
        sViewsWithIds.put(R.id.imgCall, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;

    public ActivityContactusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one local field: field 0, the included toolbar
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.meldalin.android.databinding.CustomAppToolBarBinding) bindings[5]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[10]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.cellEmailContact.setTag(null);
        this.cellPhoneContact.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // parent.
        setContainedBinding(this.includeAppbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmail.setTag(null);
        this.txtPhoneNo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the email cell and 2 is the phone cell, matching the cases in
        // _internalCallbackOnClick.
        mCallback64 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending 0x2 or 0x4 bits, but the 0xc mask in
                // executeBindings includes 0x8, so a full invalidate still refreshes both text
                // views.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; without this its views would keep their old values after a
        // full rebind.
        includeAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the included toolbar binding has dirty
        // flags.
        if (includeAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the vm variable id and 3 the bean id; any other id returns false.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel) variable);
        }
        else if (3 == variableId) {
            setBean((com.meldalin.common.repository.response.Support) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so setVm only notifies and schedules a
            // pass; the click callbacks read mVm at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setBean(@Nullable com.meldalin.common.repository.response.Support Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next pass reads the email and phone again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // screen.
        includeAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, registered by the count of 1
                // given to the base constructor.
                return onChangeIncludeAppbar((com.meldalin.android.databinding.CustomAppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAppbar(com.meldalin.android.databinding.CustomAppToolBarBinding IncludeAppbar, int fieldId) {
        // fieldId 0 is the catch-all id for every property; no branch tests the resulting 0x1 bit,
        // but it keeps a pass pending until the next one clears it.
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
            // Clearing under the lock lets a setter that runs during this pass queue its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm = mVm;
        java.lang.String beanSupportPhone = null;
        com.meldalin.common.repository.response.Support bean = mBean;
        java.lang.String beanSupportEmail = null;

        // Example: after setBean alone the flags are 0x4, and 0x4 & 0xc is 4, so both strings are
        // read and both texts set, while the listener branch, which needs 0x8, is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves both strings null, so both text views are set to null, which
                // a TextView shows as empty.
                if (bean != null) {
                    // read bean.supportPhone
                    beanSupportPhone = bean.getSupportPhone();
                    // read bean.supportEmail
                    beanSupportEmail = bean.getSupportEmail();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on a full invalidate, since the callbacks never
            // change after construction.
            this.cellEmailContact.setOnClickListener(mCallback63);

            this.cellPhoneContact.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, beanSupportEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNo, beanSupportPhone);
        }
        // The toolbar's pending bindings run in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(includeAppbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                // The null check makes a tap before setVm, or after setVm(null), do nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onEmailPressed();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPhonePressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAppbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
