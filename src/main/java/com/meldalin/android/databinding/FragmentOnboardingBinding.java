/*
 * Abstract binding for one onboarding page, which exposes the page image, title and description
 * views and an OnBoardingViewModel variable. The layout binds nothing from the model, so the page
 * content is set on these views from code.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.onboarding.OnBoardingViewModel;

/**
 * Binding for fragment_onboarding, one onboarding page; its texts are set from code.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPage;
  @NonNull
  public final AppCompatTextView txtPageDescription;
  @NonNull
  public final AppCompatTextView txtPageTitle;
  /**
   * Stored and returned by getVm, but no view expression reads it.
   */
  @Bindable
  protected OnBoardingViewModel mVm;

  /**
   * The subclass passes the description from slot 3 and the title from slot 2, in this parameter
   * order.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgPage, AppCompatTextView txtPageDescription, AppCompatTextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPage = imgPage;
    this.txtPageDescription = txtPageDescription;
    this.txtPageTitle = txtPageTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and notifies id 68; no view changes as a result.
   */
  public abstract void setVm(@Nullable OnBoardingViewModel vm);

  @Nullable
  public OnBoardingViewModel getVm() {
    return mVm;
  }
}
