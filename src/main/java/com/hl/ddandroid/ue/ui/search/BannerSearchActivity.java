/*
 * Shows the people found for a banner or ad and lets the user switch the role category being
 * browsed. onCreate reads the ad id from the intent and asks the presenter for data. The presenter
 * answers through setDataList, which fills the list, sets the role label in sel_tv and keeps the
 * response in dataResp. The row click handlers, the role popup and setOnRefresh all read that
 * stored response. Picking a role name goes back through setOnRefresh, which sends a new request
 * with that role's type value, so the cycle repeats with fresh data.
 */
package com.hl.ddandroid.ue.ui.search;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.event.BannerPopupEvent;
import com.hl.ddandroid.network.response.data.BannerSearchDataResp;
import com.hl.ddandroid.network.response.entity.BannerSearchTypeInfo;
import com.hl.ddandroid.network.response.entity.UserSearchInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ShareDialogFragment;
import com.hl.ddandroid.ue.Pop.CustomPartShadowPopupView;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IBannerSearchContract;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.presenter.BannerSearchPresenter;
import com.hl.ddandroid.util.SetUserHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class BannerSearchActivity extends BaseIIActivity<BannerSearchPresenter> implements IBannerSearchContract {

    /**
     * Minimum gap in milliseconds between two openings of the share sheet from shareLl2; 5000
     * means 5 seconds.
     */
    public static final int DELAY = 5000;
    /**
     * Static, so the throttle is shared by every instance of this activity and is not reset when
     * the activity is recreated. It starts at 0, so the first click always passes.
     */
    private static long lastClickTime;

    @BindView(R.id.sel_tv)
    TextView sel_tv;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The ad id taken from the intent extras; it is used only for the first request.
     */
    private int id;
    private int type;

    private BaseQuickAdapter<UserSearchInfo, BaseViewHolder> mAdapter;
    /**
     * Non-null while an endorse dialog is open, which stops a second one from stacking. Every
     * close path (OK, cancel, the extra button, back key) sets it back to null.
     */
    private ShareDialog daiyanDialog = null;
    /**
     * Built on the first open and reused after that, so the type list and selected index it was
     * built with stay fixed.
     */
    private CustomPartShadowPopupView popupView;

    /**
     * Set only by setDataList. The row click handlers and setOnRefresh read it, so they expect a
     * response to have arrived first; showPartShadow does nothing until then.
     */
    private BannerSearchDataResp dataResp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_search);

        // The view and context must be set before getAdDetail so the presenter can deliver its
        // result back to setDataList.
        if (null != mPresenter){
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        // Expects the launching intent to carry extras with "id" and "type"; getExtras() returns
        // null for an intent without extras, and this line would then throw.
        id = getIntent().getExtras().getInt("id");
        type = getIntent().getExtras().getInt("type");

        // This first request uses the intent's ad id. Later requests from setOnRefresh pass a role
        // type value instead.
        mPresenter.getAdDetail(id);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<UserSearchInfo, BaseViewHolder>(R.layout.item_people_list) {
            @Override
            protected void convert(BaseViewHolder helper1, UserSearchInfo item) {
                GlideUtils.loadCountryFirstImageForFactory((ImageView) helper1.getView(R.id.iv_avatar), item.getAvatar());
                helper1.setText(R.id.name_tv, item.getNickName())
                        .setText(R.id.dandan_code, item.getDandanCode())
                        .setText(R.id.tv_signature, item.getMySign());
                TextView tpye_tv = helper1.getView(R.id.tpye_tv);
                // Only the first role id is read. Every branch, including default, shows the
                // current sel_tv text, so each row shows the selected role label.
                switch (item.getRoleIds().get(0)){
                    case "1":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "2":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "3":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "4":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "5":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "9":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "10":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "11":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "12":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    case "13":
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                    default:
                        tpye_tv.setText(sel_tv.getText().toString());
                        break;
                }


            }
        };
        // Clicks on these child views reach the listener below, not a whole-row click handler.
        mAdapter.addChildClickViewIds(R.id.shareLl,R.id.shareLl2,R.id.iv_avatar);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.shareLl) {
                    // A guest is detected by comparing the persisted profile id with
                    // SetUserHelper.GUEST_ID. Guests get a toast and a dialog, and no endorse
                    // dialog opens.
                    if (SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class).getId() == SetUserHelper.GUEST_ID) {
                        ToastUtil.show("游客不能代言!");
                        new AlertDialog.Builder(mContext).setMessage("您还未注册")
                                .setPositiveButton("确定", null)
                                .show();
                        ToastUtil.show("游客不能代言!");
                        return;
                    }

                    // While a dialog is already open, further taps on shareLl do nothing.
                    if (null == daiyanDialog) {
                        daiyanDialog = new ShareDialog(mContext);
                        daiyanDialog.initDialog("你要代言此用户");
                        daiyanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                                Color.TRANSPARENT));
                        daiyanDialog.setOkBtnListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position was captured when the row was tapped. It indexes
                                // dataResp's person list, which matches the adapter rows because
                                // setDataList fills both from the same response.
                                mPresenter.daiyanAll(dataResp.getPersonList().get(position).getId());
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
                        daiyanDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back dismisses the dialog and clears the field. Returning true
                                // consumes the key so the activity does not also handle it.
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_BACK:
                                        daiyanDialog.dismiss();
                                        daiyanDialog = null;
                                        return true;
                                }
                                return false;
                            }
                        });
                        daiyanDialog.show();

                    }
                }
                if (view.getId() == R.id.shareLl2) {
                    long nowTime = System.currentTimeMillis();
                    // Example: lastClickTime 0 and a click at 10000 opens the sheet. A click at
                    // 13000 gives a gap of 3000 and shows the toast. A click at 15001 gives 5001
                    // and opens again.
                    if (nowTime - lastClickTime > DELAY) {
                        lastClickTime = nowTime;
                        ShareDialogFragment fragment = new ShareDialogFragment();
                        Bundle bd = new Bundle();
                        bd.putString("type", "gr");
                        bd.putString("title", dataResp.getPersonList().get(position).getNickName());
                        bd.putString("context", dataResp.getPersonList().get(position).getMySign());
                        // A null or empty avatar is sent as "" under "bytes", so the key is always
                        // present.
                        if (dataResp.getPersonList().get(position).getAvatar() != null && !dataResp.getPersonList().get(position).getAvatar().equals("")){
                            bd.putString("bytes", dataResp.getPersonList().get(position).getAvatar());
                        }else {
                            bd.putString("bytes", "");
                        }

                        bd.putInt("targetUserId", dataResp.getPersonList().get(position).getId());
                        fragment.setArguments(bd);
                        fragment.show(getSupportFragmentManager(), "Share To");
                    } else {
                        ToastUtil.show("点太快了~请稍等一下");
                    }
                }

                // Opens the share page with the person's id as a string and the role label
                // currently shown.
                if (view.getId() == R.id.iv_avatar) {
                    // 分享页面
                    UiHelper.gotoShareActivityByBanner(mContext, String.valueOf(dataResp.getPersonList().get(position).getId()), sel_tv.getText().toString());
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }



    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @OnClick(R.id.left_icon)
    void finishThis(){
        finish();
    }

    @OnClick(R.id.down_icon)
    void onClickimg(){
        showPartShadow();
    }

    @Override
    public void setDataList(BannerSearchDataResp bannerSearchDataResp) {
        // The list and dataResp come from the same response, so row positions index
        // dataResp.getPersonList() correctly.
        mAdapter.setList(bannerSearchDataResp.getPersonList());
        sel_tv.setText(bannerSearchDataResp.getChooseRole());
        dataResp = bannerSearchDataResp;
    }

    @Override
    public void setOnRefresh(String select) {
        // Maps a role name back to its type value. Each entry with a matching name triggers a
        // request, so duplicate names cause several requests and an unknown name causes none. It
        // needs setDataList to have run first.
        for (int i =0;i < dataResp.getTypeList().size();i++){
            if (select.equals(dataResp.getTypeList().get(i).getName())){
                mPresenter.getAdDetail(dataResp.getTypeList().get(i).getType());
            }
        }

    }

    @Override
    public void onClickEffective(View v) { }

    @OnClick(R.id.sel_tv)
    void showPartShadow() {
        // Until the first response arrives there are no role types, so the popup is not shown.
        if (null == dataResp) {
            return;
        }
        String sel = sel_tv.getText().toString().trim();
        BannerSearchTypeInfo bannerSearchTypeInfo;
        List<String> typeList = new ArrayList<>();
        int selIndex = 0;
        // Collects all type names in order. selIndex ends as the last index whose name equals the
        // trimmed label, or stays 0 if none match.
        for (int i = 0; i < dataResp.getTypeList().size(); i++){
            bannerSearchTypeInfo = dataResp.getTypeList().get(i);
            if (sel.equals(bannerSearchTypeInfo.getName())){
                selIndex = i;
            }
            typeList.add(bannerSearchTypeInfo.getName());
        }

        // Stores the current names and index under "bannerPop" on every call, even when the popup
        // already exists.
        SharePreferenceUtil.saveObject("bannerPop", new BannerPopupEvent(typeList,selIndex));

        // The popup is built only once, so its selIndex and typeList are the ones from the first
        // call.
        if (null == popupView) {
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(mContext)
                    .atView(sel_tv)
                    .isClickThrough(true) //点击透传
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }

                    })
                    .asCustom(new CustomPartShadowPopupView(mContext,selIndex,typeList));
        }
        // Opens the popup if it is closed and closes it if it is open.
        popupView.toggle();
    }

}
