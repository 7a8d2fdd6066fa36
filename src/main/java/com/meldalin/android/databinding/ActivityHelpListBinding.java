package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_help_list: a list under the screen's top bar, as the help center, the
 * rider's tickets and the pass ride problems show them.
 */
public abstract class ActivityHelpListBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final RecyclerView rvList;

  protected ActivityHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.rvList = rvList;
  }
}
