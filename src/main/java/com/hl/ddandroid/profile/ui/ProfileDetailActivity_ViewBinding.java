/*
 * Connects ProfileDetailActivity's view fields to the views of its layout and routes taps on four
 * of those views to the activity's handlers. The constructor looks up each id under a root view,
 * checks its type and stores it on the activity. It also keeps the four clickable views here so
 * their listeners can be removed later. unbind undoes this once: it drops the activity reference,
 * clears every field it filled and detaches the listeners. With the one-argument constructor, the
 * activity's content view must already be set, or the lookups fail.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

/**
 * Holds the bound activity until unbind sets it to null, which is how a second unbind call is
 * detected.
 */
public class ProfileDetailActivity_ViewBinding implements Unbinder {
  private ProfileDetailActivity target;

  /**
   * Kept apart from the activity's own mAvatar field so the listener can still be removed after
   * unbind has nulled that field.
   */
  private View mAvatarView;

  private View mCardView;

  private View mCardReverseView;

  /**
   * The only reference to the update button: the activity has no field for it, only the submit
   * handler.
   */
  private View mSubmitView;

  public ProfileDetailActivity_ViewBinding(ProfileDetailActivity target) {
    // With no explicit root, lookups search the window's decor view, so they see the whole layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileDetailActivity_ViewBinding(ProfileDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error. The same view then gets both a typed field and a click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar' and method 'showChoosePicDialog'");
    target.mAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    mAvatarView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap opens
    // one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoosePicDialog(p0);
      }
    });
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mNickName'", EditText.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mRealName'", EditText.class);
    target.mGenderRadio = Utils.findRequiredViewAsType(source, R.id.radio_gender, "field 'mGenderRadio'", RadioGroup.class);
    target.mWorkYear = Utils.findRequiredViewAsType(source, R.id.et_work_year, "field 'mWorkYear'", EditText.class);
    target.mEdu = Utils.findRequiredViewAsType(source, R.id.et_edu, "field 'mEdu'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mIdCard = Utils.findRequiredViewAsType(source, R.id.et_identify, "field 'mIdCard'", EditText.class);
    // The card image shares showChoosePicDialog with the avatar and the reverse side. The clicked
    // view is passed through, and it is the only thing that tells the three taps apart.
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'mCard' and method 'showChoosePicDialog'");
    target.mCard = Utils.castView(view, R.id.iv_card, "field 'mCard'", ImageView.class);
    mCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoosePicDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_reverse, "field 'mCardReverse' and method 'showChoosePicDialog'");
    target.mCardReverse = Utils.castView(view, R.id.iv_card_reverse, "field 'mCardReverse'", ImageView.class);
    mCardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChoosePicDialog(p0);
      }
    });
    target.mEmergencyName = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact, "field 'mEmergencyName'", EditText.class);
    target.mEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone, "field 'mEmergencyPhone'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddress'", EditText.class);
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.spinner_province, "field 'mProvince'", AppCompatSpinner.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'mCity'", AppCompatSpinner.class);
    target.mManRadio = Utils.findRequiredViewAsType(source, R.id.radio_man, "field 'mManRadio'", RadioButton.class);
    target.mWomanRadio = Utils.findRequiredViewAsType(source, R.id.radio_woman, "field 'mWomanRadio'", RadioButton.class);
    target.mUploadCardView = Utils.findRequiredViewAsType(source, R.id.tv_upload_card, "field 'mUploadCardView'", TextView.class);
    target.mUploadCardReverseView = Utils.findRequiredViewAsType(source, R.id.tv_upload_card_reverse, "field 'mUploadCardReverseView'", TextView.class);
    // Bound only for its click. submit takes no argument, so the view is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'submit'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickName = null;
    target.mRealName = null;
    target.mGenderRadio = null;
    target.mWorkYear = null;
    target.mEdu = null;
    target.mPhone = null;
    target.mIdCard = null;
    target.mCard = null;
    target.mCardReverse = null;
    target.mEmergencyName = null;
    target.mEmergencyPhone = null;
    target.mAddress = null;
    target.mProvince = null;
    target.mCity = null;
    target.mManRadio = null;
    target.mWomanRadio = null;
    target.mUploadCardView = null;
    target.mUploadCardReverseView = null;

    // Listeners are cleared through the fields held here, because the activity's fields were just
    // set to null. Clearing them also drops the anonymous listeners' captured reference to the
    // activity.
    mAvatarView.setOnClickListener(null);
    mAvatarView = null;
    mCardView.setOnClickListener(null);
    mCardView = null;
    mCardReverseView.setOnClickListener(null);
    mCardReverseView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
