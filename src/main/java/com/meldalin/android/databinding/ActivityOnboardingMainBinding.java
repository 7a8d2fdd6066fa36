/*
 * Gives the onboarding activity typed access to its pager, page indicator, page counter, Get
 * Started button, toolbar, progress bar and web view, plus two bindable variables. A subclass
 * implements both setters, and the getters return the fields those setters write, which are null
 * until set.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.ui.onboarding.OnBoardingViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.PageIndicator;

/**
 * Base binding for activity_onboarding_main: the onboarding pages, or the how-to-ride web page
 * when isShowWebView is set.
 */
public abstract class ActivityOnboardingMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;
  @NonNull
  public final MaterialButton btnGetStarted;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final LinearLayout lnrMain;
  @NonNull
  public final PageIndicator pageIndicator;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final AppCompatTextView txtCount;
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final WebView webView;
  /**
   * Boxed and nullable. Code reading it as a flag must decide what null means;
   * ViewDataBinding.safeUnbox, for example, turns null into false.
   */
  @Bindable
  protected Boolean mIsShowWebView;
  @Bindable
  protected OnBoardingViewModel mVm;

  /**
   * The first three arguments go to ViewDataBinding. The nine views are stored in matching final
   * fields and cannot be replaced after construction.
   */
  protected ActivityOnboardingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIconButton btnBack, MaterialButton btnGetStarted, CustomAppToolBar includeAppbar, LinearLayout lnrMain, PageIndicator pageIndicator, ProgressBar progressBar, AppCompatTextView txtCount, ViewPager2 viewPager, WebView webView) {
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

  public abstract void setIsShowWebView(@Nullable Boolean isShowWebView);

  @Nullable
  public Boolean getIsShowWebView() {
    return mIsShowWebView;
  }

  public abstract void setVm(@Nullable OnBoardingViewModel vm);

  @Nullable
  public OnBoardingViewModel getVm() {
    return mVm;
  }
}
