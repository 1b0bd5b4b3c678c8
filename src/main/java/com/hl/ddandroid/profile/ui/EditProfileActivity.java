/*
 * Profile edit menu. Three clickable rows open the signature, about-me list and company-word
 * screens. The signature screen is started with startActivityForResult and request code 1; the
 * other two use plain startActivity. The class also declares an EventBus subscriber method for
 * ProfileDetail objects.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.SubscribeEvent;
import com.hl.ddandroid.profile.model.ProfileDetail;

import org.greenrobot.eventbus.Subscribe;

public class EditProfileActivity extends BaseActivity implements SubscribeEvent<ProfileDetail> {

    @BindView(R.id.iv_avatar)
    ImageView mAvatarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ProfileDetail.getSavedProfile();
    }

    @OnClick(R.id.tv_signature) void startEditSignatureActivity() {
        startActivityForResult(new Intent(this, EditSignatureActivity.class), 1);
    }

    @OnClick(R.id.tv_about_me) void startAboutMeActivity() {
        startActivity(new Intent(this, AboutMeListActivity.class));
    }

    @OnClick(R.id.tv_company_word) void startCompanyWordActivity() {
        startActivity(new Intent(this, EditCompanyWordActivity.class));
    }

    /**
     * Marked for EventBus delivery of ProfileDetail posts, such as the ones the signature and
     * company-word screens post after a save. It is called only while this activity is registered
     * on the bus.
     */
    @Subscribe
    @Override
    public void onEvent(ProfileDetail detail) {
    }
}
