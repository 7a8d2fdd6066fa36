/*
 * Wraps a LinearLayout root that holds an ImageView. bind casts the given view, looks up the image
 * by id and returns a new instance, with getRoot narrowed to LinearLayout.
 */
package com.meldalin.android.databinding;

import android.view.View;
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
  private final LinearLayout rootView;
  @NonNull
  public final ImageView imgNoRecord;
  @NonNull
  public final LinearLayout noRecord;

  private LayoutNoRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoRecord, @NonNull LinearLayout noRecord) {
    this.rootView = rootView;
    this.imgNoRecord = imgNoRecord;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoRecordBinding bind(@NonNull View rootView) {
    // The root view is the noRecord layout itself, so one object fills both rootView and noRecord.
    // A root of any other type makes this cast throw ClassCastException.
    LinearLayout noRecord = (LinearLayout) rootView;
    return new LayoutNoRecordBinding(noRecord, rootView.findViewById(R.id.imgNoRecord), noRecord);
  }
}
