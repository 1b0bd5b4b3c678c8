/*
 * A bottom-anchored dialog that lists items as centered text, hands the tapped item to an optional
 * listener, and then closes. The caller chains setItems, setTitle and setOnItemSelectListener
 * before showing it. onViewCreated reads those fields to fill the adapter and the title. Each row
 * shows the item's toString(). After each layout, the window is sized to the screen width minus 32
 * dp, and its height is capped at 80% of the screen height.
 */
package com.hl.ddandroid.common.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.List;

public class SingleItemSelectDialogFragment<T> extends DialogFragment {
    private RecyclerView mRecyclerView;
    /**
     * Built fresh in onViewCreated, so item clicks and the item list both go through this
     * instance.
     */
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private TextView mTitle;
    private TextView mCancel;
    private OnItemSelectListener<T> mOnItemSelectListener;
    private String title;
    /**
     * Read only in onViewCreated, so later calls to setItems have no effect on a dialog that is
     * already showing.
     */
    private List<T> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Items, title and listener live only in fields, which a dialog the system recreates (after
        // a rotation, say) does not get back; it closes rather than show an empty list.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_item_select, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses a slide-style window animation, and an empty ColorDrawable makes the window
        // background transparent so only the layout's own background shows.
        getDialog().getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitle = view.findViewById(R.id.tv_title);
        mCancel = view.findViewById(R.id.tv_cancel);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        // Runs after every layout pass, so the window follows the content height up to the cap.
        // For example, on a 2000 px tall screen, content 1800 px tall gets a 1600 px window.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = view.getHeight();
                int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
                // A 32 dp total margin is subtracted from the screen width, converted to pixels by
                // SmartUtil.
                int w = getResources().getDisplayMetrics().widthPixels - SmartUtil.dp2px(32);
                getDialog().getWindow().setLayout(w, Math.min(maxHeight, height));
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Uses the platform's single-line list row. Centering is applied to each bound row, since
        // the stock layout is not centered.
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                TextView textView = helper.getView(android.R.id.text1);
                textView.setText(item.toString());
                textView.setGravity(Gravity.CENTER);
            }
        };

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener is optional. The dialog closes after a tap whether or not a
                // listener is set.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemSelected(mAdapter.getItem(position));
                }
                dismiss();
            }
        });

        mAdapter.setList(items);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mTitle.setText(title);
    }

    /**
     * Returns this so the setters can be chained. Call it before the dialog is shown.
     */
    public SingleItemSelectDialogFragment<T> setItems(List<T> items) {
        this.items = items;
        return this;
    }

    public SingleItemSelectDialogFragment<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public SingleItemSelectDialogFragment<T> setOnItemSelectListener(OnItemSelectListener<T> itemSelectListener) {
        this.mOnItemSelectListener = itemSelectListener;
        return this;
    }

    public interface OnItemSelectListener<T> {
        void onItemSelected(T item);
    }
}
