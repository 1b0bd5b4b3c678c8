/*
 * Backs the home screen. It requests the paged country listing, a user search by name and a share
 * background image, each under its own tag derived from this presenter's hashCode. Main-thread
 * EventBus subscribers match each reply by its tag and forward the data to the view, or show the
 * server message in a toast when errno is nonzero. Three more subscribers pass login, navigation
 * bar and home update events to the view without checking any tag.
 */
package com.hl.ddandroid.ue.presenter;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.event.ChangeNavigationBarEvent;
import com.hl.ddandroid.network.event.LoginUpEvent;
import com.hl.ddandroid.network.event.UpdateHomeFragmentEvent;
import com.hl.ddandroid.network.response.GetBkgResp;
import com.hl.ddandroid.network.response.IndexCountryResp;
import com.hl.ddandroid.network.response.UserSearchResp;
import com.hl.ddandroid.ue.base.BasePresenter;
import com.hl.ddandroid.ue.contract.IEmploymentMainContract;
import com.hl.ddandroid.util.ProgressUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：集合搜索首页,返回定义的结果View
 */
public class EmploymentMainPresenter extends BasePresenter<IEmploymentMainContract> implements IEmploymentMainPresenter {

    /**
     * TAG1 marks a request for page 1 and TAG2 a request for any other page. The listing
     * subscriber turns them into 0 and 1 for the view.
     */
    private final int TAG1 = hashCode()+1;
    private final int TAG2 = hashCode()+2;
    private final int TAG_SEARCH_USER = hashCode()+3;
    private final int TAG_GET_BKG = hashCode()+4;

    @Inject
    public EmploymentMainPresenter(TTApi ttApi) {
        this.ttApi = ttApi;
    }

    /**
     * 首页数据显示
     * @param map
     */
    @Override
    public void indexCountry(Map<String, String> map) {
        // The map must hold "page" and "limit" as decimal strings. If either value is missing or
        // not numeric, Integer.valueOf throws NumberFormatException.
        int i = Integer.valueOf(map.get("page"));
        // For example, page "1" is sent with TAG1 and page "3" with TAG2. In both cases the same
        // map, page and limit go to the API.
        if(i==1){
            TTApi.getApi().indexCountry(mView.getCompositeSubscription(),map,Integer.valueOf(map.get("page")),Integer.valueOf(map.get("limit")),TAG1);
        }else {
            TTApi.getApi().indexCountry(mView.getCompositeSubscription(),map,Integer.valueOf(map.get("page")),Integer.valueOf(map.get("limit")),TAG2);
        }

    }

    /**
     * 根据名字搜索用户
     * @param name
     */
    @Override
    public void searchUser(String name) {
        TTApi.getApi().searchUser(mView.getCompositeSubscription(),name,TAG_SEARCH_USER);
    }

    /**
     * 获取分享背景图
     */
    @Override
    public void getShareBkg() {
        TTApi.getApi().getShareBkg(mView.getCompositeSubscription(),TAG_GET_BKG);
    }

    @Override
    public void getContactList(List<String> list) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetBkgResp event) {

        if (event == null) return;
        if (event.getTag() != TAG_GET_BKG) return;
            // A background reply with no data is ignored, and errno is not read here.
            if(event.getData()!=null){
                mView.getShareBkg(event.getData());
            }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserSearchResp event) {

        if (event == null) return;
        if (event.getTag() != TAG_SEARCH_USER) return;
            if (event.getErrno() == 0) {

                // A successful reply with an empty list shows a toast instead of opening the
                // results screen. On success, getData() and its list must both be non-null.
                if(event.getData().getList().isEmpty()){
                    ToastUtil.show("搜索不到");
                }else {
                    mView.gotoSearchUserActivity(event.getData());
                }
            } else {
                ToastUtil.show(event.getMsg());
            }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexCountryResp event) {
        // Every IndexCountryResp closes the progress dialog, before the null check and the tag
        // check run.
        ProgressUtil.dismissProgressDialog();
        if (event == null) return;
        if (event.getTag() != TAG1&&event.getTag() != TAG2) return;
        if (event.getErrno() == 0) {
            // TAG1 (page 1) reaches the view as 0, and TAG2 as 1.
            if(event.getTag() == TAG1){
                mView.setCountryData(event.getData(),0);
            }else{
                mView.setCountryData(event.getData(),1);
            }
        } else {
            ToastUtil.show(event.getMsg());
        }
    }


    /*
    * 监听登录成功事件
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginUpEvent event) {
        // Only the presence of the event matters here; its contents are never read.
        if (event != null){
            mView.loginUpEvent();
        }
    }

    /*
    * 监听导航栏改变
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeNavigationBarEvent event) {
        if (event != null){
            mView.setDataAgain();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateHomeFragmentEvent event){
        if (event != null){
            mView.updateAvatar();
        }
    }
}
