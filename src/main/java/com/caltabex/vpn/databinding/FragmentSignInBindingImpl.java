/*
 * Connects the sign-in screen's views to a SignInViewModel in both directions. The constructor
 * maps the inflated views into fields and builds the click and text-change callbacks. It then
 * calls invalidateAll, so the first executeBindings pass attaches listeners and copies the model's
 * email, password, confirmation and two checkbox values into the views. Each of the five model
 * ObservableFields is registered under a local id from 0 to 4; a change sets a bit in mDirtyFlags,
 * and the next executeBindings re-reads and pushes only the flagged fields. Edits and checkbox
 * taps flow back through inverse listeners into those same fields, while clicks and text edits
 * call model methods; mDirtyFlags is guarded by the object's lock.
 */
package com.caltabex.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltabex.vpn.R;

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor,
 * each holding this binding and a numeric id, can route clicks and text changes back here, where
 * the id picks the model call.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.caltabex.vpn.generated.callback.OnClickListener.Listener, com.caltabex.vpn.generated.callback.OnTextChanged.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without bindings to their slots 9–31 in the array that
        // mapBindings fills; slots 0–8 hold the root and the eight bound views, which the
        // constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insetTopSpacer, 9);
        sViewsWithIds.put(R.id.ivBackground, 10);
        sViewsWithIds.put(R.id.sign_in_splash_img, 11);
        sViewsWithIds.put(R.id.sign_in_splash_tv_app_name, 12);
        sViewsWithIds.put(R.id.sign_in_splash_progress, 13);
        sViewsWithIds.put(R.id.sign_in_tv_app_name, 14);
        sViewsWithIds.put(R.id.sign_in_img_main, 15);
        sViewsWithIds.put(R.id.sign_in_scrollView, 16);
        sViewsWithIds.put(R.id.sign_in_main_layout, 17);
        sViewsWithIds.put(R.id.sign_in_back_layout, 18);
        sViewsWithIds.put(R.id.sign_in_back_btn, 19);
        sViewsWithIds.put(R.id.sign_in_back_layout_tv_title, 20);
        sViewsWithIds.put(R.id.sign_in_welcome_sign, 21);
        sViewsWithIds.put(R.id.sign_in_login_to_protect_sign, 22);
        sViewsWithIds.put(R.id.sign_in_email_et_layout, 23);
        sViewsWithIds.put(R.id.sign_in_pass_et_layout, 24);
        sViewsWithIds.put(R.id.sign_in_pass_conf_et_layout, 25);
        sViewsWithIds.put(R.id.sign_in_terms_layout, 26);
        sViewsWithIds.put(R.id.sign_in_terms_tv, 27);
        sViewsWithIds.put(R.id.sign_in_layout_emails_agree, 28);
        sViewsWithIds.put(R.id.sign_in_layout_emails_agree_tv, 29);
        sViewsWithIds.put(R.id.or_tv, 30);
        sViewsWithIds.put(R.id.sign_in_bottom_tv, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Each callback field's number is one above its source id (mCallback2 has id 1, mCallback7 has
     * id 6), and that id decides which branch of the _internalCallback methods runs.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the total slot count, covering indices 0–31 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local ids this binding watches (0–4, the cases of
        // onFieldChange). The casts and their order must match the parent constructor and the
        // layout's view types, or a ClassCastException is thrown here.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root ConstraintLayout, which the parent class has no field for, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the eight bound views are reset to null once the views have been
        // mapped.
        this.mboundView0.setTag(null);
        this.signInBtnForgotPassword.setTag(null);
        this.signInBtnGuest.setTag(null);
        this.signInBtnNext.setTag(null);
        this.signInEmailEt.setTag(null);
        this.signInLayoutEmailsAgreeCheckBox.setTag(null);
        this.signInPassConfEt.setTag(null);
        this.signInPassEt.setTag(null);
        this.signInTermsCheckBox.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.caltabex.vpn.generated.callback.OnClickListener(this, 5);
        // Text callbacks use ids 1, 2 and 3, which executeBindings attaches to the email, password
        // and confirmation fields respectively.
        mCallback2 = new com.caltabex.vpn.generated.callback.OnTextChanged(this, 1);
        mCallback5 = new com.caltabex.vpn.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.caltabex.vpn.generated.callback.OnTextChanged(this, 3);
        mCallback7 = new com.caltabex.vpn.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.caltabex.vpn.generated.callback.OnTextChanged(this, 2);
        // Comes after every callback field is assigned, because the binding pass it requests hands
        // those fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 is part of every mask executeBindings tests
                // (0x61, 0x62, 0x64, 0x68, 0x70), so on its own it forces all five fields to be
                // re-read and also attaches the listeners, covering any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, the model; any other id returns false so
        // the caller knows it was not taken.
        if (1 == variableId) {
            setModel((com.caltabex.vpn.auth.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caltabex.vpn.auth.SignInViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 belongs to all five field masks but is not 0x40, so a new model re-reads and
            // re-registers every field without reattaching listeners. Example: setModel(null)
            // skips every getter, registers null for ids 0–4, and sets the views to null text and
            // unchecked boxes.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 1, the model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 email, 1
        // passConf, 2 pass, 3 checkBoxTerms, 4 checkBoxEmail. A true result makes the base class
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPassConf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCheckBoxTerms((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelCheckBoxEmail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 matches only the 0x61 checks, so an email change re-reads model.email
                // and resets only the email text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassConf(androidx.databinding.ObservableField<java.lang.String> ModelPassConf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 matches only the 0x62 checks, touching only the confirmation field.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPass(androidx.databinding.ObservableField<java.lang.String> ModelPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 matches only the 0x64 checks, touching only the password field.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckBoxTerms(androidx.databinding.ObservableField<java.lang.Boolean> ModelCheckBoxTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 matches only the 0x68 checks, touching only the terms checkbox.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckBoxEmail(androidx.databinding.ObservableField<java.lang.Boolean> ModelCheckBoxEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x10 matches only the 0x70 checks, touching only the email-agreement
                // checkbox.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass; a setModel during the pass flags 0x20 for the
        // next one.
        com.caltabex.vpn.auth.SignInViewModel model = mModel;
        // These defaults stay in place when the model or a field is null, so the affected views
        // are given null text or an unchecked state.
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        java.lang.String modelEmailGet = null;
        boolean modelCheckBoxTermsGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelPassConf = null;
        java.lang.String modelPassConfGet = null;
        boolean modelCheckBoxEmailGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelPass = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxTerms = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxEmail = null;
        java.lang.String modelPassGet = null;

        // Skips every model read when no field bit, model bit or full-refresh bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the email bit 0x1 plus the model bit 0x20 plus the full-refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
                // Moves this binding's listener for id 0 onto the current email field, or leaves
                // none when it is null, so later set calls on it reach onFieldChange.
                updateRegistration(0, modelEmail);


                if (modelEmail != null) {
                    // read model.email.get()
                    modelEmailGet = modelEmail.get();
                }
            }
            // 0x62 combines the confirmation bit 0x2 with 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read model.passConf
                    modelPassConf = model.getPassConf();
                }
                // Registration id 1 is what makes onFieldChange route confirmation changes to
                // onChangeModelPassConf.
                updateRegistration(1, modelPassConf);


                if (modelPassConf != null) {
                    // read model.passConf.get()
                    modelPassConfGet = modelPassConf.get();
                }
            }
            // 0x64 combines the password bit 0x4 with 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read model.pass
                    modelPass = model.getPass();
                }
                updateRegistration(2, modelPass);


                if (modelPass != null) {
                    // read model.pass.get()
                    modelPassGet = modelPass.get();
                }
            }
            // 0x68 combines the terms bit 0x8 with 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.checkBoxTerms
                    modelCheckBoxTerms = model.getCheckBoxTerms();
                }
                updateRegistration(3, modelCheckBoxTerms);


                // safeUnbox turns a null Boolean into false, so an unset field shows an unchecked
                // box.
                if (modelCheckBoxTerms != null) {
                    // read model.checkBoxTerms.get()
                    modelCheckBoxTermsGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckBoxTerms.get());
                }
            }
            // 0x70 combines the email-agreement bit 0x10 with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read model.checkBoxEmail
                    modelCheckBoxEmail = model.getCheckBoxEmail();
                }
                updateRegistration(4, modelCheckBoxEmail);


                if (modelCheckBoxEmail != null) {
                    // read model.checkBoxEmail.get()
                    modelCheckBoxEmailGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckBoxEmail.get());
                }
            }
        }
        // Listeners are attached only on a full refresh, not on every model swap; the callbacks
        // read mModel when they fire, so they follow later model changes anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            this.signInBtnForgotPassword.setOnClickListener(mCallback7);
            this.signInBtnGuest.setOnClickListener(mCallback6);
            this.signInBtnNext.setOnClickListener(mCallback5);
            // On each edit the watcher calls mCallback2, which leads to model.onTextChanged(1),
            // and the inverse listener, which writes the text into model.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInEmailEtandroidTextAttrChanged);
            // No checked-change listener of its own; only the inverse listener, which copies the
            // checked state into model.checkBoxEmail.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInLayoutEmailsAgreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, signInLayoutEmailsAgreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassConfEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPassConfEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPassEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInTermsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, signInTermsCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // When the inverse listener has just written this text, the resulting rebind lands
            // here again; the adapter leaves the view untouched when its contents already match,
            // which ends the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEmailEt, modelEmailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter changes the box only when its current state differs, so the write-back
            // from the inverse listener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signInLayoutEmailsAgreeCheckBox, modelCheckBoxEmailGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInPassConfEt, modelPassConfGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInPassEt, modelPassGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signInTermsCheckBox, modelCheckBoxTermsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.caltabex.vpn.auth.SignInViewModel model = mModel;



        // Source ids 4, 5 and 6 come from mCallback5, mCallback6 and mCallback7, attached to the
        // next, guest and forgot-password buttons.
        switch(sourceId) {
            case 4: {
                // model.onNextBtnClick()
                modelJavaLangObjectNull = (model) != (null);
                // With no model set, the click does nothing.
                if (modelJavaLangObjectNull) {


                    model.onNextBtnClick();
                }
                break;
            }
            case 5: {
                // model.onGuestBtnClick()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onGuestBtnClick();
                }
                break;
            }
            case 6: {
                // model.onForgotPasswordBtnClick()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onForgotPasswordBtnClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.caltabex.vpn.auth.SignInViewModel model = mModel;



        // Ids 1–3 are forwarded as the argument to model.onTextChanged; the text, start, before
        // and count values are not passed on.
        switch(sourceId) {
            case 1: {
                // model.onTextChanged(1) for the email field
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(1);
                }
                break;
            }
            case 2: {
                // model.onTextChanged(2) for the password field
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(2);
                }
                break;
            }
            case 3: {
                // model.onTextChanged(3) for the password confirmation field
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(3);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener signInEmailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of the email field and copies the view's text back into the model.
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInEmailEt);
            // model
            com.caltabex.vpn.auth.SignInViewModel model = mModel;
            // model.email
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;



            // The model is read when the edit happens, so text goes to whichever model is current;
            // with no model or no email field the edit stays only in the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelEmail = model.getEmail();

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {




                    // The set call notifies registration id 0, which sets bit 0x1 through
                    // onChangeModelEmail and schedules a rebind that pushes the same text back.
                    modelEmail.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInLayoutEmailsAgreeCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email-agreement box is toggled and copies its state into the model.
        @Override
        public void onChange() {
            // Inverse of model.checkBoxEmail.get()
            //         is model.checkBoxEmail.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = signInLayoutEmailsAgreeCheckBox.isChecked();
            // model.checkBoxEmail
            androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxEmail = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkBoxEmail != null
            boolean modelCheckBoxEmailJavaLangObjectNull = false;
            // model
            com.caltabex.vpn.auth.SignInViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckBoxEmail = model.getCheckBoxEmail();

                modelCheckBoxEmailJavaLangObjectNull = (modelCheckBoxEmail) != (null);
                if (modelCheckBoxEmailJavaLangObjectNull) {




                    // The primitive value is boxed to Boolean for the field; the resulting change
                    // sets bit 0x10 and triggers a rebind.
                    modelCheckBoxEmail.set((boolean) ((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInPassConfEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of the confirmation field and copies its text into model.passConf.
        @Override
        public void onChange() {
            // Inverse of model.passConf.get()
            //         is model.passConf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInPassConfEt);
            // model.passConf
            androidx.databinding.ObservableField<java.lang.String> modelPassConf = null;
            // model.passConf != null
            boolean modelPassConfJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caltabex.vpn.auth.SignInViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPassConf = model.getPassConf();

                modelPassConfJavaLangObjectNull = (modelPassConf) != (null);
                if (modelPassConfJavaLangObjectNull) {




                    // Notifies registration id 1, setting bit 0x2 and scheduling a rebind of the
                    // confirmation field only.
                    modelPassConf.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInPassEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of the password field and copies its text into model.pass.
        @Override
        public void onChange() {
            // Inverse of model.pass.get()
            //         is model.pass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInPassEt);
            // model
            com.caltabex.vpn.auth.SignInViewModel model = mModel;
            // model.pass != null
            boolean modelPassJavaLangObjectNull = false;
            // model.pass
            androidx.databinding.ObservableField<java.lang.String> modelPass = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPass = model.getPass();

                modelPassJavaLangObjectNull = (modelPass) != (null);
                if (modelPassJavaLangObjectNull) {




                    // Notifies registration id 2, setting bit 0x4 and scheduling a rebind of the
                    // password field only.
                    modelPass.set((java.lang.String) ((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener signInTermsCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the terms box is toggled and copies its state into model.checkBoxTerms.
        @Override
        public void onChange() {
            // Inverse of model.checkBoxTerms.get()
            //         is model.checkBoxTerms.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = signInTermsCheckBox.isChecked();
            // model.checkBoxTerms
            androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxTerms = null;
            // model.checkBoxTerms != null
            boolean modelCheckBoxTermsJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.caltabex.vpn.auth.SignInViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckBoxTerms = model.getCheckBoxTerms();

                modelCheckBoxTermsJavaLangObjectNull = (modelCheckBoxTerms) != (null);
                if (modelCheckBoxTermsJavaLangObjectNull) {




                    // Notifies registration id 3, setting bit 0x8; the rebind then leaves the box
                    // alone because its state already matches.
                    modelCheckBoxTerms.set((boolean) ((boolean) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
