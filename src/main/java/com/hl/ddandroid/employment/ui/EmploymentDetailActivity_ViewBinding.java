/*
 * Connects EmploymentDetailActivity to its layout. Each field is looked up by id in the source
 * view and assigned to the activity, and six views get click listeners that call an activity
 * method. Those six views are also kept in this object's own fields because unbind must reach them
 * again to remove the listeners. Construction either finishes every lookup or throws at the first
 * id the layout lacks. unbind reverses it by nulling every field and detaching every listener, and
 * after it target is null, so a second call throws.
 */
package com.hl.ddandroid.employment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hl.ddandroid.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

public class EmploymentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private EmploymentDetailActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them. Two of them are also
     * assigned to activity fields.
     */
    private View viewShouqi;
    private View viewFenxiang;
    private View viewApply;
    private View viewContact;
    private View viewBack;
    private View viewBaokuanAdd;

    public EmploymentDetailActivity_ViewBinding(EmploymentDetailActivity target) {
        // With no explicit root, the activity's whole window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public EmploymentDetailActivity_ViewBinding(final EmploymentDetailActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the exception thrown when the id is missing or
        // the view has another type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'mFactoryName'", TextView.class);
        target.mLocate = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mLocate'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail1, "field 'tvDetail1'", TextView.class);
        // This view is both a field and a click target. It is found once without a type, then cast
        // for the field and kept as a plain View for the listener.
        View shouqiView =  Utils.findRequiredView(source, R.id.shouqi_tv, "field 'shouqi_tv' and method 'shouqi'");
        target.shouqi_tv = Utils.castView(shouqiView, R.id.shouqi_tv, "field 'shouqi_tv'", TextView.class);
        viewShouqi = shouqiView;
        // The debouncing listener ignores further clicks that follow a handled one in quick
        // succession before calling shouqi.
        shouqiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shouqi();
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mDistances = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mDistances'", TextView.class);
        target.mStartLoc = Utils.findRequiredViewAsType(source, R.id.start_loc, "field 'mStartLoc'", ImageView.class);
        target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.mFavorite = Utils.findRequiredViewAsType(source, R.id.img_shoucang, "field 'mFavorite'", ImageView.class);
        target.bannerLl1 = Utils.findRequiredViewAsType(source, R.id.banner_sel1, "field 'bannerLl1'", LinearLayout.class);
        target.bannerTv1 = Utils.findRequiredViewAsType(source, R.id.banner_tv1, "field 'bannerTv1'", TextView.class);
        target.bannerLl2 = Utils.findRequiredViewAsType(source, R.id.banner_sel2, "field 'bannerLl2'", LinearLayout.class);
        target.bannerTv2 = Utils.findRequiredViewAsType(source, R.id.banner_tv2, "field 'bannerTv2'", TextView.class);
        target.bannerLl3 = Utils.findRequiredViewAsType(source, R.id.banner_sel3, "field 'bannerLl3'", LinearLayout.class);
        target.bannerTv3 = Utils.findRequiredViewAsType(source, R.id.banner_tv3, "field 'bannerTv3'", TextView.class);
        target.bannerLl4 = Utils.findRequiredViewAsType(source, R.id.banner_sel4, "field 'bannerLl4'", LinearLayout.class);
        target.bannerTv4 = Utils.findRequiredViewAsType(source, R.id.banner_tv4, "field 'bannerTv4'", TextView.class);
        target.shareLl = Utils.findRequiredViewAsType(source, R.id.shareLl, "field 'shareLl'", LinearLayout.class);
        target.shareLl2 = Utils.findRequiredViewAsType(source, R.id.shareLl2, "field 'shareLl2'", LinearLayout.class);
        target.shareLl3 = Utils.findRequiredViewAsType(source, R.id.shareLl3, "field 'shareLl3'", LinearLayout.class);
        target.img_mysale1 = Utils.findRequiredViewAsType(source, R.id.img_mysale1, "field 'img_mysale1'", ImageView.class);
        target.img_mysale2 = Utils.findRequiredViewAsType(source, R.id.img_mysale2, "field 'img_mysale2'", ImageView.class);
        target.img_mysale3 = Utils.findRequiredViewAsType(source, R.id.img_mysale3, "field 'img_mysale3'", ImageView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.people_number = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'people_number'", TextView.class);
        target.people_money = Utils.findRequiredViewAsType(source, R.id.people_money, "field 'people_money'", TextView.class);
        // Bound the same way as shouqi_tv: one lookup serves both the field and the listener that
        // calls imFenxiang.
        View im_fenxiang = Utils.findRequiredView(source, R.id.im_fenxiang, "field 'im_fenxiang' and method 'imFenxiang'");
        target.im_fenxiang = Utils.castView(im_fenxiang, R.id.im_fenxiang, "field 'im_fenxiang'", ImageView.class);
        viewFenxiang = im_fenxiang;
        im_fenxiang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.imFenxiang();
            }
        });
        target.table_ll = Utils.findRequiredViewAsType(source, R.id.table_ll, "field 'table_ll'", LinearLayout.class);
        target.acty_ll = Utils.findRequiredViewAsType(source, R.id.acty_ll, "field 'acty_ll'", LinearLayout.class);
        target.employ_detail_cl = Utils.findRequiredViewAsType(source, R.id.employ_detail_cl, "field 'employ_detail_cl'", ConstraintLayout.class);
        target.bk_rv = Utils.findRequiredViewAsType(source, R.id.bk_rv, "field 'bk_rv'", RecyclerView.class);

        // The next four views only trigger methods and are not assigned to activity fields. One
        // local variable is reused for each lookup, while each listener is attached through the
        // saved field.
        View showUserResumeActivity = Utils.findRequiredView(source, R.id.btn_apply, "method 'showUserResumeActivity'");
        viewApply = showUserResumeActivity;
        viewApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showUserResumeActivity();
            }
        });
        // Reassigning the local leaves the earlier listener in place, because that listener is set
        // on the view already saved in viewApply.
        showUserResumeActivity = Utils.findRequiredView(source, R.id.btn_contact, "method 'contactWithHuanXin'");
        viewContact = showUserResumeActivity;
        viewContact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.contactWithHuanXin();
            }
        });
        // The back view calls close, so closing runs through the same debounced path as the other
        // buttons.
        showUserResumeActivity = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
        viewBack = showUserResumeActivity;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
        showUserResumeActivity = Utils.findRequiredView(source, R.id.baokuan_add, "method 'baokuanAdd'");
        viewBaokuanAdd = showUserResumeActivity;
        viewBaokuanAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.baokuanAdd();
            }
        });
    }

    @Override
    public void unbind() {
        EmploymentDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled only after target is cleared, so the activity drops every view
        // reference bound above.
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mFactoryName = null;
        target.mLocate = null;
        target.tvDetail = null;
        target.tvDetail1 = null;
        target.shouqi_tv = null;
        target.mBanner = null;
        target.mDistances = null;
        target.mStartLoc = null;
        target.typeLl = null;
        target.tvType = null;
        target.mFavorite = null;
        target.bannerLl1 = null;
        target.bannerTv1 = null;
        target.bannerLl2 = null;
        target.bannerTv2 = null;
        target.bannerLl3 = null;
        target.bannerTv3 = null;
        target.bannerLl4 = null;
        target.bannerTv4 = null;
        target.shareLl = null;
        target.shareLl2 = null;
        target.shareLl3 = null;
        target.img_mysale1 = null;
        target.img_mysale2 = null;
        target.img_mysale3 = null;
        target.videoPlayer = null;
        target.people_number = null;
        target.people_money = null;
        target.im_fenxiang = null;
        target.table_ll = null;
        target.acty_ll = null;
        target.employ_detail_cl = null;
        target.bk_rv = null;

        // Each listener captured target, so removing it stops these views from reaching the
        // activity after unbind. The saved references are then dropped too.
        viewShouqi.setOnClickListener(null);
        viewShouqi = null;
        viewFenxiang.setOnClickListener(null);
        viewFenxiang = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewContact.setOnClickListener(null);
        viewContact = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBaokuanAdd.setOnClickListener(null);
        viewBaokuanAdd = null;
    }
}
