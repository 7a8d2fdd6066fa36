/*
 * Holds typed references to the details screen's top bar, three text lines and action button. It
 * declares no bindable variables, so callers fill these views directly once the subclass has
 * located them in the inflated layout.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_details: three lines and an action, set by the screen.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final MaterialTextView txtLine1;
  @NonNull
  public final MaterialTextView txtLine2;
  @NonNull
  public final MaterialTextView txtLine3;

  /**
   * The argument order differs from the layout slot order; the subclass passes each view from its
   * own slot.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAction, CustomAppToolBar includeAppbar, MaterialTextView txtLine1, MaterialTextView txtLine2, MaterialTextView txtLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.includeAppbar = includeAppbar;
    this.txtLine1 = txtLine1;
    this.txtLine2 = txtLine2;
    this.txtLine3 = txtLine3;
  }
}
