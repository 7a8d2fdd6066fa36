/*
 * Implements the home binding. It locates the layout's views, keeps a bit set of dirty values, and
 * on each rebind pushes the view model's version text and menu adapter into the views and wires
 * nine click listeners. Setters and LiveData changes only set bits and request a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock and updates only
 * the views whose bits are set. Every click listener calls back into _internalCallbackOnClick with
 * its own id, which forwards to a MainViewModel method when a view model is present.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class IncludeHomeBindingImpl extends IncludeHomeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 12 to 24 of the bindings array. Slots 0 to 11 are not listed here, and
   * their views are the ones whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnrTop, 12);
    sViewsWithIds.put(R.id.imgLogo, 13);
    sViewsWithIds.put(R.id.cnsProfile, 14);
    sViewsWithIds.put(R.id.imgWarning, 15);
    sViewsWithIds.put(R.id.txtMsgEmailAddress, 16);
    sViewsWithIds.put(R.id.constraintProfile, 17);
    sViewsWithIds.put(R.id.imgProfile, 18);
    sViewsWithIds.put(R.id.txtCountryName, 19);
    sViewsWithIds.put(R.id.imgFlag, 20);
    sViewsWithIds.put(R.id.linearLayoutCompat, 21);
    sViewsWithIds.put(R.id.lnrSocial, 22);
    sViewsWithIds.put(R.id.lnrPower, 23);
    sViewsWithIds.put(R.id.txtPoweredBy, 24);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private OnClickListener mCallback101;
  private OnClickListener mCallback102;
  private OnClickListener mCallback103;
  private OnClickListener mCallback104;
  private OnClickListener mCallback99;
  private OnClickListener mCallback100;
  private OnClickListener mCallback96;
  private OnClickListener mCallback97;
  private OnClickListener mCallback98;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.versionName
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
  //end
  public IncludeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array gets 25 slots, indices 0 through 24, and is handed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private IncludeHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observed-field count, matching the single LiveData slot 0 used for
    // vm.versionName. The casts take each view from its slot: for example, btnGetStarted comes
    // from slot 1 and txtVersion from slot 11.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      );
    // Clears the tag on each view in slots 0 to 11 once the views have been mapped.
    this.btnGetStarted.setTag(null);
    this.btnSummary.setTag(null);
    this.imgTotalDistance.setTag(null);
    this.imgTotalNumberOfRide.setTag(null);
    this.lnrErrorDialog.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcvMenu.setTag(null);
    this.txtDistance.setTag(null);
    this.txtEditProfile.setTag(null);
    this.txtJourney.setTag(null);
    this.txtSavedTree.setTag(null);
    this.txtVersion.setTag(null);
    // Registers this binding on the root view so that a later bind call on that view can find it.
    setRootTag(root);
    // listeners
    mCallback104 = new com.meldalin.android.generated.callback.OnClickListener(this, 9);
    // Each listener carries an id from 1 to 9 that _internalCallbackOnClick switches on. Each
    // field's numeric suffix is 95 more than its id, so mCallback104 has id 9 and mCallback96 has
    // id 1.
    mCallback102 = new com.meldalin.android.generated.callback.OnClickListener(this, 7);
    mCallback100 = new com.meldalin.android.generated.callback.OnClickListener(this, 5);
    mCallback99 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
    mCallback96 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
    mCallback103 = new com.meldalin.android.generated.callback.OnClickListener(this, 8);
    mCallback98 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
    mCallback101 = new com.meldalin.android.generated.callback.OnClickListener(this, 6);
    mCallback97 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
    // Replaces the all-ones starting value of mDirtyFlags with just 0x4. The first pass therefore
    // reads everything and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It falls inside both the 0x7 and 0x6 masks, so a full
        // refresh also re-reads the version name and the menu adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including one set by a LiveData change, means executeBindings still has
        // work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 68 is accepted. Any other id returns false, and a value for id 68 that is
      // not a MainViewModel fails at the cast.
      if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
    // The field is written before bit 0x2 is set, so a pass that sees the bit also sees the new
    // view model. Passing null clears the version text and hands a null adapter to the menu on the
    // next pass.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding's properties learn that variable 68 changed.
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 holds the LiveData registered in executeBindings, so the cast assumes nothing
            // else is registered there.
            return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Returning true tells the base class that a rebind is needed;
    // false leaves the binding as it is.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName = null;
    com.meldalin.android.ui.main.MainViewModel vm = mVm;
    java.lang.String vmVersionNameGetValue = null;
    com.meldalin.android.adapter.MenuAdapter vmMenuAdapter = null;

    // Example: after a LiveData change alone, the snapshot is 0x1. That passes this 0x7 test but
    // fails the 0x6 test below, so the version text is refreshed while the adapter is neither
    // re-read nor reapplied.
    if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                // read vm.versionName
                VmVersionName = vm.getVersionName();
            }
            // Re-registering slot 0 on every pass moves the observer to whatever LiveData the
            // current view model returns, or drops it when that LiveData is null.
            updateLiveDataRegistration(0, VmVersionName);


            if (VmVersionName != null) {
                // read vm.versionName.getValue()
                vmVersionNameGetValue = VmVersionName.getValue();
            }
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.menuAdapter
                    vmMenuAdapter = vm.getMenuAdapter();
                }
        }
    }
    // Only the full-refresh bit attaches listeners, so setVm alone never reattaches them. Instead,
    // the listeners read mVm at click time.
    if ((dirtyFlags & 0x4L) != 0) {

        this.btnGetStarted.setOnClickListener(mCallback96);
        this.btnSummary.setOnClickListener(mCallback103);
        this.imgTotalDistance.setOnClickListener(mCallback101);
        this.imgTotalNumberOfRide.setOnClickListener(mCallback99);
        this.lnrErrorDialog.setOnClickListener(mCallback97);
        this.txtDistance.setOnClickListener(mCallback102);
        this.txtEditProfile.setOnClickListener(mCallback98);
        this.txtJourney.setOnClickListener(mCallback100);
        this.txtSavedTree.setOnClickListener(mCallback104);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Receives null when there is no view model, because vmMenuAdapter keeps its initial
        // value.
        com.meldalin.android.utility.BindingAdapterExtensionKt.menuAdapter(this.rcvMenu, vmMenuAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // If there is no view model or the LiveData holds no value, vmVersionNameGetValue stays
        // null and is passed straight to setText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, vmVersionNameGetValue);
    }
  }
  /**
   * Maps listener ids to view model calls. Id 1 (btnGetStarted) goes to onMenuGetStartedEvent, 2
   * (lnrErrorDialog) to onVerifyId and 3 (txtEditProfile) to onMenuShowProfile. Ids 4 to 9
   * (imgTotalNumberOfRide, txtJourney, imgTotalDistance, txtDistance, btnSummary, txtSavedTree)
   * all go to onMenuSummary.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.meldalin.android.ui.main.MainViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;
    vmJavaLangObjectNull = (vm) != (null);
    // A click while no view model is set does nothing, and an id outside 1 to 9 matches no case.
    switch(sourceId) {
      case 7: {
        if (vmJavaLangObjectNull) {
          vm.onMenuSummary();
        }
        break;
      }
      case 9: {
        if (vmJavaLangObjectNull) {
          vm.onMenuSummary();
        }
        break;
      }
      case 5: {
        if (vmJavaLangObjectNull) {
          vm.onMenuSummary();
        }
        break;
      }
      case 3: {
        if (vmJavaLangObjectNull) {
          vm.onMenuShowProfile();
        }
        break;
      }
      case 1: {
        if (vmJavaLangObjectNull) {
          vm.onMenuGetStartedEvent();
        }
        break;
      }
      case 4: {
        if (vmJavaLangObjectNull) {
          vm.onMenuSummary();
        }
        break;
      }
      case 6: {
        if (vmJavaLangObjectNull) {
          vm.onMenuSummary();
        }
        break;
      }
      case 8: {
        if (vmJavaLangObjectNull) {
          vm.onMenuSummary();
        }
        break;
      }
      case 2: {
        if (vmJavaLangObjectNull) {
          vm.onVerifyId();
        }
        break;
      }
    }
  }
}
