/*
 * Wraps a view that holds the fleet code field and the Join button. Each call to bind creates a
 * new instance, which looks up both views once with findViewById and keeps the root for getRoot.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * View binding for layout_fleet_code: the fleet code field and Join.
 */
public final class LayoutFleetCodeBinding implements ViewBinding {
  private final View rootView;
  public final MaterialButton btnJoin;
  public final CustomEditTextWithLabel edtFleetCode;

  private LayoutFleetCodeBinding(View rootView) {
    this.rootView = rootView;
    // findViewById returns null when no descendant has the id, so these fields are null if the
    // view passed to bind lacks them.
    this.btnJoin = rootView.findViewById(R.id.btnJoin);
    this.edtFleetCode = rootView.findViewById(R.id.edtFleetCode);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFleetCodeBinding bind(@NonNull View rootView) {
    return new LayoutFleetCodeBinding(rootView);
  }
}
