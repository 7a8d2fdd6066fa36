package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_onboarding, one onboarding page; its texts are set from code.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtPageDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtPageTitle;

  @Bindable
  protected com.meldalin.android.ui.onboarding.OnBoardingViewModel mVm;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgPage,
      androidx.appcompat.widget.AppCompatTextView txtPageDescription,
      androidx.appcompat.widget.AppCompatTextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPage = imgPage;
    this.txtPageDescription = txtPageDescription;
    this.txtPageTitle = txtPageTitle;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.onboarding.OnBoardingViewModel vm);

  @Nullable
  public com.meldalin.android.ui.onboarding.OnBoardingViewModel getVm() {
    return mVm;
  }
}
