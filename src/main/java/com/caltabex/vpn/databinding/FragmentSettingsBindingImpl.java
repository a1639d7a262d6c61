/*
 * Binds the settings screen to a SettingsViewModel. Five observable string fields (email, expiry,
 * current, new and confirm password) are pulled into text views and edit fields. User edits,
 * text-change events and a button click are pushed back into the model. A bitmask in mDirtyFlags
 * records what changed: setModel, the onChangeModel handlers and invalidateAll set bits and
 * request a rebind. executeBindings then reads and clears the mask under the same lock and
 * refreshes only the views whose bits are set. Text typed into the three password fields flows
 * back through inverse listeners that write into the model's fields, and through numbered
 * callbacks that call model.onTextChanged.
 */
package com.caltabex.vpn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltabex.vpn.BR;
import com.caltabex.vpn.R;

/**
 * Implements both callback listener interfaces, so each callback object built in the constructor
 * can route back here with its source id. _internalCallbackOnTextChanged and
 * _internalCallbackOnClick act on that id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.caltabex.vpn.generated.callback.OnTextChanged.Listener, com.caltabex.vpn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts that carry bindings of their own.
        sIncludes = null;

        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array. Slots 0 to 6 are left for the root and the views that carry expressions, so this
        // map starts at 7. Its highest slot, 52, is why mapBindings is asked for 53 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_layout, 7);
        sViewsWithIds.put(R.id.insetTopSpacer, 8);
        sViewsWithIds.put(R.id.settings_close, 9);
        sViewsWithIds.put(R.id.settings_purchase_img_arrow, 10);
        sViewsWithIds.put(R.id.settings_rate_us_img_arrow, 11);
        sViewsWithIds.put(R.id.settings_support_img_arrow, 12);
        sViewsWithIds.put(R.id.servers_tv_title, 13);
        sViewsWithIds.put(R.id.item_server_tv_title, 14);
        sViewsWithIds.put(R.id.settings_purchase_tv_title, 15);
        sViewsWithIds.put(R.id.settings_purchase_tv_second, 16);
        sViewsWithIds.put(R.id.settings_rate_us_tv_title, 17);
        sViewsWithIds.put(R.id.settings_rate_us_tv_second, 18);
        sViewsWithIds.put(R.id.settings_support_tv_title, 19);
        sViewsWithIds.put(R.id.settings_support_tv_second, 20);
        sViewsWithIds.put(R.id.settings_purchase_clicker, 21);
        sViewsWithIds.put(R.id.settings_purchase_divider, 22);
        sViewsWithIds.put(R.id.settings_rate_us_clicker, 23);
        sViewsWithIds.put(R.id.settings_rate_us_divider, 24);
        sViewsWithIds.put(R.id.settings_support_clicker, 25);
        sViewsWithIds.put(R.id.settings_support_divider, 26);
        sViewsWithIds.put(R.id.settings_change_password_clicker, 27);
        sViewsWithIds.put(R.id.settings_change_password_img_arrow, 28);
        sViewsWithIds.put(R.id.settings_change_password_tv_second, 29);
        sViewsWithIds.put(R.id.settings_change_password_tv_title, 30);
        sViewsWithIds.put(R.id.settings_change_password_divider, 31);
        sViewsWithIds.put(R.id.network_options_title, 32);
        sViewsWithIds.put(R.id.settings_protocols_clicker, 33);
        sViewsWithIds.put(R.id.settings_protocols_img_arrow, 34);
        sViewsWithIds.put(R.id.settings_protocols_tv_second, 35);
        sViewsWithIds.put(R.id.settings_protocols_tv_title, 36);
        sViewsWithIds.put(R.id.settings_protocols_divider, 37);
        sViewsWithIds.put(R.id.cl_temp_account_view, 38);
        sViewsWithIds.put(R.id.iv_temp_acc_image, 39);
        sViewsWithIds.put(R.id.tv_migrate_motivation, 40);
        sViewsWithIds.put(R.id.settings_tv_manage_password, 41);
        sViewsWithIds.put(R.id.settings_acc_clicker, 42);
        sViewsWithIds.put(R.id.settings_img_logo, 43);
        sViewsWithIds.put(R.id.setting_btn_logout, 44);
        sViewsWithIds.put(R.id.settings_acc_divider, 45);
        sViewsWithIds.put(R.id.insetTopSpacerPassChange, 46);
        sViewsWithIds.put(R.id.change_password_layout, 47);
        sViewsWithIds.put(R.id.change_password_back_btn, 48);
        sViewsWithIds.put(R.id.change_password_layout_tv_title, 49);
        sViewsWithIds.put(R.id.change_password_new_pass_et_layout, 50);
        sViewsWithIds.put(R.id.change_password_conf_new_pass_et_layout, 51);
        sViewsWithIds.put(R.id.change_password_current_et_layout, 52);
    }
    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text-change callbacks for the three password fields. Each carries a source id (2, 3 or 4,
     * set in the constructor) that decides the argument later passed to model.onTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback10;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback11;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback12;
    /**
     * Click callback for the next button, with source id 1. Its handler never checks the id and
     * calls confirmBtnClick whenever a model is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    private androidx.databinding.InverseBindingListener changePasswordConfNewPassEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the confirm-password field: it reads the field's current text and
        // stores it in model.newPassConf. If the model or its field is null, the edit is dropped
        // without an error.
        @Override
        public void onChange() {
            // Inverse of model.newPassConf.get()
            //         is model.newPassConf.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfNewPassEt);
            // localize variables for thread safety
            // model.newPassConf
            androidx.databinding.ObservableField<java.lang.String> ModelNewPassConf = null;
            // model
            com.caltabex.vpn.settings.SettingsViewModel Model = mModel;
            // model != null
            boolean ModelJavaLangObjectNull = false;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelNewPassConf = Model.getNewPassConf();

                boolean ModelNewPassConfJavaLangObjectNull = false;

                ModelNewPassConfJavaLangObjectNull = (ModelNewPassConf) != (null);
                if (ModelNewPassConfJavaLangObjectNull) {




                    // Setting the ObservableField notifies its observers, so
                    // onChangeModelNewPassConf sets bit 0x4 and the next rebind calls setText with
                    // the same string. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, which keeps the two directions from feeding each
                    // other in a loop.
                    ModelNewPassConf.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way binding for the current-password field, writing into model.currentPass with the same
     * null guards as the confirm-password listener.
     */
    private androidx.databinding.InverseBindingListener changePasswordCurrentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.currentPass.get()
            //         is model.currentPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordCurrentEt);
            // localize variables for thread safety
            // model
            com.caltabex.vpn.settings.SettingsViewModel Model = mModel;
            // model.currentPass
            androidx.databinding.ObservableField<java.lang.String> ModelCurrentPass = null;
            // model != null
            boolean ModelJavaLangObjectNull = false;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelCurrentPass = Model.getCurrentPass();

                boolean ModelCurrentPassJavaLangObjectNull = false;

                ModelCurrentPassJavaLangObjectNull = (ModelCurrentPass) != (null);
                if (ModelCurrentPassJavaLangObjectNull) {




                    ModelCurrentPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the new-password field, writing into model.newPass.
     */
    private androidx.databinding.InverseBindingListener changePasswordNewPassEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPass.get()
            //         is model.newPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordNewPassEt);
            // localize variables for thread safety
            // model
            com.caltabex.vpn.settings.SettingsViewModel Model = mModel;
            // model.newPass
            androidx.databinding.ObservableField<java.lang.String> ModelNewPass = null;
            // model.newPass != null
            boolean ModelNewPassJavaLangObjectNull = false;
            // model != null
            boolean ModelJavaLangObjectNull = false;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelNewPass = Model.getNewPass();

                ModelNewPassJavaLangObjectNull = (ModelNewPass) != (null);
                if (ModelNewPassJavaLangObjectNull) {




                    ModelNewPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mapBindings walks the inflated root and fills a 53-slot array of views, placing id-bearing
     * views through sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding watches, matching registration
        // slots 0 to 4 used in executeBindings and onFieldChange. Each slot is cast to the type
        // the superclass field expects, so a layout change that alters a view's type or slot shows
        // up as a ClassCastException here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[40]
            );
        // Resets to null the tags of the root and of the views that carry binding expressions,
        // once they have been located.
        this.changePasswordBtnNext.setTag(null);
        this.changePasswordConfNewPassEt.setTag(null);
        this.changePasswordCurrentEt.setTag(null);
        this.changePasswordNewPassEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsTvEmail.setTag(null);
        this.settingsTvExpires.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.caltabex.vpn.generated.callback.OnTextChanged(this, 3);
        // The text fields get ids 2 to 4 and the next button gets 1. The id, not the callback
        // object, picks the branch that runs in the callback handlers.
        mCallback12 = new com.caltabex.vpn.generated.callback.OnTextChanged(this, 4);
        mCallback9 = new com.caltabex.vpn.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.caltabex.vpn.generated.callback.OnTextChanged(this, 2);
        // The mDirtyFlags field initializer has already run by this point; this call replaces that
        // value with 0x40 and schedules the first rebind. Listeners are attached only when bit
        // 0x40 is set, so without this call the views would have no click handler or text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it. 0x40 alone is enough because every guard in
        // executeBindings includes that bit (for example 0x61 = 0x40 | 0x20 | 0x1), so all views
        // refresh and all listeners are reattached.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has been recorded that executeBindings has not yet
        // applied.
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
        // Accepts only variable id 1, the model. Any other id returns false so the caller knows
        // the variable is not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setModel((com.caltabex.vpn.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caltabex.vpn.settings.SettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is included in every field's guard. The next rebind therefore re-reads all
            // five fields from the new model and moves the field registrations onto them. A null
            // model is allowed and leaves the bound views with null text.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. localFieldId is the slot given to
        // updateRegistration: 0 email, 1 newPass, 2 newPassConf, 3 expires, 4 currentPass. Any
        // other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNewPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNewPassConf((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelExpires((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCurrentPass((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        // Each handler reacts only to BR._all, the id an ObservableField sends on set(), and marks
        // its own bit: 0x1 email, 0x2 newPass, 0x4 newPassConf, 0x8 expires, 0x10 currentPass.
        // Returning true asks for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPass(androidx.databinding.ObservableField<java.lang.String> ModelNewPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassConf(androidx.databinding.ObservableField<java.lang.String> ModelNewPassConf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpires(androidx.databinding.ObservableField<java.lang.String> ModelExpires, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentPass(androidx.databinding.ObservableField<java.lang.String> ModelCurrentPass, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives during
        // this update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNewPassGet = null;
        java.lang.String modelExpiresGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelExpires = null;
        java.lang.String modelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPass = null;
        androidx.databinding.ObservableField<java.lang.String> modelCurrentPass = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPassConf = null;
        java.lang.String modelCurrentPassGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        // Reads mModel once, so a concurrent setModel cannot swap the model partway through this
        // pass.
        com.caltabex.vpn.settings.SettingsViewModel model = mModel;
        java.lang.String modelNewPassConfGet = null;

        // 0x7f covers all seven bits. Each block below tests its field bit together with 0x20
        // (model replaced) and 0x40 (full refresh). Example: after setModel alone the mask is
        // 0x20, which passes every block. A change to email alone gives 0x1, which passes only the
        // 0x61 block and leaves the other views untouched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                    // Registers slot 0 on the email field so its later set() calls reach
                    // onFieldChange; a null field clears the slot. Running this after a model swap
                    // drops the watch on the previous model's field. The other four blocks follow
                    // the same pattern for slots 1 to 4.
                    updateRegistration(0, modelEmail);


                    if (modelEmail != null) {
                        // read model.email.get()
                        modelEmailGet = modelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.newPass
                        modelNewPass = model.getNewPass();
                    }
                    updateRegistration(1, modelNewPass);


                    if (modelNewPass != null) {
                        // read model.newPass.get()
                        modelNewPassGet = modelNewPass.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.newPassConf
                        modelNewPassConf = model.getNewPassConf();
                    }
                    updateRegistration(2, modelNewPassConf);


                    if (modelNewPassConf != null) {
                        // read model.newPassConf.get()
                        modelNewPassConfGet = modelNewPassConf.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.expires
                        modelExpires = model.getExpires();
                    }
                    updateRegistration(3, modelExpires);


                    if (modelExpires != null) {
                        // read model.expires.get()
                        modelExpiresGet = modelExpires.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.currentPass
                        modelCurrentPass = model.getCurrentPass();
                    }
                    updateRegistration(4, modelCurrentPass);


                    if (modelCurrentPass != null) {
                        // read model.currentPass.get()
                        modelCurrentPassGet = modelCurrentPass.get();
                    }
            }
        }
        // Runs only on a full refresh, which the constructor's invalidateAll provides; setModel
        // alone does not reattach listeners. Each text watcher gets both the numbered
        // onTextChanged callback and the inverse listener that copies the text back into the
        // model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.changePasswordBtnNext.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfNewPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback11, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfNewPassEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordCurrentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback12, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordCurrentEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordNewPassEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback10, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewPassEtandroidTextAttrChanged);
        }
        // Each view is written under the same mask as its read above. A null model or field
        // therefore yields null text rather than skipping the view.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfNewPassEt, modelNewPassConfGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordCurrentEt, modelCurrentPassGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordNewPassEt, modelNewPassGet);
        }
        // Email and expiry are display-only here: no watcher or inverse listener is attached to
        // these two text views.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsTvEmail, modelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsTvExpires, modelExpiresGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model
        com.caltabex.vpn.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The source id decides the argument: id 2 (new password) passes 2, id 3 (confirm) passes
        // 3, and id 4 (current password) passes 1. Any other id does nothing, as does any call
        // while no model is set. The text and count arguments are not used.
        switch(sourceId) {
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(2);
                }
                break;
            }
            case 3: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(3);
                }
                break;
            }
            case 4: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onTextChanged(1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.caltabex.vpn.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // Only one click callback exists, so the source id is never checked. A click with no model
        // set is ignored.
        if (modelJavaLangObjectNull) {


            model.confirmBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
