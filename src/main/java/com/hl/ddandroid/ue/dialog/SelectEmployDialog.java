/*
 * List-picker dialog that sets its title from the type flag, shows each string as a RecyclerView
 * row, and reports the tapped row's index and text to a single listener. The close icon reports
 * the pair 999 and "999" through that same listener instead. The listener must be set before any
 * tap, since both click paths call it without a null check.
 */
package com.hl.ddandroid.ue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;

import java.util.List;

public class SelectEmployDialog extends Dialog {

    private View mView;
    private RecyclerView rv;
    private TextView title;
    private Context context;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private ImageView close;

    private OnClickSelectEmployListener mOnClickSelectEmployListener;

    public void setOnClickSelectEmployListener(OnClickSelectEmployListener mOnClickSelectEmployListener) {
        this.mOnClickSelectEmployListener = mOnClickSelectEmployListener;
    }

    public SelectEmployDialog(@NonNull Context context, List<String> list, int type) {
        super(context);
        this.context = context;
        initView(list, type);
        this.setCanceledOnTouchOutside(false);
    }

    private void initView(List<String> list, int type) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_employ, null);
        title = mView.findViewById(R.id.title);
        // type 0 gives the position-selection title; any other value, e.g. 1, gives the
        // identity-selection title.
        if (type == 0) title.setText("职位选择");
        else title.setText("身份选择");
        rv = mView.findViewById(R.id.item_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_string) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String item) {
                TextView tv1 = baseViewHolder.getView(R.id.tv1);
                tv1.setText(item);
            }
        };
        // Clicks are registered only for the row's child with id cl, and the handler below checks
        // that id again before reporting.
        adapter.addChildClickViewIds(R.id.cl);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.cl) {
                    // The string is read by index from the list passed to the constructor, not
                    // from the adapter, so changing that list after construction changes what is
                    // reported.
                    mOnClickSelectEmployListener.onClick(i, list.get(i));
                }
            }
        });
        rv.setAdapter(adapter);
        adapter.setList(list);

        close = mView.findViewById(R.id.close);
        // 999 signals that the dialog was closed without a selection
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here; the listener receives 999 and must
                // close it if that is wanted.
                mOnClickSelectEmployListener.onClick(999, "999");
            }
        });

        super.setContentView(mView);
    }

    public interface OnClickSelectEmployListener {
        void onClick(int i, String str);
    }


}
