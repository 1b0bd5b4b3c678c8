package com.hl.ddandroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.runtimepermissions.PermissionsManager;
import com.hl.ddandroid.common.runtimepermissions.PermissionsResultAction;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.community.ui.CommunityFragment;
import com.hl.ddandroid.easeimm.DemoHelper;
import com.hl.ddandroid.easeimm.HMSPushHelper;
import com.hl.ddandroid.easeimm.section.MainViewModel;
import com.hl.ddandroid.easeimm.section.chat.ChatPresenter;
import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.easeimm.section.contact.viewmodels.ContactsViewModel;
import com.hl.ddandroid.easeimm.section.conversation.ConversationListFragment;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hl.ddandroid.employment.ui.EmploymentMainFragment;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.ChangeNavigationBarEvent;
import com.hl.ddandroid.network.event.ChangeUserDetailEvent;
import com.hl.ddandroid.network.event.CloseMainActivityEvent;
import com.hl.ddandroid.network.event.ImLoginUpEvent;
import com.hl.ddandroid.network.event.LoginUpEvent;
import com.hl.ddandroid.network.event.XEBackEvent;
import com.hl.ddandroid.network.event.XiaoEBackEvent;
import com.hl.ddandroid.network.event.XiaoeEvent;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ProfileFragment;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.DoubleClickExitHelper;
import com.hl.ddandroid.util.SetUserHelper;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.btn_container_home)
    RelativeLayout btn_container_home;
    @BindView(R.id.btn_container_book)
    RelativeLayout btn_container_book;
    @BindView(R.id.btn_container_message)
    RelativeLayout btn_container_message;
    @BindView(R.id.btn_container_profile)
    RelativeLayout btn_container_profile;

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.main_bottom)
    LinearLayout main_bottom;

    private  int indexXiaoe=0;

    @OnClick(R.id.btn_container_home) void onClickHome() {
        setBottomTextColor(0);
    }

    @OnClick(R.id.btn_container_message) void onClickMsg() {
        setBottomTextColor(1);
    }

    @OnClick(R.id.btn_container_book) void onClickBook() {
        if (profileDetail.getId()==SetUserHelper.GUEST_ID){
            startActivity(new Intent(MainActivity.this, LoginActivity.class));

        }else {
            UiHelper.gotoBaokuanXE(MainActivity.this, "https://xiaoe-shop.example");

        }
    }

    @OnClick(R.id.btn_container_profile) void onClickProfile() {
        setBottomTextColor(3);
    }

    private List<Fragment> fragments;//待绑定数据的Fragment
    private CommunityFragment mCommunityFragment;//社区模块
    private EmploymentMainFragment mEmploymentFragment;//兼职大厅模块
    private ConversationListFragment mConversationFragment;//聊天模块
    private ProfileFragment mProfileFragment;//个人中心模块
    private FloatingActionButton mServiceBtn;//用于跳转客服聊天界面的按钮
    private ProfileDetail profileDetail;
    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;
    private TextView unreadLabel;
    private MainViewModel viewModel;
    private int isFirst;
    /**
     * 底部的四个导航按钮
     */
    private Button[] mTabs;
    private int currentTabIndex;
    private int index;
    // 账号在别处登录dialog
    private AlertDialog.Builder exceptionBuilder;
    private static final String TAG = MainActivity.class.getSimpleName();
    // 账号在别处登录
    public boolean isConflict = false;
    // 账号被移除
    private boolean isCurrentAccountRemoved = false;

    private boolean isExceptionDialogShow = false;

    /**
     * 1代表从登录页进入了
     *
     * 0表示是从选择页面跳转到主页面
     */
    private int loginAsMember;

    private Fragment mLastFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //判断是否是从登录页面进入的
        if (getIntent().getExtras()!=null){
           loginAsMember= getIntent().getExtras().getInt("loginAsMember");
        }else {
            loginAsMember=0;
        }
        EMClient.getInstance().addConnectionListener(connectionListener);

        profileDetail = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);

        doubleClickExitHelper = new DoubleClickExitHelper(this);
        EventBusManager.getInstance().register(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        unreadLabel=findViewById(R.id.unread_msg_number);
        mServiceBtn = findViewById(R.id.floating_service);
        mTabs = new Button[4];
        mTabs[0] = findViewById(R.id.btn_home);
        mTabs[1] = findViewById(R.id.btn_message);
        mTabs[2] = findViewById(R.id.btn_book);
        mTabs[3] = findViewById(R.id.btn_profile);

        for (Button button : mTabs) {
            button.getCompoundDrawables()[1].setTint(getResources().getColor(R.color.gray_8f));
            button.setTextColor(getResources().getColor(R.color.gray_8f));
        }

        initViewModel();
        checkUnreadMsg();
        ChatPresenter.getInstance().init();

        HMSPushHelper.getInstance().getHMSToken(this);
        //异步获取所有数据源
        DataSourceMappers.asyncGetAllDataSource();

        //初始化定位信息
        locGps();

        isFirst = 1;
        //根据登录信息对组件的可见性进行设置
        EventBusManager.getInstance().post(new ChangeNavigationBarEvent(true));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initBottom();
            }
        },500);

    }

    private void initBottom() {
        ArrayList<Fragment> mFragments = new ArrayList<>();

        mEmploymentFragment = new EmploymentMainFragment();
        mConversationFragment = new ConversationListFragment();
        mCommunityFragment = new CommunityFragment();
        mProfileFragment = new ProfileFragment();
        mFragments.add(mEmploymentFragment);
        mFragments.add(mConversationFragment);
        mFragments.add(mProfileFragment);
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(),mFragments);
        vp.setAdapter(mainFragmentAdapter);

        if (!(loginAsMember==1&&SharePreferenceUtil.<ProfileDetail>getObject("PERSIS_PROFILE", ProfileDetail.class).getId()!=SetUserHelper.GUEST_ID)){
            // The tab selected before the pager had pages: Home, or Profile for staff.
            vp.setCurrentItem(indexXiaoe);
        }else {
           vp.setCurrentItem(3);
       }
        vp.setOffscreenPageLimit(1
        );
    }

    protected void onConnectionConnected() {
        DDApplication.IM_NET=0;
    }

    protected void onConnectionDisconnected() {
        DDApplication.IM_NET=1;
    }
    /**
     * get instance of ViewModel
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        //monitor current tab index
        viewModel.getSwitchObservable().observe(this,integer -> {
            if(integer == null) {
                return;
            }
            switch (integer) {
                case 0:
                    break;
                default:
                    break;
            }
        });
        //home unread message count
        viewModel.homeUnReadObservable().observe(this,unreadCount -> {
            unreadLabel.setText(String.valueOf(unreadCount));
            unreadLabel.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        });
        //load contact list
        new ViewModelProvider(this).get(ContactsViewModel.class).loadContactList(true);
        //monitor message change
        viewModel.messageChangeObservable().with("group_change", EaseEvent.class).observe(this,this::checkUnReadMsg);
        viewModel.messageChangeObservable().with("notify_change",EaseEvent.class).observe(this,this::checkUnReadMsg);
        viewModel.messageChangeObservable().with("message_change",EaseEvent.class).observe(this,this::checkUnReadMsg);
        viewModel.messageChangeObservable().with("conversation_delete", EaseEvent.class).observe(this,this::checkUnReadMsg);
        viewModel.messageChangeObservable().with("contact_change", EaseEvent.class).observe(this,this::checkUnReadMsg);
        viewModel.messageChangeObservable().with("conversation_read", EaseEvent.class).observe(this,this::checkUnReadMsg);

    }

    private void checkUnreadMsg() {
        //启动时检查所有消息
        viewModel.checkUnreadMsg();
    }

    private void checkUnReadMsg(EaseEvent event) {
        if(event == null) {
            return;
        }
        viewModel.checkUnreadMsg();
    }

    /**
     * 联系丹丹
     */
    @OnClick(R.id.floating_service)
    void startCustomService() {
        if (profileDetail.getId()==SetUserHelper.GUEST_ID){
            startActivity(new Intent(MainActivity.this, LoginActivity.class));

        }else {
                    ServerHelper.getInstance().getContractDanDan(new ActivityCallback<String>( this,new TypeToken<ResponseWrapper<String>>(){},"正在获取..."){
                        @Override
                        public void onReceived(String s) {
                            if (TextUtils.isEmpty(s)){
                                ToastUtil.showShortToast(MainActivity.this,"没获取到联系人方式！");
                                return;
                            }
                            Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                            intent.putExtra("conversationId", s);
                            startActivity(intent);
                        }
                    });
        }
    }

    /**
     * hide the unread message label
     */
    public void updateUnreadLabel() {
        unreadLabel.setVisibility(View.GONE);
    }


    private void showExceptionDialogFromIntent(Intent intent) {
        if (!isExceptionDialogShow && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!isExceptionDialogShow && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        }else if (!isExceptionDialogShow && intent.getBooleanExtra("user_forbidden",false)){
            showExceptionDialog("user_forbidden");
        }else if (intent.getBooleanExtra("kicked_by_change_password", false) || intent.getBooleanExtra("kicked_by_another_device", false)) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }



    /**
     * show the dialog when user logged into another device
     */
    private void showExceptionDialog(String exception) {
        isExceptionDialogShow = true;
        DemoHelper.getInstance().logout(true,null);
        String st = getResources().getString(R.string.Logoff_notification);
        if (!MainActivity.this.isFinishing()) {
            try {
                if (exceptionBuilder == null)
                    exceptionBuilder = new AlertDialog.Builder(MainActivity.this);
                exceptionBuilder.setTitle(st);
                exceptionBuilder.setMessage(getExceptionMessageId(exception));
                exceptionBuilder.setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                exceptionBuilder = null;
                                isExceptionDialogShow = false;
                                finish();
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                exceptionBuilder.setCancelable(false);
                exceptionBuilder.create().show();
                isConflict = true;
            } catch (Exception e) {
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }

        }

    }

    /**
     * get unread message count
     *
     * @return
     */
    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showExceptionDialogFromIntent(intent);
    }


    /**
     * 切换fragment
     */
    private void switchToPage(Fragment newFm) {
        FragmentTransaction fmTransaction = getSupportFragmentManager().beginTransaction();
        if (newFm.isAdded()) {
            fmTransaction.show(newFm);
        } else {
            fmTransaction.add(R.id.container, newFm).show(newFm);
        }
        if (mLastFragment != null) {
            fmTransaction.hide(mLastFragment);
        }
        fmTransaction.commitAllowingStateLoss();

        mLastFragment = newFm;
    }


    /**
     * get error code
     *
     * @param exception
     * @return
     */
    private int getExceptionMessageId(String exception) {
        if(exception.equals("conflict")) {
            return R.string.connect_conflict;
        } else if (exception.equals("account_removed")) {
            return R.string.em_user_remove;
        } else if (exception.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }


    @Override
    protected void onResume() {
        super.onResume();

        profileDetail = SharePreferenceUtil.<ProfileDetail>getObject("PERSIS_PROFILE",ProfileDetail.class);
        if (!isConflict && !isCurrentAccountRemoved) {
            updateUnreadLabel();
        }
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exceptionBuilder != null) {
            exceptionBuilder.create().dismiss();
            exceptionBuilder = null;
            isExceptionDialogShow = false;
        }
        EventBusManager.getInstance().unRegister(this);


        if (connectionListener!=null){
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }


    public void locGps(){
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("当前应用需要打开定位功能。请点击'设置'定位服务-打开定位功能。")
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToastUtil.show("不开启GPS,将无法使用导航定位功能!");
                                }
                            }).setPositiveButton("设置",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 跳转GPS设置界面
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 0);
                        }
                    }).setCancelable(false).show();
            ToastUtil.show("请打开GPS");
        }else {
            AuthUtil.isLocationAndFileCanUse(this, new CallBack() {
                @Override
                public void doCallBack(boolean isSuccess) {
                    if (isSuccess) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                        DDApplication.getInstance().startLocation(true, false);
                    }
                }
            });
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseMainActivityEvent event) {
        if (event !=null)
            finish();
    }
    /**
     * 是否显示导航栏
     * @param onclick
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeNavigationBarEvent onclick) {
        if (onclick != null) {
            if (SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE")) {
                findViewById(R.id.btn_container_home).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_container_book).setVisibility(View.VISIBLE);
                mServiceBtn.setVisibility(View.VISIBLE);
                setBottomTextColor(0);

            } else {
                findViewById(R.id.btn_container_home).setVisibility(View.GONE);
                findViewById(R.id.btn_container_book).setVisibility(View.GONE);
                mServiceBtn.setVisibility(View.GONE);
                setBottomTextColor(3);

            }
        }
    }


    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            if (error == 206) {
                EventBusManager.getInstance().post(new ImLoginUpEvent());
            }
            // 这些错误码表示账号已无法继续保持登录
            if (error == 207 || error == 206 || error == 305 || error == 216 || error == 217) {
                isConflict = true;
            } else {
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onConnected() {
            handler.sendEmptyMessage(1);
        }
    };
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    onConnectionDisconnected();
                    break;
                case 1:
                    onConnectionConnected();
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginUpEvent event) {
        if (event !=null){
            findViewById(R.id.btn_container_home).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_container_book).setVisibility(View.VISIBLE);
            mServiceBtn.setVisibility(View.VISIBLE);
            setBottomTextColor(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ImLoginUpEvent event) {
        if (event !=null){
            SetUserHelper.setUser();
            UiHelper.gotoLoginActivity(this,99);
            finish();
        }
    }


    private void setBottomTextColor(int index) {
        if (SharePreferenceUtil.<ProfileDetail>getObject("PERSIS_PROFILE",ProfileDetail.class).getId()==SetUserHelper.GUEST_ID&&index!=0){
            startActivity(new Intent(MainActivity.this, LoginActivity.class));

        }else {
            EventBusManager.getInstance().post(new ChangeUserDetailEvent());

            if (index == 0) {
                mServiceBtn.setVisibility(View.VISIBLE);
            } else {
                mServiceBtn.setVisibility(View.GONE);
            }

            mTabs[0].setSelected(false);
            mTabs[0].getCompoundDrawables()[1].setTint(getResources().getColor(R.color.gray_8f));
            mTabs[0].setTextColor(getResources().getColor(R.color.gray_8f));
            mTabs[1].setSelected(false);
            mTabs[1].getCompoundDrawables()[1].setTint(getResources().getColor(R.color.gray_8f));
            mTabs[1].setTextColor(getResources().getColor(R.color.gray_8f));
            mTabs[2].setSelected(false);
            mTabs[2].getCompoundDrawables()[1].setTint(getResources().getColor(R.color.gray_8f));
            mTabs[2].setTextColor(getResources().getColor(R.color.gray_8f));
            mTabs[3].setSelected(false);
            mTabs[3].getCompoundDrawables()[1].setTint(getResources().getColor(R.color.gray_8f));
            mTabs[3].setTextColor(getResources().getColor(R.color.gray_8f));
            mTabs[index].setSelected(true);
            mTabs[index].getCompoundDrawables()[1].setTint(getResources().getColor(R.color.colorPrimary));
            mTabs[index].setTextColor(getResources().getColor(R.color.colorPrimary));

            vp.setCurrentItem(index);
            indexXiaoe = index;
            //第3个页面隐藏底部导航栏，其它页面显示
            if (index == 2) {
                main_bottom.setVisibility(View.GONE);
            } else {
                main_bottom.setVisibility(View.VISIBLE);
            }
        }
    }

    private DoubleClickExitHelper doubleClickExitHelper;
    private XiaoEWeb xiaoEWeb;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (indexXiaoe == 2) {
            if (xiaoEWeb.canGoBack()) {
                if (xiaoEWeb.handlerKeyEvent(keyCode, event)) {
                    return true;
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                setBottomTextColor(0);
                return true;
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return doubleClickExitHelper.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestPermissions() {
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                Toast.makeText(MainActivity.this, "All permissions have been granted", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDenied(String permission) {
                Toast.makeText(MainActivity.this, "Permission " + permission + " has been denied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaoeEvent event) {
        if (event!=null){
            xiaoEWeb = event.getXiaoEWeb();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XiaoEBackEvent event) {
        if (event!=null){
            setBottomTextColor(0);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XEBackEvent event) {
        if (event!=null){
            setBottomTextColor(0);
        }
    }

    class MainFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> titles;

        public MainFragmentAdapter(FragmentManager fm, ArrayList mFragments) {
            super(fm);
            this.titles = titles;
            this.mFragments = mFragments;
        }

        //获取每一张页面
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        //获取页卡的数量
        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }


    public class MyMultiDeviceListener implements EMMultiDeviceListener {

        @Override
        public void onContactEvent(int event, String target, String ex) {
        }

        @Override
        public void onGroupEvent(int event, String target, final List<String> usernames) {
        }
    }

    public class MyContactListener implements EMContactListener {
        @Override
        public void onContactAdded(String username) {

        }
        @Override
        public void onContactDeleted(final String username) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });

        }
        @Override
        public void onContactInvited(String username, String reason) {

        }
        @Override
        public void onFriendRequestAccepted(String username) {
        }
        @Override
        public void onFriendRequestDeclined(String username) {
        }
    }


    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            //notify new message
            for (EMMessage message : messages) {
            DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    private void refreshUIWithMessage() {
    }
}
