/*
 * Concrete binding for activity_forgotpassword that keeps the user-name and email text fields in
 * step with a ForgetPasswordViewModel in both directions and sends the continue button's clicks to
 * that model. From model to view, setting the model or a change in its two observed LiveData
 * values sets bits in mDirtyFlags, and executeBindings reads those bits to decide which fields to
 * re-read and set. From view to model, the text watchers attached when bit 0x8 is set call the
 * inverse listeners, which write the typed text back into the same LiveData. Clicks go through
 * mCallback15 to _internalCallbackOnClick, which passes them on when a model is present.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.BR;
import com.telrotec.qualitycontrol.R;

public class ActivityForgotpasswordBindingImpl extends ActivityForgotpasswordBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each view that has an id but no binding expression a slot from 4 to 11. Slots 0 to
        // 3 hold the root, the two text fields and the button, which the constructor reads
        // directly and whose tags it clears.
        sViewsWithIds.put(R.id.parent1, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.txt, 6);
        sViewsWithIds.put(R.id.inputLayoutUserName, 7);
        sViewsWithIds.put(com.airbnb.lottie.R.id.radio, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.mobile, 10);
        sViewsWithIds.put(R.id.inputLayoutPassword, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the continue button, created once in the constructor with source id 1 and
     * attached during a pass with bit 0x8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtTxtMobileOrEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and stores it in the model's email LiveData; when
            // the model or that LiveData is null, the typed text is dropped and nothing else
            // happens.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTxtMobileOrEmail);
            // localize variables for thread safety
            // forgetPasswordViewModel
            com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
            // forgetPasswordViewModel.mUserEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordViewModelMUserEmail = null;
            // forgetPasswordViewModel != null
            boolean forgetPasswordViewModelJavaLangObjectNull = false;
            // forgetPasswordViewModel.mUserEmail != null
            boolean forgetPasswordViewModelMUserEmailJavaLangObjectNull = false;



            forgetPasswordViewModelJavaLangObjectNull = (forgetPasswordViewModel) != (null);
            if (forgetPasswordViewModelJavaLangObjectNull) {




                forgetPasswordViewModelMUserEmail = forgetPasswordViewModel.getMUserEmail();

                forgetPasswordViewModelMUserEmailJavaLangObjectNull = (forgetPasswordViewModelMUserEmail) != (null);
                if (forgetPasswordViewModelMUserEmailJavaLangObjectNull) {


                    // If this LiveData is being observed through slot 1, this write comes back
                    // through onFieldChange and sets bit 0x2, which makes the email field be
                    // re-read on the next pass.
                    forgetPasswordViewModelMUserEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, but for edtTxtUserName and the model's user-name
     * LiveData, which is observed through slot 0.
     */
    private androidx.databinding.InverseBindingListener edtTxtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTxtUserName);
            // localize variables for thread safety
            // forgetPasswordViewModel.mUserName
            androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordViewModelMUserName = null;
            // forgetPasswordViewModel != null
            boolean forgetPasswordViewModelJavaLangObjectNull = false;
            // forgetPasswordViewModel
            com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
            // forgetPasswordViewModel.mUserName != null
            boolean forgetPasswordViewModelMUserNameJavaLangObjectNull = false;



            forgetPasswordViewModelJavaLangObjectNull = (forgetPasswordViewModel) != (null);
            if (forgetPasswordViewModelJavaLangObjectNull) {




                forgetPasswordViewModelMUserName = forgetPasswordViewModel.getMUserName();

                forgetPasswordViewModelMUserNameJavaLangObjectNull = (forgetPasswordViewModelMUserName) != (null);
                if (forgetPasswordViewModelMUserNameJavaLangObjectNull) {


                    forgetPasswordViewModelMUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgotpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11: four views with bindings plus the eight views in the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgotpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the LiveData registrations at indexes 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.edtTxtMobileOrEmail.setTag(null);
        this.edtTxtUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        // By this point the field initializers have already created both inverse listeners, so the
        // first pass, marked by bit 0x8, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, yet every mask tested in executeBindings (0xd, 0xe and 0x8)
                // contains that bit. A full invalidation therefore re-reads both values and also
                // reattaches the watchers and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id passed to notifyPropertyChanged for the model, so this branch
        // handles the model variable; any other id is rejected with false.
        if (1 == variableId) {
            setForgetPasswordViewModel((com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetPasswordViewModel(@Nullable com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel ForgetPasswordViewModel) {
        this.mForgetPasswordViewModel = ForgetPasswordViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model makes executeBindings re-read both
            // LiveData fields and re-register both observations, without redoing the 0x8 listener
            // setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Schedules a binding pass; the views keep their old text until that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the user-name
        // LiveData and 1 for the email LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetPasswordViewModelMUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForgetPasswordViewModelMUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetPasswordViewModelMUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetPasswordViewModelMUserName, int fieldId) {
        // LiveData changes arrive with BR._all, and only that id marks the field dirty; returning
        // true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPasswordViewModelMUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ForgetPasswordViewModelMUserEmail, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being set marks new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forgetPasswordViewModelMUserNameGetValue = null;
        java.lang.String forgetPasswordViewModelMUserEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordViewModelMUserName = null;
        com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgetPasswordViewModelMUserEmail = null;

        // Worked case: an email change alone leaves 0x2. Since 0x2 & 0xd is 0, the user-name block
        // is skipped, while 0x2 & 0xe is nonzero, so only the email is re-read and shown.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (forgetPasswordViewModel != null) {
                        // read forgetPasswordViewModel.mUserName
                        forgetPasswordViewModelMUserName = forgetPasswordViewModel.getMUserName();
                    }
                    // Called even when the LiveData is null, so switching to a null model, or to a
                    // model without this LiveData, replaces the previous observation in slot 0.
                    updateLiveDataRegistration(0, forgetPasswordViewModelMUserName);


                    if (forgetPasswordViewModelMUserName != null) {
                        // read forgetPasswordViewModel.mUserName.getValue()
                        forgetPasswordViewModelMUserNameGetValue = forgetPasswordViewModelMUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (forgetPasswordViewModel != null) {
                        // read forgetPasswordViewModel.mUserEmail
                        forgetPasswordViewModelMUserEmail = forgetPasswordViewModel.getMUserEmail();
                    }
                    updateLiveDataRegistration(1, forgetPasswordViewModelMUserEmail);


                    if (forgetPasswordViewModelMUserEmail != null) {
                        // read forgetPasswordViewModel.mUserEmail.getValue()
                        forgetPasswordViewModelMUserEmailGetValue = forgetPasswordViewModelMUserEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the model or the email LiveData is missing, since the local
            // default is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtMobileOrEmail, forgetPasswordViewModelMUserEmailGetValue);
        }
        // Only invalidateAll and the initial all-ones value set bit 0x8, so the watchers and click
        // listener are attached on full invalidations, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtMobileOrEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTxtMobileOrEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTxtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTxtUserNameandroidTextAttrChanged);
            this.tvContinue.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the 0x8 block, so on a full pass edtTxtUserName already has its watcher
            // when this text is set, whereas edtTxtMobileOrEmail got its text before its watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTxtUserName, forgetPasswordViewModelMUserNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forgetPasswordViewModel
        com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
        // forgetPasswordViewModel != null
        boolean forgetPasswordViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback15, with id 1, is the only callback; a click
        // while no model is set is ignored.
        forgetPasswordViewModelJavaLangObjectNull = (forgetPasswordViewModel) != (null);
        if (forgetPasswordViewModelJavaLangObjectNull) {




            forgetPasswordViewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetPasswordViewModel.mUserName
        flag 1 (0x2L): forgetPasswordViewModel.mUserEmail
        flag 2 (0x4L): forgetPasswordViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
