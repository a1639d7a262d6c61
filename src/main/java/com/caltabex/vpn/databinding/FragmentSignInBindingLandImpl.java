/*
 * Binds the landscape sign-in layout to a SignInViewModel in both directions. User edits in the
 * three text fields and two check boxes go into the model's observable fields through inverse
 * listeners, and model changes come back into the views during executeBindings. One long bitmask,
 * mDirtyFlags, records what changed: observer callbacks, setModel and invalidateAll set bits, and
 * executeBindings copies and clears the mask under the object lock, then refreshes only the
 * affected views. Text-change and click callbacks carry a source id from 1 to 6, which
 * _internalCallbackOnTextChanged and _internalCallbackOnClick map to model methods.
 */
package com.caltabex.vpn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltabex.vpn.BR;
import com.caltabex.vpn.R;
import com.caltabex.vpn.auth.SignInViewModel;
import com.caltabex.vpn.generated.callback.OnClickListener;
import com.caltabex.vpn.generated.callback.OnTextChanged;

/**
 * Implements both callback listener interfaces so this one instance receives every text-change and
 * click callback built in the constructor. Each callback object hands back this binding plus its
 * numeric id, and the id alone picks the model action.
 */
public class FragmentSignInBindingLandImpl extends FragmentSignInBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that take no binding expressions to slots 9 to 31 of the bindings array. Slots 0
     * to 8 hold the root and the eight views that do take bindings; the constructor clears their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The highest slot here is 31, so the array size passed to mapBindings in the public
        // constructor is 31 + 1 = 32.
        sViewsWithIds = new SparseIntArray();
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

    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The numeric suffixes on these callback fields do not match their source ids. For example,
     * mCallback13 carries id 1 (email text) and mCallback18 carries id 6 (forgot password); the
     * constructor sets the pairing.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Reads the email field's current text and writes it into model.email. It does nothing when
     * the model or its email field is null, so typing before setModel is simply not recorded. The
     * four inverse listeners below follow the same pattern.
     */
    private InverseBindingListener signInEmailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String signInEmailEtandroidTextNew = TextViewBindingAdapter.getTextString(signInEmailEt);
            // Model
            SignInViewModel model = mModel;
            boolean signInEmailEtModelCheck = (model != null);
            if (signInEmailEtModelCheck) {
                androidx.databinding.ObservableField<java.lang.String> signInEmailEtModelEmail = model.getEmail();
                boolean signInEmailEtModelEmailCheck = (signInEmailEtModelEmail != null);
                if (signInEmailEtModelEmailCheck) {
                    signInEmailEtModelEmail.set(signInEmailEtandroidTextNew);
                }
            }
        }
    };
    /**
     * Writes the email opt-in check box state into model.checkBoxEmail, an ObservableField of
     * Boolean.
     */
    private InverseBindingListener signInLayoutEmailsAgreeCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean signInLayoutEmailsAgreeCheckBoxandroidCheckedNew = signInLayoutEmailsAgreeCheckBox.isChecked();
            // Model
            SignInViewModel model = mModel;
            boolean signInLayoutEmailsAgreeCheckBoxModelCheck = (model != null);
            if (signInLayoutEmailsAgreeCheckBoxModelCheck) {
                androidx.databinding.ObservableField<java.lang.Boolean> signInLayoutEmailsAgreeCheckBoxModelCheckBoxEmail = model.getCheckBoxEmail();
                boolean signInLayoutEmailsAgreeCheckBoxModelCheckBoxEmailCheck = (signInLayoutEmailsAgreeCheckBoxModelCheckBoxEmail != null);
                if (signInLayoutEmailsAgreeCheckBoxModelCheckBoxEmailCheck) {
                    signInLayoutEmailsAgreeCheckBoxModelCheckBoxEmail.set(signInLayoutEmailsAgreeCheckBoxandroidCheckedNew);
                }
            }
        }
    };
    /**
     * Writes the confirmation password text into model.passConf.
     */
    private InverseBindingListener signInPassConfEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String signInPassConfEtandroidTextNew = TextViewBindingAdapter.getTextString(signInPassConfEt);
            // Model
            SignInViewModel model = mModel;
            boolean signInPassConfEtModelCheck = (model != null);
            if (signInPassConfEtModelCheck) {
                androidx.databinding.ObservableField<java.lang.String> signInPassConfEtModelPassConf = model.getPassConf();
                boolean signInPassConfEtModelPassConfCheck = (signInPassConfEtModelPassConf != null);
                if (signInPassConfEtModelPassConfCheck) {
                    signInPassConfEtModelPassConf.set(signInPassConfEtandroidTextNew);
                }
            }
        }
    };
    /**
     * Writes the password text into model.pass.
     */
    private InverseBindingListener signInPassEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String signInPassEtandroidTextNew = TextViewBindingAdapter.getTextString(signInPassEt);
            // Model
            SignInViewModel model = mModel;
            boolean signInPassEtModelCheck = (model != null);
            if (signInPassEtModelCheck) {
                androidx.databinding.ObservableField<java.lang.String> signInPassEtModelPass = model.getPass();
                boolean signInPassEtModelPassCheck = (signInPassEtModelPass != null);
                if (signInPassEtModelPassCheck) {
                    signInPassEtModelPass.set(signInPassEtandroidTextNew);
                }
            }
        }
    };
    /**
     * Writes the terms check box state into model.checkBoxTerms.
     */
    private InverseBindingListener signInTermsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean signInTermsCheckBoxandroidCheckedNew = signInTermsCheckBox.isChecked();
            // Model
            SignInViewModel model = mModel;
            boolean signInTermsCheckBoxModelCheck = (model != null);
            if (signInTermsCheckBoxModelCheck) {
                androidx.databinding.ObservableField<java.lang.Boolean> signInTermsCheckBoxModelCheckBoxTerms = model.getCheckBoxTerms();
                boolean signInTermsCheckBoxModelCheckBoxTermsCheck = (signInTermsCheckBoxModelCheckBoxTerms != null);
                if (signInTermsCheckBoxModelCheckBoxTermsCheck) {
                    signInTermsCheckBoxModelCheckBoxTerms.set(signInTermsCheckBoxandroidCheckedNew);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 5 passed to the base class is the number of observable fields watched through
     * updateRegistration slots 0 to 4. Each bindings slot is cast to the view type the base class
     * expects in that position. If a layout change moves a view to another slot, the cast fails
     * here with a ClassCastException.
     */
    private FragmentSignInBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.signInBtnForgotPassword.setTag(null);
        this.signInBtnGuest.setTag(null);
        this.signInBtnNext.setTag(null);
        this.signInEmailEt.setTag(null);
        this.signInLayoutEmailsAgreeCheckBox.setTag(null);
        this.signInPassConfEt.setTag(null);
        this.signInPassEt.setTag(null);
        this.signInTermsCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnTextChanged(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback17 = new OnClickListener(this, 5);
        mCallback13 = new OnTextChanged(this, 1);
        mCallback14 = new OnTextChanged(this, 2);
        mCallback18 = new OnClickListener(this, 6);
        // Sets only bit 0x40, but every refresh mask in executeBindings includes that bit. The
        // first pass therefore attaches all listeners and reads every model field.
        invalidateAll();
    }

    /**
     * Locates all 32 view slots in the inflated tree, then hands them to the private constructor
     * for casting and listener setup.
     */
    public FragmentSignInBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it: 0x40 on its own already selects
                // every refresh branch, so no other bit is needed.
                mDirtyFlags = 0x40L;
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
        // 1 is the id of the "model" variable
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
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-object change (BR._all, which ObservableField.set reports) sets bit 0x1 and
     * returns true. Any other property id is ignored.
     */
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the email field, marking bit 0x2 for the confirmation password.
     */
    private boolean onChangeModelPassConf(androidx.databinding.ObservableField<java.lang.String> ModelPassConf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for the password.
     */
    private boolean onChangeModelPass(androidx.databinding.ObservableField<java.lang.String> ModelPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for the terms check box.
     */
    private boolean onChangeModelCheckBoxTerms(androidx.databinding.ObservableField<java.lang.Boolean> ModelCheckBoxTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for the email opt-in check box.
     */
    private boolean onChangeModelCheckBoxEmail(androidx.databinding.ObservableField<java.lang.Boolean> ModelCheckBoxEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmailGet = null;
        java.lang.String modelPassConfGet = null;
        java.lang.String modelPassGet = null;
        boolean modelCheckBoxTermsGet = false;
        java.lang.Boolean modelCheckBoxTermsGetBoxedModelCheckBoxTermsG = null;
        boolean modelCheckBoxEmailGet = false;
        java.lang.Boolean modelCheckBoxEmailGetBoxedModelCheckBoxEmailG = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxTerms = null;
        com.caltabex.vpn.auth.SignInViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassConf = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckBoxEmail = null;
        androidx.databinding.ObservableField<java.lang.String> modelPass = null;

        // Bit mask 0x7f covers all seven flags. Each per-field mask combines the field's own bit
        // with 0x20 (model swapped) and 0x40 (full refresh); for email, 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
                // Points observer slot 0 at the current email field, dropping any earlier one.
                // When the model is null, null is registered, which ends observation of the old
                // field.
                updateRegistration(0, modelEmail);


                // A null field leaves modelEmailGet null, and setText then receives null.
                if (modelEmail != null) {
                    // read model.email.get()
                    modelEmailGet = modelEmail.get();
                }
            }
            // Mask 0x62 = 0x40 | 0x20 | 0x2 selects the confirmation password.
            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read model.passConf
                    modelPassConf = model.getPassConf();
                }
                updateRegistration(1, modelPassConf);


                if (modelPassConf != null) {
                    // read model.passConf.get()
                    modelPassConfGet = modelPassConf.get();
                }
            }
            // Mask 0x64 selects the password through bit 0x4.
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
            // Mask 0x68 selects the terms check box through bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read model.checkBoxTerms
                    modelCheckBoxTerms = model.getCheckBoxTerms();
                }
                updateRegistration(3, modelCheckBoxTerms);


                if (modelCheckBoxTerms != null) {
                    modelCheckBoxTermsGetBoxedModelCheckBoxTermsG = modelCheckBoxTerms.get();
                }

                // safeUnbox turns a null Boolean into false, so a null model, a null field or an
                // unset value all leave the terms box unchecked.
                modelCheckBoxTermsGet = ViewDataBinding.safeUnbox(modelCheckBoxTermsGetBoxedModelCheckBoxTermsG);
            }
            // Mask 0x70 selects the email opt-in check box through bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (model != null) {
                            // read model.checkBoxEmail
                            modelCheckBoxEmail = model.getCheckBoxEmail();
                        }
                        updateRegistration(4, modelCheckBoxEmail);


                        if (modelCheckBoxEmail != null) {
                            modelCheckBoxEmailGetBoxedModelCheckBoxEmailG = modelCheckBoxEmail.get();
                        }

                    // A null Boolean becomes false here too, so the opt-in box shows unchecked.
                    modelCheckBoxEmailGet = ViewDataBinding.safeUnbox(modelCheckBoxEmailGetBoxedModelCheckBoxEmailG);
            }
        }
        // Listeners are attached only on a full refresh (bit 0x40), not on a model swap. That is
        // enough because the callbacks and inverse listeners read mModel each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.signInBtnForgotPassword.setOnClickListener(mCallback18);
            this.signInBtnGuest.setOnClickListener(mCallback17);
            this.signInBtnNext.setOnClickListener(mCallback16);
            // Installs one watcher that both calls mCallback13 (model.onTextChanged(1)) and runs
            // the inverse listener that copies the text into model.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInEmailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback13, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInEmailEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInLayoutEmailsAgreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, signInLayoutEmailsAgreeCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassConfEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPassConfEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signInPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback14, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signInPassEtandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signInTermsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, signInTermsCheckBoxandroidCheckedAttrChanged);
        }
        // The library adapter leaves the view unchanged when the text already matches. This stops
        // a value the inverse listener just wrote from being set back into the field.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInEmailEt, modelEmailGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The adapter changes the box only when its checked state differs, so writing the
            // model from the box does not loop.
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
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.caltabex.vpn.auth.SignInViewModel model = mModel;



        // The source id is passed straight on as the argument to onTextChanged, so the password
        // field (id 2) calls model.onTextChanged(2). The text, start, before and count arguments
        // are ignored, and a null model drops the event.
        switch(sourceId) {
            case 1: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(1);
                }
                break;
            }
            case 2: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(2);
                }
                break;
            }
            case 3: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(3);
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model
        com.caltabex.vpn.auth.SignInViewModel model = mModel;



        // Id 4 maps to onNextBtnClick, 5 to onGuestBtnClick and 6 to onForgotPasswordBtnClick. The
        // clicked view is unused, and a click with no model set does nothing.
        switch(sourceId) {
            case 4: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onNextBtnClick();
                }
                break;
            }
            case 5: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onGuestBtnClick();
                }
                break;
            }
            case 6: {
                // Model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onForgotPasswordBtnClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.email
        flag 1 (0x2L): model.passConf
        flag 2 (0x4L): model.pass
        flag 3 (0x8L): model.checkBoxTerms
        flag 4 (0x10L): model.checkBoxEmail
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
