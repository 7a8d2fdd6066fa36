/*
 * Binds the ride-test question screen to a RideQuestionViewModel. It finds the layout's views,
 * pushes the view model's question data and timer text into them, and sends the four answer
 * buttons' clicks back to the view model. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes just the views whose bits were set. The timer text also flows the
 * other way: a text watcher on txtTimer writes its text back into vm.timerValue.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityRideTestBindingImpl extends ActivityRideTestBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 7–23 of the bindings array. Slots 0–6 are not listed here;
        // they are the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutQuestions, 7);
        sViewsWithIds.put(R.id.txtTestRound, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.imgShape1, 10);
        sViewsWithIds.put(R.id.imgShape2, 11);
        sViewsWithIds.put(R.id.imgShape3, 12);
        sViewsWithIds.put(R.id.imgShape4, 13);
        sViewsWithIds.put(R.id.txtNumber1, 14);
        sViewsWithIds.put(R.id.txtNumber2, 15);
        sViewsWithIds.put(R.id.txtNumber3, 16);
        sViewsWithIds.put(R.id.txtNumber4, 17);
        sViewsWithIds.put(R.id.cardViewAnswer, 18);
        sViewsWithIds.put(R.id.imgQuestionBack, 19);
        sViewsWithIds.put(R.id.layoutAnswerOptions, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.txtAnswerTag1, 22);
        sViewsWithIds.put(R.id.txtAnswerTag2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtTimerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when txtTimer's text changes, once executeBindings has installed the watcher, and
        // copies the new text into vm.timerValue. It does nothing if mVm or its timer LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.timerValue
            //         is vm.timerValue.setValue((java.lang.String) timerText)
            java.lang.String timerText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTimer);
            // localize variables for thread safety
            // vm.getTimerValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerValueJavaLangStringVm = null;
            // vm
            com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTimerValueJavaLangStringVm = vm.getTimerValue();

                if (vmTimerValueJavaLangStringVm != null) {
                    vmTimerValueJavaLangStringVm.setValue(((java.lang.String) (timerText)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRideTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index 0–23 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRideTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: slot 0 for
        // vm.questionsDataModel and slot 1 for vm.timerValue, matching onFieldChange and the
        // updateLiveDataRegistration calls. Each bindings index cast here decides which view lands
        // in which field, so the indices must stay in step with sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags of the views in slots 0–6, which sViewsWithIds does not list; setRootTag
        // then ties the root view to this binding.
        this.btnOption1.setTag(null);
        this.btnOption2.setTag(null);
        this.btnOption3.setTag(null);
        this.btnOption4.setTag(null);
        this.imgQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        // Schedules a first full pass, so every view is filled and every listener attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the full-pass bit and is part of every
                // mask that executeBindings tests (0xd, 0xe, 0x8). Any narrower bits still pending
                // are therefore covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the variable id of vm; any other id is left unset and reported with false.
        if (68 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks vm itself as replaced. It sits in both masks 0xd and 0xe, so the next
            // pass re-reads both LiveData fields from the new view model and moves the observers
            // to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings. A
        // true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionsDataModel((androidx.lifecycle.MutableLiveData<com.meldalin.android.model.QuestionsModel>) object, fieldId);
            case 1 :
                return onChangeVmTimerValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionsDataModel(androidx.lifecycle.MutableLiveData<com.meldalin.android.model.QuestionsModel> VmQuestionsDataModel, int fieldId) {
        // fieldId 0 is a change of the LiveData value. Bit 0x1 then reruns only the blocks under
        // mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimerValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimerValue, int fieldId) {
        // Bit 0x2 reruns only the timer blocks under mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.meldalin.android.model.QuestionsModel> vmQuestionsDataModel = null;
        java.lang.String vmTimerValueGetVmTimerValue = null;
        com.meldalin.android.model.QuestionsModel vmQuestionsDataModelGetValue = null;
        com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerValue = null;

        // 0xd = 0x1 (question data changed) | 0x4 (vm replaced) | 0x8 (full pass). For example,
        // after only setVm the flags are 0x4 and this block runs; after only a timer change (0x2)
        // it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.questionsDataModel
                    vmQuestionsDataModel = vm.getQuestionsDataModel();
                }
                // Runs even when the LiveData is null, so the observer on a previous view model's
                // LiveData is dropped and slot 0 follows the current one.
                updateLiveDataRegistration(0, vmQuestionsDataModel);


                if (vmQuestionsDataModel != null) {
                    // read vm.questionsDataModel.getValue()
                    vmQuestionsDataModelGetValue = vmQuestionsDataModel.getValue();
                }
        }
        // 0xe = 0x2 (timer changed) | 0x4 | 0x8, the same pattern for slot 1.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.timerValue
                    vmTimerValue = vm.getTimerValue();
                }
                updateLiveDataRegistration(1, vmTimerValue);


                if (vmTimerValue != null) {
                    // read vm.timerValue.getValue()
                    vmTimerValueGetVmTimerValue = vmTimerValue.getValue();
                }
        }
        // The click listeners and the text watcher use final objects that never change, so they
        // are attached only on the full pass started by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOption1.setOnClickListener(mCallback78);
            this.btnOption2.setOnClickListener(mCallback79);
            this.btnOption3.setOnClickListener(mCallback80);
            this.btnOption4.setOnClickListener(mCallback81);
            // Installs txtTimerandroidTextAttrChanged as the only hook, with no before, on or
            // after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTimer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTimerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the LiveData holder itself, which is null when mVm is null.
            com.meldalin.android.utility.BindingAdapterExtensionKt.rideTestAnswerOption(this.imgQuestion, vmQuestionsDataModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When mVm or its timerValue is null, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimer, vmTimerValueGetVmTimerValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Each case checks the vm snapshot before calling, so a click with no view model bound is
        // ignored.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAnswerOpt1Pressed();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAnswerOpt2Pressed();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAnswerOpt3Pressed();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onAnswerOpt4Pressed();
                }
                break;
            }
        }
    }
}
