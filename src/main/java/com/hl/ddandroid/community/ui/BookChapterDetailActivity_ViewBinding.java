/*
 * Connects the chapter reading screen's views to fields of BookChapterDetailActivity and routes
 * taps on the previous, next and list controls to its handler methods. The constructor does every
 * lookup at once. unbind undoes it in one pass, clearing the fields and detaching the three click
 * listeners it installed, and may run only once per binding.
 */
package com.hl.ddandroid.community.ui;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class BookChapterDetailActivity_ViewBinding implements Unbinder {
  private BookChapterDetailActivity target;

  /**
   * Each of these three click views is kept only so unbind can remove the listener it was given.
   */
  private View mPreClickView;

  private View mNextClickView;

  private View mListClickView;

  public BookChapterDetailActivity_ViewBinding(BookChapterDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BookChapterDetailActivity_ViewBinding(final BookChapterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'mTitleView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mPreView' and method 'onSelectedPreChapter'");
    target.mPreView = Utils.castView(view, R.id.tv_pre, "field 'mPreView'", TextView.class);
    mPreClickView = view;
    // The debouncing listener ignores a second tap delivered in quick succession, so a double tap
    // moves only one chapter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedPreChapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mNextView' and method 'onSelectedNextChapter'");
    target.mNextView = Utils.castView(view, R.id.tv_next, "field 'mNextView'", TextView.class);
    mNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedNextChapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'mListView' and method 'onListBack'");
    target.mListView = Utils.castView(view, R.id.tv_list, "field 'mListView'", TextView.class);
    mListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListBack();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    BookChapterDetailActivity target = this.target;
    // A null target marks an already unbound instance, so a second call fails fast instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWizardActionBar = null;
    target.mTitleView = null;
    target.mContentView = null;
    target.mPreView = null;
    target.mNextView = null;
    target.mListView = null;
    target.mScrollView = null;

    // Removing each listener drops the view's reference to the anonymous listener that captures
    // the activity.
    mPreClickView.setOnClickListener(null);
    mPreClickView = null;
    mNextClickView.setOnClickListener(null);
    mNextClickView = null;
    mListClickView.setOnClickListener(null);
    mListClickView = null;
  }
}
