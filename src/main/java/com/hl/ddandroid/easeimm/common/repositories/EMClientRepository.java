package com.hl.ddandroid.easeimm.common.repositories;

import androidx.lifecycle.MutableLiveData;

import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.easeimm.common.db.AppDatabase;
import com.hl.ddandroid.easeimm.common.db.dao.EmUserDao;
import com.hl.ddandroid.easeimm.common.db.entity.EmUserEntity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Copies the IM account's contacts into the local em_users table and reads them back. All work
 * runs in order on one background thread.
 */
public class EMClientRepository {
    private static final String TAG = "EMClientRepository";
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /** After a login: refreshes the local contact table from the IM server. */
    public void loadAllInfoFromHX() {
        EXECUTOR.execute(this::fetchContacts);
    }

    /** Posts the contacts' names to result, refreshed from the IM server first if fetchServer. */
    public void loadContactList(boolean fetchServer, MutableLiveData<List<String>> result) {
        EXECUTOR.execute(() -> {
            if (fetchServer) {
                fetchContacts();
            }
            result.postValue(database().userDao().loadContactUsers());
        });
    }

    private void fetchContacts() {
        List<EmUserEntity> users = new ArrayList<>();
        try {
            for (String name : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
                EmUserEntity user = new EmUserEntity();
                user.username = name;
                users.add(user);
            }
        } catch (HyphenateException e) {
            // Not logged in: no account, so no contacts (the table must not keep another account's).
            EMLog.e(TAG, "loadContacts: " + e.getMessage());
            if (EMClient.getInstance().isLoggedInBefore()) {
                // Logged in: the server could not be reached, so keep the cached contacts.
                return;
            }
        }
        EmUserDao dao = database().userDao();
        database().runInTransaction(() -> {
            dao.clearUsers();
            dao.insert(users);
        });
    }

    private AppDatabase database() {
        return AppDatabase.getInstance(DDApplication.getInstance());
    }
}
