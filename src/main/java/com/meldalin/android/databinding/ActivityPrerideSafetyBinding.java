/*
 * Gives the pre-ride safety screen typed access to its web view, progress bar, checkbox and
 * Continue button. It also holds two bindable variables, the PreRideSafetyViewModel and a display
 * string. A subclass implements each abstract setter, and each getter returns the field that
 * setter writes, which is null until the setter runs.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Base binding for activity_preride_safety: the consent page, its checkbox and Continue.
 */
public abstract class ActivityPrerideSafetyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;
  @NonNull
  public final MaterialCheckBox chkBoxUrl;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final WebView webView;
  @Bindable
  protected PreRideSafetyViewModel mVm;
  /**
   * A plain nullable String, so the screen picks up a new value only through another call to
   * setDisplayText.
   */
  @Bindable
  protected String mDisplayText;

  /**
   * The first three arguments go to ViewDataBinding, and the five views are stored once in final
   * fields.
   */
  protected ActivityPrerideSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue, MaterialCheckBox chkBoxUrl, CustomAppToolBar includeAppbar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.chkBoxUrl = chkBoxUrl;
    this.includeAppbar = includeAppbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable PreRideSafetyViewModel vm);

  @Nullable
  public PreRideSafetyViewModel getVm() {
    return mVm;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }
}
