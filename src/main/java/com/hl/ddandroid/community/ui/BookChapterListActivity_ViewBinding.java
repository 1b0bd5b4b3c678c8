/*
 * Connects the chapter list screen's views to fields of BookChapterListActivity and sends taps on
 * the last-read bar to goToLatestReadChapter. The paging list is bound by its raw
 * PagingRecyclerView class, so its chapter type comes from the field's declaration. unbind clears
 * every field and the one listener, and works only once.
 */
package com.hl.ddandroid.community.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.PagingRecyclerView;

public class BookChapterListActivity_ViewBinding implements Unbinder {
  private BookChapterListActivity target;

  /**
   * Kept only so unbind can detach the click listener from the last-read bar.
   */
  private View mReadLayoutClickView;

  public BookChapterListActivity_ViewBinding(BookChapterListActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BookChapterListActivity_ViewBinding(final BookChapterListActivity target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'mImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_paging, "field 'mRecyclerView'", PagingRecyclerView.class);
    target.mLastChapter = Utils.findRequiredViewAsType(source, R.id.tv_latest, "field 'mLastChapter'", TextView.class);
    target.mBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mBookName'", TextView.class);
    target.mAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthor'", TextView.class);
    target.mFavoriteIcon = Utils.findRequiredViewAsType(source, R.id.iv_favor, "field 'mFavoriteIcon'", ImageView.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'mRead'", TextView.class);
    // The last-read bar is both a field, whose visibility the activity toggles, and the click
    // target.
    view = Utils.findRequiredView(source, R.id.layout_read, "field 'mReadLayout' and method 'goToLatestReadChapter'");
    target.mReadLayout = Utils.castView(view, R.id.layout_read, "field 'mReadLayout'", ViewGroup.class);
    mReadLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLatestReadChapter();
      }
    });
  }

  @Override
  public void unbind() {
    BookChapterListActivity target = this.target;
    // Throws on a second call because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mRecyclerView = null;
    target.mLastChapter = null;
    target.mBookName = null;
    target.mAuthor = null;
    target.mFavoriteIcon = null;
    target.mRead = null;
    target.mReadLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener that holds the
    // activity.
    mReadLayoutClickView.setOnClickListener(null);
    mReadLayoutClickView = null;
  }
}
