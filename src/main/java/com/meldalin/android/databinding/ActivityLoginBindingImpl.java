/*
 * Binds the login screen layout to a LoginViewModel. The constructor collects the layout's views
 * into the parent binding, creates five click forwarders and marks a full rebind. executeBindings
 * attaches those forwarders to the buttons and fields only when the full-rebind bit is set. Each
 * click then returns through _internalCallbackOnClick with its source id, which calls the matching
 * view-model method on whatever mVm holds at that moment.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 6 to 9 in the bindings array; slots 0 to 5 hold the
        // views cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSignUp, 6);
        sViewsWithIds.put(R.id.txtInputPassword, 7);
        sViewsWithIds.put(R.id.txtTerm, 8);
        sViewsWithIds.put(R.id.txtHaveAccount, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback132;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, indices 0 through 9, which the
        // private constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, so onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[7]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.btnBack.setTag(null);
        this.btnLogIn.setTag(null);
        this.lnrSignUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtForgotPassword.setTag(null);
        this.txtInputPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.meldalin.android.generated.callback.OnClickListener(this, 5);
        mCallback133 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        mCallback131 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback132 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setVm is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setVm alone, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the variable id for the view model. Any other id returns false and changes
        // nothing; for example, setVariable(51, x) returns false. An object that isn't a
        // LoginViewModel makes the cast throw ClassCastException.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is raised, and executeBindings doesn't test it, so the rebind requested
            // here touches no view. The click handlers read mVm when clicked, so a new or null
            // model takes effect on the next click.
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
        // Flags are copied and cleared under the lock so that a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.login.LoginViewModel vm = mVm;
        // After the constructor, dirtyFlags is 0x2 and all five listeners are attached. After
        // setVm alone it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.onClickListener(mCallback131);
            this.btnLogIn.setOnClickListener(mCallback134);
            this.lnrSignUp.setOnClickListener(mCallback135);
            this.txtForgotPassword.setOnClickListener(mCallback133);
            this.txtInputPhone.onClickListener(mCallback132);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.meldalin.android.ui.login.LoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        com.meldalin.android.ui.login.LoginViewModel vm1 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm
        com.meldalin.android.ui.login.LoginViewModel vm2 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm
        com.meldalin.android.ui.login.LoginViewModel vm3 = mVm;
        // vm
        com.meldalin.android.ui.login.LoginViewModel vm4 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;



        // With a null view model every case does nothing, and an id outside 1 to 5 matches no
        // case.
        switch(sourceId) {
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSignUp();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {



                    vm1.onForgotPasswordPressed();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull2 = (vm2) != (null);
                if (vmJavaLangObjectNull2) {



                    vm2.onLogIn();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull3 = (vm3) != (null);
                if (vmJavaLangObjectNull3) {



                    vm3.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull4 = (vm4) != (null);
                if (vmJavaLangObjectNull4) {



                    vm4.onStartIconPressed();
                }
                break;
            }
        }
    }
}
