/*
 * Binds the forgot-password screen to a ForgotPasswordViewModel. The back button is wired to
 * onBackPressed and the log-in button to onLogIn, through two click callbacks that are told apart
 * by source id. No view depends on data. The model only matters when a click arrives, so the bit
 * that setVm sets is never tested in executeBindings. Both listeners are attached on the first
 * pass and again after any invalidateAll.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five id-only views take slots 3 to 7, and the
        // constructor casts each slot to its field type.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.txtSignUp, 3);
        sViewsWithIds.put(com.meldalin.android.R.id.txtTerm, 4);
        sViewsWithIds.put(com.meldalin.android.R.id.txtInputPhone, 5);
        sViewsWithIds.put(com.meldalin.android.R.id.lnrSignUp, 6);
        sViewsWithIds.put(com.meldalin.android.R.id.txtHaveAccount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 8-entry array, which the private
        // constructor reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids, so there is nothing to observe, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnLogIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests. Setting it makes the next pass
                // attach both listeners.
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
        // Only this id is accepted. Any other id returns false.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x1 requests a rebind but changes no view. The new model is picked up when a
            // button is clicked.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel vm = mVm;

        // Both the starting all-ones flags and invalidateAll include 0x2, so the listeners are
        // attached on the first pass. A pass triggered only by setVm skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnBack receives its listener through its own onClickListener method, while btnLogIn
            // uses the standard setOnClickListener.
            this.btnBack.onClickListener(mCallback92);
            this.btnLogIn.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm when the click happens, so clicks made before setVm, or while the
        // model is null, are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLogIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
