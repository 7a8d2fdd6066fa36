package com.meldalin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.meldalin.android.R;

/**
 * View binding for layout_no_record, shown in place of an empty list.
 */
public final class LayoutNoRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView imgNoRecord;
  @NonNull
  public final LinearLayout noRecord;

  private LayoutNoRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgNoRecord, @NonNull LinearLayout noRecord) {
    this.rootView = rootView;
    this.imgNoRecord = imgNoRecord;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRecordBinding bind(@NonNull View rootView) {
    return new LayoutNoRecordBinding((FrameLayout) rootView, rootView.findViewById(R.id.imgNoRecord), rootView.findViewById(R.id.noRecord));
  }
}
