/*
 * Attaches ProfileFragment's view fields to views found under a given root and sends taps on nine
 * of them to the fragment's handlers. Each clickable view is looked up once, cast to the field's
 * type and stored on the fragment. The binding also keeps its own reference to it so the listener
 * can be taken off in unbind. Plain fields are looked up and cast in one step. unbind may run only
 * once: it clears the fragment reference, nulls all twenty-one fields and detaches the nine
 * listeners in the order they were attached.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to reject a second call.
   */
  private ProfileFragment target;

  /**
   * Each of these view fields mirrors one clickable view, so its listener can still be removed
   * after unbind has nulled the fragment's own field.
   */
  private View mAvatarView;

  private View mSignatureView;

  private View mCurrentRoleView;

  private View mLl5Tv1View;

  private View mLl5Tv2View;

  private View mLl5Tv3View;

  private View mEditView;

  private View mShareView;

  private View mDanDanCodeView;

  /**
   * Only a root-taking constructor exists here, so the caller must pass a view that contains every
   * id below. Any missing or wrongly typed view throws during construction.
   */
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    View view;
    // The avatar handler takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar' and method 'onClickAvatar'");
    target.mAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    mAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    target.mRoleRv = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'mRoleRv'", RecyclerView.class);
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mMenuRv'", RecyclerView.class);
    target.mAboutRv = Utils.findRequiredViewAsType(source, R.id.rv_about, "field 'mAboutRv'", RecyclerView.class);
    target.mTeamRv = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mTeamRv'", RecyclerView.class);
    // The signature text is both displayed and clickable, so one lookup feeds the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_signature, "field 'mSignatureText' and method 'onClickSignature'");
    target.mSignatureText = Utils.castView(view, R.id.tv_signature, "field 'mSignatureText'", TextView.class);
    mSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignature();
      }
    });
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    // Tapping the current-role text calls onClickRolePop.
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'mCurrentRoleText' and method 'onClickRolePop'");
    target.mCurrentRoleText = Utils.castView(view, R.id.tv_role, "field 'mCurrentRoleText'", TextView.class);
    mCurrentRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRolePop();
      }
    });
    // Only stored; no listener is attached to the refresh layout here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", ConstraintLayout.class);
    // Each of the three ll5 texts gets its own handler instead of a shared one, so no view needs
    // to be passed on click.
    view = Utils.findRequiredView(source, R.id.ll5_tv1, "field 'll5Tv1' and method 'onClickll5tv1'");
    target.ll5Tv1 = Utils.castView(view, R.id.ll5_tv1, "field 'll5Tv1'", TextView.class);
    mLl5Tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickll5tv1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll5_tv2, "field 'll5Tv2' and method 'onClickll5tv2'");
    target.ll5Tv2 = Utils.castView(view, R.id.ll5_tv2, "field 'll5Tv2'", TextView.class);
    mLl5Tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickll5tv2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll5_tv3, "field 'll5Tv3' and method 'onClickll5tv3'");
    target.ll5Tv3 = Utils.castView(view, R.id.ll5_tv3, "field 'll5Tv3'", TextView.class);
    mLl5Tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickll5tv3();
      }
    });
    // These five views are only stored for the fragment to use, and none of them gets a click
    // handler.
    target.renshiLl1 = Utils.findRequiredViewAsType(source, R.id.renshi_ll1, "field 'renshiLl1'", LinearLayout.class);
    target.renshiLl2 = Utils.findRequiredViewAsType(source, R.id.renshi_ll2, "field 'renshiLl2'", LinearLayout.class);
    target.rv_people = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rv_people'", RecyclerView.class);
    target.share_bkg = Utils.findRequiredViewAsType(source, R.id.share_bkg, "field 'share_bkg'", ImageView.class);
    target.tv_dandan = Utils.findRequiredViewAsType(source, R.id.tv_dandan, "field 'tv_dandan'", TextView.class);
    // The edit button is cast to ImageButton; if the layout declares that id as another view type,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'startEditProfileActivity'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", ImageButton.class);
    mEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startEditProfileActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'share'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // title_dandan_ll is a LinearLayout. Setting a click listener also marks the view clickable,
    // so it responds to taps.
    view = Utils.findRequiredView(source, R.id.title_dandan_ll, "field 'title_dandan_ll' and method 'onClickDanDanCode'");
    target.title_dandan_ll = Utils.castView(view, R.id.title_dandan_ll, "field 'title_dandan_ll'", LinearLayout.class);
    mDanDanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanDanCode();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Throws when unbind runs a second time, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be released even if the fragment instance
    // outlives its view.
    target.mAvatar = null;
    target.mRoleRv = null;
    target.mMenuRv = null;
    target.mAboutRv = null;
    target.mTeamRv = null;
    target.mSignatureText = null;
    target.mNameView = null;
    target.mCurrentRoleText = null;
    target.mSmartRefreshLayout = null;
    target.ll5 = null;
    target.ll5Tv1 = null;
    target.ll5Tv2 = null;
    target.ll5Tv3 = null;
    target.renshiLl1 = null;
    target.renshiLl2 = null;
    target.rv_people = null;
    target.share_bkg = null;
    target.tv_dandan = null;
    target.btn_edit = null;
    target.btn_share = null;
    target.title_dandan_ll = null;

    // Removing the listeners breaks the references to the fragment that the anonymous listeners
    // hold through the views.
    mAvatarView.setOnClickListener(null);
    mAvatarView = null;
    mSignatureView.setOnClickListener(null);
    mSignatureView = null;
    mCurrentRoleView.setOnClickListener(null);
    mCurrentRoleView = null;
    mLl5Tv1View.setOnClickListener(null);
    mLl5Tv1View = null;
    mLl5Tv2View.setOnClickListener(null);
    mLl5Tv2View = null;
    mLl5Tv3View.setOnClickListener(null);
    mLl5Tv3View = null;
    mEditView.setOnClickListener(null);
    mEditView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mDanDanCodeView.setOnClickListener(null);
    mDanDanCodeView = null;
  }
}
