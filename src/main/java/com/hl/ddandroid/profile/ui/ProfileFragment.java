/*
 * Renders the signed-in user's profile page: header (name, avatar, signature, current role), an
 * optional role grid, a role-dependent menu grid, a team strip and a three-tab people center.
 * State lives mostly in shared preferences: the persisted profile under "PERSIS_PROFILE", the
 * login-type flag "PRES_LOGIN_TYPE", the role name "userRole" and the chosen role id
 * "PRES_CURRENT_ROLE". onResume and refreshUserInfo run the same sequence: resolve the login type
 * and current role from those keys, then reload people center, menu and team, and rebuild the
 * available roles. Dialogs are held in fields created on demand and set back to null when
 * dismissed, so a non-null field means that dialog is already up. An avatar tap runs picker,
 * compression, upload, then a full profile update.
 */
package com.hl.ddandroid.profile.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseFragment;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.model.SubscribeEvent;
import com.hl.ddandroid.common.model.UploadFileInfo;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.easeimm.common.utils.PreferenceManager;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.ChangeUserDetailEvent;
import com.hl.ddandroid.network.event.LoginUpEvent;
import com.hl.ddandroid.network.event.SendRoleNameEvent;
import com.hl.ddandroid.network.event.UpdateHomeFragmentEvent;
import com.hl.ddandroid.network.response.data.InvitationCodeDataResp;
import com.hl.ddandroid.network.response.entity.GetMyPeopleCenter;
import com.hl.ddandroid.network.response.entity.PeopleInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.ProfileMenuItem;
import com.hl.ddandroid.profile.model.TeammateInfo;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.dialog.DandanCodeSuccessOrFailDialog;
import com.hl.ddandroid.ue.dialog.DandanInputEditDialog;
import com.hl.ddandroid.ue.dialog.GoToIdCardDialog;
import com.hl.ddandroid.ue.dialog.SelectEmployDialog;
import com.hl.ddandroid.ue.dialog.ShareTipsDialog;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.SetUserHelper;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.util.EMLog;
import com.library.flowlayout.SpaceItemDecoration;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements SubscribeEvent through onEvent, and the role picker's callback through onClick(int,
 * String), which receives the index and text chosen in SelectEmployDialog.
 */
public class ProfileFragment extends BaseFragment implements SubscribeEvent<ProfileDetail>, SelectEmployDialog.OnClickSelectEmployListener {
    public static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Request code for the earn-coin page and the bind-invite-code page; a RESULT_OK with this
     * code makes onActivityResult redraw the header from the persisted profile. The avatar picker
     * uses its own code, 101.
     */
    public static final int REQUEST_CODE_PROFILE = 0;

    /**
     * Team strip; hidden for non-member logins, for an empty team and on request error, and shown
     * again by the next member load.
     */
    @BindView(R.id.rv_team)
    RecyclerView mTeamRv;

    @BindView(R.id.rv_menu)
    RecyclerView mMenuRv;

    @BindView(R.id.rv_people)
    RecyclerView rv_people;


    @BindView(R.id.rv_about)
    RecyclerView mAboutRv;

    /**
     * Role grid; given an adapter only when the saved profile yields more than one available role.
     */
    @BindView(R.id.rv_role)
    RecyclerView mRoleRv;

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;

    @BindView(R.id.tv_name)
    TextView mNameView;

    /**
     * Pull-to-refresh container; member menu loads attach a listener to it that calls
     * refreshUserInfo, and onProfileUpdatedEvent triggers it programmatically.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.tv_signature)
    TextView mSignatureText;

    @BindView(R.id.tv_role)
    TextView mCurrentRoleText;

    @BindView(R.id.btn_edit)
    ImageButton btn_edit;

    @BindView(R.id.btn_share)
    Button btn_share;

    /**
     * Container of the people-center tabs; loginAsMember decides its visibility in
     * initPeopleCenter.
     */
    @BindView(R.id.ll5)
    ConstraintLayout ll5;

    /**
     * The three people-center tab labels; setTextViewColor highlights one of them with codes 4, 5
     * and 6.
     */
    @BindView(R.id.ll5_tv1)
    TextView ll5Tv1;

    @BindView(R.id.ll5_tv2)
    TextView ll5Tv2;

    @BindView(R.id.ll5_tv3)
    TextView ll5Tv3;
    @BindView(R.id.renshi_ll1)
    LinearLayout renshiLl1;

    @BindView(R.id.renshi_ll2)
    LinearLayout renshiLl2;

    @BindView(R.id.title_dandan_ll)
    LinearLayout title_dandan_ll;

    @BindView(R.id.tv_dandan)
    TextView tv_dandan;

    @BindView(R.id.share_bkg)
    ImageView share_bkg;

    /**
     * Last people-center response; null until the first one arrives, and each tab click returns
     * early while it is null.
     */
    private GetMyPeopleCenter getMyPeopleCenter;
    /**
     * List currently shown in the people-center grid, replaced on each tab switch.
     */
    private List<PeopleInfo> peopleInfos;
    private List<PeopleInfo> stewardCultrue;
    private List<PeopleInfo> stewardMarketing;

    /**
     * Mirror of the "PRES_LOGIN_TYPE" preference, re-read in onResume and after each refresh;
     * false selects the manager layout and turns refreshUserInfo into a no-op.
     */
    private boolean loginAsMember;

    /**
     * Roles the saved profile grants, rebuilt by initRoleData in the order of the profile's role
     * ids; the role picker's returned index points into this list.
     */
    private List<Role> mAvailableRoles;

    /**
     * Decides which menu set loadMenusData builds; first restored by initRoleData, then overridden
     * by the "userRole" name mapping in onResume and refreshUserInfo.
     */
    private Role mCurrentRole;

    private BaseQuickAdapter<ProfileMenuItem, BaseViewHolder> mMenuAdapter;

    private BaseQuickAdapter<String, BaseViewHolder> mAboutMeAdapter;

    private BaseQuickAdapter<PeopleInfo, BaseViewHolder> mPeopleCenterAdapter;

    private BaseQuickAdapter<TeammateInfo, BaseViewHolder> mTeamAdapter;

    private List<TeammateInfo> teammateInfos;

    /**
     * Latest full profile; the avatar upload writes the new URL into it and sends the whole object
     * back, so it must already be loaded by refreshUserInfo or by the non-member branch of
     * onResume.
     */
    private ProfileDetail mTempProfileDetail;

    /**
     * Selected people-center tab, 0 to 2, read by the avatar click handler to pick which response
     * list holds the tapped person.
     */
    private int sel = 0;

    /**
     * True when the profile has a non-empty id card; in the share flow it chooses between the code
     * input dialog and the go-to-id-card dialog.
     */
    private boolean hasCode = false;
    /**
     * Invitation code passed to the share dialog; "00" whenever the server returns none, null,
     * empty or the no-code message.
     */
    private String invitationCode = "";

    private SelectEmployDialog selectEmployDialog =null;

    private MediaStoreCompat mMediaStoreCompat;

    /**
     * Code read from preferences in onResume and after refresh; a value containing "蛋蛋码" is
     * treated as not having one and shows the apply prompt instead.
     */
    private String dandanCode = "";

    private DandanInputEditDialog dandanInputEditDialog = null;
    private DandanCodeSuccessOrFailDialog dandanCodeSuccessOrFailDialog = null;

    private ShareTipsDialog dialog = null;
    private GoToIdCardDialog goToIdCardDialog = null;

    private String shareDandanCode = "";

    /**
     * Title, sign text and avatar URL for the share card, filled by share(); they stay empty until
     * share() has succeeded once, including when showInviteCodeActivity forwards them.
     */
    private String titleName = "";
    private String context = "";
    private String userUrl = "";

    /**
     * Lets the SendRoleNameEvent handler change the member's role only once; it is cleared after
     * the first member event and never set back.
     */
    private boolean isPick = true;

    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a saved profile nothing below runs: no event-bus registration, no adapters and
        // no role grid.
        if (ProfileDetail.getSavedProfile() == null) {
            return;
        }
        // Registers the @Subscribe methods; the matching unregister is in onDestroy.
        EventBusManager.getInstance().register(this);
        // initRoleData must run first because the role grid below sizes itself from
        // mAvailableRoles, and the adapters must exist before onResume starts filling them.
        initRoleData();

        initTeamRecyclerView();

        initMenuRecyclerView();

        initPeopleCenterAdapter();

        if (mAvailableRoles.size() > 1) {
            // Column count is the role count capped at GRID_SPAN_COUNT: 3 roles give 3 columns, 6
            // roles give 4 columns over two rows.
            GridLayoutManager roleLayoutManager = new GridLayoutManager(requireContext(), Math.min(GRID_SPAN_COUNT, mAvailableRoles.size()));
            mRoleRv.setLayoutManager(roleLayoutManager);

            BaseQuickAdapter<Role, BaseViewHolder> roleAdapter = new BaseQuickAdapter<Role, BaseViewHolder>(R.layout.item_role, mAvailableRoles) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, Role role) {
                    CheckedTextView checkView = holder.getView(R.id.check_view);
                    // Compares by reference, which is enough here because the list holds the Role
                    // constants themselves.
                    checkView.setChecked(mCurrentRole == role);
                    checkView.setText(role.getRoleName());

                    int spanCount = roleLayoutManager.getSpanCount();
                    // Hides the divider after the last cell of each row: with 4 columns, positions
                    // 3 and 7 give spanIndex 3, equal to spanCount - 1, so no divider; this
                    // adapter has no header, so positions start at 0.
                    int spanIndex = holder.getAdapterPosition() % spanCount;
                    holder.setVisible(R.id.divider, spanIndex != spanCount - 1);
                }
            };
            roleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Picking a role redraws the check marks and reloads the menu, which also
                    // persists the role id and posts the role on the event bus.
                    mCurrentRole = roleAdapter.getItem(position);
                    roleAdapter.notifyDataSetChanged();

                    loadMenusData();

                }
            });
            mRoleRv.setAdapter(roleAdapter);
        }
        // Share background image URL is taken from the "SHARE_BKG" preference.
        GlideUtils.loadImageForImageView(share_bkg,SharePreferenceUtil.getString("SHARE_BKG"));

    }

    @OnClick(R.id.tv_dandan)
    void onClickDanDanCode(){
        // Acts only while the label shows the apply prompt set in onResume, and only opens the
        // input dialog if none is already showing.
        if(tv_dandan.getText().toString().contains("蛋蛋码")){
            if(dandanInputEditDialog ==null){
                dandanInputEditDialog = new DandanInputEditDialog(getContext());
                // A transparent window background lets the dialog layout's own shape show instead
                // of the default frame.
                dandanInputEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dandanInputEditDialog.setSubmitListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //请求服务器接口就ok

                        if(!dandanInputEditDialog.checkDandanCodeLength()){
                            ToastUtil.show("蛋蛋代码要求长度8位");
                            return;
                        }

                        // Password match is computed up front but only consulted after the two
                        // emptiness checks, so the user sees the most basic problem first.
                        boolean checkPsw = dandanInputEditDialog.checkPsw();

                        if(dandanInputEditDialog.getDandanCode().equals("")){
                            ToastUtil.show("请输入蛋蛋码");
                            return;
                        }
                        if(dandanInputEditDialog.getPsw1().equals("")){
                            ToastUtil.show("请输入密码");
                            return;
                        }
                        if(!checkPsw){
                            ToastUtil.show("密码不一致!");
                            return;
                        }
                        // The submitted code and password travel in this map, and the success
                        // callback reads the code back from it rather than from the dialog.
                        Map<String,String> map = new HashMap<>();
                        map.put("dandanCode",dandanInputEditDialog.getDandanCode());
                        map.put("dandanPsw",dandanInputEditDialog.getPsw1());
                        ServerHelper.getInstance().submitDDcode(map, new ActivityCallback<Object>(getActivity(), new TypeToken<ResponseWrapper<Object>>() {
                        }) {
                            @Override
                            public void onReceived(Object data) {
                                // On success the code is stored and shown at once; the result
                                // dialog's button then closes both dialogs and refreshes the
                                // profile from the server.
                                SharePreferenceUtil.saveDandanCode(map.get("dandanCode"));
                                tv_dandan.setText(map.get("dandanCode"));
                                // Result dialog kind 0 is success with no message, kind 1 is
                                // failure with the server message; a new one is built only if none
                                // is showing.
                                if(dandanCodeSuccessOrFailDialog ==null){
                                    dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(getContext(),0,"");
                                    dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (dandanInputEditDialog != null) {
                                                dandanInputEditDialog.dismiss();
                                            }
                                            dandanInputEditDialog = null;
                                            dandanCodeSuccessOrFailDialog.dismiss();
                                            dandanCodeSuccessOrFailDialog = null;
                                            refreshUserInfo(mSmartRefreshLayout);

                                        }
                                    });
                                    dandanCodeSuccessOrFailDialog.show();
                                }
                            }
                            @Override
                            public void onError(int errCode, String message) {
                                super.onError(errCode, message);
                                // On failure only the result dialog closes when tapped, leaving
                                // the input dialog open so the user can correct and resubmit.
                                if(dandanCodeSuccessOrFailDialog ==null){
                                    dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(getContext(),1,message);
                                    dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dandanCodeSuccessOrFailDialog.dismiss();
                                            dandanCodeSuccessOrFailDialog = null;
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
                dandanInputEditDialog.show();
            }
        }


    }



    @Override
    public void onResume() {
        // Every return to the page re-derives login type, role and visibility from preferences and
        // reloads the people center, menu, team and code label.
        super.onResume();

        loginAsMember = SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE");

        // Manager logins: only the names "客服" and "人事管家" map to a role; any other name keeps the
        // role restored by initRoleData, and the profile comes from preferences without a network
        // call.
        if (!loginAsMember) {
            title_dandan_ll.setVisibility(View.GONE);
            if (SharePreferenceUtil.getString("userRole").equals("客服")) {
                mCurrentRole = Role.KEFU;
            } else if (SharePreferenceUtil.getString("userRole").equals("人事管家")) {
                mCurrentRole = Role.REGIONAL_FIELD;
            }

            mSignatureText.setVisibility(View.GONE);
            btn_edit.setVisibility(View.GONE);
            btn_share.setVisibility(View.GONE);

            mTempProfileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

        } else {
            // The refresh is asynchronous; the rest of this branch first renders from cached data,
            // and the response later repeats the same sequence with fresh values.
            refreshUserInfo(mSmartRefreshLayout);

            mSignatureText.setVisibility(View.VISIBLE);
            btn_edit.setVisibility(View.VISIBLE);
            btn_share.setVisibility(View.VISIBLE);
            //初始化role
            for (int i = 0; i < mAvailableRoles.size(); i++) {
                if (SharePreferenceUtil.getString("userRole").equals(mAvailableRoles.get(i).getRoleName())) {
                    mCurrentRole = mAvailableRoles.get(i);
                }
            }
            if (SharePreferenceUtil.getString("userRole").equals("超管")) {
                mCurrentRole = Role.SUPER_ADMIN;
            } else if (SharePreferenceUtil.getString("userRole").equals("就业中心")) {
                mCurrentRole = Role.STRATEGY_PARTNER;
            } else if (SharePreferenceUtil.getString("userRole").equals("就业导师")) {
                mCurrentRole = Role.ADVANCE_PARTNER;
            } else if (SharePreferenceUtil.getString("userRole").equals("预备就业导师")) {
                mCurrentRole = Role.PEND_ADVANCE_PARTNER;
            } else if (SharePreferenceUtil.getString("userRole").equals("就业专干")) {
                mCurrentRole = Role.JUNIOR_PARTNER;
            } else if (SharePreferenceUtil.getString("userRole").equals("地区业务")) {
                mCurrentRole = Role.REGIONAL_BUSINESS;
            } else if (SharePreferenceUtil.getString("userRole").equals("人事管家")) {
                mCurrentRole = Role.REGIONAL_FIELD;
            } else if (SharePreferenceUtil.getString("userRole").contains("工人")) {
                mCurrentRole = Role.WORKER;
            } else if (SharePreferenceUtil.getString("userRole").equals("会员")) {
                mCurrentRole = Role.PEND_WORKER;
            } else if (SharePreferenceUtil.getString("userRole").equals("游客")) {
                mCurrentRole = Role.VISITOR;
            }
            title_dandan_ll.setVisibility(View.VISIBLE);
        }


        initPeopleCenter();
        loadMenusData();
        loadTeamData();

        dandanCode = SharePreferenceUtil.getDandanCode();
        if(dandanCode.contains("蛋蛋码")){
            tv_dandan.setText("申请蛋蛋码");
        }else{
            tv_dandan.setText(dandanCode);
        }

        // Rebuilds the available roles; since loadMenusData has just saved the current role's id,
        // initRoleData restores the same role when it is in the list and otherwise leaves
        // mCurrentRole as it is.
        initRoleData();


    }

    /**
     * Builds the menu for the current role and publishes that role. Members need at least one
     * available role, otherwise a toast is shown and the menu stays as it was; the category checks
     * run strategy, partner, worker, then visitor, so a role matching several gets the first.
     * Managers get the field-manager menu only for REGIONAL_FIELD and the business menu otherwise.
     */
    private void loadMenusData() {
        List<ProfileMenuItem> sections = null;
        boolean isMember = SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE");
        ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        // Name is taken from the persisted profile, so this runs from cache even before any server
        // refresh.
        mNameView.setText(profileDetail.getNickName());

        if (isMember) {
            GlideUtils.loadImageForImageView(mAvatar, profileDetail.getAvatar());
            if (mAvailableRoles.isEmpty()) {
                ToastUtil.showShortToast(requireContext(), "该账号没有角色，请联系系统管理员！！！");
                return;
            }
            if (mCurrentRole.isStrategy()) {
                sections = createStrategyMenuSections();
            } else if (mCurrentRole.isPartner()) {
                sections = createPartnerMenuSections();
            } else if (mCurrentRole.isWorker()) {
                sections = createWorkerMenuSections();
            } else {
                sections = createVisitorMenuSections();
            }
            // Pull-to-refresh is wired here on every member load; manager loads do not set a
            // listener.
            mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refreshUserInfo(refreshLayout);
                }
            });
        } else {
            if (mCurrentRole == Role.REGIONAL_FIELD) {
                sections = createFieldManagerSections();
            } else {
                sections = createBusinessManagerSections();
            }
        }

        mMenuAdapter.setList(sections);

        mCurrentRoleText.setText(String.format("%s", mCurrentRole.getRoleName()));
        // Persisting the role id is what lets initRoleData restore this choice on the next
        // rebuild.
        SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", mCurrentRole.getId());
        // Other subscribers on the default bus receive the Role object itself as the event.
        EventBus.getDefault().post(mCurrentRole);


    }


    private void initMenuRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), GRID_SPAN_COUNT);

        // Starts empty; loadMenusData supplies the list for the current role.
        mMenuAdapter = new BaseQuickAdapter<ProfileMenuItem, BaseViewHolder>(R.layout.item_profile) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ProfileMenuItem profileMenuItem) {
                holder.setImageResource(R.id.iv_icon, profileMenuItem.resId)
                        .setText(R.id.tv_title, profileMenuItem.title);
            }
        };
        mMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProfileMenuItem item = mMenuAdapter.getItem(position);
                // Each menu item carries its own action in its overridden didSelectedEvent, so the
                // adapter needs no per-title dispatch.
                item.didSelectedEvent();
            }
        });

        mMenuRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
        mMenuRv.setLayoutManager(layoutManager);

        // Inflating with the RecyclerView as parent but attachToRoot false gives the header proper
        // layout params without adding it to the list directly.
        TextView virtualHeaderView = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.header_profile_section, mMenuRv, false);
        virtualHeaderView.setText("我的信息");

        mMenuAdapter.addHeaderView(virtualHeaderView);
        mMenuRv.setAdapter(mMenuAdapter);

    }

    private void initTeamRecyclerView() {
        // Five avatars per row; loadTeamData caps the list at ten, which is at most two rows.
        mTeamRv.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        mTeamAdapter = new BaseQuickAdapter<TeammateInfo, BaseViewHolder>(R.layout.item_teamate) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, TeammateInfo teammateInfo) {
                // Rank comes from the item's data index: indexes 0, 1 and 2 get crowns 1 to 3, and
                // index 3 onward hides the crown view.
                int itemPosition = getItemPosition(teammateInfo);
                boolean shouldHideCrown = itemPosition > 2;
                holder.setGone(R.id.iv_crown, shouldHideCrown)
                        .setText(R.id.tv_name, teammateInfo.getRealName());

                GlideUtils.loadImageForImageView(holder.getView(R.id.iv_avatar), teammateInfo.getAvatar());

                // -1 marks "no crown" so the image is set only for the top three.
                @DrawableRes int crownResId = -1;
                if (itemPosition == 0) {
                    crownResId = R.drawable.crown1_svg;
                } else if (itemPosition == 1) {
                    crownResId = R.drawable.crown2_svg;
                } else if (itemPosition == 2) {
                    crownResId = R.drawable.crown3_svg;
                }
                if (crownResId != -1) {
                    holder.setImageResource(R.id.iv_crown, crownResId);
                }
            }
        };

        // Header view
        TextView virtualHeaderView = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.header_profile_section, mTeamRv, false);
        virtualHeaderView.setText("我的团队");
        mTeamAdapter.addHeaderView(virtualHeaderView);

        // Footer view
        TextView footerTextView = new TextView(requireContext());
        footerTextView.setText("更多成员 >>");

        // The footer opens the full subordinate list built from the saved profile.
        footerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMySubordinateActivity();
            }
        });
        footerTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        footerTextView.setTextSize(12);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        footerTextView.setLayoutParams(layoutParams);
        mTeamAdapter.addFooterView(footerTextView);

        // Three child views are registered for clicks, but only the avatar acts, opening the share
        // page for that teammate's id.
        mTeamAdapter.addChildClickViewIds(R.id.iv_crown, R.id.tv_name, R.id.iv_avatar);
        mTeamAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_avatar) {
                    if (view.getId() == R.id.iv_avatar) {
                        // teammateInfos is the same list handed to the adapter, so the click
                        // position indexes the tapped teammate.
                        UiHelper.gotoShareActivity(getContext(), teammateInfos.get(position).getId() + "");
                    }
                }
            }
        });

        mTeamRv.setAdapter(mTeamAdapter);
        mTeamRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
    }

    /**
     * Loads the team for members. A guest profile returns without touching visibility, non-members
     * hide the strip, and members request a fixed roleId of "5".
     */
    private void loadTeamData() {

        ProfileDetail savedProfile = SharePreferenceUtil.getObject("PERSIS_PROFILE",ProfileDetail.class);

        if(savedProfile.getId()==SetUserHelper.GUEST_ID){
            return;
        }

        if(!loginAsMember){
            mTeamRv.setVisibility(View.GONE);
            return;
        }

        mTeamRv.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("roleId", "5");
        ServerHelper.getInstance().getMyTeam(params, new ViewCallback<PageInfo<TeammateInfo>>(mTeamRv, new TypeToken<ResponseWrapper<PageInfo<TeammateInfo>>>() {
        }) {
            @Override
            public void onReceived(PageInfo<TeammateInfo> response) {
                List<TeammateInfo> teammates = response.getList();
                // An empty team hides the strip; the next member load makes it visible again
                // before asking.
                if (teammates.isEmpty()) {
                    mTeamRv.setVisibility(View.GONE);
                    return;
                }
                // More than ten teammates are cut to the first ten, for example 14 become indexes
                // 0 to 9; subList returns a view of the response list.
                if (teammates.size() > 10) {
                    teammates = teammates.subList(0, 10);
                }
                teammateInfos = teammates;
                mTeamAdapter.setList(teammates);
            }

            @Override
            public void onError(int errCode, String message) {
                super.onError(errCode, message);
                mTeamRv.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Reuses the partner menu with one swap: the item titled "晋升" is replaced in the same slot by
     * "对账", which opens the statement page. With the eight partner items the upgrade entry at
     * index 4 becomes the statement entry and all others keep their order.
     */
    private List<ProfileMenuItem> createStrategyMenuSections() {

        List<ProfileMenuItem> partnerMenuSections = createPartnerMenuSections();
        List<ProfileMenuItem> strategyMenuSections = new ArrayList<>();
        for (ProfileMenuItem item : partnerMenuSections) {
            if (item.title.equals("晋升")) {
                ProfileMenuItem reconciliationMenuItem = new ProfileMenuItem(R.drawable.profile_account_checking_svg, "对账") {
                    @Override
                    public void didSelectedEvent() {
                        UiHelper.gotoPartnerStatementActivity(getContext());
                    }
                };
                strategyMenuSections.add(reconciliationMenuItem);
            } else {
                strategyMenuSections.add(item);
            }
        }

        return strategyMenuSections;
    }

    /**
     * Compresses the chosen image with Luban, uploads the result, then pushes the new avatar URL
     * to the IM user info and to the server profile. Files under 100 KB are not compressed, output
     * goes to the app's files directory, and the filter declines empty paths and GIFs. A
     * compression failure shows a toast and nothing is uploaded.
     */
    private void uploadFileWithUri(String imagePath, ProfileDetailActivity.OnFileUploadFinishListener listener) {
        //执行上传
        File file = new File(imagePath);
        Luban.with(getContext())
                .load(imagePath)
                .ignoreBy(100)
                .setTargetDir(getActivity().getFilesDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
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
                    public void onSuccess(File photo) {
                        ServerHelper.getInstance().uploadFile(photo, new ActivityCallback<UploadFileInfo>(getActivity(), new TypeToken<ResponseWrapper<UploadFileInfo>>() {

                        }) {
                            // The IM avatar update runs alongside the profile update below; its
                            // success stores the URL in the IM preferences and posts
                            // "avatar_change" on LiveDataBus so chat views can refresh.
                            @Override
                            public void onReceived(@NonNull UploadFileInfo response) {
                                //将环信API 的相关头像刷新
                                EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL,
                                        response.getUrl(), new EMValueCallBack<String>() {
                                            @Override
                                            public void onSuccess(String value) {
                                                EMLog.d(TAG, "updateOwnInfoByAttribute :" + value);
                                                PreferenceManager.getInstance().setCurrentUserAvatar(response.getUrl());
                                                EaseEvent event = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                                                event.message = response.getUrl();
                                                LiveDataBus.get().with("avatar_change").postValue(event);
                                            }

                                            @Override
                                            public void onError(int error, String errorMsg) {
                                                Log.d("BoB", "updateOwnInfoByAttribute:" + errorMsg);
                                            }
                                        });

                                // The new URL is written into the cached full profile so
                                // updateUserDetail sends every other field unchanged along with
                                // it.
                                mTempProfileDetail.setAvatar(response.getUrl());
                                updateViewsWithUserInfo(mTempProfileDetail);
                                updateUserDetail(mTempProfileDetail);

                                Log.d("BoB","mTempProfileDetailmTempProfileDetailmTempProfileDetail:"+mTempProfileDetail.toString());

                            }

                            @Override
                            public void onError(int errCode, String message) {
                                super.onError(errCode, message);

                                // Upload failure only shows a toast; the profile and avatar view
                                // keep their previous values.
                                ToastUtil.showShortToast(getContext(), "上传失败");
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast(getContext(), "照片压缩出错");
                    }
                }).launch();
    }

    /**
     * Opens the Matisse picker for one image, with camera capture saving through the
     * "com.hl.ddandroid.files" file provider; the path comes back in onActivityResult under
     * requestCode. Without both storage and camera permission it only requests them, with code 1,
     * and opens no picker.
     */
    private void showImagePicker(int requestCode) {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            int maxCount = 1;

            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(false)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.hl.ddandroid.files"))
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(maxCount)

                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, "上传图片需要访问存储和摄像头，请允许。",
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * Fetches the profile and reapplies everything derived from it; does nothing for manager
     * logins. The role name from getAvatarAdmin is saved as "userRole" before the mapping below
     * reads it, the profile is persisted, the header redrawn, and then the role, people center,
     * menu, team and code label are rebuilt just as in onResume.
     */
    private void refreshUserInfo(@NonNull RefreshLayout refreshLayout) {
        if (!loginAsMember){
            return;
        }
        ServerHelper.getInstance().getUserDetail(null, new JsonCallback<ProfileDetail>(new TypeToken<ResponseWrapper<ProfileDetail>>() {
        }) {
            @Override
            public void onReceived(@NonNull ProfileDetail response) {
                mTempProfileDetail = response;
                SharePreferenceUtil.saveString("userRole", response.getAvatarAdmin());
                // A null or empty invitation code becomes "00".
                if (response.getInvitationCode() != null) {
                    if (!response.getInvitationCode().equals("")) {
                        invitationCode = response.getInvitationCode();
                    } else {
                        invitationCode = "00";
                    }
                } else {
                    invitationCode = "00";
                }

                if (response.getIdCard() != null && !response.getIdCard().equals("")) {
                    hasCode = true;
                } else {
                    hasCode = false;
                }

                if (response != null) {
                    SharePreferenceUtil.saveObject("PERSIS_PROFILE", response);
                    if (mCurrentRole != null) {
                        SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", mCurrentRole.getId());
                    }
                    updateViewsWithUserInfo(response);
                }
                // refreshLayout is either the bound layout or the one passed by the
                // pull-to-refresh callback; finishRefresh(true) ends its spinner as successful.
                if (mSmartRefreshLayout != null && refreshLayout != null) {
                    //带着Boolean显示最后完成的操作成功了
                    refreshLayout.finishRefresh(true);
                }
                loginAsMember = SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE");
                if (!loginAsMember) {
                    title_dandan_ll.setVisibility(View.GONE);
                    if (SharePreferenceUtil.getString("userRole").equals("客服")) {
                        mCurrentRole = Role.KEFU;
                    } else if (SharePreferenceUtil.getString("userRole").equals("人事管家")) {
                        mCurrentRole = Role.REGIONAL_FIELD;
                    }

                    mSignatureText.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                    btn_share.setVisibility(View.GONE);
                } else {

                    mSignatureText.setVisibility(View.VISIBLE);
                    btn_edit.setVisibility(View.VISIBLE);
                    btn_share.setVisibility(View.VISIBLE);
                    //初始化role
                    for (int i = 0; i < mAvailableRoles.size(); i++) {
                        if (SharePreferenceUtil.getString("userRole").equals(mAvailableRoles.get(i).getRoleName())) {
                            mCurrentRole = mAvailableRoles.get(i);
                        }
                    }
                    if (SharePreferenceUtil.getString("userRole").equals("超管")) {
                        mCurrentRole = Role.SUPER_ADMIN;
                    } else if (SharePreferenceUtil.getString("userRole").equals("就业中心")) {
                        mCurrentRole = Role.STRATEGY_PARTNER;
                    } else if (SharePreferenceUtil.getString("userRole").equals("就业导师")) {
                        mCurrentRole = Role.ADVANCE_PARTNER;
                    } else if (SharePreferenceUtil.getString("userRole").equals("预备就业导师")) {
                        mCurrentRole = Role.PEND_ADVANCE_PARTNER;
                    } else if (SharePreferenceUtil.getString("userRole").equals("就业专干")) {
                        mCurrentRole = Role.JUNIOR_PARTNER;
                    } else if (SharePreferenceUtil.getString("userRole").equals("地区业务")) {
                        mCurrentRole = Role.REGIONAL_BUSINESS;
                    } else if (SharePreferenceUtil.getString("userRole").equals("人事管家")) {
                        mCurrentRole = Role.REGIONAL_FIELD;
                    } else if (SharePreferenceUtil.getString("userRole").contains("工人")) {
                        mCurrentRole = Role.WORKER;
                    } else if (SharePreferenceUtil.getString("userRole").equals("会员")) {
                        mCurrentRole = Role.PEND_WORKER;
                    } else if (SharePreferenceUtil.getString("userRole").equals("游客")) {
                        mCurrentRole = Role.VISITOR;
                    }
                    title_dandan_ll.setVisibility(View.VISIBLE);
                }
                initPeopleCenter();
                loadMenusData();
                loadTeamData();

                dandanCode = SharePreferenceUtil.getDandanCode();
                if(dandanCode.contains("蛋蛋码")){
                    tv_dandan.setText("申请蛋蛋码");
                }else{
                    tv_dandan.setText(dandanCode);
                }

                initRoleData();
            }

            @Override
            public void onError(int errCode, String message) {
                // Request failure ends the spinner as unsuccessful and leaves all cached state
                // untouched.
                refreshLayout.finishRefresh(false);
            }

            @Override
            public boolean checkAlive() {
                // checkAlive reports whether the fragment is still added, which the callback can
                // use to drop a response that arrives after detachment.
                return isAdded();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (ProfileDetail.getSavedProfile() == null) {
            return;
        }
        if (!hidden && !mCurrentRole.isManager()) {
            refreshUserInfo(mSmartRefreshLayout);
        }
    }

    /**
     * Maps the saved profile's role ids onto Role constants. Each id adds every constant with that
     * id, so the list follows the profile's id order: ids [3, 1] give [role 3, role 1]. The role
     * whose id equals "PRES_CURRENT_ROLE" is then restored, last match winning; if mCurrentRole is
     * still null, the first available role is used, or VISITOR when none matched.
     */
    private void initRoleData() {
        ProfileDetail profileDetail = ProfileDetail.getSavedProfile();

        mAvailableRoles = new ArrayList<>();
        for (Integer roleId: profileDetail.getRoleIds()) {
            for (Role role: SUPPORT_ROLES) {
                if (roleId == role.getId()) {
                    mAvailableRoles.add(role);
                }
            }
        }
        for (Role role: mAvailableRoles) {
            if (role.getId() == SharePreferenceUtil.getInt("PRES_CURRENT_ROLE")) {
                mCurrentRole = role;
            }
        }
        // An already-set role is kept even when it is not in the new list, because this fallback
        // only fills a null role.
        if (mCurrentRole == null) {
            mCurrentRole = mAvailableRoles.isEmpty() ? Role.VISITOR : mAvailableRoles.get(0);
        }
    }

    /**
     * Sets up a three-column grid of image URLs under the "关于我" header; updateViewsWithUserInfo
     * fills it only once mAboutMeAdapter exists.
     */
    private void initAboutMeRecyclerView() {
        mAboutRv.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        mAboutMeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_about_me) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String imageUrl) {
                ImageView imageView = holder.getView(R.id.image_view);
                GlideUtils.loadImageForImageView(imageView, imageUrl, true);
            }
        };

        TextView virtualHeaderView = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.header_profile_section, mAboutRv, false);
        virtualHeaderView.setText("关于我");

        mAboutMeAdapter.addHeaderView(virtualHeaderView);

        mAboutRv.setAdapter(mAboutMeAdapter);
        mAboutRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
    }

    @OnClick(R.id.btn_share)
    void share() {
        ServerHelper.getInstance().getUserOrPartherEggCode(new ActivityCallback<String>(getActivity(), new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String response) {

                ServerHelper.getInstance().getUserDetail(new HashMap<String, String>() {{
                    put("memberId", SharePreferenceUtil.getMemberId());
                }}, new ActivityCallback<ProfileDetail>(getActivity(), new TypeToken<ResponseWrapper<ProfileDetail>>() {
                }) {
                    @Override
                    public void onReceived(@NonNull ProfileDetail response1) {
                        if (response == null) {
                            invitationCode = "00";
                        } else if (response.contains("您还没有蛋蛋码")) {
                            invitationCode = "00";
                        } else {
                            invitationCode = response;
                        }
                        if (response == null || response.contains("您还没有蛋蛋码")) {
                            invitationCode = "00";
                        } else {
                            invitationCode = response;
                        }
                        if (response1.getNickName() != null) {
                            // Title is the nickname followed by " 蛋蛋代码", or just that suffix when
                            // the nickname is null.
                            titleName = response1.getNickName() + " 蛋蛋代码";
                        } else {
                            titleName = " 蛋蛋代码";
                        }
                        if (response1.getMySign() != null) {
                            context = response1.getMySign();
                        } else {
                            context = "";
                        }
                        if (response1.getAvatar() != null && !response1.getAvatar().equals("")) {
                            userUrl = response1.getAvatar();
                        } else {
                            userUrl = "";
                        }

                        if (response1.getIdCard() != null && !response1.getIdCard().equals("")) {
                            hasCode = true;
                        } else {
                            hasCode = false;
                        }


                        // Within the tips dialog, "next" shares with the current code, while
                        // "register" opens the code input when an id card is on file and otherwise
                        // a dialog that leads to the profile detail page.
                        if (response1.getDandanCode() != null && response1.getDandanCode().contains("蛋蛋")) {
                            if (dialog == null) {
                                dialog = new ShareTipsDialog(getContext());

                                dialog.setBtnNextListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        dialog = null;
                                        shareToWX(invitationCode);
                                    }
                                });
                                dialog.setBtnRegisterListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        dialog = null;
                                        //去输入蛋蛋码
                                        if (hasCode) {
                                            showInput();
                                        } else {
                                            if (goToIdCardDialog == null) {
                                                goToIdCardDialog = new GoToIdCardDialog(getContext());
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
                                                        //打开 完善信息
                                                        startActivity(new Intent(getContext(), ProfileDetailActivity.class));
                                                    }
                                                });
                                                // Back dismisses this dialog and clears its field,
                                                // so the next share attempt can build a fresh one.
                                                goToIdCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                                    @Override
                                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                                                        if (keyCode == KeyEvent.KEYCODE_BACK) {

                                                            goToIdCardDialog.dismiss();
                                                            goToIdCardDialog = null;
                                                            return true;

                                                        } else {
                                                            return false;
                                                        }

                                                    }
                                                });
                                                goToIdCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                goToIdCardDialog.show();
                                            }
                                        }
                                    }
                                });
                                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            dialog.dismiss();
                                            // The outer field is cleared explicitly because the
                                            // lambda parameter named dialog shadows it.
                                            ProfileFragment.this.dialog = null;
                                            return true;
                                        } else {
                                            return false;
                                        }
                                    }
                                });
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                dialog.show();
                            }
                        } else {
                            shareToWX(invitationCode);
                        }
                    }
                });
            }
        });
    }

    /**
     * Column count for the menu grid and the upper limit for the role grid.
     */
    private static final int GRID_SPAN_COUNT = 4;
    /**
     * Every Role constant, used by initRoleData to match the profile's role ids.
     */
    private static final List<Role> SUPPORT_ROLES = Arrays.asList(Role.values());

    //定义一个变量用来标识最后一次点击的时间
    private static long lastClickTime = 0;
    /**
     * Minimum gap between shares, in milliseconds.
     */
    public final static int DELAY = 5000;


    /**
     * Opens the share dialog at most once per DELAY: a tap at 0 ms shares, one at 3000 ms only
     * shows the toast, and one at 5001 ms shares again; a gap of exactly 5000 ms still counts as
     * too fast because the test is strictly greater. The member id must be numeric, as
     * Integer.valueOf throws otherwise.
     */
    private void shareToWX(String invitationCode) {
        long currentTime = System.currentTimeMillis();
        Log.d("BoB","111a");
        if (currentTime - lastClickTime > DELAY) {
            Log.d("BoB","2a");
            lastClickTime = currentTime;

                ShareDialogFragment dialog = new ShareDialogFragment();
                Bundle data = new Bundle();
                data.putString("type", "dandan");
                data.putString("title", titleName);
                data.putString("context", context);
                // The "bytes" argument carries the avatar URL string gathered in share().
                data.putString("bytes", userUrl);
                data.putString("invitationCode", invitationCode);

                data.putInt("targetUserId", Integer.valueOf(SharePreferenceUtil.getMemberId()));
                dialog.setArguments(data);

                dialog.show(getChildFragmentManager(), "Share To");


        } else {
            ToastUtil.show("点太快了~请稍等一下");
        }
    }

    /**
     * Same input flow as the label-click dialog, reached from the share tips dialog. On success
     * the code is saved from the dialog's field; the label is left to the refresh that runs when
     * the result dialog's button is tapped.
     */
    private void showInput() {
        if (dandanInputEditDialog == null) {
            dandanInputEditDialog = new DandanInputEditDialog(getContext());
            dandanInputEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dandanInputEditDialog.setSubmitListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //请求服务器接口就ok

                    if(!dandanInputEditDialog.checkDandanCodeLength()){
                        ToastUtil.show("蛋蛋代码要求长度8位");
                        return;
                    }

                    boolean checkPsw = dandanInputEditDialog.checkPsw();

                    if(dandanInputEditDialog.getDandanCode().equals("")){
                        ToastUtil.show("请输入蛋蛋码");
                        return;
                    }
                    if(dandanInputEditDialog.getPsw1().equals("")){
                        ToastUtil.show("请输入密码");
                        return;
                    }
                    if(!checkPsw){
                        ToastUtil.show("密码不一致!");
                        return;
                    }
                    Map<String,String> map = new HashMap<>();
                    map.put("dandanCode",dandanInputEditDialog.getDandanCode());
                    map.put("dandanPsw",dandanInputEditDialog.getPsw1());
                    ServerHelper.getInstance().submitDDcode(map, new ActivityCallback<Object>(getActivity(), new TypeToken<ResponseWrapper<Object>>() {
                    }) {
                        @Override
                        public void onReceived(Object data) {
                            SharePreferenceUtil.saveDandanCode(dandanInputEditDialog.getDandanCode());
                            if(dandanCodeSuccessOrFailDialog ==null){
                                dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(getContext(),0,"");
                                dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dandanInputEditDialog.dismiss();
                                        dandanInputEditDialog = null;
                                        dandanCodeSuccessOrFailDialog.dismiss();
                                        dandanCodeSuccessOrFailDialog = null;
                                        refreshUserInfo(mSmartRefreshLayout);
                                    }
                                });
                                dandanCodeSuccessOrFailDialog.show();
                            }
                        }
                        @Override
                        public void onError(int errCode, String message) {
                            super.onError(errCode, message);
                            if(dandanCodeSuccessOrFailDialog ==null){
                                dandanCodeSuccessOrFailDialog = new DandanCodeSuccessOrFailDialog(getContext(),1,message);
                                dandanCodeSuccessOrFailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                dandanCodeSuccessOrFailDialog.setXXXBtnListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dandanCodeSuccessOrFailDialog.dismiss();
                                        dandanCodeSuccessOrFailDialog = null;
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
            dandanInputEditDialog.show();
        }
    }

    /**
     * Eight entries in a fixed order; createStrategyMenuSections finds the upgrade entry by its
     * title "晋升", so changing that title changes what strategy roles see.
     */
    private List<ProfileMenuItem> createPartnerMenuSections() {
        ProfileMenuItem settingsMenuItem = new ProfileMenuItem(R.drawable.setting_icon, "设置") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), SettingsActivity.class));
            }
        };
        ProfileMenuItem accountMenuItem = new ProfileMenuItem(R.drawable.profile_wallet_svg, "账户") {
            @Override
            public void didSelectedEvent() {
                startMyAccountActivity();
            }
        };
        ProfileMenuItem resumeMenuItem = new ProfileMenuItem(R.drawable.profile_resume_svg, "简历") {
            @Override
            public void didSelectedEvent() {
                startResumeActivity();
            }
        };
        ProfileMenuItem inviteMenuItem = new ProfileMenuItem(R.drawable.profile_invite_code_svg, "邀请") {
            @Override
            public void didSelectedEvent() {
                showInviteCodeActivity();
            }
        };
        ProfileMenuItem roleUpgradeMenuItem = new ProfileMenuItem(R.drawable.profile_role_upgrade_svg, "晋升") {
            @Override
            public void didSelectedEvent() {
                startUpgradeRodeActivity();
            }
        };
        ProfileMenuItem profitMenuItem = new ProfileMenuItem(R.drawable.profile_benefit_svg, "收益") {
            @Override
            public void didSelectedEvent() {
                startProfitActivity();
            }
        };
        ProfileMenuItem earnDanCoinMenuItem = new ProfileMenuItem(R.drawable.profile_coin_svg, "赚蛋币") {
            @Override
            public void didSelectedEvent() {
                startEarnDanCoinActivity();
            }
        };
        ProfileMenuItem feedbackMenuItem = new ProfileMenuItem(R.drawable.profile_feedback_svg, "意见反馈") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), FeedbackActivity.class));
            }
        };
        return Arrays.asList(settingsMenuItem, accountMenuItem, resumeMenuItem, inviteMenuItem, roleUpgradeMenuItem,
                profitMenuItem,
                earnDanCoinMenuItem, feedbackMenuItem);
    }

    /**
     * The account page opens only when the saved profile has enough identity information;
     * otherwise a toast is shown and the profile detail page opens instead.
     */
    private void startMyAccountActivity() {
        if (ProfileDetail.getSavedProfile().isIdentifyInfoEnough()) {
            startActivity(new Intent(requireContext(), MyAccountActivity.class));
        } else {
            ToastUtil.showToast(requireContext(), "请先完善个人信息");
            startActivity(new Intent(requireContext(), ProfileDetailActivity.class));
        }
    }

    private void startMySubordinateActivity() {
        startActivity(SubordinateListActivity.createIntent(requireContext(), false, -1, ProfileDetail.getSavedProfile()));
    }

    /**
     * Returns the four entries shown to visitors: settings, account, resume and invite.
     */
    private List<ProfileMenuItem> createVisitorMenuSections() {
        ProfileMenuItem settingsMenuItem = new ProfileMenuItem(R.drawable.setting_icon, "设置") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), SettingsActivity.class));
            }
        };
        ProfileMenuItem accountMenuItem = new ProfileMenuItem(R.drawable.profile_wallet_svg, "账户") {
            @Override
            public void didSelectedEvent() {
                Log.d(TAG, "账户");
                startMyAccountActivity();
            }
        };
        ProfileMenuItem resumeMenuItem = new ProfileMenuItem(R.drawable.profile_resume_svg, "简历") {
            @Override
            public void didSelectedEvent() {
                startResumeActivity();
            }
        };
        ProfileMenuItem inviteItem = new ProfileMenuItem(R.drawable.profile_invite_code_svg, "邀请") {
            @Override
            public void didSelectedEvent() {
                showInviteCodeActivity();
            }
        };
        ProfileMenuItem shareMenuItem = new ProfileMenuItem(R.drawable.profile_share_svg, "分享程序") {
            @Override
            public void didSelectedEvent() {
                new ShareDialogFragment().show(getChildFragmentManager(), "Share To");
            }
        };
        return Arrays.asList(settingsMenuItem, accountMenuItem, resumeMenuItem, inviteItem);
    }

    /**
     * Twelve entries for worker roles; the leave entry refuses PEND_WORKER with a toast naming the
     * role, while the others open their pages directly.
     */
    private List<ProfileMenuItem> createWorkerMenuSections() {
        ProfileMenuItem settingsMenuItem = new ProfileMenuItem(R.drawable.setting_icon, "设置") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), SettingsActivity.class));
            }
        };
        ProfileMenuItem accountMenuItem = new ProfileMenuItem(R.drawable.profile_wallet_svg, "账户") {
            @Override
            public void didSelectedEvent() {
                startMyAccountActivity();
            }
        };
        ProfileMenuItem resumeMenuItem = new ProfileMenuItem(R.drawable.profile_resume_svg, "简历") {
            @Override
            public void didSelectedEvent() {
                startResumeActivity();
            }
        };
        ProfileMenuItem inviteMenuItem = new ProfileMenuItem(R.drawable.profile_invite_code_svg, "邀请") {
            @Override
            public void didSelectedEvent() {
                showInviteCodeActivity();
            }
        };
        ProfileMenuItem roleUpgradeMenuItem = new ProfileMenuItem(R.drawable.profile_role_upgrade_svg, "晋升") {
            @Override
            public void didSelectedEvent() {
                startUpgradeRodeActivity();
            }
        };

        ProfileMenuItem advanceMenuItem = new ProfileMenuItem(R.drawable.profile_advance_svg, "预支") {
            @Override
            public void didSelectedEvent() {
                startAdvanceActivity();
            }
        };
        ProfileMenuItem earnDanCoinMenuItem = new ProfileMenuItem(R.drawable.profile_coin_svg, "赚蛋币") {
            @Override
            public void didSelectedEvent() {
                startEarnDanCoinActivity();
            }
        };
        ProfileMenuItem feedbackMenuItem = new ProfileMenuItem(R.drawable.profile_feedback_svg, "意见反馈") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), FeedbackActivity.class));
            }
        };
        ProfileMenuItem leaveMenuItem = new ProfileMenuItem(R.drawable.profile_leaveoff_apply_svg, "请假申请") {
            @Override
            public void didSelectedEvent() {
                if (mCurrentRole == Role.PEND_WORKER) {
                    ToastUtil.showToast(getContext(), String.format("%s不允许请假", mCurrentRole.getRoleName()));
                } else {
                    startLeaveListActivity();
                }
            }
        };

        ProfileMenuItem outJobMenuItem = new ProfileMenuItem(R.drawable.profile_outjob_apply_svg, "离职申请") {
            @Override
            public void didSelectedEvent() {
                startOutJobListActivity();
            }
        };

        ProfileMenuItem workHourMenuItem = new ProfileMenuItem(R.drawable.profile_hour_audit_svg, "工时核对") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), WorkHourItemListActivity.class));
            }
        };

        ProfileMenuItem salaryMenuItem = new ProfileMenuItem(R.drawable.profile_benefit_svg, "工资") {
            @Override
            public void didSelectedEvent() {
                startProfitActivity();
            }
        };
        return Arrays.asList(settingsMenuItem, accountMenuItem, resumeMenuItem, inviteMenuItem, roleUpgradeMenuItem, advanceMenuItem,
                earnDanCoinMenuItem, feedbackMenuItem, leaveMenuItem, outJobMenuItem, workHourMenuItem, salaryMenuItem);
    }

    /**
     * Started for a result with REQUEST_CODE_PROFILE so that returning with RESULT_OK redraws the
     * header from preferences.
     */
    private void startEarnDanCoinActivity() {
        Intent intent = new Intent(requireContext(), EarnDanActivity.class);
        startActivityForResult(intent, REQUEST_CODE_PROFILE);
    }

    private void startAdvanceActivity() {
        startActivity(new Intent(requireContext(), AdvanceListActivity.class));
    }

    private void startUpgradeRodeActivity() {
        Intent intent = new Intent(requireContext(), RodeUpgradeActivity.class);
        startActivity(intent);
    }

    /**
     * Two entries for business managers. Logout resets the stored user through SetUserHelper, logs
     * out of the IM client, then posts LoginUpEvent for listeners elsewhere in the app.
     */
    private List<ProfileMenuItem> createBusinessManagerSections() {
        ProfileMenuItem logoutMenuItem = new ProfileMenuItem(R.drawable.setting_icon, "退出登录") {
            @Override
            public void didSelectedEvent() {
                SetUserHelper.setUser();
                DemoHelper.getInstance().logout(true, null);
                EventBusManager.getInstance().post(new LoginUpEvent());
            }
        };

        ProfileMenuItem factoryInfoMenuItem = new ProfileMenuItem(R.drawable.profile_leaveoff_audit_svg, "工厂信息") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), AddFactoryActivity.class));
            }
        };
        return Arrays.asList(logoutMenuItem, factoryInfoMenuItem);
    }

    /**
     * Eight entries for the REGIONAL_FIELD manager: the same logout sequence followed by the audit
     * lists, pickup and worker pages.
     */
    private List<ProfileMenuItem> createFieldManagerSections() {
        ProfileMenuItem logoutMenuItem = new ProfileMenuItem(R.drawable.setting_icon, "退出登录") {
            @Override
            public void didSelectedEvent() {
                SetUserHelper.setUser();
                DemoHelper.getInstance().logout(true, null);
                EventBusManager.getInstance().post(new LoginUpEvent());
            }
        };

        ProfileMenuItem workHourAuditMenuItem = new ProfileMenuItem(R.drawable.profile_hour_audit_svg, "工时核对") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), AuditWorkHourListActivity.class));
            }
        };
        ProfileMenuItem leaveOutJobAuditMenuItem = new ProfileMenuItem(R.drawable.profile_outjob_audit_svg, "离职审核") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), AuditOutJobListActivity.class));
            }
        };
        ProfileMenuItem leaveAuditMenuItem = new ProfileMenuItem(R.drawable.profile_leaveoff_audit_svg, "请假审核") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), AuditLeaveOffListActivity.class));
            }
        };

        ProfileMenuItem advanceAuditMenuItem = new ProfileMenuItem(R.drawable.profile_borrow_svg, "借支审核") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), AuditAdvanceListActivity.class));
            }
        };

        ProfileMenuItem takePeopleMenuItem = new ProfileMenuItem(R.drawable.profile_take_people_svg, "驻场领人") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), ManagerPickupListActivity.class));
            }
        };

        ProfileMenuItem fireAuditMenuItem = new ProfileMenuItem(R.drawable.profile_role_upgrade_svg, "解雇审核") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), AuditFireListActivity.class));
            }
        };

        ProfileMenuItem workerBelongMenuItem = new ProfileMenuItem(R.drawable.profile_checkin_svg, "名下工人") {
            @Override
            public void didSelectedEvent() {
                startActivity(new Intent(requireContext(), WorkerBelongListActivity.class));
            }
        };
        return Arrays.asList(logoutMenuItem, workHourAuditMenuItem, leaveOutJobAuditMenuItem, leaveAuditMenuItem, advanceAuditMenuItem, takePeopleMenuItem, fireAuditMenuItem, workerBelongMenuItem);
    }

    private void startOutJobListActivity() {
        startActivity(new Intent(requireContext(), OutJobItemListActivity.class));
    }

    private void startSalaryListActivity() {
        startActivity(new Intent(requireContext(), SalaryItemListActivity.class));
    }

    private void startCollectionListActivity() {
        startActivity(new Intent(requireContext(), MyCollectListActivity.class));
    }

    private void startLeaveListActivity() {
        startActivity(new Intent(requireContext(), LeaveItemListActivity.class));
    }


    private void startResumeActivity() {
        startActivity(new Intent(requireActivity(), MyResumeActivity.class));
    }

    private void startProfitActivity() {
        Intent intent = new Intent(requireContext(), MyProfitActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_edit)
    void startEditProfileActivity() {
        startActivity(new Intent(requireContext(), EditProfileActivity.class));
    }

    /**
     * Any ProfileDetail posted on the bus starts the refresh animation, which for members fires
     * the onRefresh listener and so refreshUserInfo.
     */
    @Subscribe
    public void onProfileUpdatedEvent(ProfileDetail response) {
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Asks the server whether the user already has an invite code. If so, the display page opens
     * with the code, QR URL and the share-card fields; otherwise the bind page opens for a result.
     */
    private void showInviteCodeActivity() {
        ServerHelper.getInstance().getInvitationCodeBindStatus(new ActivityCallback<InvitationCodeDataResp>(requireActivity(), new TypeToken<ResponseWrapper<InvitationCodeDataResp>>() {
        }) {
            @Override
            public void onReceived(@NonNull InvitationCodeDataResp response) {
                Log.d("BoB","getInvitationCodeBindStatus::"+response.getCode());
                Log.d("BoB","getInvitationCodeBindStatus::"+response.getQrCodeUrl());
                Log.d("BoB","getInvitationCodeBindStatus::"+response.isShowMyCode());
                if (response.isShowMyCode()) {
                    UiHelper.gotoDisplayPartnerInviteCodeActivity(getContext(), response.getCode(), response.getQrCodeUrl(),titleName,context,userUrl);
                } else {
                    startActivityForResult(new Intent(requireContext(), BindInviteCodeActivity.class), REQUEST_CODE_PROFILE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PROFILE && resultCode == Activity.RESULT_OK) {

            updateViewsWithUserInfo(SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class));
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // The picker allows a single selection, so the first path is the only one.
            List<String> mSelected = Matisse.obtainPathResult(data);
            uploadFileWithUri(mSelected.get(0), new ProfileDetailActivity.OnFileUploadFinishListener() {
                @Override
                public void onFileUploaded(String imageUrl) {

                }

            });
        }


    }

    /**
     * Redraws the header from the given profile and re-runs initRoleData, which reads the saved
     * profile; refreshUserInfo saves the new profile before calling here, so the roles match it.
     * Also starts an asynchronous reload of the current IM user's info.
     */
    private void updateViewsWithUserInfo(ProfileDetail profileDetail) {
        mNameView.setText(profileDetail.getNickName());
        initRoleData();
        mSignatureText.setText(profileDetail.getMySign());
        if (mAboutMeAdapter != null) {
            mAboutMeAdapter.setList(profileDetail.getAboutme());
        }
        GlideUtils.loadImageForImageView(mAvatar, profileDetail.getAvatar(), true);

        DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

    }


    @Override
    @Subscribe
    public void onEvent(ProfileDetail profileDetail) {
        System.out.println();
    }

    /**
     * Codes 4, 5 and 6 reset all three tab labels to black and then color tab 1, 2 or 3 with the
     * accent; 0 to 3 change nothing. For example, 5 gives black, accent, black.
     */
    private void setTextViewColor(int sel) {
        if (sel == 4 || sel == 5 || sel == 6) {
            ll5Tv1.setTextColor(getResources().getColor(R.color.black));
            ll5Tv2.setTextColor(getResources().getColor(R.color.black));
            ll5Tv3.setTextColor(getResources().getColor(R.color.black));
        }
        switch (sel) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                ll5Tv1.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 5:
                ll5Tv2.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
            case 6:
                ll5Tv3.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }

    @OnClick(R.id.ll5_tv1)
    void onClickll5tv1() {
        // Tabs stay inert until the first people-center response arrives.
        if (getMyPeopleCenter == null) {
            return;
        }
        // Each tab pairs a list index in sel (0, 1, 2) with a color code for setTextViewColor (4,
        // 5, 6).
        sel = 0;
        setTextViewColor(4);

        peopleInfos = getMyPeopleCenter.getStewardPerson();
        mPeopleCenterAdapter.setList(peopleInfos);
    }

    @OnClick(R.id.ll5_tv2)
    void onClickll5tv2() {
        if (getMyPeopleCenter == null) {
            return;
        }
        sel = 1;
        setTextViewColor(5);

        peopleInfos = getMyPeopleCenter.getStewardCultrue();
        mPeopleCenterAdapter.setList(peopleInfos);
    }

    @OnClick(R.id.ll5_tv3)
    void onClickll5tv3() {
        if (getMyPeopleCenter == null) {
            return;
        }
        sel = 2;
        setTextViewColor(6);
        peopleInfos = getMyPeopleCenter.getStewardMarketing();

        mPeopleCenterAdapter.setList(peopleInfos);
    }


    /**
     * Same five-column crowned layout as the team strip, but an avatar tap resolves the id from
     * the people-center response list chosen by sel rather than from the adapter: sel 1 at
     * position 2 reads getStewardCultrue().get(2).
     */
    private void initPeopleCenterAdapter() {
        rv_people.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        mPeopleCenterAdapter = new BaseQuickAdapter<PeopleInfo, BaseViewHolder>(R.layout.item_teamate) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, PeopleInfo peopleInfo) {
                int itemPosition = getItemPosition(peopleInfo);
                boolean shouldHideCrown = itemPosition > 2;
                holder.setGone(R.id.iv_crown, shouldHideCrown)
                        .setText(R.id.tv_name, peopleInfo.getRealName());

                GlideUtils.loadImageForImageView(holder.getView(R.id.iv_avatar), peopleInfo.getAvatar());

                @DrawableRes int crownResId = -1;
                if (itemPosition == 0) {
                    crownResId = R.drawable.crown1_svg;
                } else if (itemPosition == 1) {
                    crownResId = R.drawable.crown2_svg;
                } else if (itemPosition == 2) {
                    crownResId = R.drawable.crown3_svg;
                }
                if (crownResId != -1) {
                    holder.setImageResource(R.id.iv_crown, crownResId);
                }
            }
        };
        mPeopleCenterAdapter.addChildClickViewIds(R.id.iv_crown, R.id.tv_name, R.id.iv_avatar);

        mPeopleCenterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_avatar) {
                    String id = "";

                    if (sel == 0) {
                        id = String.valueOf(getMyPeopleCenter.getStewardPerson().get(position).getId());
                    } else if (sel == 1) {
                        id = String.valueOf(getMyPeopleCenter.getStewardCultrue().get(position).getId());
                    } else if (sel == 2) {
                        id = String.valueOf(getMyPeopleCenter.getStewardMarketing().get(position).getId());
                    }

                    UiHelper.gotoShareActivity(getContext(), id);
                }
            }
        });

        rv_people.setAdapter(mPeopleCenterAdapter);
        rv_people.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));

    }

    /**
     * Loads the people center for members. A guest profile returns without touching visibility,
     * non-members hide the section, and a response shows the first list, from getStewardPerson.
     */
    private void initPeopleCenter() {
        ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE",ProfileDetail.class);

        if(profileDetail.getId()==SetUserHelper.GUEST_ID){
            return;
        }

        if (!loginAsMember) {
            ll5.setVisibility(View.GONE);
            return;
        }

        ll5.setVisibility(View.VISIBLE);

        ServerHelper.getInstance().getPeopleCenter(new ViewCallback<GetMyPeopleCenter>(mTeamRv, new TypeToken<ResponseWrapper<GetMyPeopleCenter>>() {
        }) {
            @Override
            public void onReceived(GetMyPeopleCenter response) {
                getMyPeopleCenter = response;
                peopleInfos = getMyPeopleCenter.getStewardPerson();
                mPeopleCenterAdapter.setList(peopleInfos);
            }

            @Override
            public void onError(int errCode, String message) {
                super.onError(errCode, message);
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeUserDetailEvent event) {
        if (event == null) {
            return;
        } else {
            if(ProfileDetail.getSavedProfile() == null){
                return;
            }else {
                refreshUserInfo(mSmartRefreshLayout);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendRoleNameEvent event) {
        if (event == null) {
            return;
        } else {
            if (isPick) {
                if (!loginAsMember) {
                    mCurrentRoleText.setText("人事管家");
                } else {
                    for (int i = 0; i < mAvailableRoles.size(); i++) {
                        if (event.getRoleName().equals(mAvailableRoles.get(i).getRoleName())) {
                            mCurrentRole = mAvailableRoles.get(i);
                        }
                    }
                    loadMenusData();
                    isPick = false;
                }
            }
        }
    }


    @OnClick(R.id.title_dandan_ll)
    void onClickRolePop() {

        if(!SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE")){
            return;
        }

        if(mAvailableRoles.size()<2){
            return;
        }

        String [] roles = new String[mAvailableRoles.size()];

        List<String> list = new ArrayList<>();

        for(int i = 0 ; i < mAvailableRoles.size();i++){
            list.add(mAvailableRoles.get(i).getRoleName());
        }

        list.toArray(roles);

        if(selectEmployDialog ==null){
            selectEmployDialog = new SelectEmployDialog(getActivity(),list,1);
            selectEmployDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            selectEmployDialog.setOnClickSelectEmployListener(this);
            selectEmployDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //监听到第一步如果是返回键
                        selectEmployDialog.dismiss();
                        selectEmployDialog = null;
                        return true;

                    } else {
                        return false;
                    }
                }
            });
            selectEmployDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onViewCreated.
        EventBusManager.getInstance().unRegister(this);
    }

    @Override
    public void onClick(int is, String text) {
        selectEmployDialog.dismiss();
        selectEmployDialog = null;

        if (text.equals("999")) {
            return;
        }
        mCurrentRole = mAvailableRoles.get(is);
        loadMenusData();

    }

    @OnClick(R.id.iv_avatar)
    void onClickAvatar() {
        // The picker opens with request code 101 only when AuthUtil reports camera and file access
        // as usable.
        AuthUtil.isCameraCanUseAndFile(getActivity(), new CallBack() {
            @Override
            public void doCallBack(boolean can) {
                if (can) {
                    showImagePicker(101);
                }
            }
        });
    }

    /**
     * Sends the whole profile as flat form fields by reflection: every field declared on the
     * object's runtime class, static ones included, whose value is a String or Integer becomes
     * name to String.valueOf(value). A String field holding "A" sends "A" and an Integer 7 sends
     * "7"; null fields and other types fail the instanceof test and are left out, as are inherited
     * fields.
     */
    private void updateUserDetail(ProfileDetail profileDetail) {
        Map<String, String> params = new HashMap<>();

        Class<?> clazz = profileDetail.getClass();

        Field[] fieldArray = clazz.getDeclaredFields();

        for (Field field : fieldArray) {

            try {
                field.setAccessible(true);

                Object entity = field.get(profileDetail);



                if(entity instanceof String || entity instanceof Integer){
                    String s = String.valueOf(entity);
                    params.put(field.getName(),s);
                }

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        ServerHelper.getInstance().updateUserDetail(params, new ActivityCallback<String>(getActivity(), new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String s) {
                // On success the profile is re-fetched before the toast appears, so preferences
                // hold the server's version rather than the locally edited copy.
                loadAndRefreshUserProfile();
                ToastUtil.showShortToast(getContext(), "更新成功");
            }

            @Override
            public void onError(int errCode, String message) {
                super.onError(errCode, message);
                Log.d("BoB", "updateUserDetai1l11111:" + message);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("BoB", "updateUserDetai222222222:" + response.toString());
            }
        });

    }

    /**
     * Reloads the profile for the saved id, persists it, marks the host activity's result as OK
     * and posts UpdateHomeFragmentEvent; it does not redraw this fragment's views itself.
     */
    private void loadAndRefreshUserProfile() {
        ProfileDetail profileDetail = ProfileDetail.getSavedProfile();
        ServerHelper.getInstance().getUserDetail(new HashMap<String, String>() {{
            put("memberId", profileDetail.getId() + "");
        }}, new ActivityCallback<ProfileDetail>(getActivity(), new TypeToken<ResponseWrapper<ProfileDetail>>() {
        }) {
            @Override
            public void onReceived(@NonNull ProfileDetail response) {
                mTempProfileDetail = response;
                SharePreferenceUtil.saveObject("PERSIS_PROFILE", mTempProfileDetail);
                getActivity().setResult(Activity.RESULT_OK);
                EventBusManager.getInstance().post(new UpdateHomeFragmentEvent());
            }
        });
    }

    @OnClick(R.id.tv_signature)
    void onClickSignature() {
    }

    void testFlutterModule() {

    }
}
