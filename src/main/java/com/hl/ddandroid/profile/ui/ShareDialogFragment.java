/*
 * Shows a share sheet anchored to the bottom of the screen, with a chat target and a moment
 * target. onViewCreated copies every share parameter out of the fragment arguments. Each icon's
 * click then requests share text from the server. When that text arrives, the handler sets the
 * application's wx-share flag to 0, passes the parameters to ShareUtil and dismisses the sheet.
 * xiaoeIndex chooses the ShareUtil path: 0 sends the server text with the full content set, and
 * any other value sends only xiaoETitle and xiaoEUrl.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ShareUtil;
import com.hl.ddandroid.ue.dialog.ShareTipsDialog;

public class ShareDialogFragment extends DialogFragment {


    ImageView toChat;
    ImageView toMoment;
    private String type;
    private int id;
    private int targetUserId;
    /**
     * These defaults do not survive onViewCreated: a missing string key there yields null and a
     * missing int key yields 0.
     */
    private String title = "";
    private String context = "";
    private String bytes = "";
    private int xiaoeIndex = 0;
    private String xiaoEUrl;
    private String xiaoETitle;
    private String invitationCode;
    private LinearLayout root_ll;
    private ShareTipsDialog dialog = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view into its dialog
        // itself.
        return inflater.inflate(R.layout.dialog_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All share parameters come from the caller's arguments Bundle. A caller that omits
        // xiaoeIndex gets 0 and therefore the standard share path.
        type = getArguments().getString("type");
        id = getArguments().getInt("id");
        targetUserId = getArguments().getInt("targetUserId");
        title = getArguments().getString("title");
        context = getArguments().getString("context");
        bytes = getArguments().getString("bytes");
        xiaoeIndex = getArguments().getInt("xiaoeIndex");
        xiaoEUrl = getArguments().getString("xiaoEUrl");
        xiaoETitle = getArguments().getString("xiaoETitle");
        invitationCode = getArguments().getString("invitationCode");
        toChat = (ImageView) view.findViewById(R.id.iv_chat);
        toMoment = (ImageView) view.findViewById(R.id.iv_moment);
        toChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share text is fetched again on every click and never cached. The callback is
                // bound to the hosting activity and is given a loading message.
                ServerHelper.getInstance().getAppShareText(new ActivityCallback<String>(requireActivity(),
                        new TypeToken<ResponseWrapper<String>>() {
                        }, "正在获取...") {
                    @Override
                    public void onReceived(String text) {
                        // Resets the application-wide share flag to 0 before each chat share.
                        DDApplication.getInstance().setIsWxShare(0);

                        // Example: xiaoeIndex 2 shares only xiaoETitle and xiaoEUrl and ignores
                        // the fetched text. xiaoeIndex 0 passes that text plus type, title,
                        // context, bytes, id, targetUserId and invitationCode.
                        if (ShareDialogFragment.this.xiaoeIndex == 0)
                            ShareUtil.getInstance().shareToWeChatFriend(text, ShareDialogFragment.this.type, ShareDialogFragment.this.title, ShareDialogFragment.this.context, ShareDialogFragment.this.bytes, ShareDialogFragment.this.id, ShareDialogFragment.this.targetUserId, ShareDialogFragment.this.invitationCode);
                        else
                            ShareUtil.getInstance().shareXiaoEToWeChatFriend(ShareDialogFragment.this.xiaoETitle, ShareDialogFragment.this.xiaoEUrl);
                        // Dismissal happens only inside onReceived, so the sheet stays open until
                        // a response is delivered.
                        ShareDialogFragment.this.dismiss();
                    }
                });
            }
        });
        toMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServerHelper.getInstance().getAppShareText(new ActivityCallback<String>(requireActivity(),
                        new TypeToken<ResponseWrapper<String>>() {
                        }, "正在获取...") {
                    @Override
                    public void onReceived(String text) {
                        DDApplication.getInstance().setIsWxShare(0);

                        // Same branching as the chat button, but using the moment variants of
                        // ShareUtil.
                        if (ShareDialogFragment.this.xiaoeIndex == 0)
                            ShareUtil.getInstance().shareToWeChatMoment(text, ShareDialogFragment.this.type, ShareDialogFragment.this.title, ShareDialogFragment.this.context, ShareDialogFragment.this.bytes, ShareDialogFragment.this.id, ShareDialogFragment.this.targetUserId, ShareDialogFragment.this.invitationCode);
                        else
                            ShareUtil.getInstance().shareXiaoEToWeChatMoment(ShareDialogFragment.this.xiaoETitle, ShareDialogFragment.this.xiaoEUrl);
                        ShareDialogFragment.this.dismiss();
                    }
                });

            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window settings go on the dialog before it is shown. Gravity BOTTOM anchors it, a
        // color-less ColorDrawable makes the background transparent, and DialogBottomAnim supplies
        // the enter and exit animation.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied in onResume, after the dialog is shown, so the full-width, content-height size
        // replaces the default dialog sizing.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
