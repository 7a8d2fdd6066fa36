/*
 * Gives the in-app web page screen typed access to its toolbar, progress bar and AdvancedWebView,
 * and carries a HelpViewModel as its bound variable. The constructor stores the three views. setVm
 * is left to a subclass, and getVm returns the stored model or null.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel;
import com.meldalin.android.view.AdvancedWebView;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Base binding for activity_webview, the in-app web page.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final AdvancedWebView webView;
  /**
   * Stays null until a subclass assigns it.
   */
  @Bindable
  protected HelpViewModel mVm;

  /**
   * The three views are stored as given, in this parameter order.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar, ProgressBar progressBar, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable HelpViewModel vm);

  @Nullable
  public HelpViewModel getVm() {
    return mVm;
  }
}
