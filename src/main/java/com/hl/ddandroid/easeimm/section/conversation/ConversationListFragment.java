package com.hl.ddandroid.easeimm.section.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hl.ddandroid.R;
import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hl.ddandroid.ue.UiHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Message tab: the logged-in account's conversations, newest first, with last message and unread
 * count. A tap opens the chat; the header opens the contact list.
 */
public class ConversationListFragment extends Fragment {
    private ConversationAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.ease_list);
        TextView emptyView = view.findViewById(R.id.ease_empty);
        emptyView.setText("暂无会话");
        View contacts = view.findViewById(R.id.ease_contacts);
        contacts.setVisibility(View.VISIBLE);
        contacts.setOnClickListener(v -> UiHelper.gotoContactListActivity(requireContext()));
        listView.setEmptyView(emptyView);
        adapter = new ConversationAdapter(requireContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent(requireContext(), ChatActivity.class);
            intent.putExtra("conversationId", adapter.getItem(position).conversationId());
            startActivity(intent);
        });
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> refresh());
        LiveDataBus.get().with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        List<EMConversation> conversations = new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
        conversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.clear();
        adapter.addAll(conversations);
    }

    private static class ConversationAdapter extends ArrayAdapter<EMConversation> {
        ConversationAdapter(Context context) {
            super(context, R.layout.ease_row_conversation);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_conversation, parent, false);
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            ((TextView) view.findViewById(R.id.ease_conversation_name)).setText(ChatActivity.nameOf(conversation.conversationId()));
            ((TextView) view.findViewById(R.id.ease_conversation_message)).setText(last.getBody().getMessage());
            ((TextView) view.findViewById(R.id.ease_conversation_time)).setText(DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
            int unread = conversation.getUnreadMsgCount();
            TextView unreadView = view.findViewById(R.id.ease_conversation_unread);
            unreadView.setText(String.valueOf(unread));
            unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
