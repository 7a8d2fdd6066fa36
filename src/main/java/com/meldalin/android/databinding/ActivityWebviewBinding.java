package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_webview, the in-app web page.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomAppToolBar includeAppbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.meldalin.android.view.AdvancedWebView webView;

  @Bindable
  protected com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel mVm;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomAppToolBar includeAppbar,
      android.widget.ProgressBar progressBar,
      com.meldalin.android.view.AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm);

  @Nullable
  public com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel getVm() {
    return mVm;
  }
}
