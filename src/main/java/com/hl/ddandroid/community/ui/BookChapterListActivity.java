/*
 * Shows one book's chapters in a paged list, along with the cover, title, author, favorite state
 * and a bar leading to the reader's last-read chapter. On refresh it fetches the first page. If
 * the last-read chapter is not in it, the screen keeps fetching and appending pages until that
 * chapter appears or a short page ends the book, then scrolls to it, flashes its row and reveals
 * the bar. Tapping a chapter opens it when it is free or bought and otherwise offers a purchase
 * first; opening fetches the chapter detail and starts the reader for a result that replaces the
 * list.
 */
package com.hl.ddandroid.community.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.DisplayUtil;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.community.model.Book;
import com.hl.ddandroid.community.model.BookChapter;
import com.hl.ddandroid.community.model.BookChapterDetail;
import com.hl.ddandroid.community.model.BookChapterList;
import com.hl.ddandroid.employment.model.FavoriteType;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookChapterListActivity extends BaseActivity {
  private static final String KEY_BOOK = "BOOK";

  @BindView(R.id.iv_book)
  ImageView mImageView;
  @BindView(R.id.rv_paging)
  PagingRecyclerView<BookChapter> mRecyclerView;
  @BindView(R.id.tv_latest)
  TextView mLastChapter;
  @BindView(R.id.tv_book_name)
  TextView mBookName;
  @BindView(R.id.tv_author)
  TextView mAuthor;
  @BindView(R.id.iv_favor)
  ImageView mFavoriteIcon;
  @BindView(R.id.tv_read)
  TextView mRead;
  @BindView(R.id.layout_read)
  ViewGroup mReadLayout;

  private BaseQuickAdapter<BookChapter, BaseViewHolder> mAdapter;
  private Book mBook;
  /**
   * Reading position reported by the server on refresh. It stays null until the first page
   * arrives, which is why goToLatestReadChapter checks it.
   */
  private BookChapterList.LastRead mLastRead;
  private LinearLayoutManager mLayoutManager;
  /**
   * Index of the last-read chapter within the most recently fetched page only, or -1 when that
   * page lacks it; finishLoadReadChapterAndUpdateView recomputes the position over the whole list.
   */
  int readChapterIndex;
  /**
   * Server collection state, set from each refresh response and flipped only when an add or delete
   * request succeeds.
   */
  boolean mIsFavorite;

  public static Intent createIntent(Context context, Book book) {
    Intent intent = new Intent(context, BookChapterListActivity.class);
    // Read back in onCreate under the same key, so Book must stay Parcelable.
    intent.putExtra(KEY_BOOK, book);

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_book_chapter_list);
    mBook = getIntent().getParcelableExtra(KEY_BOOK);
    int bookId = mBook.getId();
    mBookName.setText(mBook.getName());
    mAuthor.setText(String.format("作者: %s", mBook.getAuthor()));
    mFavoriteIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the current state so the request goes the opposite way: delete when favorited,
        // add otherwise.
        toggleFavorite(mIsFavorite);
      }
    });
    ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

    GlideUtils.loadImageForImageView(mImageView, mBook.getPicUrl());

    mAdapter = new BaseQuickAdapter<BookChapter, BaseViewHolder>(R.layout.item_book_chapter) {
      @Override
      protected void convert(BaseViewHolder helper, BookChapter item) {
        // Row numbers are 1-based adapter positions, so they follow the order of the loaded data
        // rather than any chapter number; full-width spaces in chapter names become line breaks.
        helper.setText(R.id.tv_id, String.valueOf(helper.getAdapterPosition() + 1))
            .setText(R.id.tv_chapter, item.getChapterName().replace("　", "\n"));
        String feeText;
        // Free outranks bought: a free chapter shows the free label even if getIsBuy is 1, and
        // only the remaining unbought ones show their price in 蛋币.
        if (item.isIsFree()) {
          feeText = "免费";
        } else if (item.getIsBuy() == 1) {
          feeText = "已购";
        } else {
          feeText = String.format("%s蛋币", item.getDanValue());
        }

        helper.setText(R.id.tv_fee, feeText);
      }
    };
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookChapter chapter = mAdapter.getItem(position);
        // Follows the same rule as the fee label: free or bought chapters open straight away, and
        // the others go through the purchase dialog.
        if (chapter.getIsBuy() == 1 || chapter.isIsFree()) {
          startChapterContentActivity(chapter);
        } else {
          showNeedBuyDialog(chapter);
        }
      }
    });
    mRecyclerView.setQuickAdapter(mAdapter);
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect,
          View view, RecyclerView parent, RecyclerView.State state) {
        // Adds 4 dp on the left, right and bottom with no top inset, so adjacent rows end up 4 dp
        // apart.
        int dp4 = DisplayUtil.dip2px(BookChapterListActivity.this, 4);
        outRect.right = dp4;
        outRect.left = dp4;
        outRect.bottom = dp4;
      }
    });
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    // Page size for the paging view. The last-read search below treats a page with fewer than
    // number chapters as the last one.
    mRecyclerView.NUMBERS_OF_PAGE = 20;
    mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
      // Shared by refresh and load-more. bookId and memberId are fixed when the request object is
      // created, while page and limit are overwritten before every call.
      Map<String, String> params = new HashMap<String, String>() {
        {
          put("bookId", String.valueOf(bookId));
          put("memberId", String.valueOf(profile.getId()));
        }
      };
      @Override
      public void onRefreshStarted(int page, int number) {
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(number));
        ServerHelper.getInstance().getBookDetail(params, new ViewCallback<BookChapterList>(mRecyclerView,
            new TypeToken<ResponseWrapper<BookChapterList>>() {}) {
          @Override
          public void onReceived(BookChapterList value) {
            // The header label, reading position and favorite tint are updated from every refresh
            // response, not only the first.
            mLastChapter.setText(value.getLastChapter().getName().replace("　", "\n"));
            mLastRead = value.getLastReaded();
            mIsFavorite = value.isCollect();
            mFavoriteIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(BookChapterListActivity.this, mIsFavorite ? R.color.colorPrimary : R.color.gray_8f)));
            List<BookChapter> chapterList = value.getChapterList().getList();
            // refreshData replaces the list with this page before it is searched, so later appends
            // build on it.
            mRecyclerView.refreshData(chapterList);
            readChapterIndex = findReadChapterIndex(chapterList);
            if (readChapterIndex == -1) {
              // A short or empty page is the last one, so there is nothing more to fetch.
              if (chapterList.size() < number) return;
              // 需要再次刷新列表, 没找到就加载更多
              params.put("page", String.valueOf(mRecyclerView.getCurrentPage()));
              params.put("limit", String.valueOf(number));
              ServerHelper.getInstance().getBookDetail(params, new ViewCallback<BookChapterList>(mRecyclerView,
                  new TypeToken<ResponseWrapper<BookChapterList>>() {}) {
                @Override
                public void onReceived(BookChapterList value) {
                  List<BookChapter> chapterList = value.getChapterList().getList();
                  // Each appended page is searched on its own, so readChapterIndex is relative to
                  // this page only.
                  mRecyclerView.appendNewData(chapterList);
                  readChapterIndex = findReadChapterIndex(chapterList);
                  if (readChapterIndex == -1) {
                    // A short or empty page is the last one, so the chain ends here.
                    if (chapterList.size() < number) return;
                    // 需要再次刷新列表, 没找到就加载更多
                    params.put("page", String.valueOf(mRecyclerView.getCurrentPage()));
                    params.put("limit", String.valueOf(number));
                    // Passing this callback again chains the same search onto the next page, so
                    // fetching continues one page per response until the chapter is found or a
                    // page comes back short.
                    ServerHelper.getInstance().getBookDetail(params, this);
                  } else {
                    finishLoadReadChapterAndUpdateView();
                  }
                }
              });
            } else {
              finishLoadReadChapterAndUpdateView();
            }
          }
        });
      }

      @Override
      public void onLoadMoreStarted(int page, int number) {
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(number));
        ServerHelper.getInstance().getBookDetail(params, new ViewCallback<BookChapterList>(mRecyclerView,
            new TypeToken<ResponseWrapper<BookChapterList>>() {}) {
          @Override
          public void onReceived(BookChapterList value) {
            List<BookChapter> chapterList = value.getChapterList().getList();
            mRecyclerView.appendNewData(chapterList);
          }
        });
      }
    });
  }

  private void finishLoadReadChapterAndUpdateView() {
    // Defaults to 0, so if no loaded chapter matches the last-read id, the list scrolls to and
    // flashes the first row; with duplicate ids the last match wins.
    int index = 0;
    for (BookChapter b : mAdapter.getData()) {
      if (b.getChapterId() == mLastRead.getId()) {
        index = mAdapter.getData().indexOf(b);
      }
    }
    // Half the count of fully visible rows is added so the target row lands mid-screen. With rows
    // 0 to 10 visible and the chapter at 30, the list scrolls to 35, which puts row 30 near the
    // middle. Near the end of the list the offset is dropped so the position stays in range.
    int range = mLayoutManager.findLastCompletelyVisibleItemPosition() -
        mLayoutManager.findFirstCompletelyVisibleItemPosition();
    range = range / 2;
    if (index + range >= mAdapter.getItemCount()) {
      range = 0;
    }
    mRecyclerView.getContentView().scrollToPosition(range + index);

    final int finalIndex = index;
    // Posted so the row lookup runs after the scroll has laid out the target row.
    mRecyclerView.post(new Runnable() {
      @Override
      public void run() {
        View view = mAdapter.getViewByPosition(finalIndex, R.id.root_layout);
        // Fades the row's background from white to green and back: four 500 ms passes in all, from
        // a repeat count of 3 in reverse mode, ending on white.
        ObjectAnimator anim = ObjectAnimator.ofArgb(view, "backgroundColor", getResources().getColor(R.color.white), getResources().getColor(R.color.grassgreen)).setDuration(500);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(3);
        anim.start();
      }
    });

    mRead.setText(mLastRead.getName());
    mReadLayout.setVisibility(View.VISIBLE);
  }

  private int findReadChapterIndex(List<BookChapter> data) {
    // A non-positive id means there is no reading history. Returning 0 counts as found, which
    // stops the page chain and goes straight to finishing.
    if (mLastRead.getId() <= 0) return 0;
    int index = -1;
    for (BookChapter b : data) {
      if (b.getChapterId() == mLastRead.getId()) {
        // indexOf gives the position within the given page list, so callers get a page-relative
        // index.
        index = data.indexOf(b);
      }
    }

    return index;
  }


  private void showNeedBuyDialog(BookChapter chapter) {

    new AlertDialog.Builder(this)
        .setTitle("该章节为付费章节")
        .setMessage(String.format("使用%s蛋币解锁该章节", chapter.getDanValue()))
        .setPositiveButton("立即支付", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            Map<String, String> map = new HashMap<>();
            map.put("bookId", String.valueOf(chapter.getBookId()));
            map.put("chapterId", String.valueOf(chapter.getChapterId()));
            // Sends bookId and chapterId. On success the local copy is marked bought before the
            // chapter opens, so the row refresh in startChapterContentActivity shows it as bought.
            ServerHelper.getInstance().buyChapter(map, new ActivityCallback<String>(BookChapterListActivity.this,
                new TypeToken<ResponseWrapper<String>>() {}) {
              @Override
              public void onReceived(String value) {
                ToastUtil.showShortToast(BookChapterListActivity.this, "购买成功");
                chapter.setIsBuy(1);
                startChapterContentActivity(chapter);
              }
            });

          }
        })
        .setNegativeButton("关闭", null)
        .show();
  }

  private void startChapterContentActivity(BookChapter chapter) {
    Map<String, String> map = Collections.singletonMap("chapterId", String.valueOf(chapter.getChapterId()));
    // The reader opens only from the success callback, with a loading message shown while the
    // detail is fetched.
    ServerHelper.getInstance().getChapterDetail(map, new ActivityCallback<BookChapterDetail>(this,
        new TypeToken<ResponseWrapper<BookChapterDetail>>() {}, "正在加载章节") {
      @Override
      public void onReceived(BookChapterDetail value) {
        // Request code 0 is what onActivityResult checks. The reader receives the current page, a
        // new ArrayList of the loaded chapters and the fetched detail.
        startActivityForResult(BookChapterDetailActivity.createIntent(BookChapterListActivity.this,
            mRecyclerView.getCurrentPage(), new ArrayList<>(mAdapter.getData()), value), 0);
        markChapterRead(chapter);
        // Rebinding the row reruns convert, which refreshes its fee label; markChapterRead only
        // changes the model.
        updateItemUiWith(chapter);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return from the reader started with request code 0 counts. The list it
    // sends back replaces the adapter data entirely, and a missing intent leaves the list
    // unchanged.
    if (requestCode == 0 && resultCode == RESULT_OK) {
      if (data != null) {
        ArrayList<BookChapter> chapterList = data.getParcelableArrayListExtra(BookChapterDetailActivity.KEY_CHAPTER_LIST);
        mAdapter.replaceData(chapterList);
      }
    }
  }

  /**
   * The caller passes the current state. mIsFavorite and the icon tint change only inside the
   * success callbacks, so a failed request leaves both as they were and shows the server's reason.
   */
  void toggleFavorite(boolean isFavorite) {
    String type = String.valueOf(FavoriteType.BOOK.code);

    if (isFavorite) {
      Map<String, String> params = new HashMap<>();
      params.put("typeId", String.valueOf(mBook.getId()));
      params.put("type", type);
      ServerHelper.getInstance().deleteCollect(params, new ViewCallback<String>(mFavoriteIcon,
          new TypeToken<ResponseWrapper<String>>() {}) {
        @Override
        public void onReceived(String value) {
          mIsFavorite = false;
          mFavoriteIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(BookChapterListActivity.this, R.color.gray_8f)));
          ToastUtil.showShortToast(BookChapterListActivity.this, "移除收藏成功");
        }

        @Override
        public void onError(int errorCode, String reason) {
          super.onError(errorCode, reason);
          ToastUtil.showShortToast(BookChapterListActivity.this, "删除收藏出错, " + reason);
        }
      });
    } else {
      Map<String, String> params = new HashMap<>();
      params.put("type", type);
      params.put("typeId", String.valueOf(mBook.getId()));
      // Adding also sends the member id from the saved profile, while the delete request
      // identifies the entry by type and book id only.
      params.put("memberId", String.valueOf(ProfileDetail.getSavedProfile().getId()));
      ServerHelper.getInstance().addCollect(params, new ViewCallback<CommonResp>(mFavoriteIcon,
          new TypeToken<ResponseWrapper<CommonResp>>() {}) {
        @Override
        public void onReceived(CommonResp value) {
          mIsFavorite = true;
          mFavoriteIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(BookChapterListActivity.this, R.color.colorPrimary)));
          ToastUtil.showShortToast(BookChapterListActivity.this, "添加收藏成功");
        }

        @Override
        public void onError(int errorCode, String reason) {
          super.onError(errorCode, reason);
          ToastUtil.showShortToast(BookChapterListActivity.this, "添加收藏出错, " + reason);
        }
      });
    }
  }

  @OnClick(R.id.layout_read)
  void goToLatestReadChapter() {
    // Does nothing until a refresh has delivered the reading position.
    if (mLastRead != null) {
      BookChapter latestChapter = null;
      // Searches only the chapters loaded so far. If the last-read chapter sits on a page not yet
      // fetched, a toast reports it missing instead.
      for (BookChapter b : mAdapter.getData()) {
        if (b.getChapterId() == mLastRead.getId()) {
          latestChapter = b;
        }
      }
      if (latestChapter == null) {
        ToastUtil.showShortToast(this, "列表中没有找到对应的章节");
      } else {
        startChapterContentActivity(latestChapter);
      }
    }
  }

  private void markChapterRead(BookChapter chapter) {
    chapter.setRead(true);
  }

  private void updateItemUiWith(BookChapter chapter) {
    int position = mAdapter.getItemPosition(chapter);
    mAdapter.notifyItemChanged(position);
  }
}
