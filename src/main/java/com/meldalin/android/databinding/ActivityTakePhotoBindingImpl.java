/*
 * Binds the take-photo screen to a TakePhotoViewModel and two Boolean flags. Each of the three
 * setters stores a value, sets its own dirty bit and schedules a pass. executeBindings then turns
 * each flag into a pair of opposite visibilities, and it wires four click listeners on a full
 * invalidation. isHideTakePhotoBtn swaps the take button against the retake and share buttons, and
 * isShowCameraView swaps the two cards at slots 2 and 3. Clicks go through
 * _internalCallbackOnClick to the model held at click time, and mDirtyFlags, shared by the setters
 * and the pass, is touched only under the instance lock.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;
import com.meldalin.android.ui.takephoto.TakePhotoViewModel;

public class ActivityTakePhotoBindingImpl extends ActivityTakePhotoBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.previewView, 7);
        sViewsWithIds.put(R.id.imgVehicleIcon, 8);
        sViewsWithIds.put(R.id.imgPreview, 9);
        sViewsWithIds.put(R.id.imgBorder, 10);
        sViewsWithIds.put(R.id.txtDescriptionMessage, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.layoutSpace, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card at slot 2: it is shown when isShowCameraView is true and hidden otherwise, and
     * mboundView3 below does the opposite.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback127;

    public ActivityTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are watched, which matches
        // onFieldChange returning false. The Boolean flags are plain values and reach the views
        // only through their setters.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.Space) bindings[13]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.buttonRetake.setTag(null);
        this.buttonSharePhoto.setTag(null);
        this.buttonTakePhoto.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback129 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // Called after all four listeners exist, so the first pass can attach them; it replaces
        // the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces every block in executeBindings, because each of its masks
                // (0x8, 0x9 and 0xc) includes it.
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
        // Ids 16, 68 and 26 select the three variables, and any other id returns false. A Boolean
        // variable given null is stored and later read as false by safeUnbox.
        if (16 == variableId) {
            setIsHideTakePhotoBtn((Boolean) variable);
        }
        else if (68 == variableId) {
            setVm((com.meldalin.android.ui.takephoto.TakePhotoViewModel) variable);
        }
        else if (26 == variableId) {
            setIsShowCameraView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHideTakePhotoBtn(@Nullable Boolean IsHideTakePhotoBtn) {
        this.mIsHideTakePhotoBtn = IsHideTakePhotoBtn;
        synchronized(this) {
            // Bit 0x1 reruns only the button-visibility block, which uses mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable TakePhotoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in none of the masks that executeBindings tests, so setting the model
            // updates no view; clicks read mVm directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsShowCameraView(@Nullable Boolean IsShowCameraView) {
        this.mIsShowCameraView = IsShowCameraView;
        synchronized(this) {
            // Bit 0x4 reruns only the card-visibility block, which uses mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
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
            // Copies and clears under the lock, so a setter that runs during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHideTakePhotoBtn = mIsHideTakePhotoBtn;
        com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;
        java.lang.Boolean isShowCameraView = mIsShowCameraView;
        boolean isHideTakePhotoBtnBoolean = false;
        int isHideTakePhotoBtnViewVISIBLEViewGONE = 0;
        int isHideTakePhotoBtnViewGONEViewVISIBLE = 0;
        boolean isShowCameraViewBoolean = false;
        int isShowCameraViewViewVISIBLEViewGONE = 0;
        int isShowCameraViewViewGONEViewVISIBLE = 0;

        // Runs when isHideTakePhotoBtn changed (bit 0x1) or on a full pass (bit 0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // read isHideTakePhotoBtn?.boolean0
                isHideTakePhotoBtnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHideTakePhotoBtn);
            // safeUnbox above turns a null flag into false, so an unset flag shows the take button
            // and hides the other two.
            if((dirtyFlags & 0x9L) != 0) {
                if(isHideTakePhotoBtnBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read isHideTakePhotoBtn?.boolean0 ? View.VISIBLE : View.GONE
                isHideTakePhotoBtnViewVISIBLEViewGONE = ((isHideTakePhotoBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isHideTakePhotoBtn?.boolean0 ? View.GONE : View.VISIBLE
                isHideTakePhotoBtnViewGONEViewVISIBLE = ((isHideTakePhotoBtnBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Follows the same pattern for isShowCameraView. For example, true gives mboundView2
        // VISIBLE and mboundView3 GONE, while false or null gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {



                // read isShowCameraView?.boolean0
                isShowCameraViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowCameraView);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowCameraViewBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isShowCameraView?.boolean0 ? View.VISIBLE : View.GONE
                isShowCameraViewViewVISIBLEViewGONE = ((isShowCameraViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowCameraView?.boolean0 ? View.GONE : View.VISIBLE
                isShowCameraViewViewGONEViewVISIBLE = ((isShowCameraViewBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners, including the appbar back action, are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonRetake.setOnClickListener(mCallback129);
            this.buttonSharePhoto.setOnClickListener(mCallback128);
            this.buttonTakePhoto.setOnClickListener(mCallback127);
            this.includeAppbar.onBackClickListener(mCallback126);
        }
        // For example, isHideTakePhotoBtn set to true makes retake and share VISIBLE and take
        // photo GONE; false or null shows only the take-photo button.
        if ((dirtyFlags & 0x9L) != 0) {

            this.buttonRetake.setVisibility(isHideTakePhotoBtnViewVISIBLEViewGONE);
            this.buttonSharePhoto.setVisibility(isHideTakePhotoBtnViewVISIBLEViewGONE);
            this.buttonTakePhoto.setVisibility(isHideTakePhotoBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(isShowCameraViewViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isShowCameraViewViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;



        // With no model set, a click matches its case and does nothing. For example,
        // buttonTakePhoto carries source 2 and calls onTakePhotoPressed.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onSharePhotoPressed();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onRetakePressed();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onTakePhotoPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHideTakePhotoBtn
        flag 1 (0x2L): vm
        flag 2 (0x4L): isShowCameraView
        flag 3 (0x8L): null
        flag 4 (0x10L): isHideTakePhotoBtn?.boolean0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isHideTakePhotoBtn?.boolean0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isHideTakePhotoBtn?.boolean0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isHideTakePhotoBtn?.boolean0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): isShowCameraView?.boolean0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShowCameraView?.boolean0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isShowCameraView?.boolean0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isShowCameraView?.boolean0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
