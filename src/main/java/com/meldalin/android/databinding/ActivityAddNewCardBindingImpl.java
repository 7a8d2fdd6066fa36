/*
 * Binds the add-new-card screen's views to an AddNewCardViewModel through the data binding
 * framework. The constructor maps the inflated view tree into an array by index and passes the
 * typed views to the superclass. It then creates two click callbacks and marks the whole binding
 * dirty. A rebind runs executeBindings, which attaches the callbacks only when flag 0x2 is set, so
 * they are wired after invalidateAll; setVm sets only 0x1, which changes no view. Clicks reach
 * _internalCallbackOnClick with the source id fixed when each callback was made, and that method
 * forwards to whatever view model is current at click time.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityAddNewCardBindingImpl extends ActivityAddNewCardBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 3 to 10 in the
        // bindings array; slots 0 to 2 hold the root, the toolbar and the save button, which are
        // the views this class touches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtInputCardNumber, 3);
        sViewsWithIds.put(R.id.txtInputCardHolder, 4);
        sViewsWithIds.put(R.id.llDateCvv, 5);
        sViewsWithIds.put(R.id.txtInputExpiryDate, 6);
        sViewsWithIds.put(R.id.txtInputCVV, 7);
        sViewsWithIds.put(R.id.chkBoxDefaultMethod, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.btnScanner, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;

    public ActivityAddNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[7]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[4]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[3]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[6]
            );
        // Clearing the tags removes the markers the mapping step used to find these views in the
        // layout.
        this.btnSaveCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback112 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the 0x2 bit, the one flag
                // executeBindings tests, so the next pass re-attaches both listeners.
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
        // 68 is the variable id for vm; any other id returns false so the caller knows the
        // variable was not handled here.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit only keeps hasPendingBindings
            // true until the next pass clears it; the callbacks read mVm when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel vm = mVm;

        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and both
        // listeners are set; after setVm alone the flags are 0x1 and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSaveCard.setOnClickListener(mCallback112);

            this.toolBar.onBackClickListener(mCallback111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                // The null check makes a click before setVm, or after setVm(null), do nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSaveEvent();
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
