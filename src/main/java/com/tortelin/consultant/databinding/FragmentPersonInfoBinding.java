/*
 * Binds the fragment_person_info layout, whose root is a LinearLayout, to 46 typed fields so a
 * screen can read and wire its rows, switches, labels, RecyclerView and plain views without
 * repeated lookups. The inflate overloads create the tree and pass it to bind. bind resolves every
 * id in field order, casts each lookup to the field's declared type and builds the binding only
 * when all are found. The first absent id stops the chain and is reported by resource name in a
 * NullPointerException. Instances hold only final view references and no other state.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class FragmentPersonInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so the layout's
   * root element must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivLoginProtectStatus;

  @NonNull
  public final LinearLayout llLoginProtectStatus;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTrainerInfo;

  /**
   * MaterialRippleLayout comes from the materialripple library; the lookup for ml_check_version is
   * cast to it, so the XML element under that id must be that class or a subclass.
   */
  @NonNull
  public final MaterialRippleLayout mlCheckVersion;

  @NonNull
  public final MaterialRippleLayout mlPersonalPortrait;

  @NonNull
  public final LinearLayout phoneLoginForm;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ImageTextView is the app's own widget type; both riv_ fields are declared with it, and a view
   * of another class under those ids fails the cast in bind.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final ImageTextView rivPersonalPortrait;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLoginProtect;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlPersonalPortrait;

  /**
   * Declared as LinearLayout, while the other rl-prefixed fields are RelativeLayouts. The declared
   * type, not the name, decides the cast, so rl_picture must be a LinearLayout in the XML.
   */
  @NonNull
  public final LinearLayout rlPicture;

  @NonNull
  public final RelativeLayout rlQual;

  @NonNull
  public final RelativeLayout rlUrl;

  /**
   * Both switches are typed as android.widget.Switch, so a view under these ids that does not
   * extend Switch throws ClassCastException in bind.
   */
  @NonNull
  public final Switch switchLoginProtect;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginProtectStatus;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameHint;

  @NonNull
  public final TextView tvPersonalPortraitHint;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTraineeNameHint;

  @NonNull
  public final TextView tvVersion;

  /**
   * These three fields are typed as plain View, so their ids accept any widget class and bind
   * applies no narrowing cast to them.
   */
  @NonNull
  public final View vLoginProtectTopSpace;

  @NonNull
  public final View vLogoutTopSpace;

  @NonNull
  public final View vPersonalPortraitLine;

  /**
   * Takes all 46 children plus the root positionally, and many share a type. Swapping two
   * same-typed arguments compiles but wires the wrong views; bind passes them in declaration
   * order.
   */
  public FragmentPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView ivLoginProtectStatus, @NonNull LinearLayout llLoginProtectStatus,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTrainerInfo,
      @NonNull MaterialRippleLayout mlCheckVersion, @NonNull MaterialRippleLayout mlPersonalPortrait,
      @NonNull LinearLayout phoneLoginForm, @NonNull RecyclerView recyclerView,
      @NonNull ImageTextView rivHead, @NonNull ImageTextView rivPersonalPortrait,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlCheckVersion,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlLoginProtect,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlPersonalPortrait,
      @NonNull LinearLayout rlPicture, @NonNull RelativeLayout rlQual,
      @NonNull RelativeLayout rlUrl, @NonNull Switch switchLoginProtect,
      @NonNull Switch switchNotification, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvBirthday, @NonNull TextView tvCloseAccount, @NonNull TextView tvDesc,
      @NonNull TextView tvLoginProtectStatus, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameHint,
      @NonNull TextView tvPersonalPortraitHint, @NonNull TextView tvSex,
      @NonNull TextView tvTraineeNameHint, @NonNull TextView tvVersion,
      @NonNull View vLoginProtectTopSpace, @NonNull View vLogoutTopSpace,
      @NonNull View vPersonalPortraitLine) {
    // Plain reference assignments with no validation; every field is final, so a binding always
    // points at the views of the tree it was built over.
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.ivLoginProtectStatus = ivLoginProtectStatus;
    this.llLoginProtectStatus = llLoginProtectStatus;
    this.llSetting = llSetting;
    this.llTrainerInfo = llTrainerInfo;
    this.mlCheckVersion = mlCheckVersion;
    this.mlPersonalPortrait = mlPersonalPortrait;
    this.phoneLoginForm = phoneLoginForm;
    this.recyclerView = recyclerView;
    this.rivHead = rivHead;
    this.rivPersonalPortrait = rivPersonalPortrait;
    this.rlBirthday = rlBirthday;
    this.rlCheckVersion = rlCheckVersion;
    this.rlDesc = rlDesc;
    this.rlGender = rlGender;
    this.rlHead = rlHead;
    this.rlLoginProtect = rlLoginProtect;
    this.rlName = rlName;
    this.rlNickname = rlNickname;
    this.rlNotification = rlNotification;
    this.rlPersonalPortrait = rlPersonalPortrait;
    this.rlPicture = rlPicture;
    this.rlQual = rlQual;
    this.rlUrl = rlUrl;
    this.switchLoginProtect = switchLoginProtect;
    this.switchNotification = switchNotification;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvBirthday = tvBirthday;
    this.tvCloseAccount = tvCloseAccount;
    this.tvDesc = tvDesc;
    this.tvLoginProtectStatus = tvLoginProtectStatus;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvNicknameHint = tvNicknameHint;
    this.tvPersonalPortraitHint = tvPersonalPortraitHint;
    this.tvSex = tvSex;
    this.tvTraineeNameHint = tvTraineeNameHint;
    this.tvVersion = tvVersion;
    this.vLoginProtectTopSpace = vLoginProtectTopSpace;
    this.vLogoutTopSpace = vLogoutTopSpace;
    this.vPersonalPortraitLine = vPersonalPortraitLine;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning LinearLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without parent-built LayoutParams, so its
    // layout_ attributes from the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match it. Attach stays false because inflating
    // with attach true returns the parent, which bind would then search and cast to LinearLayout.
    // addView afterwards attaches the real root, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order follows field order and decides which id is reported when several are absent:
      // with tv_logout and tv_name both missing, only tv_logout is named because it is checked
      // first. findViewById searches rootView and all its descendants and returns the first match,
      // so a duplicate id elsewhere in the tree could be picked.
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_login_protect_status;
      ImageView ivLoginProtectStatus = rootView.findViewById(id);
      if (ivLoginProtectStatus == null) {
        break missingId;
      }

      id = R.id.ll_login_protect_status;
      LinearLayout llLoginProtectStatus = rootView.findViewById(id);
      if (llLoginProtectStatus == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_trainer_info;
      LinearLayout llTrainerInfo = rootView.findViewById(id);
      if (llTrainerInfo == null) {
        break missingId;
      }

      id = R.id.ml_check_version;
      MaterialRippleLayout mlCheckVersion = rootView.findViewById(id);
      if (mlCheckVersion == null) {
        break missingId;
      }

      id = R.id.ml_personal_portrait;
      MaterialRippleLayout mlPersonalPortrait = rootView.findViewById(id);
      if (mlPersonalPortrait == null) {
        break missingId;
      }

      id = R.id.phone_login_form;
      LinearLayout phoneLoginForm = rootView.findViewById(id);
      if (phoneLoginForm == null) {
        break missingId;
      }

      // bind only locates the RecyclerView and sets no adapter or layout manager, so the caller
      // must supply both before it shows items.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.riv_personal_portrait;
      ImageTextView rivPersonalPortrait = rootView.findViewById(id);
      if (rivPersonalPortrait == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = rootView.findViewById(id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_login_protect;
      RelativeLayout rlLoginProtect = rootView.findViewById(id);
      if (rlLoginProtect == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      // Lookups go by id alone, not by nesting, so rl_personal_portrait is found wherever it sits
      // in the tree, including inside ml_personal_portrait or any other container.
      id = R.id.rl_personal_portrait;
      RelativeLayout rlPersonalPortrait = rootView.findViewById(id);
      if (rlPersonalPortrait == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      LinearLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.rl_qual;
      RelativeLayout rlQual = rootView.findViewById(id);
      if (rlQual == null) {
        break missingId;
      }

      id = R.id.rl_url;
      RelativeLayout rlUrl = rootView.findViewById(id);
      if (rlUrl == null) {
        break missingId;
      }

      // The result of findViewById is cast to the local's declared type on assignment, so an id
      // that points at a different widget throws ClassCastException here instead of reaching the
      // null check.
      id = R.id.switch_login_protect;
      Switch switchLoginProtect = rootView.findViewById(id);
      if (switchLoginProtect == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      Switch switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      // The ids textView, textView2, textView3, textView6 and textView7 are referenced exactly as
      // spelled in the layout, so renaming one in the XML changes the R.id constant this lookup
      // needs.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      TextView tvCloseAccount = rootView.findViewById(id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_protect_status;
      TextView tvLoginProtectStatus = rootView.findViewById(id);
      if (tvLoginProtectStatus == null) {
        break missingId;
      }

      // The checks ignore visibility: a view set to GONE in the XML is still found, so only an id
      // removed from the layout trips the break.
      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_hint;
      TextView tvNicknameHint = rootView.findViewById(id);
      if (tvNicknameHint == null) {
        break missingId;
      }

      id = R.id.tv_personal_portrait_hint;
      TextView tvPersonalPortraitHint = rootView.findViewById(id);
      if (tvPersonalPortraitHint == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name_hint;
      TextView tvTraineeNameHint = rootView.findViewById(id);
      if (tvTraineeNameHint == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // These three are plain View lookups, so any widget type passes and only absence fails.
      id = R.id.v_login_protect_top_space;
      View vLoginProtectTopSpace = rootView.findViewById(id);
      if (vLoginProtectTopSpace == null) {
        break missingId;
      }

      id = R.id.v_logout_top_space;
      View vLogoutTopSpace = rootView.findViewById(id);
      if (vLogoutTopSpace == null) {
        break missingId;
      }

      id = R.id.v_personal_portrait_line;
      View vPersonalPortraitLine = rootView.findViewById(id);
      if (vPersonalPortraitLine == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded; the cast of rootView throws ClassCastException
      // if bind is given any view other than this layout's LinearLayout root.
      return new FragmentPersonInfoBinding((LinearLayout) rootView, imageView6, ivLoginProtectStatus,
          llLoginProtectStatus, llSetting, llTrainerInfo, mlCheckVersion, mlPersonalPortrait,
          phoneLoginForm, recyclerView, rivHead, rivPersonalPortrait, rlBirthday, rlCheckVersion,
          rlDesc, rlGender, rlHead, rlLoginProtect, rlName, rlNickname, rlNotification,
          rlPersonalPortrait, rlPicture, rlQual, rlUrl, switchLoginProtect, switchNotification,
          textView, textView2, textView3, textView6, textView7, tvBirthday, tvCloseAccount, tvDesc,
          tvLoginProtectStatus, tvLogout, tvName, tvNickname, tvNicknameHint, tvPersonalPortraitHint,
          tvSex, tvTraineeNameHint, tvVersion, vLoginProtectTopSpace, vLogoutTopSpace,
          vPersonalPortraitLine);
    }
    // getResourceName gives "package:type/entry", for example "com.tortelin.consultant:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time, before any field can be used. If the id had no
    // name in the app's resources, getResourceName would throw Resources.NotFoundException
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
