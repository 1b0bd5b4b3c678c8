/*
 * Reading screen for one chapter that lets the user step through a book's chapter list. The Intent
 * supplies the chapter list, the open chapter's content and the last loaded page; onCreate finds
 * the open chapter's position. The previous and next buttons fetch content only for chapters that
 * are bought or free, and otherwise offer a purchase. Reaching the end of the list loads another
 * page of ten chapters and retries the step. The first time a chapter is read, the updated list is
 * set as the activity result for the caller.
 */
package com.hl.ddandroid.community.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.community.model.BookChapter;
import com.hl.ddandroid.community.model.BookChapterDetail;
import com.hl.ddandroid.community.model.BookChapterList;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookChapterDetailActivity extends BaseActivity {
    private static final String KEY_PAGE = "PAGE";
    /**
     * Public because the same key also names the list in the result Intent set by markChapterRead.
     */
    public static final String KEY_CHAPTER_LIST = "CHAPTER_LIST";
    private static final String KEY_CHAPTER_DETAIL = "CHAPTER_DETAIL";
    @BindView(R.id.action_bar)
    WizardActionBar mWizardActionBar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.tv_chapter_title)
    TextView mTitleView;
    @BindView(R.id.tv_content)
    TextView mContentView;
    @BindView(R.id.tv_pre)
    TextView mPreView;
    @BindView(R.id.tv_next)
    TextView mNextView;
    @BindView(R.id.tv_list)
    TextView mListView;

    /**
     * Position in mList of the chapter on screen; it changes only after new content arrives or a
     * purchase succeeds, never at tap time.
     */
    private int index;
    /**
     * Starts true and turns false once a page returns fewer than ten chapters.
     */
    private boolean hasMoreData;
    /**
     * The last page already in mList; the next load asks for page + 1. A missing extra gives -1,
     * so that request would be for page 0.
     */
    private int page;
    private ArrayList<BookChapter> mList;
    private BookChapterDetail mDetail;

    /**
     * The list must be non-empty and should contain the chapter in detail, because onCreate reads
     * the first entry and searches for the open chapter.
     */
    public static Intent createIntent(Context from, int page, ArrayList<BookChapter> list, BookChapterDetail detail) {
        Intent intent = new Intent(from, BookChapterDetailActivity.class);
        intent.putParcelableArrayListExtra(KEY_CHAPTER_LIST, list);
        intent.putExtra(KEY_CHAPTER_DETAIL, detail);
        intent.putExtra(KEY_PAGE, page);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_chapter_detail);

        mList = getIntent().getParcelableArrayListExtra(KEY_CHAPTER_LIST);
        mDetail = getIntent().getParcelableExtra(KEY_CHAPTER_DETAIL);
        page = getIntent().getIntExtra(KEY_PAGE, -1);
        // The book title comes from the first chapter, so an empty list throws here.
        mWizardActionBar.setTitle(mList.get(0).getBookName());

        hasMoreData = true;

        // Matches chapterId to the detail's chapterNo; with no match, index keeps its default of
        // 0.
        for (BookChapter item : mList) {
            if (item.getChapterId() == mDetail.getChapterNo()) {
                index = mList.indexOf(item);
                break;
            }
        }

        updateContentUI();
    }

    private void updateContentUI() {
        mTitleView.setText(mDetail.getName());
        mContentView.setText(mDetail.getDetail());
        // Posted so the scroll runs after the new text has been laid out; scrolling at once could
        // act on the old content height.
        mContentView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    @OnClick(R.id.tv_pre)
    void onSelectedPreChapter() {
        if (index == 0) {
            ToastUtil.showShortToast(this, "当前为第一章。");
        } else {
            BookChapter chapter = mList.get(index - 1);
            // Opens the chapter if isBuy is exactly 1 or the chapter is free; anything else asks
            // for payment first.
            if (chapter.getIsBuy() == 1 || chapter.isIsFree()) {
                // index moves once the content request returns.
                showChapterContent(chapter);
            } else {
                showNeedBuyDialog(chapter);
            }
        }
    }

    @OnClick(R.id.tv_next)
    void onSelectedNextChapter() {
        if (index == mList.size() - 1) {
            if (hasMoreData) {
                // 加载更多章节
                loadMoreDataIfNeed(true);
            } else {
                ToastUtil.showShortToast(this, "当前已是最后一章。");
            }
        } else {
            BookChapter chapter = mList.get(index + 1);
            if (chapter.getIsBuy() == 1 || chapter.isIsFree()) {
                showChapterContent(chapter);
            } else {
                showNeedBuyDialog(chapter);
            }
        }
    }

    /**
     * Requests the next page of ten chapters, but only while the open chapter is the last entry.
     * Example: with page 1 and 7 results, hasMoreData becomes false, the list grows by 7, page
     * becomes 2, and the retry now finds a following chapter. With 0 results, the retry shows the
     * last-chapter toast.
     */
    private void loadMoreDataIfNeed(boolean fromUserInteract) {
        if (index == mList.size() - 1) {
            ProfileDetail profile = ProfileDetail.getSavedProfile();
            Map<String, String> params = new HashMap<String, String>() {
                {
                    put("bookId", String.valueOf(mDetail.getBookId()));
                    put("memberId", String.valueOf(profile.getId()));
                    put("page", String.valueOf(page + 1));
                    put("limit", String.valueOf(10));
                }
            };
            ServerHelper.getInstance().getBookDetail(params, new ActivityCallback<BookChapterList>(this, new TypeToken<ResponseWrapper<BookChapterList>>() {
            }) {
                @Override
                public void onReceived(BookChapterList list) {
                    List<BookChapter> result = list.getChapterList().getList();
                    // Ten matches the limit above; a shorter page means the server has nothing
                    // further.
                    if (result.size() < 10) {
                        hasMoreData = false;
                    }
                    mList.addAll(result);
                    page++;

                    // Only a user tap retries the step to the next chapter once the page arrives.
                    if (fromUserInteract) {
                        onSelectedNextChapter();
                    }
                }
            });
        }
    }

    @OnClick(R.id.tv_list)
    void onListBack() {
        this.finish();
    }

    /**
     * Shows the price from danValue. Paying sends the member, book and chapter ids, and on success
     * marks the chapter bought and loads its content. Closing only dismisses the dialog.
     */
    private void showNeedBuyDialog(final BookChapter chapter) {
        final ProfileDetail profile = ProfileDetail.getSavedProfile();
        new AlertDialog.Builder(this)
                .setTitle("该章节为付费章节")
                .setMessage(String.format("使用%s蛋币解锁该章节", chapter.getDanValue()))
                .setPositiveButton("立即支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Map<String, String> params = new HashMap<>();
                        params.put("memberId", String.valueOf(profile.getId()));
                        params.put("bookId", String.valueOf(chapter.getBookId()));
                        params.put("chapterId", String.valueOf(chapter.getChapterId()));
                        ServerHelper.getInstance().buyChapter(params, new ActivityCallback<String>(BookChapterDetailActivity.this, new TypeToken<ResponseWrapper<String>>() {
                        }) {
                            @Override
                            public void onReceived(String data) {
                                ToastUtil.showShortToast(BookChapterDetailActivity.this, "购买成功");
                                // Updated locally so later taps treat the chapter as bought
                                // without asking again.
                                chapter.setIsBuy(1);
                                index = mList.indexOf(chapter);
                                showChapterContent(chapter);
                            }
                        });

                    }
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    private void showChapterContent(final BookChapter chapter) {
        // The chapter id is the only parameter.
        ServerHelper.getInstance().getChapterDetail(Collections.singletonMap("chapterId", String.valueOf(chapter.getChapterId())),
                new ActivityCallback<BookChapterDetail>(this, new TypeToken<ResponseWrapper<BookChapterDetail>>() {
                }, "正在加载章节") {
                    @Override
                    public void onReceived(BookChapterDetail data) {
                        // Marked read here, inside onReceived, so the change happens only when the
                        // content arrives.
                        markChapterRead(chapter);
                        // indexOf finds the same object that was passed in, so index lands on the
                        // chapter just loaded.
                        index = mList.indexOf(chapter);
                        mDetail = data;
                        updateContentUI();
                    }
                });
    }

    private void markChapterRead(BookChapter chapter) {
        // setResult runs only on an unread-to-read change, so rereading chapters leaves the result
        // as it was.
        if (!chapter.isRead()) {
            // 如果原先是没读的，修改为读过
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_CHAPTER_LIST, mList));
        }
        chapter.setRead(true);
    }
}
