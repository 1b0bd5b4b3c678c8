/*
 * Hosts the contact list fragment in the activity's content view under a fixed title.
 */
package com.hl.ddandroid.easeimui.ui;

import android.os.Bundle;

import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.easeimui.modules.contact.EaseContactListFragment;

/**
 * IM contact list screen.
 */
public class ContactListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("联系人");
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new EaseContactListFragment())
                    .commit();
        }
    }
}
