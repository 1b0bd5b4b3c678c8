/*
 * Static navigation helpers that each build an explicit Intent for one screen, pack that screen's
 * arguments into a Bundle under fixed string keys, and start it from the given context. They keep
 * no state and return nothing, so any result shows only in the target screen. The keys written
 * here must match the ones each target reads; a renamed key on either side yields default values
 * instead of an error. No launch flags are added, so the context should be an Activity.
 */
package com.hl.ddandroid.ue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hl.ddandroid.MainActivity;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.RegisterActivity;
import com.hl.ddandroid.common.SplashActivity;
import com.hl.ddandroid.easeimui.ui.ContactListActivity;
import com.hl.ddandroid.employment.ui.EmploymentDetailActivity;
import com.hl.ddandroid.network.response.data.UserSearchDataResp;
import com.hl.ddandroid.network.response.entity.CompanyCountryListInfo;
import com.hl.ddandroid.profile.ui.DisplayPartnerInviteCodeActivity;
import com.hl.ddandroid.profile.ui.EditCompanyWordActivity;
import com.hl.ddandroid.profile.ui.EditSignatureActivity;
import com.hl.ddandroid.profile.ui.FeedbackActivity;
import com.hl.ddandroid.ue.ui.PageViewActivity;
import com.hl.ddandroid.ue.ui.city.SelCityDetailActivity;
import com.hl.ddandroid.ue.ui.city.SelectCityActivity;
import com.hl.ddandroid.ue.ui.country.CountryDetailActivity;
import com.hl.ddandroid.ue.ui.employment.EnterpriseDirectActivity;
import com.hl.ddandroid.ue.ui.employment.ListedEnterprisesAvtivity;
import com.hl.ddandroid.ue.ui.home.EditDanDanCodeActivity;
import com.hl.ddandroid.ue.ui.home.EditPswCheckPhoneActivity;
import com.hl.ddandroid.ue.ui.map.GPSNavActivity;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementActivity;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementDetailActivity;
import com.hl.ddandroid.ue.ui.search.BannerSearchActivity;
import com.hl.ddandroid.ue.ui.search.EmploymentCountrySearchActivity;
import com.hl.ddandroid.ue.ui.search.SearchListEmploymentActivity;
import com.hl.ddandroid.ue.ui.search.UserSearchActivity;
import com.hl.ddandroid.ue.ui.share.ShareActivity;
import com.hl.ddandroid.ue.ui.trade.SelTradeActivity;
import com.hl.ddandroid.ue.ui.trade.TradeSelActivity;
import com.hl.ddandroid.ue.ui.work.WorkDetailActivity;
import com.hl.ddandroid.ue.ui.xiaoe.XiaoEActivity;

public class UiHelper {

    public static void gotoHomeActivity(Context context){
    }

    /**
     * loginAsMember goes in as an int under a key of the same name for MainActivity to read.
     */
    public static void gotoMainActivity(Context context,int loginAsMember){
        Intent intent=new Intent(context,MainActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("loginAsMember",loginAsMember);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //邀请码界面
    public static void gotoShareActivity(Context context,String memberId){
        // Sends only memberId; the banner variant below also adds res, so the share screen can
        // tell the two entry points apart by whether res is present.
        Intent intent = new Intent(context, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("memberId",memberId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //邀请码界面——首页轮播
    public static void gotoShareActivityByBanner(Context context,String memberId,String res){
        Intent intent = new Intent(context, ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("memberId",memberId);
        bundle.putString("res",res);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //个人签名
    public static void gotoEditSignatureActivity(Context context){
        // Launches with no extras; neither this nor gotoEditCompanyWordActivity passes any current
        // text.
        Intent intent = new Intent(context, EditSignatureActivity.class);
        context.startActivity(intent);
    }

    //公司描述页面
    public static void gotoEditCompanyWordActivity(Context context){
        Intent intent = new Intent(context, EditCompanyWordActivity.class);
        context.startActivity(intent);
    }


    //工厂地图导航
    public static void gotoGPSNavActivity(Context context,double sLat,double sLon,double eLat,double eLon){
        // Start and end points travel as four separate double extras, the start as sLat and sLon
        // and the end as eLat and eLon.
        Intent intent=new Intent(context, GPSNavActivity.class);
        Bundle bundle=new Bundle();
        bundle.putDouble("sLat",sLat);
        bundle.putDouble("sLon",sLon);
        bundle.putDouble("eLat",eLat);
        bundle.putDouble("eLon",eLon);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //首页点击工厂跳转工厂详情
    public static void gotoEmploymentDetailActivity(Context context,int factoryId,double latitude,double longitude){
        // Same shape as gotoCountryDetailActivity except that the id key is factoryId; the
        // coordinates pass through unchanged.
        Intent intent=new Intent(context, EmploymentDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putDouble("latitude",latitude);
        bundle.putDouble("longitude",longitude);
        bundle.putInt("factoryId",factoryId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //点击轮播跳转普通工厂详情&&获取接口数据
    public static void gotoCountryDetailActivity(Context context,int countryId,double latitude,double longitude){
        // Differs from the factory helper above only in its target screen and the countryId key.
        Intent intent=new Intent(context, CountryDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putDouble("latitude",latitude);
        bundle.putDouble("longitude",longitude);
        bundle.putInt("countryId",countryId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //搜索界面
    public static void gotoUserSearchActivity(Context context, UserSearchDataResp userSearchDataResp,int type){
        // putSerializable accepts the response object because UserSearchDataResp is Serializable;
        // the whole object goes in alongside the int type.
        Intent intent=new Intent(context, UserSearchActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("userSearchDataResp",userSearchDataResp);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //注册界面
    public static void gotoRegisterActivity(Context context){
        // Screens opened without a Bundle, like this one, receive nothing beyond the explicit
        // component.
        Intent intent=new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    //行业界面
    public static void gotoTradeSelActivity(Context context){
        // TradeSelActivity is a different screen from SelTradeActivity below, which receives an
        // industry and a selected entry.
        Intent intent=new Intent(context, TradeSelActivity.class);
        context.startActivity(intent);
    }

    //行业搜索
    public static void gotoSelTradeActivity(Context context,int industryId,int selId,String name){
        // Also writes name and selId to the debug log under the tag BoB before launching;
        // industryId is sent but not logged.
        Intent intent=new Intent(context, SelTradeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("selId",selId);
        bundle.putInt("industryId",industryId);
        bundle.putString("name",name);
        Log.d("BoB", "name:"+name);
        Log.d("BoB", "selId:"+selId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //城市
    public static void gotoSelectCityActivity(Context context){
        Intent intent=new Intent(context, SelectCityActivity.class);
        context.startActivity(intent);
    }

    //城市
    public static void gotoSelCityDetailActivity(Context context,int cityId,String name){
        // cityId and name identify the chosen city for the detail screen.
        Intent intent=new Intent(context, SelCityDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("cityId",cityId);
        bundle.putString("name",name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //地图跳转H5
    public static void gotoEnterpriseDirectActivity(Context context, String title, String url){
        // Both title and url go in as string extras.
        Intent intent=new Intent(context, EnterpriseDirectActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putString("url",url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //地图跳转首页城市
    public static void gotoBannerSearchActivity(Context context,int id){
        // A type of 1 here versus 0 in gotoBannerSearchActivityByBanner is the only difference
        // between the two helpers, and it lets the search screen tell the callers apart.
        Intent intent=new Intent(context, BannerSearchActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putInt("type",1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //地图跳转首页行业
    public static void gotoBannerSearchActivityByBanner(Context context,int id){
        // Same id extra as the helper above, with type fixed at 0.
        Intent intent=new Intent(context, BannerSearchActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putInt("type",0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //我的报单开始界面
    public static void gotoPartnerStatementActivity(Context context){
        Intent intent=new Intent(context, PartnerStatementActivity.class);
        context.startActivity(intent);
    }

    //我的报单详情
    public static void gotoPartnerStatementDetailActivity(Context context,int type,String title,int year,int month){
        // year and month go in as separate ints rather than a combined string, together with the
        // list type and the title.
        Intent intent=new Intent(context, PartnerStatementDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("title",title);
        bundle.putInt("year",year);
        bundle.putInt("month",month);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //登录
    public static void gotoLoginActivity(Context context){
        // The fixed type 111 is the only difference from the overload below; callers that need
        // another type pass it there.
        Intent intent=new Intent(context, LoginActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",111);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //登录
    public static void gotoLoginActivity(Context context,int type){
        // Same target and key as the one-argument overload, with the caller choosing type.
        Intent intent=new Intent(context, LoginActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //我的，修改蛋蛋码
    public static void gotoEditDanDanCodeActivity(Context context){
        Intent intent=new Intent(context,EditDanDanCodeActivity.class);
        context.startActivity(intent);
    }

    //招聘，国家城市列表
    public static void gotoEmploymentCountrySearchActivity(Context context){
        Intent intent=new Intent(context,EmploymentCountrySearchActivity.class);
        context.startActivity(intent);
    }

    //点击招聘列表国家城市跳转，国家，城市列表
    public static void gotoSearchListEmploymentActivity(Context context,int type,CompanyCountryListInfo companyCountryListInfo){
        // companyCountryListInfo must be Serializable to go through putSerializable; type goes
        // with it as an int.
        Intent intent=new Intent(context,SearchListEmploymentActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("companyCountryListInfo",companyCountryListInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //意见反馈
    public static void gotoFeedbackActivity(Context context){
        Intent intent=new Intent(context,FeedbackActivity.class);
        context.startActivity(intent);
    }

    //修改密码界面，验证验证码
    public static void gotoEditPswCheckPhoneActivity(Context context){
        Intent intent=new Intent(context,EditPswCheckPhoneActivity.class);
        context.startActivity(intent);
    }

    //展示合伙人二维码
    public static void gotoDisplayPartnerInviteCodeActivity(Context context,String code,String pic,String titleName,String context1,String userUrl){
        // context1 is a string extra unrelated to the Context parameter; all five values go in
        // under keys equal to their parameter names.
        Intent intent=new Intent(context,DisplayPartnerInviteCodeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("code",code);
        bundle.putString("pic",pic);
        bundle.putString("titleName",titleName);
        bundle.putString("context1",context1);
        bundle.putString("userUrl",userUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //Pagerview测试
    public static void gotoPageActivity(Context context){
        Intent intent=new Intent(context, PageViewActivity.class);
        context.startActivity(intent);
    }

    //闪屏
    public static void gotoSplashActivity(Context context){
        // Starts the splash screen on top of the given context with no extras.
        Intent intent=new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    //我的-工作记录页面，跳转工作记录详情
    //跳转工作详情
    public static void gotoWorkDetailActivity(Context context,String realName,int workId){
        // realName and workId identify the work record for the detail screen.
        Intent intent=new Intent(context, WorkDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("realName",realName);
        bundle.putInt("workId",workId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }




    /***********************************************************************************************************************************************************************************
     * 报款
     *
     */

    //上市企业
    public static void gotoListedEnterprisesAvtivity(Context context){
        Intent intent=new Intent(context, ListedEnterprisesAvtivity.class);
        context.startActivity(intent);
    }

    //列表--进入聊天界面

    public static void gotoContactListActivity(Context context){
        // Starts the contact list with only the explicit component and no Bundle.
        Intent intent = new Intent(context,ContactListActivity.class);
        context.startActivity(intent);
    }

    //笑E
    public static void gotoBaokuanXE(Context context,String xeUrl){
        // The URL is passed under the key xeUrl, which is the name the target screen must read.
        Intent intent=new Intent(context,XiaoEActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("xeUrl",xeUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
