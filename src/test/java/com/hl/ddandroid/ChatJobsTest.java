/*
 * Runs the app's chat screens under Robolectric against a stub server that setUp replaces before
 * each test. One user sends a text through ChatActivity, then the test signs in as the recipient
 * and checks the Message tab, the contact list and the chat history. Helpers build activities
 * through their lifecycle, type and send a message, take the Intent a screen launched, and read
 * the text of ListView rows by view id. Each test signs in the sender before the reader, so the
 * message is sent before the reader's MainActivity is built.
 */
package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.easeimui.ui.ContactListActivity;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.util.SetUserHelper;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ChatJobsTest {
    /**
     * Replaced in setUp by AppTestRunner.freshServer(); each test starts from that server.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** User 2 writes to user 4 through the chat screen while user 4 is signed out. */
    private void mentorWritesToMember(String text) {
        AppTestRunner.loginAs(server, 2);
        // The conversationId extra is the recipient's id, so this chat's messages go to user 4.
        send(open(ChatActivity.class, new Intent().putExtra("conversationId", "13800000004")), text);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Robolectric's setup() drives the activity through create, start and resume, so its views
        // exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.ease_chat_input)).setText(text);
        // The input is filled first because the send button reads the text field when clicked.
        chat.findViewById(R.id.ease_chat_send).performClick();
        AppTestRunner.waitFor(() -> true);
    }

    /** The newest screen the activity started of this type (others it started, e.g. settings, are skipped). */
    private static Intent started(Activity activity, Class<?> type) {
        Intent found = null;
        // getNextStartedActivity removes each Intent from the shadow's queue, so this loop empties
        // it and later calls see only newer starts. With a queue of [settings, chat] and type
        // ChatActivity, found ends as the chat Intent; with no match it stays null.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Implicit Intents have no component and are skipped rather than failing on
            // getClassName.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** MainActivity once its tabs are set up (half a second after the start). */
    private static MainActivity main() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Runs the main looper's tasks due within one second, which covers the half-second delayed
        // tab setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static ListView messageTab(MainActivity main) {
        main.findViewById(R.id.btn_container_message).performClick();
        // findViewById gives null until the tab's list is inflated, so the wait is on the view
        // existing.
        AppTestRunner.waitFor(() -> main.findViewById(R.id.ease_list) != null);
        return main.findViewById(R.id.ease_list);
    }

    /** The text of one row of a list, as it is shown on screen. */
    private static String row(ListView list, int position, int textId) {
        // getChildAt counts only the attached rows, so the adapter position is shifted by the
        // first visible one: position 5 with first visible 3 is child 2. A row with no attached
        // view reads as "".
        View view = list.getChildAt(position - list.getFirstVisiblePosition());
        return view == null ? "" : ((TextView) view.findViewById(textId)).getText().toString();
    }

    private static int rowOf(ListView list, int textId, String text) {
        // Rows that are off screen read as "", so only attached rows can match; the first match
        // wins and -1 means none.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(list, i, textId).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /** J38: the Message tab lists the conversation by the writer's nickname with its last message and unread count; opening it reads it. */
    @Test
    public void messageTabShowsConversationAndUnreadBadge() {
        mentorWritesToMember("周末加班吗");
        AppTestRunner.loginAs(server, 4);
        MainActivity main = main();
        TextView badge = main.findViewById(R.id.unread_msg_number);
        // The badge fills asynchronously, so the wait is on it becoming visible before its count
        // is read.
        AppTestRunner.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        ListView list = messageTab(main);
        // The conversation list loads after the tab appears, so the row is waited for by the
        // sender's nickname rather than looked up by position.
        AppTestRunner.waitFor(() -> rowOf(list, R.id.ease_conversation_name, "李导师") >= 0);
        int position = rowOf(list, R.id.ease_conversation_name, "李导师");
        assertEquals("周末加班吗", row(list, position, R.id.ease_conversation_message));
        assertEquals("1", row(list, position, R.id.ease_conversation_unread));

        // Only the position matters here; the clicked view is null and the id is 0.
        list.performItemClick(null, position, 0);
        Intent next = started(main, ChatActivity.class);
        // The conversation opened from the list is keyed by the sender's id, user 2.
        assertEquals("13800000002", next.getStringExtra("conversationId"));
        ChatActivity chat = open(ChatActivity.class, next);
        ListView messages = chat.findViewById(R.id.ease_chat_list);
        // The newest message is the last adapter item.
        assertEquals("周末加班吗", row(messages, messages.getAdapter().getCount() - 1, R.id.ease_msg_text));
        assertTrue(row(messages, messages.getAdapter().getCount() - 1, R.id.ease_msg_meta).startsWith("李导师"));
        // The badge goes back to GONE only after the chat has been opened, which marks the message
        // read.
        AppTestRunner.waitFor(() -> badge.getVisibility() == View.GONE);
    }

    /** J39: the contact list names the contacts from the server's friend list; a contact's chat sends a reply. */
    @Test
    public void contactListOpensChatAndReplyIsListed() {
        mentorWritesToMember("明天面试");
        AppTestRunner.loginAs(server, 4);
        MainActivity main = main();
        // The Message tab is opened first so this list is live and can be checked for the reply at
        // the end.
        ListView conversations = messageTab(main);
        main.findViewById(R.id.ease_contacts).performClick();
        ContactListActivity contacts = open(ContactListActivity.class, started(main, ContactListActivity.class));
        ListView list = contacts.findViewById(R.id.ease_list);
        AppTestRunner.waitFor(() -> rowOf(list, R.id.ease_contact_name, "李导师") >= 0);

        list.performItemClick(null, rowOf(list, R.id.ease_contact_name, "李导师"), 0);
        ChatActivity chat = open(ChatActivity.class, started(contacts, ChatActivity.class));
        assertEquals("李导师", ((TextView) chat.findViewById(R.id.ease_chat_title)).getText().toString());
        send(chat, "好的，准时到");
        ListView messages = chat.findViewById(R.id.ease_chat_list);
        int last = messages.getAdapter().getCount() - 1;
        assertEquals("好的，准时到", row(messages, last, R.id.ease_msg_text));
        // A message the current user sent carries the self label in its meta text, not a nickname.
        assertTrue(row(messages, last, R.id.ease_msg_meta).startsWith("我"));

        // No reopening of the tab: the conversation list must already show the reply as its last
        // message.
        int position = rowOf(conversations, R.id.ease_conversation_name, "李导师");
        assertEquals("好的，准时到", row(conversations, position, R.id.ease_conversation_message));
    }

    /** A guest's Message tab opens the login; an empty text is not sent; without the IM login nothing is sent. */
    @Test
    public void guestAndSignedOutChatAreRefused() {
        // Same guest setup that HomeJobsTest.home(0) uses.
        SetUserHelper.setUser();
        MainActivity main = main();
        main.findViewById(R.id.btn_container_message).performClick();
        assertNotNull(started(main, LoginActivity.class));

        AppTestRunner.loginAs(server, 2);
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("conversationId", "13800000003"));
        // A whitespace-only text; the null conversation checked at the end shows this was not sent
        // either.
        send(chat, "   ");
        // Signs out of the IM client only; the app login from loginAs stays.
        EMClient.getInstance().logout(true, null);
        send(chat, "在吗");
        assertEquals("聊天服务未登录，请重新登录", ShadowToast.getTextOfLatestToast());
        // Signs in again so the chat manager can be asked for the conversation; null means neither
        // the blank text nor the signed-out text created it.
        AppTestRunner.loginAs(server, 2);
        assertNull(EMClient.getInstance().chatManager().getConversation("13800000003"));
    }
}
