/*
 * Exposes the summary screen's toolbar and its three text views, for journeys, distance and saved
 * trees, together with the bound SummaryViewModel. A subclass passes the views to the constructor
 * and implements setVm. getVm returns whatever was last stored in mVm, or null before that.
 */
package com.meldalin.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.meldalin.android.ui.summary.SummaryViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Binding for activity_summary.
 */
public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;
  @NonNull
  public final TextView txtDistance;
  @NonNull
  public final TextView txtJourneys;
  @NonNull
  public final TextView txtSavedTrees;
  @Bindable
  protected SummaryViewModel mVm;

  /**
   * Views are stored exactly as given; this class adds no checks.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomAppToolBar includeAppbar, TextView txtDistance, TextView txtJourneys, TextView txtSavedTrees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.txtDistance = txtDistance;
    this.txtJourneys = txtJourneys;
    this.txtSavedTrees = txtSavedTrees;
  }

  /**
   * The subclass stores the model and requests a rebind.
   */
  public abstract void setVm(@Nullable SummaryViewModel vm);

  @Nullable
  public SummaryViewModel getVm() {
    return mVm;
  }
}
