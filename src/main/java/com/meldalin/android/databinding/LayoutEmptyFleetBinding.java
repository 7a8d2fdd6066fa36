/*
 * Base binding for a layout with no named views and no variables. It only passes the component,
 * the root and the local field count to ViewDataBinding.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_empty_fleet.
 */
public abstract class LayoutEmptyFleetBinding extends ViewDataBinding {

  protected LayoutEmptyFleetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
