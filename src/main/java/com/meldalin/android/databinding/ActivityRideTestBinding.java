/*
 * Exposes the ride test screen's views through final public fields and keeps a
 * RideQuestionViewModel slot. The subclass supplies every view through the constructor and
 * implements setVm, and getVm returns the stored model.
 */
package com.meldalin.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel;

/**
 * Base binding for activity_ride_test: the key of shapes and numbers, the shape asked, the four
 * answers and the round's timer.
 */
public abstract class ActivityRideTestBinding extends ViewDataBinding {
  /**
   * The four option buttons are separate fields with no list holding them, so code that handles
   * answers must address each one by name.
   */
  @NonNull
  public final MaterialButton btnOption1;
  @NonNull
  public final MaterialButton btnOption2;
  @NonNull
  public final MaterialButton btnOption3;
  @NonNull
  public final MaterialButton btnOption4;
  @NonNull
  public final MaterialCardView cardViewAnswer;
  /**
   * The two Guideline fields are ConstraintLayout positioning anchors and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final AppCompatImageView imgQuestion;
  /**
   * imgQuestionBack is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View imgQuestionBack;
  /**
   * The shape images and the number texts come in matching sets of four. Nothing in this class
   * ties one set to the other, so any pairing is up to the code that fills them.
   */
  @NonNull
  public final AppCompatImageView imgShape1;
  @NonNull
  public final AppCompatImageView imgShape2;
  @NonNull
  public final AppCompatImageView imgShape3;
  @NonNull
  public final AppCompatImageView imgShape4;
  @NonNull
  public final ConstraintLayout layoutAnswerOptions;
  @NonNull
  public final ConstraintLayout layoutQuestions;
  @NonNull
  public final MaterialTextView txtAnswerTag1;
  @NonNull
  public final MaterialTextView txtAnswerTag2;
  @NonNull
  public final MaterialTextView txtNumber1;
  @NonNull
  public final MaterialTextView txtNumber2;
  @NonNull
  public final MaterialTextView txtNumber3;
  @NonNull
  public final MaterialTextView txtNumber4;
  @NonNull
  public final MaterialTextView txtTestRound;
  @NonNull
  public final MaterialTextView txtTimer;
  /**
   * Null until setVm runs; no default model is created here.
   */
  @Bindable
  protected RideQuestionViewModel mVm;

  /**
   * The constructor only stores the views it is given, in parameter order; it does no lookups or
   * checks.
   */
  protected ActivityRideTestBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnOption1, MaterialButton btnOption2, MaterialButton btnOption3, MaterialButton btnOption4, MaterialCardView cardViewAnswer, Guideline guideline1, Guideline guideline2, AppCompatImageView imgQuestion, View imgQuestionBack, AppCompatImageView imgShape1, AppCompatImageView imgShape2, AppCompatImageView imgShape3, AppCompatImageView imgShape4, ConstraintLayout layoutAnswerOptions, ConstraintLayout layoutQuestions, MaterialTextView txtAnswerTag1, MaterialTextView txtAnswerTag2, MaterialTextView txtNumber1, MaterialTextView txtNumber2, MaterialTextView txtNumber3, MaterialTextView txtNumber4, MaterialTextView txtTestRound, MaterialTextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.cardViewAnswer = cardViewAnswer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgQuestion = imgQuestion;
    this.imgQuestionBack = imgQuestionBack;
    this.imgShape1 = imgShape1;
    this.imgShape2 = imgShape2;
    this.imgShape3 = imgShape3;
    this.imgShape4 = imgShape4;
    this.layoutAnswerOptions = layoutAnswerOptions;
    this.layoutQuestions = layoutQuestions;
    this.txtAnswerTag1 = txtAnswerTag1;
    this.txtAnswerTag2 = txtAnswerTag2;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtNumber3 = txtNumber3;
    this.txtNumber4 = txtNumber4;
    this.txtTestRound = txtTestRound;
    this.txtTimer = txtTimer;
  }

  /**
   * Implementations must keep the model in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable RideQuestionViewModel vm);

  @Nullable
  public RideQuestionViewModel getVm() {
    return mVm;
  }
}
