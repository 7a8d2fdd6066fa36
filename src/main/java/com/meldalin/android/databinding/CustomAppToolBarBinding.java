package com.meldalin.android.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

/**
 * Binding for custom_app_tool_bar, the top bar that CustomAppToolBar inflates: back, title,
 * an end button and close. Nothing is bound; the views are set from code.
 */
public abstract class CustomAppToolBarBinding extends ViewDataBinding {
  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnBack;

  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  protected CustomAppToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldalin.android.view.CustomIconButton btnBack,
      com.meldalin.android.view.CustomIconButton btnClose,
      com.google.android.material.button.MaterialButton btnEnd,
      androidx.appcompat.widget.AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEnd = btnEnd;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomAppToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomAppToolBarBinding>inflateInternal(inflater, R.layout.custom_app_tool_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
