/*
 * Abstract binding for the custom app toolbar layout, exposing its back and close icon buttons, an
 * end MaterialButton and the title text. inflate creates the concrete binding from
 * custom_app_tool_bar with the default component. No variables are declared, so the title, the
 * button visibility and the clicks are all set from code.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomIconButton;

/**
 * Binding for custom_app_tool_bar, the top bar that CustomAppToolBar inflates: back, title,
 * an end button and close. Nothing is bound; the views are set from code.
 */
public abstract class CustomAppToolBarBinding extends ViewDataBinding {
  /**
   * Back and close are CustomIconButton views, while the end action is a MaterialButton, so it
   * takes text and styling through the Material API.
   */
  @NonNull
  public final CustomIconButton btnBack;
  @NonNull
  public final CustomIconButton btnClose;
  @NonNull
  public final MaterialButton btnEnd;
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The subclass fills these from slots 1, 4, 3 and 2 in that order.
   */
  protected CustomAppToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomIconButton btnBack, CustomIconButton btnClose, MaterialButton btnEnd, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEnd = btnEnd;
    this.txtTitle = txtTitle;
  }

  /**
   * The returned binding's root is the toolbar's LinearLayout; with attachToRoot false it is not
   * yet added to root, and root only supplies layout params.
   */
  @NonNull
  public static CustomAppToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CustomAppToolBarBinding>inflateInternal(inflater, R.layout.custom_app_tool_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
