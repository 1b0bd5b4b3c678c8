/*
 * Dialog that pages through a list of notices, showing each title in a text view and its HTML
 * details in a WebView. The notices travel in the fragment arguments and are read back in
 * onViewCreated, which wires previous, next and close and shows the first notice. mCurrentIndex
 * tracks the notice on screen, and the buttons are enabled or disabled so it never leaves the
 * list's bounds. onResume sizes the dialog window to most of the screen width.
 */
package com.hl.ddandroid.employment.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.model.IndexInfo;

import java.util.ArrayList;
import java.util.List;

public class PublicNoticeDialog extends DialogFragment {

    private WebView  mWebView;
    private Button   mPreButton;
    private Button   mNextButton;
    private TextView mTitle;
    private ImageView mClose;

    private List<IndexInfo.Notice> mNotices;
    
    /**
     * Index into mNotices of the notice on screen. It starts at 0, and every recreated view shows
     * notice 0 again.
     */
    private int mCurrentIndex;

    private static final String KEY_NOTICES = "KEY_NOTICES";

    /** Used when the system recreates the dialog; the notices come back from its arguments. */
    public PublicNoticeDialog() {
    }

    /**
     * The list must hold at least one notice, because the first one is shown when the view is
     * created. It is kept in the arguments, so a recreated dialog shows it again.
     */
    public PublicNoticeDialog(List<IndexInfo.Notice> noticeList) {
        Bundle args = new Bundle();
        // The notices are copied into an ArrayList because putSerializable needs a Serializable
        // list.
        args.putSerializable(KEY_NOTICES, new ArrayList<>(noticeList));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_public_notice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notices are read from the arguments rather than a field, so the dialog also works
        // after the system recreates it with the no-argument constructor.
        mNotices = (List<IndexInfo.Notice>) requireArguments().getSerializable(KEY_NOTICES);
        mWebView = view.findViewById(R.id.web_view);
        mPreButton = view.findViewById(R.id.btn_pre);
        mNextButton = view.findViewById(R.id.btn_next);
        mTitle = view.findViewById(R.id.tv_title);
        mClose = view.findViewById(R.id.iv_close);
        mPreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one and clamps at 0. For example, from index 1 it goes to 0, shows
                // that notice and disables the previous button.
                mCurrentIndex = Math.max(0, --mCurrentIndex);
                // Any step back leaves at least one notice after the current one, so next is
                // always re-enabled here.
                mNextButton.setEnabled(true);
                IndexInfo.Notice notice = mNotices.get(mCurrentIndex);
                showNotice(notice);
                if (mCurrentIndex == 0) {
                    mPreButton.setEnabled(false);
                }
            }
        });
        
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward and clamps at the last index. With 3 notices, going from index 1
                // to 2 shows the third notice and disables next.
                mCurrentIndex = Math.min(mNotices.size() - 1, ++mCurrentIndex);
                mPreButton.setEnabled(true);
                IndexInfo.Notice notice = mNotices.get(mCurrentIndex);
                showNotice(notice);
                if (mCurrentIndex == mNotices.size() - 1) {
                    mNextButton.setEnabled(false);
                }
            }
        });
        
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        // With one notice, both buttons start disabled. Previous always starts disabled, because
        // the first notice is shown.
        boolean disabled = mNotices.size() <= 1;
        mPreButton.setEnabled(false);
        mNextButton.setEnabled(!disabled);
        showNotice(mNotices.get(0));
    }
    
    private void showNotice(IndexInfo.Notice notice) {
        mTitle.setText(notice.getTitial());
        // The details are loaded as UTF-8 HTML text.
        mWebView.loadDataWithBaseURL(null, notice.getDetails(), "text/html", "UTF-8", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width is 90% of the device screen width, for example 1080 px becomes 972 px, and height
        // wraps the content. This is done in onResume, when the dialog's window exists.
        getDialog().getWindow().setLayout(
                (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
