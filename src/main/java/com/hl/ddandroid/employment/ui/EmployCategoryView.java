/*
 * Builds in code a white vertical block of three parts: a four-column grid of category entries, an
 * 8 dp spacer strip, and a section header with fixed text. Each entry holds an icon, a title and
 * an API path, which is null for the classify entry. A tap on an entry with a path within the
 * first four positions opens EmploymentListActivity with that title and path. The classify entry
 * returns without opening anything, and the search title opens EmploymentSearchActivity.
 */
package com.hl.ddandroid.employment.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.Arrays;
import java.util.List;

public class EmployCategoryView extends LinearLayout {

    /**
     * These titles label the grid and also act as keys in the click handler, which compares them
     * with equals.
     */
    public static final String NEAR_JOB = "附近职位";
    public static final String CLASSIFY_JOB = "行业分类";
    public static final String DIRECT_JOB = "企业直招";
    public static final String HOT_JOB = "热门职位";
    public static final String COMING_JOB = "上市企业";
    public static final String SEARCH_JOB = "职位搜索";

    public EmployCategoryView(Context context) {
        // Delegates to the two-argument constructor so that initViews runs once on either path.
        this(context, null);
    }

    public EmployCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        setBackgroundColor(getResources().getColor(R.color.white));
        setOrientation(LinearLayout.VERTICAL);

        RecyclerView recyclerView = new RecyclerView(getContext());
        // With nested scrolling off, the grid does not take scroll gestures from a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Four columns, so the four entries below fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Arrays.asList makes a fixed-size list, so adding or removing entries throws. The order
        // of this list sets each entry's grid cell and the index the click handler uses.
        final List<CategoryItem> list = Arrays.asList(
                new CategoryItem(R.drawable.employ_hot_svg, HOT_JOB,
                        "/app/company/hotJob"),
                new CategoryItem(R.drawable.employ_directly_svg, DIRECT_JOB,
                        "/app/company/companyDirectJob"),
                new CategoryItem(R.drawable.employ_immedia_svg, COMING_JOB,
                        "/app/company/onwayjob"),
                new CategoryItem(R.drawable.employ_classify_svg, CLASSIFY_JOB,
                        null)
        );
        BaseQuickAdapter<CategoryItem, BaseViewHolder> adapter
                = new BaseQuickAdapter<CategoryItem, BaseViewHolder>(R.layout.item_main_menu, list) {
            @Override
            protected void convert(BaseViewHolder holder, CategoryItem item) {
                holder.setText(R.id.tv_title, item.title)
                        .setImageResource(R.id.iv_icon, item.resId);

                TextView tvTitle = holder.getView(R.id.tv_title);
                // The single-argument setTextSize uses sp units, so the title is 12 sp.
                tvTitle.setTextSize(12);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                final CategoryItem item = list.get(i);

                Intent intent = null;
                // For index 0, the hot entry has a path, so the list screen opens with
                // "/app/company/hotJob". For index 3, the classify entry's path is null, so
                // control drops to the title checks.
                if (i < 4 && item.apiUrl != null) {
                    intent = EmploymentListActivity.createIntent(getContext(), item.title, item.apiUrl);
                } else {
                    // The classify title returns at once, so no intent is built.
                    if (item.title.equals(CLASSIFY_JOB)) {
                        // 行业分类
                        return;

                    } else if (item.title.equals(SEARCH_JOB)) {
                        // 职位搜索
                        intent = new Intent(EmployCategoryView.this.getContext(), EmploymentSearchActivity.class);
                    }
                }

                // The intent stays null when no branch matched, and then nothing starts.
                if (intent != null) {
                    EmployCategoryView.this.getContext().startActivity(intent);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        addView(recyclerView);

        View headerView = new View(getContext());
        LinearLayoutCompat.LayoutParams layoutParams =
                new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, SmartUtil.dp2px(8));
        headerView.setLayoutParams(layoutParams);
        headerView.setBackgroundColor(getResources().getColor(R.color.windowColor));
        addView(headerView);

        TextView textView = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.header_profile_section, EmployCategoryView.this, false);
        textView.setText("实体企业");
        textView.setTextColor(getResources().getColor(R.color.black));
        addView(textView);
    }

    /**
     * An immutable grid entry made of an icon resource, a title and an API path that may be null.
     */
    private static class CategoryItem {

        final int resId;
        final String title;
        final String apiUrl;

        public CategoryItem(int resId, String title, String apiUrl) {
            this.resId = resId;
            this.title = title;
            this.apiUrl = apiUrl;
        }
    }
}
