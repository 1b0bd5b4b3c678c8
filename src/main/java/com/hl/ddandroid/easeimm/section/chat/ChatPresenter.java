package com.hl.ddandroid.easeimm.section.chat;

import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * App-wide IM message listener: announces new messages on LiveDataBus ("message_change") so that
 * the conversation list, open chats and unread counts refresh.
 */
public class ChatPresenter implements EMMessageListener {
    private static final ChatPresenter instance = new ChatPresenter();

    public static ChatPresenter getInstance() {
        return instance;
    }

    /** Registers the listener; calling it again changes nothing. */
    public void init() {
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        LiveDataBus.get().with("message_change").postValue(EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE));
    }
}
