/*
 * Binds the notification include. Two Boolean variables drive card visibility, the view model
 * receives the close-icon click, and the height and bean variables are only stored. The setters
 * for isShowBanner, vm and isHideShadow set a dirty bit, notify property observers and request a
 * rebind. executeBindings snapshots those bits under the lock and updates only the affected views.
 * The close icon gets its single listener on the full-refresh pass, and its click is routed
 * through _internalCallbackOnClick to MainViewModel.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class IncludeNotificationBindingImpl extends IncludeNotificationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 12 of the 13-slot bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crdNotification, 4);
    sViewsWithIds.put(R.id.guideline1, 5);
    sViewsWithIds.put(R.id.guideline2, 6);
    sViewsWithIds.put(R.id.imgBanner, 7);
    sViewsWithIds.put(R.id.txtBannerTitle, 8);
    sViewsWithIds.put(R.id.txtLink, 9);
    sViewsWithIds.put(R.id.view1, 10);
    sViewsWithIds.put(R.id.txtBannerDescription, 11);
    sViewsWithIds.put(R.id.txtInfoTitle, 12);
  }
  // listeners
  private OnClickListener mCallback117;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): isShowBanner
      flag 2 (0x4L): vm
      flag 3 (0x8L): isHideShadow
      flag 5 (0x20L): null
  flag mapping end*/
  //end
  public IncludeNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 slots cover indices 0 to 12, matching the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private IncludeNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, since nothing here registers a LiveData or observable.
    // onFieldChange handles no slot to match.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[1]
      , (androidx.cardview.widget.CardView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (android.view.View) bindings[10]
      );
    this.crdMain.setTag(null);
    this.crdOne.setTag(null);
    this.crdTwo.setTag(null);
    this.imgClose.setTag(null);
    // Registers this binding on the root view so that a later bind call on that view can find it.
    setRootTag(root);
    // listeners
    mCallback117 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
    // Replaces the all-ones starting flags with just 0x20, the full-refresh bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 falls inside both the 0x22 and 0x28 masks, so a full refresh recomputes both
        // visibilities and also attaches the close listener.
        mDirtyFlags = 0x20L;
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
    // Five variable ids are accepted. A value of the wrong type for its id fails at the cast, and
    // an unknown id returns false.
    if (6 == variableId) {
      setCrdOneHeight((java.lang.Integer) variable);
    }
    else if (24 == variableId) {
      setIsShowBanner((java.lang.Boolean) variable);
    }
    else if (68 == variableId) {
      setVm((com.meldalin.android.ui.main.MainViewModel) variable);
    }
    else if (15 == variableId) {
      setIsHideShadow((java.lang.Boolean) variable);
    }
    else if (3 == variableId) {
      setBean((com.meldalin.common.repository.response.BannersItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCrdOneHeight(@Nullable java.lang.Integer CrdOneHeight) {
    // Stores the height without setting a dirty bit or requesting a rebind, so executeBindings
    // never reads it.
    this.mCrdOneHeight = CrdOneHeight;
  }
  @Override
  public void setIsShowBanner(@Nullable java.lang.Boolean IsShowBanner) {
    this.mIsShowBanner = IsShowBanner;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
    // Sets bit 0x4, which no mask in executeBindings tests, so a new view model changes no view.
    // It only matters when the close icon is clicked, because the callback reads mVm at that
    // moment.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }
  @Override
  public void setIsHideShadow(@Nullable java.lang.Boolean IsHideShadow) {
    // Bit 0x8 falls inside the 0x28 mask, so the next pass recomputes the visibility of crdOne and
    // crdTwo.
    this.mIsHideShadow = IsHideShadow;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.BannersItem Bean) {
    // Like the height, the bean is only stored and drives no view here.
    this.mBean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty, so every call returns false and a field change never marks this binding
    // dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets
        // bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean isShowBanner = mIsShowBanner;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowBanner = false;
    int isShowBannerViewGONEViewVISIBLE = 0;
    com.meldalin.android.ui.main.MainViewModel vm = mVm;
    java.lang.Boolean isHideShadow = mIsHideShadow;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsHideShadow = false;
    int isHideShadowViewGONEViewVISIBLE = 0;

    // Example: an isShowBanner left null unboxes to false through safeUnbox, which gives GONE for
    // crdMain; Boolean.TRUE gives VISIBLE.
    if ((dirtyFlags & 0x22L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowBanner)
        androidxDatabindingViewDataBindingSafeUnboxIsShowBanner = androidx.databinding.ViewDataBinding.safeUnbox(isShowBanner);
        if ((dirtyFlags & 0x22L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsShowBanner) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // shown banner is visible, otherwise gone
        isShowBannerViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsShowBanner ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // The sense is reversed from the banner: true hides both shadow cards, while false or null
    // shows them.
    if ((dirtyFlags & 0x28L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isHideShadow)
        androidxDatabindingViewDataBindingSafeUnboxIsHideShadow = androidx.databinding.ViewDataBinding.safeUnbox(isHideShadow);
        if ((dirtyFlags & 0x28L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsHideShadow) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // hidden shadow cards are gone, otherwise visible
        isHideShadowViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsHideShadow ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    if ((dirtyFlags & 0x22L) != 0) {

        this.crdMain.setVisibility(isShowBannerViewGONEViewVISIBLE);
    }
    // crdOne and crdTwo always receive the same visibility value.
    if ((dirtyFlags & 0x28L) != 0) {

        this.crdOne.setVisibility(isHideShadowViewGONEViewVISIBLE);
        this.crdTwo.setVisibility(isHideShadowViewGONEViewVISIBLE);
    }
    // The listener is attached only on a full refresh; later setter calls never reach this branch.
    if ((dirtyFlags & 0x20L) != 0) {

        this.imgClose.setOnClickListener(mCallback117);
    }
  }
  /**
   * There is only one listener, with id 1, so sourceId is not checked. A click while no view model
   * is set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.meldalin.android.ui.main.MainViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
      vm.onNotificationClose();
    }
  }
}
