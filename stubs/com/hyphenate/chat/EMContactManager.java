// Stand-in for the Easemob IM SDK (io.hyphenate:hyphenate-chat): only the members this app calls.
// The in-process service has no friend requests: two accounts become contacts of each other when
// one sends the other a message.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class EMContactManager {
    private final Map<String, Set<String>> contacts = new HashMap<>();

    EMContactManager() {
    }

    /** The logged-in account's contacts, sorted by name. */
    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException("User is not logged in");
        }
        Set<String> own = contacts.get(user);
        return own == null ? new ArrayList<>() : new ArrayList<>(own);
    }

    synchronized void addContact(String user, String contact) {
        contacts.computeIfAbsent(user, k -> new TreeSet<>()).add(contact);
    }
}
