/*
 * Connects the settings screen's views to the activity. The constructor finds each required view
 * under the given root and stores the version text view in the activity. It attaches one debounced
 * click listener per view, and each listener forwards to one activity method. Every bound view is
 * also kept in a field so that unbind can detach its listener later. Call unbind at most once: it
 * clears the target, so a second call throws.
 */
package com.hl.ddandroid.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private SettingsActivity target;

  /**
   * Each view field exists only so unbind can remove that view's click listener. The fields are
   * non-null from construction until unbind.
   */
  private View view2131297961;

  private View view2131297868;

  private View view2131296454;

  private View view2131296398;

  private View view2131297913;

  private View view2131297871;

  private View view2131297905;

  private View view2131296393;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.version_tv, "field 'version_tv' and method 'getVersion'");
    // castView checks that the found view is a TextView, so a different widget under this id fails
    // here rather than at a later use.
    target.version_tv = Utils.castView(view, R.id.version_tv, "field 'version_tv'", TextView.class);
    view2131297961 = view;
    // The debouncing listener filters clicks that arrive in quick succession, so a rapid double
    // tap calls getVersion only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVersion();
      }
    });
    // The views from here on are bound only for click handling; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.tv_profile, "method 'startProfileActivity'");
    view2131297868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startProfileActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_setting, "method 'startPrivacySettingActivity'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPrivacySettingActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_dandan, "method 'onClickDanDanCode'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanDanCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "method 'tv_shoucang'");
    view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_shoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'startFeedBackActivity'");
    view2131297871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFeedBackActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'startAboutActivity'");
    view2131297905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAboutActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target right after this check means a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the view once bindings are released.
    target.version_tv = null;

    // Removing each listener releases the anonymous class that captures target; nulling the field
    // then releases the view itself.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297868.setOnClickListener(null);
    view2131297868 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
    view2131297905.setOnClickListener(null);
    view2131297905 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
