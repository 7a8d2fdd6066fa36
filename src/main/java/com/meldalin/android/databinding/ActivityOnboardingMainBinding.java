package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_onboarding_main: the onboarding pages, or the how-to-ride web page
 * when isShowWebView is set.
 */
public abstract class ActivityOnboardingMainBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnGetStarted;

  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final android.widget.LinearLayout lnrMain;

  @NonNull
  public final com.meldalin.android.view.PageIndicator pageIndicator;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtCount;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected java.lang.Boolean mIsShowWebView;

  @Bindable
  protected com.meldalin.android.ui.onboarding.OnBoardingViewModel mVm;

  protected ActivityOnboardingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomIconButton btnBack,
      com.google.android.material.button.MaterialButton btnGetStarted,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      android.widget.LinearLayout lnrMain,
      com.meldalin.android.view.PageIndicator pageIndicator,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.AppCompatTextView txtCount,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetStarted = btnGetStarted;
    this.includeAppbar = includeAppbar;
    this.lnrMain = lnrMain;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.txtCount = txtCount;
    this.viewPager = viewPager;
    this.webView = webView;
  }

  public abstract void setIsShowWebView(@Nullable java.lang.Boolean isShowWebView);

  @Nullable
  public java.lang.Boolean getIsShowWebView() {
    return mIsShowWebView;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.onboarding.OnBoardingViewModel vm);

  @Nullable
  public com.meldalin.android.ui.onboarding.OnBoardingViewModel getVm() {
    return mVm;
  }
}
