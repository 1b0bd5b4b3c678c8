/*
 * Runs the chat screen for one IM conversation. onCreate resolves the peer id from the intent,
 * titles the screen with the peer's nickname and subscribes to "message_change". Each such event,
 * and each resume, reloads the whole conversation into the list and marks it read. Sending posts a
 * text message and then the same event, so this screen and the other listeners refresh. Nicknames
 * come from the server user list stored under "EM_USER", with the raw IM id as the fallback.
 */
package com.hl.ddandroid.easeimm.section.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hl.ddandroid.network.response.data.EmUser;
import com.hl.ddandroid.network.response.entity.ServerUserInfo;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

/**
 * One-to-one chat with the account in extra "conversationId" (or "userId"); an optional
 * "positionText" (the job being asked about) is shown in the title.
 */
public class ChatActivity extends BaseActivity {
    private String conversationId;
    private ListView mMessageList;
    private EditText mInput;
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_chat);
        conversationId = getIntent().getStringExtra("conversationId");
        // "conversationId" wins when both extras are set.
        if (conversationId == null) {
            conversationId = getIntent().getStringExtra("userId");
        }
        String positionText = getIntent().getStringExtra("positionText");
        TextView title = findViewById(R.id.ease_chat_title);
        String name = nameOf(conversationId);
        // Example: peer "u100" with positionText "Cook" gives "u100 · Cook"; a null or empty
        // positionText shows the name alone.
        title.setText(TextUtils.isEmpty(positionText) ? name : name + " · " + positionText);
        mMessageList = findViewById(R.id.ease_chat_list);
        adapter = new MessageAdapter(this);
        mMessageList.setAdapter(adapter);
        mInput = findViewById(R.id.ease_chat_input);
        findViewById(R.id.ease_chat_send).setOnClickListener(v -> send());
        // Owned by this activity, so events arrive only while it is started and the observer is
        // removed on destroy. A new observer also receives the channel's last event, which
        // triggers one refresh.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(this, event -> refresh());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, catching messages that came in while events were
        // not delivered.
        refresh();
    }

    private void send() {
        String text = mInput.getText().toString().trim();
        // The text is trimmed first, so input of only spaces sends nothing.
        if (text.isEmpty()) {
            return;
        }
        // Without an IM login the text stays in the field and a toast asks the user to log in
        // again.
        if (!DemoHelper.getInstance().isLoggedIn()) {
            ToastUtil.show("聊天服务未登录，请重新登录");
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, conversationId));
        mInput.setText("");
        // Refreshes this screen (observer above), the conversation list and the unread counts.
        LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
    }

    /** The nickname of the IM account in the server's user info kept under "EM_USER", else the id. */
    public static String nameOf(String imId) {
        EmUser emUser = SharePreferenceUtil.getObject("EM_USER", EmUser.class);
        if (emUser != null && emUser.getUserList() != null) {
            for (ServerUserInfo info : emUser.getUserList()) {
                // The first entry whose IM id matches and whose nickname is non-empty wins; imId
                // must be non-null.
                if (imId.equals(info.getHxId()) && !TextUtils.isEmpty(info.getNickName())) {
                    return info.getNickName();
                }
            }
        }
        return imId;
    }

    /** Shows the conversation and marks it read. */
    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation == null) {
            return;
        }
        // Only unread conversations are marked read and announced on "conversation_read", so
        // repeated refreshes do not keep posting it.
        if (conversation.getUnreadMsgCount() > 0) {
            conversation.markAllMessagesAsRead();
            LiveDataBus.get().with("conversation_read").postValue(EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE));
        }
        adapter.clear();
        adapter.addAll(conversation.getAllMessages());
        mMessageList.setSelection(adapter.getCount() - 1);
    }

    private static class MessageAdapter extends ArrayAdapter<EMMessage> {
        MessageAdapter(Context context) {
            super(context, R.layout.ease_row_message);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // The row layout's root must be a LinearLayout for this cast and for setGravity.
            LinearLayout view = (LinearLayout) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_message, parent, false));
            EMMessage message = getItem(position);
            // A message counts as mine when its sender is the logged-in IM user; such rows align
            // to the end and show "我" instead of a nickname.
            boolean mine = message.getFrom().equals(EMClient.getInstance().getCurrentUser());
            view.setGravity(mine ? Gravity.END : Gravity.START);
            ((TextView) view.findViewById(R.id.ease_msg_meta)).setText(
                    (mine ? "我" : nameOf(message.getFrom())) + "  " + DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
            ((TextView) view.findViewById(R.id.ease_msg_text)).setText(message.getBody().getMessage());
            return view;
        }
    }
}
