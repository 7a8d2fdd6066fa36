/*
 * Binds the onboarding screen's layout to an OnBoardingViewModel and an isShowWebView flag. Each
 * setter stores a value, sets a bit in mDirtyFlags under the object's lock and schedules a rebind.
 * executeBindings then takes and clears the bits and updates only what they cover: visibility of
 * the toolbar and web view, the count text, and, on a full invalidation, the back and get-started
 * click callbacks. The view model's txtCount LiveData is observed through field slot 0, so new
 * values reach the text without a setter call. Clicks return through _internalCallbackOnClick,
 * which forwards them to the view model.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

@SuppressWarnings("unchecked")
public class ActivityOnboardingMainBindingImpl extends ActivityOnboardingMainBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views stored at slots 6 to 9; slots 0 to 5 are the root and the five bound views
        // cast in the constructor.
        sViewsWithIds.put(R.id.lnrMain, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.pageIndicator, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOnboardingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, index 0, which is used for vm.txtCount.
        super(bindingComponent, root, 1
            , (com.meldalin.android.view.CustomIconButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.meldalin.android.view.PageIndicator) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.webkit.WebView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnGetStarted.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 txtCount value, 0x2 isShowWebView, 0x4 vm, 0x8 full
                // invalidation; 0x10 and 0x20 are set only on the local copy in executeBindings.
                // 0x8 alone redoes everything because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 60 and 68; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 60 is the binding id of isShowWebView, 68 the one of vm
        if (60 == variableId) {
            setIsShowWebView((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setVm((com.meldalin.android.ui.onboarding.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowWebView(@Nullable java.lang.Boolean IsShowWebView) {
        this.mIsShowWebView = IsShowWebView;
        synchronized(this) {
            // Only the visibility blocks, with mask 0xa, react to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.onboarding.OnBoardingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Triggers the count blocks (mask 0xd), which re-read txtCount from the new view model
            // and move the LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtCount, int fieldId) {
        // fieldId 0 means the whole LiveData changed, which is what a new value reports; returning
        // true makes the base class schedule a rebind, in which bit 0x1 refreshes the text.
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowWebView = mIsShowWebView;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtCount = null;
        int isShowWebViewViewVISIBLEViewGONE = 0;
        com.meldalin.android.ui.onboarding.OnBoardingViewModel vm = mVm;
        java.lang.String vmTxtCountGetValue = null;
        boolean isShowWebViewBoolean = false;

        // 0xa is 0x8 or 0x2, so visibility is recomputed on a full invalidation or when
        // isShowWebView changes.
        if ((dirtyFlags & 0xaL) != 0) {



                // read isShowWebView
                isShowWebViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowWebView);
            // safeUnbox has turned a null flag into false. For example, TRUE gives View.VISIBLE to
            // the toolbar and web view, while null or FALSE gives View.GONE; the branch taken is
            // recorded in the local flags, 0x20 for true and 0x10 for false.
            if((dirtyFlags & 0xaL) != 0) {
                if(isShowWebViewBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isShowWebView ? View.VISIBLE : View.GONE
                isShowWebViewViewVISIBLEViewGONE = ((isShowWebViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd is 0x8, 0x4 or 0x1, so the text is refreshed on a full invalidation, a new view
        // model or a new txtCount value.
        if ((dirtyFlags & 0xdL) != 0) {


            if (vm != null) {
                // read vm.txtCount
                vmTxtCount = vm.getTxtCount();
            }
            // Runs even when vm or txtCount is null, in which case slot 0 stops observing whatever
            // LiveData it watched before; otherwise the observer follows the current one.
            updateLiveDataRegistration(0, vmTxtCount);


            if (vmTxtCount != null) {
                // read vm.txtCount.getValue()
                vmTxtCountGetValue = vmTxtCount.getValue();
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once;
        // each click reads mVm when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.onClickListener(mCallback2);
            this.btnGetStarted.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeAppbar.setVisibility(isShowWebViewViewVISIBLEViewGONE);
            this.webView.setVisibility(isShowWebViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or LiveData leaves vmTxtCountGetValue null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, vmTxtCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onSkipButton()
        boolean vmJavaLangObjectNull = false;
        // vm.onBackButton()
        boolean vmJavaLangObjectNull1 = false;
        // vm
        com.meldalin.android.ui.onboarding.OnBoardingViewModel vm = mVm;



        // Unknown source ids do nothing, and a null view model turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // vm.onBackButton()
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onBackButton();
                }
                break;
            }
            case 2: {
                // vm.onSkipButton()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSkipButton();
                }
                break;
            }
        }
    }
}
