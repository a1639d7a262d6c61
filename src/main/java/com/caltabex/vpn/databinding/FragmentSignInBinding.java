/*
 * Holds the views of the sign-in layout for a SignInViewModel-driven screen. It has one final
 * field per view with an id, each assigned once in the constructor, plus the bindable model that a
 * subclass stores through setModel. The static inflate and bind methods build an instance from the
 * sign-in layout, or from a view already inflated from it, and use the default binding component
 * unless one is passed in.
 */
package com.caltabex.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltabex.vpn.R;
import com.caltabex.vpn.auth.SignInViewModel;

/**
 * Abstract because storing the model and reacting to its changes is left to a subclass through
 * setModel. This class keeps the view references and the factory methods.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {

    @Bindable
    protected SignInViewModel mModel;
    @NonNull
    public final View insetTopSpacer;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final TextView orTv;
    @NonNull
    public final ImageView signInBackBtn;
    @NonNull
    public final RelativeLayout signInBackLayout;
    @NonNull
    public final TextView signInBackLayoutTvTitle;
    @NonNull
    public final TextView signInBottomTv;
    @NonNull
    public final MaterialButton signInBtnForgotPassword;
    @NonNull
    public final MaterialButton signInBtnGuest;
    @NonNull
    public final MaterialButton signInBtnNext;
    @NonNull
    public final TextInputEditText signInEmailEt;
    @NonNull
    public final TextInputLayout signInEmailEtLayout;
    @NonNull
    public final ImageView signInImgMain;
    @NonNull
    public final LinearLayout signInLayoutEmailsAgree;
    @NonNull
    public final CheckBox signInLayoutEmailsAgreeCheckBox;
    @NonNull
    public final TextView signInLayoutEmailsAgreeTv;
    @NonNull
    public final TextView signInLoginToProtectSign;
    @NonNull
    public final LinearLayout signInMainLayout;
    @NonNull
    public final TextInputEditText signInPassConfEt;
    @NonNull
    public final TextInputLayout signInPassConfEtLayout;
    @NonNull
    public final TextInputEditText signInPassEt;
    @NonNull
    public final TextInputLayout signInPassEtLayout;
    @NonNull
    public final NestedScrollView signInScrollView;
    @NonNull
    public final AppCompatImageView signInSplashImg;
    @NonNull
    public final ProgressBar signInSplashProgress;
    @NonNull
    public final TextView signInSplashTvAppName;
    @NonNull
    public final CheckBox signInTermsCheckBox;
    @NonNull
    public final LinearLayout signInTermsLayout;
    @NonNull
    public final TextView signInTermsTv;
    @NonNull
    public final TextView signInTvAppName;
    @NonNull
    public final TextView signInWelcomeSign;

    protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View insetTopSpacer, ImageView ivBackground, TextView orTv, ImageView signInBackBtn,
        RelativeLayout signInBackLayout, TextView signInBackLayoutTvTitle, TextView signInBottomTv,
        MaterialButton signInBtnForgotPassword, MaterialButton signInBtnGuest,
        MaterialButton signInBtnNext, TextInputEditText signInEmailEt,
        TextInputLayout signInEmailEtLayout, ImageView signInImgMain,
        LinearLayout signInLayoutEmailsAgree, CheckBox signInLayoutEmailsAgreeCheckBox,
        TextView signInLayoutEmailsAgreeTv, TextView signInLoginToProtectSign,
        LinearLayout signInMainLayout, TextInputEditText signInPassConfEt,
        TextInputLayout signInPassConfEtLayout, TextInputEditText signInPassEt,
        TextInputLayout signInPassEtLayout, NestedScrollView signInScrollView,
        AppCompatImageView signInSplashImg, ProgressBar signInSplashProgress,
        TextView signInSplashTvAppName, CheckBox signInTermsCheckBox,
        LinearLayout signInTermsLayout, TextView signInTermsTv, TextView signInTvAppName,
        TextView signInWelcomeSign) {
      // _localFieldCount is handed to ViewDataBinding to size the slots for observable fields that
      // a subclass registers.
      super(_bindingComponent, _root, _localFieldCount);
      this.insetTopSpacer = insetTopSpacer;
      this.ivBackground = ivBackground;
      this.orTv = orTv;
      this.signInBackBtn = signInBackBtn;
      this.signInBackLayout = signInBackLayout;
      this.signInBackLayoutTvTitle = signInBackLayoutTvTitle;
      this.signInBottomTv = signInBottomTv;
      this.signInBtnForgotPassword = signInBtnForgotPassword;
      this.signInBtnGuest = signInBtnGuest;
      this.signInBtnNext = signInBtnNext;
      this.signInEmailEt = signInEmailEt;
      this.signInEmailEtLayout = signInEmailEtLayout;
      this.signInImgMain = signInImgMain;
      this.signInLayoutEmailsAgree = signInLayoutEmailsAgree;
      this.signInLayoutEmailsAgreeCheckBox = signInLayoutEmailsAgreeCheckBox;
      this.signInLayoutEmailsAgreeTv = signInLayoutEmailsAgreeTv;
      this.signInLoginToProtectSign = signInLoginToProtectSign;
      this.signInMainLayout = signInMainLayout;
      this.signInPassConfEt = signInPassConfEt;
      this.signInPassConfEtLayout = signInPassConfEtLayout;
      this.signInPassEt = signInPassEt;
      this.signInPassEtLayout = signInPassEtLayout;
      this.signInScrollView = signInScrollView;
      this.signInSplashImg = signInSplashImg;
      this.signInSplashProgress = signInSplashProgress;
      this.signInSplashTvAppName = signInSplashTvAppName;
      this.signInTermsCheckBox = signInTermsCheckBox;
      this.signInTermsLayout = signInTermsLayout;
      this.signInTermsTv = signInTermsTv;
      this.signInTvAppName = signInTvAppName;
      this.signInWelcomeSign = signInWelcomeSign;
  }

  /**
   * Left to the subclass, which decides how the model is stored and when the views are refreshed.
   */
  public abstract void setModel(@Nullable SignInViewModel model);

  @Nullable
  public SignInViewModel getModel() {
    // Returns the last model stored in mModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_sign_in with the default component. attachToRoot has
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Overload that takes an explicit component; the non-deprecated forms call the deprecated ones,
   * passing the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout parameters from the root element are not resolved against any
    // container.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    // Expects view to be the root of a layout inflated from fragment_sign_in, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_sign_in resolving to this binding type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
