/*
 * Gives typed, final access to the two views of the location prompt, a MaterialButton and an
 * AppCompatImageView, set once through the protected constructor. It declares no bindable
 * variables, so nothing here changes after construction.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for include_enable_location: the prompt to turn location on.
 */
public abstract class IncludeEnableLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnableLocation;
  @NonNull
  public final AppCompatImageView imgSuccess;

  protected IncludeEnableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnEnableLocation, AppCompatImageView imgSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableLocation = btnEnableLocation;
    this.imgSuccess = imgSuccess;
  }
}
