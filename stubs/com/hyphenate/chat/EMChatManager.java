// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): the in-process message service,
// only the members this app calls. Each account has its own conversations. A message to another
// account waits in that account's inbox and is delivered (onMessageReceived) when it logs in.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final CopyOnWriteArrayList<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    // account -> (peer -> conversation)
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    // account -> messages not yet delivered to it
    private final Map<String, List<EMMessage>> inboxes = new HashMap<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized void sendMessage(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        conversationOf(from, to).addMessage(message);
        EMClient.getInstance().contactManager().addContact(from, to);
        EMClient.getInstance().contactManager().addContact(to, from);
        if (!to.equals(from)) {
            inboxes.computeIfAbsent(to, k -> new ArrayList<>()).add(message.receivedCopy());
        }
    }

    void deliverPending(String user) {
        List<EMMessage> messages;
        synchronized (this) {
            messages = inboxes.remove(user);
            if (messages == null) {
                return;
            }
            for (EMMessage message : messages) {
                conversationOf(user, message.getFrom()).addMessage(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    /** Conversations of the logged-in account, keyed by the peer's name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> own = conversations.get(EMClient.getInstance().getCurrentUser());
        return own == null ? Collections.emptyMap() : new HashMap<>(own);
    }

    /** The logged-in account's conversation with this peer, or null if they have none. */
    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void loadAllConversations() {
        // Conversations are kept in memory from the start: there is nothing to load.
    }

    private EMConversation conversationOf(String user, String peer) {
        return conversations.computeIfAbsent(user, k -> new HashMap<>()).computeIfAbsent(peer, EMConversation::new);
    }
}
