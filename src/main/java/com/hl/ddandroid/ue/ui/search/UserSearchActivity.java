/*
 * Lists users from a search result passed in the Intent and reacts to three per-row actions
 * reported by PeopleListAdapter. onCreate links the presenter, reads the serializable result,
 * hands its list to the adapter and registers this activity as the adapter's callback. onClick
 * dispatches on action. Action 0 lets a registered user confirm in a dialog and then calls
 * daiyanAll. Action 1 opens a share sheet at most once per five seconds. Action 2 opens the share
 * screen for the row's userId.
 */
package com.hl.ddandroid.ue.ui.search;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.UserSearchDataResp;
import com.hl.ddandroid.network.response.entity.UserSearchInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ShareDialogFragment;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.adapter.PeopleListAdapter;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IUserSearchContract;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.presenter.UserSearchPresenter;
import com.hl.ddandroid.util.SetUserHelper;

//用户 搜索列表
public class UserSearchActivity extends BaseIIActivity<UserSearchPresenter>
        implements IUserSearchContract,PeopleListAdapter.OnDaiyanClickListener{
    @BindView(R.id.cl)
    LinearLayout cl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.action_bar)
    WizardActionBar action_bar;

    private UserSearchDataResp userSearchDataResp;
    private PeopleListAdapter adapter;
    /**
     * Static, so the throttle is shared by every instance in the process; it starts at 0, so the
     * first click always passes.
     */
    private static long lastClickTime;
    /**
     * Throttle window in milliseconds for opening the share sheet.
     */
    public static final int DELAY = 5000;
    /**
     * Null means no endorsement dialog is showing; every closing path resets it to null, so the
     * next action 0 builds a new dialog for the new position.
     */
    private ShareDialog daiyanDialog=null;//代言提示框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search);

        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        action_bar.setTitle("用户");

        // Extras and this key are required; the same list backs the adapter and the position
        // lookups in onClick.
        userSearchDataResp = (UserSearchDataResp) getIntent().getExtras().getSerializable("userSearchDataResp");
        adapter = new PeopleListAdapter(mContext,userSearchDataResp.getList());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnDaiyanClickListener(this);
    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    public void onClick(View view, final int position, final int userId, int action) {
        // The profile is read from shared preferences on each call; guests are detected by
        // comparing its id with SetUserHelper.GUEST_ID.
        ProfileDetail profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        if(0==action){
            // Guests get an alert and a toast, and the method returns before any dialog is built.
            if(profileDetail.getId()==SetUserHelper.GUEST_ID){
                new AlertDialog.Builder(mContext)
                        .setMessage("您还未注册")
                        .setPositiveButton("确定", null)
                        .show();
                ToastUtil.show("游客不能代言!");
                return;
            }
            // While a dialog exists, further action 0 taps do nothing; its listeners keep the
            // position from the tap that created it.
            if(daiyanDialog==null){
                daiyanDialog = new ShareDialog(mContext);
                daiyanDialog.initDialog("你要代言此用户");
                //去掉Dialog周围黑色区域
                daiyanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                daiyanDialog.setOkBtnListener(new View.OnClickListener() {  //确定按钮监听
                    @Override
                    public void onClick(View view) {
                            // The endorsed id comes from the list entry at position, not from the
                            // userId parameter.
                            mPresenter.daiyanAll(userSearchDataResp.getList().get(position).getId());
                        daiyanDialog.dismiss();
                        daiyanDialog = null;
                    }
                });
                daiyanDialog.setCancelBtnListener(new View.OnClickListener() { //取消按钮监听
                    @Override
                    public void onClick(View view) {
                        daiyanDialog.dismiss();
                        daiyanDialog = null;
                    }
                });
                // The third button closes the dialog the same way cancel does.
                daiyanDialog.setXXXBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        daiyanDialog.dismiss();
                        daiyanDialog = null;
                    }
                });
                // Back dismisses the dialog and clears the field so it can be reopened; other keys
                // return false and keep their default handling.
                daiyanDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // 监听返回键的事件
                        if (keyCode == KeyEvent.KEYCODE_BACK){
                            daiyanDialog.dismiss();
                            daiyanDialog = null;
                            return true;
                        }else{
                            return false;
                        }

                    }

                });
                daiyanDialog.show();
            }

        }else if(action==1) {
            long currentTime = System.currentTimeMillis();
            // Strictly greater: with the last click at 10000 ms, a click at 14000 or 15000 shows
            // the toast, and one at 15001 opens the sheet.
            if (currentTime - lastClickTime > DELAY) {
        lastClickTime = currentTime;
        ShareDialogFragment fragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        // Sharing type "gr" with nickname, signature and user id; "bytes" carries the avatar
        // string, or an empty string when the avatar is null or empty.
        bundle.putString("type", "gr");
        bundle.putString("title", userSearchDataResp.getList().get(position).getNickName());
        bundle.putString("context", userSearchDataResp.getList().get(position).getMySign());
        if (userSearchDataResp.getList().get(position).getAvatar() != null && !userSearchDataResp.getList().get(position).getAvatar().equals(""))
            bundle.putString("bytes", userSearchDataResp.getList().get(position).getAvatar());
        else
            bundle.putString("bytes", "");
        bundle.putInt("targetUserId", userSearchDataResp.getList().get(position).getId());
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "Share To");
            }else{
                ToastUtil.show("点太快了~请稍等一下");
            }
        }else if(action==2){
            // Uses the userId the adapter passed in, sent as a string.
            UiHelper.gotoShareActivity(mContext,String.valueOf(userId));
        }

    }
}
