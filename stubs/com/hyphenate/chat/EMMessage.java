// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): a text message, only the members
// this app calls.
package com.hyphenate.chat;

public class EMMessage {
    private final String from;
    private final String to;
    private final EMTextMessageBody body;
    private final long msgTime;
    // Guarded by the conversation that holds the message.
    boolean unread;

    private EMMessage(String from, String to, EMTextMessageBody body, long msgTime, boolean unread) {
        this.from = from;
        this.to = to;
        this.body = body;
        this.msgTime = msgTime;
        this.unread = unread;
    }

    /** A text message from the logged-in account to username. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, new EMTextMessageBody(content),
                System.currentTimeMillis(), false);
    }

    EMMessage receivedCopy() {
        return new EMMessage(from, to, body, msgTime, true);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
