/*
 * Shows a member's share card and lets the viewer share it, endorse it or, on their own card, edit
 * it. onCreate resolves memberId (the value "BOB" means the signed-in member), asks SharePresenter
 * for the detail and binds views in initView. The presenter answers through IShareContract methods
 * such as setShareDetailData, which caches shareDateResp and rebuilds every dynamic section.
 * Comparing memberId with the stored member id decides between owner-only and visitor actions
 * throughout. Dialog fields act as single-instance guards: non-null means the dialog is showing,
 * and each close path resets the field. isPlay, isPause and orientationUtils carry video state for
 * the lifecycle callbacks.
 */
package com.hl.ddandroid.ue.ui.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.model.UploadFileInfo;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.UpdateRealNameEvent;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.ShareResp;
import com.hl.ddandroid.network.response.data.ShareDateResp;
import com.hl.ddandroid.network.response.entity.CountryListInfo;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.network.response.entity.PeopleInfo;
import com.hl.ddandroid.network.response.entity.SalelistInfo;
import com.hl.ddandroid.network.response.entity.VideoInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ProfileDetailActivity;
import com.hl.ddandroid.profile.ui.ShareDialogFragment;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IShareContract;
import com.hl.ddandroid.ue.dialog.DandanCodeSuccessOrFailDialog;
import com.hl.ddandroid.ue.dialog.DandanInputEditDialog;
import com.hl.ddandroid.ue.dialog.GoToIdCardDialog;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.dialog.ShareTipsDialog;
import com.hl.ddandroid.ue.presenter.SharePresenter;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.OnclickUtil;
import com.hl.ddandroid.util.SetUserHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements IShareContract so SharePresenter can push results back. mPresenter comes from
 * BaseIIActivity and is handed this activity as view and context in onCreate before the first
 * request.
 */
public class ShareActivity extends BaseIIActivity<SharePresenter> implements IShareContract {
    /**
     * Endorsement confirmation dialog shared by the sale-item button, the whole-member button and
     * the add-video tile. Each opener checks for null and every button of the dialog clears the
     * field again, so only one endorsement prompt can be open at a time.
     */
    private ShareDialog daiyanDialog = null;
    private ShareDialog shareDialog = null;
    /**
     * True while the long testimonial view tv3 is shown and the toggle reads 收起. The shouqi_tv
     * case in onClickEffective flips it.
     */
    private boolean isShowqi = true;
    /**
     * True while every factory and country row is listed. It starts true because
     * setShareDetailData renders the expanded lists.
     */
    private boolean isShowqiQiye = true;
    private boolean isCompanyList = false;
    /**
     * Share title, built in setShareDetailData and updateRealName from the nickname, with a code
     * suffix only when the member has a real code.
     */
    private String titleName = "";
    /**
     * Signature text sent as the share body under the "context" key. It is a String and is
     * unrelated to android Context.
     */
    private String context = "";
    /**
     * Avatar URL passed under the "bytes" share key. It is kept as an empty string when the avatar
     * is null or empty.
     */
    private String userUrl = "";
    /**
     * Adapter for the horizontal sale-item strip. It is recreated on every detail load.
     */
    private BaseQuickAdapter<SalelistInfo, BaseViewHolder> baseQuickAdapter;
    /**
     * 用户蛋蛋码
     */
    private String shareDandanCode = "";
    /**
     * 分享邀请码
     */
    private String invitationCode = "";
    /**
     * True when the signed-in profile has a non-empty id card. It decides whether registering a
     * code opens showInput or GoToIdCardDialog.
     */
    private boolean hasCode = false;
    /**
     * Code of the signed-in profile, or "00" when that profile only carries the placeholder text.
     */
    private String shownDandanCode = "";
    /**
     * Tips dialog shown before sharing when the signed-in member has no code yet. It is null
     * whenever it is not showing.
     */
    private ShareTipsDialog dialog = null;
    private GoToIdCardDialog goToIdCardDialog = null;
    /**
     * Static, so the five-second share throttle is shared by shareToWX and the visitor share
     * branch, and it outlives a single instance of this screen.
     */
    private static long lastClickTime;
    /**
     * Optional "res" intent extra. When it is non-empty it replaces the server role text in
     * jiuye_tv.
     */
    private String res = "";
    private TextView title;
    private TextView tv1;
    private TextView tv2;
    private TextView tv_company_list_btm;
    private ImageView iv1;
    private LinearLayout shareLl;
    /**
     * 视频播放组件
     */
    private StandardGSYVideoPlayer videoPlayer;
    private LinearLayout shareLl2;

    private LinearLayout dandancode_ll1,dandancode_ll2,dandancode_ll3,dandancode_ll4, country_list_ll;
    private TextView dandan_tv;
    private TextView tv_dandan1;
    private TextView tv_dandan2;
    private TextView dandan_tv3;

    /**
     * Set once the player reports onPrepared. onDestroy releases the player, and
     * onConfigurationChanged forwards rotation, only after that.
     */
    private boolean isPlay;
    /**
     * Tracks onPause and onResume so that rotation is not forwarded to a paused player.
     */
    private boolean isPause;
    /**
     * 返回按钮
     */
    private LinearLayout left_ll;
    private ImageView leftIcon;
    private CircleImageView ivAvatar;
    private TextView tvSignature;
    private TextView tv3;
    private TextView tv5;
    private TextView shouqiTv;
    private ScrollView sv;

    /**
     * Code row. Clicking it, or title_dandan_tv, opens the code application dialog when the owner
     * and prompt checks allow it.
     */
    @BindView(R.id.dandancode_ll)
    LinearLayout dandancode_ll;

    @BindView(R.id.title_dandan_tv)
    TextView title_dandan_tv;

    @BindView(R.id.jiuye_tv)
    TextView jiuye_tv;

    /**
     * Container for the video tiles and the trailing add tile. setShareDetailData refills it on
     * every load.
     */
    private LinearLayout actyLl;

    /**
     * Holds the factory rows that showCompanyCountryList inflates. country_list_ll holds the
     * country rows.
     */
    private LinearLayout company_list_ll;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    /**
     * Last detail payload. setCenterData, showCompanyCountryList and the edit popups all read it,
     * so they assume setShareDetailData has already run.
     */
    private ShareDateResp shareDateResp;
    private ImageView bianji, bianji2;
    private List<VideoInfo> videoInfos;

    /**
     * Tab labels of three groups (ll4, ll5 and ll6). setTextViewColor highlights one label per
     * group.
     */
    private TextView ll4Tv1, ll4Tv2, ll4Tv3, ll4Tv4;
    private TextView ll5Tv1, ll5Tv2, ll5Tv3;
    private TextView ll6Tv1, ll6Tv2;

    /**
     * Horizontal list of the shown member's sale items.
     */
    @BindView(R.id.bk_rv)
    RecyclerView bk_rv;

    /**
     * Id of the member whose card is shown. It is replaced when a teammate is tapped, and it is
     * compared with SharePreferenceUtil.getMemberId() to gate owner-only actions.
     */
    private String memberId;

    private ImageView imgMysale1;
    private ImageView imgMysale2;
    private ImageView imgMysale3;

    /**
     * Minimum gap in milliseconds between two share dialogs: 5 * 1000 = 5000.
     */
    public static final int DELAY = 5*1000;

    /**
     * Code of the shown member, sent as the invitation code when a visitor shares this card. It is
     * empty when the member has no code.
     */
    private String isNotMysaledandanCode = "";

    @OnClick(R.id.shareLl)
    void share() {
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger personal component on top of the app component and injects this
        // activity.
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    /**
     * 内部类：图片加载器
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, Object uri, ImageView imageView) {
            //必须指定Target.SIZE_ORIGINAL，否则无法拿到原图
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        /**
         * Downloads the source file through Glide's downloadOnly and then waits on the returned
         * future, so the calling thread blocks. Any failure is printed and null is returned.
         */
        @Override
        public File getImageFile(Context context, Object uri) {
            File file = null;
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

    /**
     * Popup callback that logs each XPopup lifecycle step under the tag "tag". It is attached to
     * the three edit popups in onClickEffective.
     */
    static class DemoXPopupListener extends SimpleCallback {


        @Override
        public void onCreated(BasePopupView popupView) {
            Log.e("tag", "onCreated");
        }

        @Override
        public void onShow(BasePopupView popupView) {
            Log.e("tag", "onShow");
        }

        @Override
        public void onDismiss(BasePopupView popupView) {
            Log.e("tag", "onDismiss");
        }

        @Override
        public void beforeDismiss(BasePopupView popupView) {
            Log.e("tag", "beforeDismiss");
        }

        /**
         * Returning true consumes the back key, so popups built with this callback stay open when
         * back is pressed.
         */
        @Override
        public boolean onBackPressed(BasePopupView popupView) {
            Log.e("tag", "拦截的返回按键，按返回键XPopup不会关闭了");
            return true;
        }

        @Override
        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
            super.onKeyBoardStateChanged(popupView, height);
            Log.e("tag", "onKeyBoardStateChanged height: " + height);
        }
    }

    /**
     * Code application dialog used by both showDandanEditDialog and showInput. It is non-null
     * while open, so the two cannot stack copies.
     */
    private DandanInputEditDialog dandanInputEditDialog = null;
    /**
     * Result dialog shown after a code submission. It follows the same rule: null means closed.
     */
    private DandanCodeSuccessOrFailDialog dandanCodeSuccessOrFailDialog = null;
    /**输入的蛋蛋码*/
    private String dandanCode = "";

    /**
     * Opens the code application dialog only on the member's own card, and only while
     * title_dandan_tv still reads as a code prompt. setShareDetailData writes 申请蛋蛋码 there when the
     * server has no code. Submission goes through SharePresenter.submitDDcode, and the answer
     * arrives in setDDcode.
     */
    private void showDandanEditDialog() {
        if (!memberId.equals(SharePreferenceUtil.getMemberId()))
            return;

        if (!title_dandan_tv.getText().toString().contains("蛋蛋码"))
            return;

        // A non-null field means the dialog is already showing, so repeated taps do nothing.
        if (dandanInputEditDialog == null) {
            dandanInputEditDialog = new DandanInputEditDialog(mContext);
            dandanInputEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dandanInputEditDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checks run in this order, and the first failure shows its toast and
                    // returns with the dialog still open: empty code, code length, empty password,
                    // password mismatch.
                    if (dandanInputEditDialog.getDandanCode().equals("")) {
                        ToastUtil.show("请输入蛋蛋码");
                        return;
                    }

                    if (!dandanInputEditDialog.checkDandanCodeLength()) {
                        ToastUtil.show("蛋蛋代码要求长度8位");
                        return;
                    }



                    if (dandanInputEditDialog.getPsw1().equals("")) {
                        ToastUtil.show("请输入密码");
                        return;
                    }

                    if (!dandanInputEditDialog.checkPsw()) {
                        ToastUtil.show("密码不一致!");
                        return;
                    }

                    // The input dialog is left open here, because setDDcode reads the code back
                    // from it once the server answers.
                    mPresenter.submitDDcode(dandanInputEditDialog.getDandanCode(), dandanInputEditDialog.getPsw1());


                }
            });
            dandanInputEditDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the field lets the next tap build a fresh dialog.
                    dandanInputEditDialog.dismiss();
                    dandanInputEditDialog = null;
                }
            });
            dandanInputEditDialog.show();
        }

    }

    /**
     * The code row and the code title both open the same guarded dialog.
     */
    @OnClick(R.id.dandancode_ll)
    void onClickDanDanCodeLl() {
        showDandanEditDialog();
    }

    @OnClick(R.id.title_dandan_tv)
    void onClickDanDanCode() {
        showDandanEditDialog();
    }

    /**
     * Endorses the shown member's sale list. Guests get a notice and a toast, one's own card does
     * nothing, and any other viewer confirms in daiyanDialog.
     */
    @OnClick(R.id.baokuan_add)
    void onClickAddBaokuan() {
        //id为32的是游客账号
        if(mTempProfileDetail.getId() == SetUserHelper.GUEST_ID) {
            new AlertDialog.Builder(mContext)
                    .setMessage("您还未注册")
                    .setPositiveButton("确定", null)
                    .show();
            ToastUtil.show( "游客不能代言!");
            return;
        }
        if(memberId.equals(SharePreferenceUtil.getMemberId())) {
            return;
        }
        if (daiyanDialog == null) {
            daiyanDialog = new ShareDialog(mContext);
            daiyanDialog.initDialog("你要代言此爆款");
            daiyanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            daiyanDialog.setOkBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends memberId with type 8. The add-video tile in setShareDetailData sends 7
                    // through the same call. Integer.valueOf needs memberId to be numeric.
                    mPresenter.daiyanOne(Integer.valueOf(memberId),8);
                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            daiyanDialog.setCancelBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });

            // The cancel button and the extra close button only dismiss the dialog and reset the
            // field.
            daiyanDialog.setXXXBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    daiyanDialog.dismiss();
                    daiyanDialog = null;
                }
            });
            daiyanDialog.show();
        }
    }


    /**
     * Writes the company word into both the long and the short testimonial views, each prefixed
     * with eight spaces as a first-line indent. setShareDetailData writes the same views without
     * that prefix.
     */
    @Override
    public void updateCompanyWord(String text) {
        tv3.setText("        " + text);
        tv5.setText("        " + text);
    }

    /**
     * Presenter answer to submitDDcode. The result dialog is built from the response's errno and
     * msg. Only when its close button is pressed with errno 0 is the entered code copied into
     * dandanCode, shareDandanCode and both code labels, and the input dialog closed. With any
     * other errno the input dialog stays open so the user can try again.
     */
    @Override
    public void setDDcode(CommonResp resp) {
        // If a result dialog is already open, this response shows nothing new.
        if (dandanCodeSuccessOrFailDialog == null) {
            dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(mContext, resp.getErrno(), resp.getMsg());
            dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交成功，修改界面
                    if(resp.getErrno() == 0) {
                        // Reads from dandanInputEditDialog, which showDandanEditDialog left open
                        // while the request was running.
                        dandanCode = dandanInputEditDialog.getDandanCode();
                        shareDandanCode = dandanInputEditDialog.getDandanCode();
                        title_dandan_tv.setText(dandanInputEditDialog.getDandanCode());
                        dandan_tv.setText(dandanCode);
                        dandanInputEditDialog.dismiss();
                        dandanInputEditDialog = null;
                    }

                    dandanCodeSuccessOrFailDialog.dismiss();
                    dandanCodeSuccessOrFailDialog = null;
                }
            });
            dandanCodeSuccessOrFailDialog.show();
        }
    }

    /**初始化控件*/
    private void initView() {
        // Must run after setContentView and after memberId is set, because owner-only visibility
        // is decided below from memberId. setShareDetailData later writes to the views found here.
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.video_player);
        sv = (ScrollView)findViewById(R.id.sv);

        dandancode_ll1 = (LinearLayout)findViewById(R.id.dandancode_ll1);
        dandancode_ll2 = (LinearLayout)findViewById(R.id.dandancode_ll2);
        dandancode_ll3 = (LinearLayout)findViewById(R.id.dandancode_ll3);
        dandancode_ll4 = (LinearLayout)findViewById(R.id.dandancode_ll4);
        dandan_tv = (TextView)findViewById(R.id.dandan_tv);
        tv_dandan1 = (TextView)findViewById(R.id.tv_dandan1);
        tv_dandan2 = (TextView)findViewById(R.id.tv_dandan2);
        dandan_tv3 = (TextView)findViewById(R.id.dandan_tv3);
        // Views registered through OnclickUtil with this activity are handled by id in
        // onClickEffective.
        OnclickUtil.setOnClickListener(dandancode_ll1, this);
        OnclickUtil.setOnClickListener(dandancode_ll2, this);
        OnclickUtil.setOnClickListener(dandancode_ll4, this);
        left_ll = (LinearLayout)findViewById(R.id.left_ll);
        leftIcon = (ImageView)findViewById(R.id.leftIcon);
        OnclickUtil.setOnClickListener(left_ll, this);
        OnclickUtil.setOnClickListener(leftIcon, this);
        company_list_ll = (LinearLayout)findViewById(R.id.company_list_ll);
        country_list_ll = (LinearLayout)findViewById(R.id.country_list_ll);
        tv_company_list_btm = (TextView)findViewById(R.id.tv_company_list_btm);
        OnclickUtil.setOnClickListener(tv_company_list_btm, this);
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
        title = (TextView) findViewById(R.id.title);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        iv1 = (ImageView) findViewById(R.id.iv1);
        // Shows the background URL cached under the SHARE_BKG preference before any new upload.
        GlideUtils.loadImageForImageView(iv1,
                SharePreferenceUtil.getString("SHARE_BKG"));
        OnclickUtil.setOnClickListener(iv1, this);

        this.imgMysale1 = findViewById(R.id.img_mysale1);
        this.imgMysale2 = findViewById(R.id.img_mysale2);
        this.imgMysale3 = findViewById(R.id.img_mysale3);

        bianji = (ImageView) findViewById(R.id.bianji);
        bianji2 = (ImageView) findViewById(R.id.bianji2);
        tvSignature = (TextView) findViewById(R.id.tv_signature);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv5 = (TextView) findViewById(R.id.tv5);
        shouqiTv = (TextView) findViewById(R.id.shouqi_tv);
        OnclickUtil.setOnClickListener(shouqiTv, this);
        OnclickUtil.setOnClickListener(bianji, this);
        OnclickUtil.setOnClickListener(bianji2, this);

        OnclickUtil.setOnClickListener(tvSignature, this);
        OnclickUtil.setOnClickListener(tv3, this);
        shareLl = (LinearLayout) findViewById(R.id.shareLl);
        // The endorse button is hidden on one's own card. The teammate click handlers repeat this
        // check whenever memberId changes.
        if(memberId.equals(SharePreferenceUtil.getMemberId())) {
            shareLl.setVisibility(View.GONE);
        } else {
            shareLl.setVisibility(View.VISIBLE);
        }
        shareLl2 = (LinearLayout) findViewById(R.id.shareLl2);
        OnclickUtil.setOnClickListener(shareLl, this);
        OnclickUtil.setOnClickListener(shareLl2, this);
        actyLl = (LinearLayout) findViewById(R.id.acty_ll);
        // Clears the video strip; setShareDetailData fills it.
        actyLl.removeAllViews();
        ll4Tv1 = (TextView) findViewById(R.id.ll4_tv1);
        ll4Tv2 = (TextView) findViewById(R.id.ll4_tv2);
        ll4Tv3 = (TextView) findViewById(R.id.ll4_tv3);
        ll4Tv4 = (TextView) findViewById(R.id.ll4_tv4);

        ll5Tv1 = (TextView) findViewById(R.id.ll5_tv1);
        ll5Tv2 = (TextView) findViewById(R.id.ll5_tv2);
        ll5Tv3 = (TextView) findViewById(R.id.ll5_tv3);

        ll6Tv1 = (TextView) findViewById(R.id.ll6_tv1);
        ll6Tv2 = (TextView) findViewById(R.id.ll6_tv2);

        OnclickUtil.setOnClickListener(title, this);

        OnclickUtil.setOnClickListener(ll4Tv1, this);
        OnclickUtil.setOnClickListener(ll4Tv2, this);
        OnclickUtil.setOnClickListener(ll4Tv3, this);
        OnclickUtil.setOnClickListener(ll4Tv4, this);

        OnclickUtil.setOnClickListener(ll5Tv1, this);
        OnclickUtil.setOnClickListener(ll5Tv2, this);
        OnclickUtil.setOnClickListener(ll5Tv3, this);

        OnclickUtil.setOnClickListener(ll6Tv1, this);
        OnclickUtil.setOnClickListener(ll6Tv2, this);
        OnclickUtil.setOnClickListener(tv1, this);
        OnclickUtil.setOnClickListener(tv2, this);
        // The edit icons for the signature and the company word appear only on the owner's card.
        if(memberId.equals(SharePreferenceUtil.getMemberId())) {
            bianji.setVisibility(View.VISIBLE);
            bianji2.setVisibility(View.VISIBLE);
        } else {
            bianji2.setVisibility(View.GONE);
            bianji.setVisibility(View.GONE);
        }
        // Both teammate grids lay out five members per row.
        rv1.setLayoutManager(new GridLayoutManager(mContext, 5));
        rv2.setLayoutManager(new GridLayoutManager(mContext, 5));

        // Teammate grid for the first tab group (company, school and country centers). convert
        // looks up the item's position and crowns the first three: positions 0, 1 and 2 get
        // crown1, crown2 and crown3. For example, a fourth member at position 3 has its crown view
        // set gone, crownImgId stays -1 and no image is assigned.
        mPeopleCenterAdapter = new BaseQuickAdapter<PeopleInfo, BaseViewHolder>(R.layout.item_teamate) {
            @Override
            protected void convert(BaseViewHolder helper, PeopleInfo item) {
                int position = getItemPosition(item);
                boolean gone = position>2;
                helper.setGone(R.id.iv_crown, gone);
                helper.setText(R.id.tv_name, item.getRealName());
                GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
                int crownImgId = -1;
                if(position == 0 ) {
                    crownImgId = R.drawable.crown1_svg;
                } else if(position == 1) {
                    crownImgId = R.drawable.crown2_svg;
                } else if(position == 2) {
                    crownImgId = R.drawable.crown3_svg;
                }

                if(crownImgId != -1) {
                    helper.setImageResource(R.id.iv_crown, crownImgId);
                }
            }
        };
        mPeopleCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a teammate turns this screen into that member's card. memberId is
                // replaced, the detail is requested again, the scroll view returns to the top and
                // the owner-only controls are toggled as in initView.
                memberId = String.valueOf(mPeopleCenterAdapter.getItem(position).getId());
                mPresenter.getShareDetail(memberId);
                sv.smoothScrollTo(0, 0);
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    shareLl.setVisibility(View.GONE);
                    bianji.setVisibility(View.VISIBLE);
                    bianji2.setVisibility(View.VISIBLE);
                } else {
                    shareLl.setVisibility(View.VISIBLE);
                    bianji.setVisibility(View.GONE);
                    bianji2.setVisibility(View.GONE);
                }
            }
        });
        rv1.setAdapter(mPeopleCenterAdapter);

        // Same binding as mPeopleCenterAdapter, used for the second tab group (the steward person,
        // culture and marketing lists).
        mAdapter = new BaseQuickAdapter<PeopleInfo, BaseViewHolder>(R.layout.item_teamate) {
            @Override
            protected void convert(BaseViewHolder helper, PeopleInfo item) {
                int position = getItemPosition(item);
                boolean gone = position>2;
                helper.setGone(R.id.iv_crown, gone);
                helper.setText(R.id.tv_name, item.getRealName());
                GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
                int crownImgId = -1;
                if(position == 0 ) {
                    crownImgId = R.drawable.crown1_svg;
                } else if(position == 1) {
                    crownImgId = R.drawable.crown2_svg;
                } else if(position == 2) {
                    crownImgId = R.drawable.crown3_svg;
                }

                if(crownImgId != -1) {
                    helper.setImageResource(R.id.iv_crown, crownImgId);
                }
            }
        };
        // Same member switch as the first grid, reading the tapped item from mAdapter.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                memberId = String.valueOf(mAdapter.getItem(position).getId());
                mPresenter.getShareDetail(memberId);
                sv.smoothScrollTo(0, 0);
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    shareLl.setVisibility(View.GONE);
                    bianji.setVisibility(View.VISIBLE);
                    bianji2.setVisibility(View.VISIBLE);
                } else {
                    shareLl.setVisibility(View.VISIBLE);
                    bianji.setVisibility(View.GONE);
                    bianji2.setVisibility(View.GONE);
                }
            }
        });
        rv2.setAdapter(mAdapter);

    }

    /**
     * mPeopleCenterAdapter backs rv1 and mAdapter backs rv2. setCenterData swaps their lists.
     */
    private BaseQuickAdapter<PeopleInfo, BaseViewHolder> mAdapter, mPeopleCenterAdapter;

    /**
     * Read only in the request code 1 branch of onActivityResult.
     */
    private MediaStoreCompat mMediaStoreCompat;

    /**
     * Order matters here. The layout is set before any findViewById, and memberId is resolved
     * before both the detail request and initView, which uses it for owner checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Gives the presenter this activity as view and context before the first request below.
        if(mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));


        // Starts location, or prompts for GPS, so the factory and country rows can pass a current
        // position.
        locGps();

        // The extra "BOB" stands for the signed-in member; any other value is used directly as the
        // member id.
        if(getIntent().getExtras().getString("memberId").equals("BOB")) {
            memberId = SharePreferenceUtil.getMemberId();
        } else {
            memberId = getIntent().getExtras().getString("memberId");
        }
        // "res" is optional. Without it, res stays empty and jiuye_tv shows the server role.
        if (getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().containsKey("res")){
            res = getIntent().getExtras().getString("res");
        }
        mPresenter.getShareDetail(memberId);
        initView();
    }


    /**
     * Configures the player for one video: a fresh OrientationUtils, the player options, the
     * fullscreen button and the cover image. It is called for the first video on each detail load,
     * and again when a video tile is tapped, where startPlayLogic follows.
     */
    private void initPlay(final VideoInfo videoInfo) {
        String url = videoInfo.getVideoUrl();

        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Turns touch gestures on and turns off automatic rotation, the landscape lock and the
        // fullscreen lock. The stream is not cached while it plays.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Marks the player as started, so that onDestroy releases it and rotation
                        // is forwarded to it.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the orientation helper to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(videoPlayer);

        // Replaces the player's own fullscreen handling with a forced rotation followed by window
        // fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(ShareActivity.this, true, true);
            }
        });

        // The cover shows the bundled placeholder until Glide loads the video's picture URL.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.xxx1);
        GlideUtils.loadImageForImageView(imageView, videoInfo.getPicUrl());
        videoPlayer.setThumbImageView(imageView);

        // The player's back arrow is hidden; back presses are handled in onBackPressed.
        videoPlayer.getBackButton().setVisibility(View.GONE);


    }

    /**
     * Called after the signature changes. It also refreshes context, so the next share carries the
     * new text.
     */
    @Override
    public void updateSignature(final String text) {
        tvSignature.setText(text);
        context = text;
    }

    /**
     * Handles clicks on the views registered through OnclickUtil in initView, keyed by view id.
     * The edit popups and background selection act only on the owner's card, endorsement acts only
     * on other members' cards, and the share button branches on ownership.
     */
    @Override
    public void onClickEffective(View v) {

        switch (v.getId()) {
            case R.id.tv1:
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    // Edit popup that shows the current title from shareDateResp as its hint. On
                    // confirm, the trimmed text is saved as title index 0 while the label shows
                    // the text as typed.
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .autoOpenSoftInput(true)
                            .isDarkTheme(false)
                            .setPopupCallback(new DemoXPopupListener())
                            .asInputConfirm("", null,  null, shareDateResp.getTestimonialsTital(),
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            mPresenter.updateTestimonialsTital(0, text.trim());
                                            tv1.setText(text);
                                        }
                                    })
                            .show();
                }
                break;
            case R.id.tv2:
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    // Same flow for the small title, saved as index 1.
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .autoOpenSoftInput(true)
                            .isDarkTheme(false)
                            .setPopupCallback(new DemoXPopupListener())
                            .asInputConfirm("", null, null, shareDateResp.getTestimonialsTitalSmall(),
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            mPresenter.updateTestimonialsTital(1, text.trim());
                                            tv2.setText(text);
                                        }
                                    })
                            .show();
                }
                break;
            case R.id.title:
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    // Nickname edit prefilled with the current nickname. On confirm it posts an
                    // UpdateRealNameEvent on the EventBus; this branch does not change the title
                    // itself.
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(false)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .autoOpenSoftInput(true)
                            .isDarkTheme(false)
                            .setPopupCallback(new DemoXPopupListener())
                            .asInputConfirm("请输入新昵称", null, shareDateResp.getNickName(),
                                    null,
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            EventBusManager.getInstance().post(new UpdateRealNameEvent(text));
                                        }
                                    })
                            .show();
                }
                break;
            // Tapping either code row closes the screen.
            case R.id.dandancode_ll1:
                finish();
                break;
            case R.id.dandancode_ll2:
                finish();
                break;
            case R.id.leftIcon:
            case R.id.left_ll:
                finish();
                break;
            // Endorses the whole member. Guests are told to register, one's own card is ignored,
            // and any other viewer confirms before daiyanAll is sent with memberId.
            case R.id.shareLl:
                if(mTempProfileDetail.getId() == SetUserHelper.GUEST_ID) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("您还未注册")
                            .setPositiveButton("确定", null)
                            .show();
                    ToastUtil.show( "游客不能代言!");
                    return;
                }
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    return;
                }
                if (daiyanDialog == null) {
                    daiyanDialog = new ShareDialog(mContext);
                    daiyanDialog.initDialog("你要代言此用户");
                    daiyanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    daiyanDialog.setOkBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.daiyanAll(Integer.valueOf(memberId));
                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                        }
                    });
                    daiyanDialog.setCancelBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                        }
                    });

                    daiyanDialog.setXXXBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                        }
                    });
                    daiyanDialog.show();
                }
                break;
            // On one's own card the presenter first fetches the member's code, and the flow
            // continues in getUserOrPartherEggCodeSuccess. On another member's card the share
            // dialog opens directly, with isNotMysaledandanCode as the invitation code, throttled
            // through lastClickTime.
            case R.id.shareLl2:
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    mPresenter.getUserOrPartherEggCode();
                } else {

                    long currentTime = System.currentTimeMillis();
                    // Example: the last share was at 10000 ms and a tap comes at 13000. The gap of
                    // 3000 is not above DELAY (5000), so only the toast shows. A tap at 15001
                    // opens the dialog and becomes the new lastClickTime.
                    if(currentTime - lastClickTime > DELAY) {
                        lastClickTime = currentTime;

                        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "dandan");
                        bundle.putString("title", titleName);
                        bundle.putString("context", context);
                        bundle.putString("bytes", userUrl);
                        bundle.putString("invitationCode", isNotMysaledandanCode);
                        bundle.putInt("targetUserId",Integer.valueOf(memberId));
                        shareDialogFragment.setArguments(bundle);
                        shareDialogFragment.show(getSupportFragmentManager(), "Share To");
                    } else {
                        ToastUtil.show("点太快了~请稍等一下");
                    }

                }
                break;

            // The owner picks a new background; onActivityResult (request 2) uploads it.
            case R.id.iv1:
                if (memberId.equals(SharePreferenceUtil.getMemberId()))
                    Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1).imageEngine(new Glide4Engine()).forResult(2);
                break;

            case R.id.bianji:
                if (memberId.equals(SharePreferenceUtil.getMemberId()))
                    UiHelper.gotoEditSignatureActivity(mContext);
                break;

            case R.id.bianji2:
                if (memberId.equals(SharePreferenceUtil.getMemberId()))
                    UiHelper.gotoEditCompanyWordActivity(mContext);
                break;


            // Swaps between the long tv3 view and the short tv5 view. The label shows the action
            // the next tap will perform.
            case R.id.shouqi_tv:
                if(isShowqi) {
                    tv5.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.GONE);
                    shouqiTv.setText("展开");
                    isShowqi = false;
                } else {
                    tv3.setVisibility(View.VISIBLE);
                    tv5.setVisibility(View.GONE);
                    shouqiTv.setText("收起");
                    isShowqi = true;
                }
                break;

            // Toggles the factory and country lists between the first entry only (0) and all
            // entries (1). isShowqiQiye records which mode is shown.
            case R.id.tv_company_list_btm:
                if(isShowqiQiye) {
                    tv_company_list_btm.setText("展开");
                    isShowqiQiye = false;
                    showCompanyCountryList(0);
                } else {
                    tv_company_list_btm.setText("收起");
                    isShowqiQiye = true;
                    showCompanyCountryList(1);
                }
                break;
            // A tab tap highlights its label within the group and, for tabs that have data, loads
            // the matching list: ll4 tabs 1 to 3 map to setCenterData 0 to 2, and ll5 tabs 1 to 3
            // map to 3 to 5. ll4_tv4 and the ll6 tabs only change color.
            case R.id.ll4_tv1:
                setTextViewColor(0);
                setCenterData(0);
                break;
            case R.id.ll4_tv2:
                setTextViewColor(1);
                setCenterData(1);
                break;
            case R.id.ll4_tv3:
                setTextViewColor(2);
                setCenterData(2);
                break;
            case R.id.ll4_tv4:
                setTextViewColor(3);
                break;
            case R.id.ll5_tv1:
                setTextViewColor(4);
                setCenterData(3);
                break;
            case R.id.ll5_tv2:
                setTextViewColor(5);
                setCenterData(4);
                break;
            case R.id.ll5_tv3:
                setTextViewColor(6);
                setCenterData(5);
                break;
            case R.id.ll6_tv1:
                setTextViewColor(7);
                break;
            case R.id.ll6_tv2:
                setTextViewColor(8);
                break;

        }
    }

    /**
     * Continues the owner's share flow with the code the presenter fetched. The signed-in profile
     * is reloaded from the server to decide what comes next. Without its own code, the tips dialog
     * offers to share anyway or to register a code first; with one, sharing starts at once. code
     * becomes invitationCode, with "00" in its place when it is null or the server's no-code text.
     */
    @Override
    public void getUserOrPartherEggCodeSuccess(String code) {
        ProfileDetail profileDetail = ProfileDetail.getSavedProfile();
        if(memberId.equals(profileDetail.getId())) {
            memberId = "";
        }


        // The request uses the saved profile's id, not memberId.
        ServerHelper.getInstance().getUserDetail( new HashMap<String, String>() {
            {
                put("memberId", "" + profileDetail.getId());
            }
        } , new ActivityCallback<ProfileDetail>(this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
        }) {

            @Override
            public void onReceived(ProfileDetail profileDetail) {
                // A code containing 蛋蛋 is the placeholder text, so shownDandanCode falls back to
                // "00".
                if(profileDetail.getDandanCode() != null && profileDetail.getDandanCode().contains("蛋蛋")) {
                    shownDandanCode = "00";
                } else {
                    shownDandanCode = profileDetail.getDandanCode();
                }

                if(code == null) {
                    invitationCode = "00";
                } else if(code.contains("您还没有蛋蛋码")) {
                    invitationCode = "00";
                } else {
                    invitationCode = code;
                }

                // An id card is required before a code can be registered; null or empty counts as
                // none.
                if(profileDetail.getIdCard() == null || profileDetail.getIdCard().equals("")) {
                    //没有身份证
                    hasCode = false;
                } else {
                    hasCode = true;
                }


                // The same placeholder test decides between the tips dialog and sharing directly.
                if(profileDetail.getDandanCode() != null && profileDetail.getDandanCode().contains("蛋蛋")) {
                    if (dialog == null) {
                        dialog = new ShareTipsDialog(mContext);
                        dialog.setBtnNextListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //分享当前名片
                                dialog.dismiss();
                                // The field is cleared before sharing, so a later share builds a
                                // new tips dialog.
                                dialog = null;
                                shareToWX(invitationCode);

                            }
                        });
                        dialog.setBtnRegisterListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                dialog = null;
                                // With an id card, the code form opens. Without one,
                                // GoToIdCardDialog sends the user to ProfileDetailActivity to fill
                                // it in.
                                if(hasCode) {
                                    //有身份证号则弹输入邀请码
                                    showInput();
                                } else {
                                    if(goToIdCardDialog == null) {
                                        goToIdCardDialog = new GoToIdCardDialog(mContext);
                                        goToIdCardDialog.setBtnNextListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                goToIdCardDialog.dismiss();
                                                goToIdCardDialog = null;
                                            }
                                        });
                                        goToIdCardDialog.setBtnRegisterListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                goToIdCardDialog.dismiss();
                                                goToIdCardDialog = null;
                                                Intent intent = new Intent(mContext, ProfileDetailActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        // Back closes this dialog and clears its field, returning
                                        // true so nothing else handles the key.
                                        goToIdCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                            @Override
                                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                if (keyCode == KeyEvent.KEYCODE_BACK){
                                                    goToIdCardDialog.dismiss();
                                                    goToIdCardDialog = null;
                                                    return true;
                                                }
                                                return false; //默认返回 false
                                            }
                                        });
                                        goToIdCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        goToIdCardDialog.show();
                                    }
                                }

                            }
                        });
                        // Back dismisses the tips dialog and resets the field.
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK){
                                    dialog.dismiss();
                                    // The parameter named dialog shadows the field, so the field
                                    // is reset through ShareActivity.this.
                                    ShareActivity.this.dialog = null;
                                    return true;
                                }
                                return false; //默认返回 false
                            }
                        });
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                } else {
                    shareToWX(invitationCode);
                }

            }
        });



    }

    /**
     * Loads one ranking list into a teammate grid. Values 0, 1 and 2 (company, school and country
     * center) go to mPeopleCenterAdapter on rv1. Values 3, 4 and 5 (steward person, culture and
     * marketing) go to mAdapter on rv2. Other values change nothing. It needs shareDateResp, so it
     * only works after setShareDetailData.
     */
    private void setCenterData(int temp) {
        if (temp == 0) {
            mPeopleCenterAdapter.setList(shareDateResp.getCompanyCenter());
        } else if (temp == 1) {
            mPeopleCenterAdapter.setList(shareDateResp.getSchoolCenter());
        } else if (temp == 2) {
            mPeopleCenterAdapter.setList(shareDateResp.getCountryCenter());
        } else if (temp == 3) {
            mAdapter.setList(shareDateResp.getStewardPerson());
        } else if (temp == 4) {
            mAdapter.setList(shareDateResp.getStewardCultrue());
        } else if (temp == 5) {
            mAdapter.setList(shareDateResp.getStewardMarketing());
        }
    }



    @Override
    protected void onPause() {
        // Pauses playback before the base pause and marks the screen paused, so rotation is
        // ignored until onResume.
        videoPlayer.onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes playback and clears isPause, which re-enables rotation forwarding.
        videoPlayer.onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // The player is released only if it was prepared. The orientation listener is released
        // whenever a helper was created.
        super.onDestroy();
        if (isPlay) {
            videoPlayer.release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    private OrientationUtils orientationUtils;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation is forwarded only after playback has started and while the screen is not
        // paused. The two true flags hide the action bar and the status bar, as the fullscreen
        // button does.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Returns the helper to portrait first. If the player was in window fullscreen,
            // backFromWindowFull consumes the press and the activity stays open.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 公司和国家列表
     * @param hideCompanyList 0 只显示第一项，其他值显示全部
     * */
    private void showCompanyCountryList(int hideCompanyList) {
        // Both containers are emptied first, so repeated calls replace the rows instead of
        // appending to them.
        LayoutInflater built = LayoutInflater.from(mContext);
        company_list_ll.removeAllViews();
        country_list_ll.removeAllViews();
        // Collapsed mode (0) shows only the first factory and the first country; an empty list
        // shows no row. Any other value renders every entry.
        if(hideCompanyList == 0) {
            // An empty factory list adds no row; the country list below is checked the same way.
            if (!shareDateResp.getFactoryList().isEmpty()) {
            CompanyListInfo factorylist = shareDateResp.getFactoryList().get(0);
            View view = built.inflate(R.layout.item_company_list, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the last location from DDApplication and falls back to a fixed latitude
                    // and longitude when none has been obtained yet. Every factory row, country
                    // row and apply button in this method follows the same rule.
                    AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                    Double latitude, longitude;
                    if(location == null){
                        latitude =  Double.valueOf("23.017596");
                        longitude = Double.valueOf("113.771739");
                    } else {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    // The row and its apply button both open the same employment detail screen.
                    UiHelper.gotoEmploymentDetailActivity(mContext, factorylist.getId(),latitude, longitude);
                }
            });
            // Fills the row from the first factory. The distance is formatted to two decimals, so
            // 3.456 shows as 距离3.46公里, and the person count is placed inside the sign-up text.
            GlideUtils.loadImageForImageView( ((ImageView) view.findViewById(R.id.iv_image)), factorylist.getPicHj());
            ((TagGroup)view.findViewById(R.id.tag_labels)).setTags(factorylist.getLabels());
            ((TextView)view.findViewById(R.id.tv_company)).setText(factorylist.getName());
            ((TextView)view.findViewById(R.id.tv_salary)).setText(String.format("%s", factorylist.getSalaryRange()));
            ((TextView)view.findViewById(R.id.tv_people)).setText(String.format("已有%s人报名", factorylist.getPersonCount()));
            ((TextView)view.findViewById(R.id.tv_distance)).setText(String.format("距离%.2f公里", factorylist.getDistance()));
            ((TextView)view.findViewById(R.id.tv_address)).setText(factorylist.getAddress());
            Button btnApply = view.findViewById(R.id.btn_apply);
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                    Double latitude, longitude;
                    if(location == null){
                        latitude =  Double.valueOf("23.017596");
                        longitude = Double.valueOf("113.771739");
                    } else {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    UiHelper.gotoEmploymentDetailActivity(mContext,factorylist.getId(),latitude, longitude);
                }
            });
            company_list_ll.addView(view);
            }

            if (!shareDateResp.getCountryList().isEmpty()) {
            // Country rows use the village grid layout and open the country detail screen.
            CountryListInfo countryListInfo = shareDateResp.getCountryList().get(0);
            View view1 = built.inflate(R.layout.item_village_grid, null, false);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                    Double latitude, longitude;
                    if(location == null){
                        latitude =  Double.valueOf("23.017596");
                        longitude = Double.valueOf("113.771739");
                    } else {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    UiHelper.gotoCountryDetailActivity(mContext, countryListInfo.getId(),latitude, longitude);
                }
            });
            GlideUtils.loadCountryFirstImageForFactory( ((ImageView) view1.findViewById(R.id.iv_image)), countryListInfo.getPicFt());
            ((TextView)view1.findViewById(R.id.tv_company)).setText(countryListInfo.getContryName());
            ((TextView)view1.findViewById(R.id.tv_numbers)).setText(countryListInfo.getDescription());
            ((TextView)view1.findViewById(R.id.tv_address)).setText(countryListInfo.getContryAddress());
            ((TextView)view1.findViewById(R.id.tv_distance)).setText(String.format("距离%.2f公里", countryListInfo.getDistance()));
            Button btnApply2 = view1.findViewById(R.id.btn_apply);
            btnApply2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                    Double latitude, longitude;
                    if(location == null){
                        latitude =  Double.valueOf("23.017596");
                        longitude = Double.valueOf("113.771739");
                    } else {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    UiHelper.gotoCountryDetailActivity(mContext, countryListInfo.getId(),latitude, longitude);
                }
            });
            country_list_ll.addView(view1);
            }


        } else {
            //企业列表
           for(final CompanyListInfo factorylist:shareDateResp.getFactoryList()) {
               // Expanded mode inflates one row per factory in list order, then one row per
               // country. An empty list adds nothing.
               View view = built.inflate(R.layout.item_company_list, null, false);
               view.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                       Double latitude, longitude;
                       if(location == null){
                           latitude =  Double.valueOf("23.017596");
                           longitude = Double.valueOf("113.771739");
                       } else {
                           latitude = location.getLatitude();
                           longitude = location.getLongitude();
                       }
                       UiHelper.gotoEmploymentDetailActivity(mContext, factorylist.getId(),latitude, longitude);
                   }
               });
               GlideUtils.loadCountryFirstImageForFactory( ((ImageView) view.findViewById(R.id.iv_image)), factorylist.getPicHj());
               ((TagGroup)view.findViewById(R.id.tag_labels)).setTags(factorylist.getLabels());
               ((TextView)view.findViewById(R.id.tv_company)).setText(factorylist.getName());
               ((TextView)view.findViewById(R.id.tv_salary)).setText(String.format("%s", factorylist.getSalaryRange()));
               ((TextView)view.findViewById(R.id.tv_people)).setText(String.format("已有%s人报名", factorylist.getPersonCount()));
               ((TextView)view.findViewById(R.id.tv_distance)).setText(String.format("距离%.2f公里", factorylist.getDistance()));
               ((TextView)view.findViewById(R.id.tv_address)).setText(factorylist.getAddress());
               Button btnApply = view.findViewById(R.id.btn_apply);
               btnApply.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                       Double latitude, longitude;
                       if(location == null){
                           latitude =  Double.valueOf("23.017596");
                           longitude = Double.valueOf("113.771739");
                       } else {
                           latitude = location.getLatitude();
                           longitude = location.getLongitude();
                       }
                       UiHelper.gotoEmploymentDetailActivity(mContext,factorylist.getId(),latitude, longitude);
                   }
               });
               company_list_ll.addView(view);
           }

            //国家列表
            for(final CountryListInfo countryListInfo:shareDateResp.getCountryList()) {
                View view = built.inflate(R.layout.item_village_grid, null, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                        Double latitude, longitude;
                        if(location == null){
                            latitude =  Double.valueOf("23.017596");
                            longitude = Double.valueOf("113.771739");
                        } else {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                        UiHelper.gotoCountryDetailActivity(mContext, countryListInfo.getId(),latitude, longitude);
                    }
                });
                GlideUtils.loadCountryFirstImageForFactory( ((ImageView) view.findViewById(R.id.iv_image)), countryListInfo.getPicFt());
                ((TextView)view.findViewById(R.id.tv_company)).setText(countryListInfo.getContryName());
                ((TextView)view.findViewById(R.id.tv_numbers)).setText(countryListInfo.getDescription());
                ((TextView)view.findViewById(R.id.tv_address)).setText(countryListInfo.getContryAddress());
                ((TextView)view.findViewById(R.id.tv_distance)).setText(String.format("距离%.2f公里", countryListInfo.getDistance()));
                Button btnApply2 = view.findViewById(R.id.btn_apply);
                btnApply2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AMapLocation location = DDApplication.getInstance().getCurMapLocation();
                        Double latitude, longitude;
                        if(location == null){
                            latitude =  Double.valueOf("23.017596");
                            longitude = Double.valueOf("113.771739");
                        } else {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                        UiHelper.gotoCountryDetailActivity(mContext, countryListInfo.getId(),latitude, longitude);
                    }
                });

                country_list_ll.addView(view);
            }
        }
    }







    /**
     * 设置选中标签样式
     * */
    private void setTextViewColor(int temp) {
        // First resets the whole group that contains temp to black (0 to 3 is ll4, 4 to 6 is ll5,
        // 7 and 8 are ll6), then colors the chosen label with colorAccent. Example: temp 5
        // blackens ll5Tv1 to ll5Tv3 and then accents ll5Tv2, leaving ll4 and ll6 untouched. Values
        // outside 0 to 8 change nothing.
        switch (temp) {
            case 0:
            case 1:
            case 2:
            case 3:
                ll4Tv1.setTextColor(getResources().getColor(R.color.black));
                ll4Tv2.setTextColor(getResources().getColor(R.color.black));
                ll4Tv3.setTextColor(getResources().getColor(R.color.black));
                ll4Tv4.setTextColor(getResources().getColor(R.color.black));
                break;
            case 4:
            case 5:
            case 6:
                ll5Tv1.setTextColor(getResources().getColor(R.color.black));
                ll5Tv2.setTextColor(getResources().getColor(R.color.black));
                ll5Tv3.setTextColor(getResources().getColor(R.color.black));
                break;
            case 7:
            case 8:
                ll6Tv1.setTextColor(getResources().getColor(R.color.black));
                ll6Tv2.setTextColor(getResources().getColor(R.color.black));
                break;
        }

        if (temp == 0) {
            ll4Tv1.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 1) {
            ll4Tv2.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 2) {
            ll4Tv3.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 3) {
            ll4Tv4.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 4) {
            ll5Tv1.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 5) {
            ll5Tv2.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 6) {
            ll5Tv3.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 7) {
            ll6Tv1.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (temp == 8) {
            ll6Tv2.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * Rebuilds the whole card from the detail response: the code row, role, avatar, name, share
     * title and text, video strip, testimonials, default tabs, sale strip and the expanded factory
     * and country lists. It runs on the first load and after every teammate tap, so each section
     * clears or replaces what it drew before.
     */
    @Override
    public void setShareDetailData(final ShareResp resp) {
        // A code containing "蛋蛋码" is the server's "no code yet" text. In that case shareDandanCode
        // and isNotMysaledandanCode are cleared.
        if(resp.getData().getDandanCode().contains("蛋蛋码")) {
            title_dandan_tv.setText("申请蛋蛋码");
            shareDandanCode = "";
            isNotMysaledandanCode = "";
            dandan_tv.setText("您还没有蛋蛋代码");
            dandancode_ll.setVisibility(View.VISIBLE);
        } else {
            shareDandanCode = resp.getData().getDandanCode();
            dandancode_ll.setVisibility(View.VISIBLE);

            title_dandan_tv.setVisibility(View.VISIBLE);
            title_dandan_tv.setText(resp.getData().getDandanCode());

            isNotMysaledandanCode = resp.getData().getDandanCode();

            Log.d("BoB","resp.getData().getDandanCode():"+resp.getData().getDandanCode());

            dandan_tv.setText(resp.getData().getDandanCode());
        }

        // The intent's res wins over the server role when it is non-empty.
        if (res.equals("")) {
            jiuye_tv.setText(resp.getData().getRole());
        } else {
            jiuye_tv.setText(res);
        }

        // Cached for setCenterData, showCompanyCountryList and the edit popups.
        shareDateResp = resp.getData();
        ShareDateResp data = resp.getData();

        GlideUtils.loadImageForImageView(ivAvatar, resp.getData().getAvatar());
        title.setText(resp.getData().getNickName());
        titleName = resp.getData().getNickName();
        // title_dandan_tv now reads either 申请蛋蛋码 or the real code, and only a real code adds the
        // suffix. For example, nickname A with a code gives the title A 蛋蛋代码.
        if(title_dandan_tv.getText().toString().contains("蛋蛋")) {
            titleName = data.getNickName();
        }else {
            titleName = data.getNickName()+" 蛋蛋代码";
        }
        context = data.getMySign();
        tvSignature.setText(data.getMySign());
        // A null or empty avatar becomes an empty string for the share bundle.
        if(data.getAvatar() == null || data.getAvatar().equals("")) {
            userUrl = "";
        } else {
            userUrl = data.getAvatar();
        }

        videoInfos = data.getVideo();
        // Removes the previous member's tiles before the new ones are added.
        actyLl.removeAllViews();

        LayoutInflater built = LayoutInflater.from(mContext);
        //动态创建
        for(final VideoInfo dynamicInfo:videoInfos) {

            // One tile per video. Tapping it reconfigures the player for that video and starts
            // playback.
            View view = built.inflate(R.layout.list_play_item, null, false);
            final ImageView listViewImgView = view.findViewById(R.id.arrow_icon);
            GlideUtils.loadImageForImageView(listViewImgView, dynamicInfo.getPicUrl());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPlay(dynamicInfo);
                    videoPlayer.startPlayLogic();
                }
            });

            actyLl.addView(view);
        }

        // A trailing add tile lets visitors endorse the member's videos. It applies the same guest
        // and owner checks as the other endorse buttons and sends type 7.
        View view = built.inflate(R.layout.list_play_item, null, false);
        final ImageView listViewImgView = view.findViewById(R.id.arrow_icon);
        listViewImgView.setImageResource(R.drawable.add_viode_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTempProfileDetail.getId() == SetUserHelper.GUEST_ID) {
                    new AlertDialog.Builder(mContext)
                            .setMessage("您还未注册")
                            .setPositiveButton("确定", null)
                            .show();
                    ToastUtil.show( "游客不能代言!");
                    return;
                }
                if(memberId.equals(SharePreferenceUtil.getMemberId())) {
                    return;
                }
                if (daiyanDialog == null) {
                    daiyanDialog = new ShareDialog(mContext);
                    daiyanDialog.initDialog("你要代言此视频");
                    daiyanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    daiyanDialog.setOkBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.daiyanOne(Integer.valueOf(memberId),7);
                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                        }
                    });
                    daiyanDialog.setCancelBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                        }
                    });

                    daiyanDialog.setXXXBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                        }
                    });
                    daiyanDialog.show();
                }
            }
        });
        actyLl.addView(view);

        // The player is prepared with the first video only when the member has one.
        if (!data.getVideo().isEmpty())
            initPlay(data.getVideo().get(0));

        tv1.setText(data.getTestimonialsTital());
        tv2.setText(data.getTestimonialsTitalSmall());
        tv3.setText(data.getTestimonials());
        tv5.setText(data.getTestimonials());

        // Starts with the first tab of each of the first two groups highlighted and loaded.
        setTextViewColor(0); //初始化设置高亮
        setTextViewColor(4);
        setCenterData(0);
        setCenterData(3);

        // Sale items scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShareActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bk_rv.setLayoutManager(linearLayoutManager);

        baseQuickAdapter = new BaseQuickAdapter<SalelistInfo, BaseViewHolder>(R.layout.item_baokuan_img_list) {
            @Override
            protected void convert(BaseViewHolder helper, SalelistInfo item) {
                GlideUtils.loadImageForImageView((ImageView) helper.getView(R.id.img_list), item.getShowUrl());
            }
        };
        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items whose xeUrl is null or empty open a fixed default store link instead.
                if(baseQuickAdapter.getData().get(position).getXeUrl() == null || baseQuickAdapter.getData().get(position).getXeUrl().equals("")) {
                    UiHelper.gotoBaokuanXE(mContext, "https://shop.example/mp_more/item?entry=2&entry_type=2001");
                } else {
                    UiHelper.gotoBaokuanXE(mContext, baseQuickAdapter.getData().get(position).getXeUrl());
                }
            }
        });
        bk_rv.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setList(resp.getData().getSaleList());

        // Always renders the expanded factory and country lists.
        showCompanyCountryList(1);

    }

    /**
     * Applies a confirmed nickname. It updates the title, rebuilds titleName and saves the new
     * nickname through updateUserDetail. Unlike setShareDetailData, the suffix built here also
     * appends shareDandanCode.
     */
    @Override
    public void updateRealName(String realName) {
        //修改成功，刷新
        title.setText(realName);
        if(title_dandan_tv.getText().toString().contains("蛋蛋")) {
            titleName = realName;
        }else {
            titleName = realName+" 蛋蛋代码"+shareDandanCode;
        }

        mTempProfileDetail.setNickName(realName);
        updateUserDetail(mTempProfileDetail);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                final String path = mMediaStoreCompat.getCurrentPhotoPath();
                uploadFileWithUri(path, new ProfileDetailActivity.OnFileUploadFinishListener() {
                    @Override
                    public void onFileUploaded(String url) {
                    }
                });
            } else if (requestCode == 2) {
                // Request 2 comes from the single-image picker opened from iv1. The first path is
                // compressed and uploaded, and uploadFileWithUri shows the result in iv1.
                List<String> selected = Matisse.obtainPathResult(data);
                uploadFileWithUri(selected.get(0), new ProfileDetailActivity.OnFileUploadFinishListener() {
                    @Override
                    public void onFileUploaded(String url) {
                    }
                });
            }
        }
    }

    /**
     * Compresses the picture with Luban into the app's files directory and uploads the result as
     * the share background. On success, the returned URL goes to callback and is loaded into iv1.
     * A compression failure and an upload failure each show their own short toast.
     */
    private void uploadFileWithUri(String picturePath, ProfileDetailActivity.OnFileUploadFinishListener callback) {
        Luban.with(this)
                .load(picturePath)
                .ignoreBy(100)
                .setTargetDir(getFilesDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    // Only non-empty, non-GIF paths are compressed, and a .gif is passed on
                    // unchanged. ignoreBy(100) also leaves files under 100 KB uncompressed.
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        ServerHelper.getInstance().uploadBkg(file, new ActivityCallback<UploadFileInfo>(
                                ShareActivity.this, new TypeToken<ResponseWrapper<UploadFileInfo>>() {
                        }) {
                            @Override
                            public void onReceived(UploadFileInfo value) {
                                callback.onFileUploaded(value.getUrl());
                                Glide.with(mContext).load(value.getUrl()).into(iv1);
                            }

                            @Override
                            public void onError(int code, String message) {
                                super.onError(code, message);
                                ToastUtil.showShortToast(ShareActivity.this,"上传失败");
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast(ShareActivity.this,"照片压缩出错");
                    }
                }).launch();
    }

    /**
     * Signed-in profile, read from the PERSIS_PROFILE preference when the activity is constructed.
     * The guest checks read its id, updateRealName edits it, and loadAndRefreshUserProfile
     * replaces it.
     */
    private ProfileDetail mTempProfileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

    /**
     * Turns the profile into a flat form map by reflection. Each declared field whose value is a
     * String or an Integer (a boxed int counts) is added under its field name. Null values and
     * other types, such as lists or booleans, are skipped. For example, a String field holding "A"
     * and an int field holding 5 become two entries, "A" and "5". On success the profile is
     * reloaded and a toast confirms the update.
     */
    private void updateUserDetail(ProfileDetail profileDetail) {

        Map<String, String> newProfileProp = new HashMap<>();
        Field[] fs = profileDetail.getClass().getDeclaredFields();
        for (Field f : fs) {
            try {
                // Needed to read private fields. An access failure is printed and that field is
                // left out.
                f.setAccessible(true);
                Object obj = f.get(profileDetail);
                String val;
                if (obj instanceof String || obj instanceof Integer) {
                    val = String.valueOf(obj);
                    newProfileProp.put(f.getName(), val);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        ServerHelper.getInstance().updateUserDetail(newProfileProp, new ActivityCallback<String>(
                ShareActivity.this, new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String value) {
                loadAndRefreshUserProfile();
                ToastUtil.showShortToast(ShareActivity.this, "更新成功");
            }
        });
    }

    /**
     * Fetches the saved member's detail, stores it in mTempProfileDetail and in PERSIS_PROFILE,
     * and sets RESULT_OK so the caller can see that the profile changed.
     */
    private void loadAndRefreshUserProfile() {
        ProfileDetail tempProfileDetail = ProfileDetail.getSavedProfile();
        ServerHelper.getInstance().getUserDetail( new HashMap<String, String>() {
            {
                put("memberId", "" + tempProfileDetail.getId());
            }
        } , new ActivityCallback<ProfileDetail>(this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
        }) {

            @Override
            public void onReceived(ProfileDetail value) {
                mTempProfileDetail = value;
                SharePreferenceUtil.saveObject("PERSIS_PROFILE", mTempProfileDetail);
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * Starts location only when the GPS provider is enabled and AuthUtil grants the location and
     * file permissions. Otherwise it asks the user to enable GPS.
     */
    public void locGps(){
        //定位
        LocationManager locationManager
                = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            //开启服务和获取权限
            AuthUtil.isLocationAndFileCanUse(ShareActivity.this, new CallBack() {
                @Override
                public void doCallBack(boolean isCallBack) {
                    if (isCallBack) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        DDApplication.getInstance().startLocation(true, false);
                    }
                }
            });
        }else{
            openGPS();
        }
    }
    private void openGPS(){
        // A non-cancellable prompt: 取消 only shows a toast, and 设置 opens the system location
        // settings. The settings result comes back with request code 0, which onActivityResult
        // does not act on.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用需要打开定位功能。请点击'设置'定位服务-打开定位功能。")
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ToastUtil.show( "不开启GPS,将无法使用导航定位功能!");

                            }
                        })
                .setPositiveButton("设置",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, 0); // 此为设置完成后返回到获取界面
                            }
                        }).setCancelable(false).show();
        // This toast shows immediately, together with the dialog.
        ToastUtil.show( "请打开GPS");
    }

    /**
     * Opens the share sheet of type dandan with the title, the text, the avatar URL, the given
     * invitation code and the shown member's id. It does so at most once per DELAY, through the
     * static lastClickTime. Integer.valueOf requires memberId to be numeric.
     */
    private void shareToWX(String invitationCode) {

        long currentTime = System.currentTimeMillis();
        if(currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime;

            ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "dandan");
            bundle.putString("title", titleName);
            bundle.putString("context", context);
            bundle.putString("bytes", userUrl);
            bundle.putString("invitationCode", invitationCode);
            bundle.putInt("targetUserId",Integer.valueOf(memberId));
            shareDialogFragment.setArguments(bundle);
            shareDialogFragment.show(getSupportFragmentManager(), "Share To");
        } else {
            ToastUtil.show("点太快了~请稍等一下");
        }
    }

    /**
     * Code form reached from the tips dialog. Unlike showDandanEditDialog, it posts the code and
     * password directly through ServerHelper and handles both outcomes here.
     */
    private void showInput() {
        if (dandanInputEditDialog == null) {
            dandanInputEditDialog = new DandanInputEditDialog(mContext);
            dandanInputEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dandanInputEditDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The length check runs before the empty check. checkPsw is evaluated early
                    // but only reported after both empty checks pass.
                    if (!dandanInputEditDialog.checkDandanCodeLength()) {
                        ToastUtil.show("蛋蛋代码要求长度8位");
                        return;
                    }

                    boolean enableSubmit = dandanInputEditDialog.checkPsw();

                    if (dandanInputEditDialog.getDandanCode().equals("")) {
                        ToastUtil.show("请输入蛋蛋码");
                        return;
                    }

                    if (dandanInputEditDialog.getPsw1().equals("")) {
                        ToastUtil.show("请输入密码");
                        return;
                    }

                    if (!enableSubmit) {
                        ToastUtil.show("密码不一致!");
                        return;
                    }

                    Map<String, String> mapParams = new HashMap<>();
                    mapParams.put("dandanCode", dandanInputEditDialog.getDandanCode());
                    mapParams.put("dandanPsw", dandanInputEditDialog.getPsw1());
                    ServerHelper.getInstance().submitDDcode(mapParams, new ActivityCallback<Object>(ShareActivity.this, new TypeToken<ResponseWrapper<Object>>() {}) {
                        @Override
                        public void onReceived(Object value) {
                            // On success the code is also stored in preferences. The labels are
                            // updated when the result dialog is closed.
                            SharePreferenceUtil.saveDandanCode(dandanInputEditDialog.getDandanCode());
                            if (dandanCodeSuccessOrFailDialog == null) {
                                dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(mContext, 0, "");
                                dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        title_dandan_tv.setText(dandanInputEditDialog.getDandanCode());
                                        dandan_tv.setText(dandanInputEditDialog.getDandanCode());

                                        dandanInputEditDialog.dismiss();
                                        dandanInputEditDialog = null;
                                        dandanCodeSuccessOrFailDialog.dismiss();
                                        dandanCodeSuccessOrFailDialog = null;
                                    }
                                });
                                dandanCodeSuccessOrFailDialog.show();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On failure the result dialog shows the server message with status 1.
                            // Closing it leaves the input form open for another try.
                            super.onError(code, message);
                            if (dandanCodeSuccessOrFailDialog == null) {
                                dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(mContext, 1, message);
                                dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dandanCodeSuccessOrFailDialog.dismiss();
                                        dandanCodeSuccessOrFailDialog = null;

                                    }
                                });
                                dandanCodeSuccessOrFailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                        if (keyCode == KeyEvent.KEYCODE_BACK){
                                            dandanCodeSuccessOrFailDialog.dismiss();
                                            dandanCodeSuccessOrFailDialog = null;
                                            return true;
                                        }
                                        return false; //默认返回 false
                                    }
                                });
                                dandanCodeSuccessOrFailDialog.show();
                            }
                        }
                    });
                }
            });
            dandanInputEditDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dandanInputEditDialog.dismiss();
                    dandanInputEditDialog = null;
                }
            });
            // Back closes the form and clears its field, as the cancel button does.
            dandanInputEditDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK){
                        dandanInputEditDialog.dismiss();
                        dandanInputEditDialog = null;
                        return true;
                    }
                    return false; //默认返回 false
                }
            });
            dandanInputEditDialog.show();
        }
    }

}
