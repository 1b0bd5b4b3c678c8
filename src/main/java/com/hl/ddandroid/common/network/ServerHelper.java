/*
 * Wraps the app's server endpoints as one-line OkGo requests that all go out asynchronously and
 * deliver their results to the caller's JsonCallback. A lazily created shared instance holds the
 * base URL, and every endpoint path except the WeChat token call is appended to it. Requests carry
 * data in one of three ways: as query or form parameters from a string map, as a JSON object built
 * by createJsonObject, or with no payload at all. getParamsMapFromModel turns a model object into
 * such a string map by reflection. compressAndUploadPicture chains a Luban image compression into
 * uploadFile and reports the hosted URL through OnFileUploadListener.
 */
package com.hl.ddandroid.common.network;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.model.UploadFileInfo;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.url.URLUtil;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ServerHelper {

    /**
     * Shared instance for getInstance; volatile so a thread that sees it non-null also sees the
     * fully constructed object with its base URL set.
     */
    private static volatile ServerHelper mServerHelper;
    /**
     * Prefix for every endpoint path below; setBaseUrl changes it for all requests made afterwards
     * on this instance, while requests already sent keep the address they were built with.
     */
    private String mBaseUrl;
    /**
     * Callback for compressAndUploadPicture: onFileUpload receives true and the server's URL after
     * a successful upload, or false and null when the upload fails.
     */
    public interface OnFileUploadListener{
        void onFileUpload(boolean success, String url);

        void onCompress(boolean success);
    }
    /**
     * Double-checked locking: the unsynchronized first check avoids taking the lock once the
     * instance exists, and the second check inside the lock stops two threads that both saw null
     * from creating two instances.
     */
    public static ServerHelper getInstance() {
        if (mServerHelper == null) {
            synchronized (ServerHelper.class) {
                if (mServerHelper == null) {
                    // The first caller fixes the starting base URL to URLUtil.SERVER; later
                    // changes must go through setBaseUrl.
                    mServerHelper = new ServerHelper(URLUtil.SERVER);
                }
            }
        }
        return mServerHelper;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    /**
     * Affects every later endpoint call on this instance, including uploads started by
     * compressAndUploadPicture when this is the shared instance.
     */
    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    /**
     * The constructor is public, so a separate instance pointing at another server can exist
     * alongside the shared one; each keeps its own base URL.
     */
    public ServerHelper(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    /**
     * For GET requests OkGo appends the map entries to the URL as query parameters; there is no
     * request body.
     */
    public<T> void getBasicData(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/auth/getBasicData").params(params).execute(callback);
    }

    /**
     * Login and register send the map as a JSON object body built by createJsonObject rather than
     * as form fields, so every value is sent as a JSON string.
     */
    public<T> void login(Map<String, String> params, JsonCallback<T> callback) {
        JSONObject jsonObject = createJsonObject(params);
        OkGo.<T>post(mBaseUrl + "/app/auth/login").upJson(jsonObject).execute(callback);
    }

    public<T> void register(Map<String, String> params, JsonCallback<T> callback) {
        JSONObject jsonObject = createJsonObject(params);
        OkGo.<T>post(mBaseUrl + "/app/auth/register").upJson(jsonObject).execute(callback);
    }

    public<T> void getVerifyCode(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/auth/getCode").params(params).execute(callback);
    }

    public<T> void getBookList(Map<String, String> params, JsonCallback<T> callback) {
        // For POST requests, params(...) sends the map as form fields in the body, unlike the
        // upJson endpoints that send a JSON document.
        OkGo.<T>post(mBaseUrl + "/app/book/index").params(params).execute(callback);
    }

    public<T> void searchBook(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/book/selectName").params(params).execute(callback);
    }

    public<T> void getMyBookList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/book/mybook").params(params).execute(callback);
    }

    public<T> void bindInviteCode(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/addInvitationCode").params(params).execute(callback);
    }

    /**
     * The path is appended to mBaseUrl by plain string concatenation with no separator added, so
     * the caller must pass it with its own leading slash; the POST carries no body.
     */
    public<T> void requestQrCodeResult(String url, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + url).execute(callback);
    }

    /**
     * Caller-supplied path, joined to mBaseUrl the same way as in requestQrCodeResult, with the
     * map sent as query parameters.
     */
    public<T> void getCompanyJobsWithUrl(String url, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + url).params(params).execute(callback);
    }

    public<T> void getCompanyJobsWithUrlV2(String url, Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + url).params(params).execute(callback);
    }

    public<T> void getTypeJobs(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/typejob").params(params).execute(callback);
    }

    public<T> void getPositionDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/positionDetail").params(params).execute(callback);
    }

    public<T> void getPositionDetailv2(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/positionDetail-V2").params(params).execute(callback);
    }

    public<T> void getPositionDetailv3(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/getPositionInfo").params(params).execute(callback);
    }

    public<T> void getChangePosition(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/getChangePosition").params(params).execute(callback);
    }

    public<T> void getResume(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/resume/getResume").params(params).execute(callback);
    }

    public<T> void positionApply(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/company/positionApply").params(params).execute(callback);
    }

    public<T> void getUserDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/userDetail").params(params).execute(callback);
    }

    /**
     * Sends a bare GET with no parameters; the server has to identify the user from whatever OkGo
     * adds to every request.
     */
    public<T> void getUserOrPartherEggCode(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/share/getUserOrPartherEggCode").execute(callback);
    }


    public<T> void sendResume(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/company/sendResume").params(params).execute(callback);
    }

    public<T> void getBookDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/book/bookDetail").params(params).execute(callback);
    }

    public<T> void getChapterDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/book/chapterDetail").params(params).execute(callback);
    }

    public<T> void buyChapter(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/book/buyChapter").params(params).execute(callback);
    }

    /**
     * Builds a body of the form {"hxIdList": [...]} with the names in list order; an empty list
     * sends an empty array, and a null list throws NullPointerException in the loop before any
     * request is made.
     */
    public<T> void getUserInfoWithHuanXinIds(List<String> huanXinUsernames, JsonCallback<T> callback){
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for(String username : huanXinUsernames){
            jsonArray.put(username);
        }
        try {
            // A failed put is only logged; the request is still sent, and in that case it carries
            // an empty object.
            jsonObject.put("hxIdList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<T>post(mBaseUrl + "/app/msg/getFriendList").upJson(jsonObject).execute(callback);
    }

    public<T> void findUserInfoWithKeyWord(Map<String, String> params, JsonCallback<T> callback){
        OkGo.<T>get(mBaseUrl + "/app/msg/getFriendHxid").params(params).execute(callback);
    }

    /**
     * POST with neither form fields nor a JSON body.
     */
    public<T> void getXiaoEToken(JsonCallback<T> callback){
        OkGo.<T>post(mBaseUrl + "/app/msg/getTokenFromXE").execute(callback);
    }

    public<T> void getMyWallet(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/wallet/index").params(params).execute(callback);
    }

    public<T> void getMoneyRecord(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/wallet/moneyRecord").params(params).execute(callback);
    }

    public<T> void getDanCoinRecord(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/wallet/danMoneyRecord").params(params).execute(callback);
    }

    public<T> void getAdvanceList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/wallet/advanceList").params(params).execute(callback);
    }

    public<T> void applyAdvance(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/advance").params(params).execute(callback);
    }

    public<T> void getAdvanceRange(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/advanceRange").params(params).execute(callback);
    }

    public<T> void getCollectList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getCollectList").params(params).execute(callback);
    }

    public<T> void deleteCollect(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/deleteCollect").params(params).execute(callback);
    }

    public<T> void addCollect(Map<String, String> params, JsonCallback<T> callback) {
        // Adding a favourite sends JSON while deleteCollect above sends form fields, so the two
        // endpoints expect different encodings of their parameters.
        OkGo.<T>post(mBaseUrl + "/app/user/addCollect").upJson(createJsonObject(params)).execute(callback);
    }

    /**
     * Takes Object values so that a Collection entry can be sent as a JSON array through
     * createJsonObject; for example {"tags": [1, 2]} becomes {"tags":[1,2]}.
     */
    public<T> void searchEmployment(Map<String, Object> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/home/homeSearch").upJson(createJsonObject(params)).execute(callback);
    }

    /**
     * 添加用户的工作经历
     *
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void addResumeExperience(Map<String, String> params, final JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/resume/addResumeDetail").upJson(createJsonObject(params)).execute(callback);
    }

    /**
     * 删除用户的工作经历
     *
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void deleteResumeExperience(Map<String, String> params, final JsonCallback<T> callback) {
        // Deleting a work-experience entry uses form fields, while adding and editing it send a
        // JSON body.
        OkGo.<T>post(mBaseUrl + "/app/resume/deleteResumeDetail").params(params).execute(callback);
    }

    /**
     * 修改用户的工作经历
     *
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void editResumeExperience(Map<String, String> params, final JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/resume/updateResumeDetail").upJson(createJsonObject(params)).execute(callback);

    }

    public <T> void getAllProvinces(JsonCallback<T> callback) {
        // Returns the top level of the region tree; getChildLocateForParentId fetches the level
        // below a chosen id.
        OkGo.<T>get(mBaseUrl + "/app/auth/getProvince").execute(callback);
    }

    public <T> void getChildLocateForParentId(int parentId, JsonCallback<T> callback) {
        // The int id goes out as the single query parameter "Pid"; for example parentId 12 yields
        // "?Pid=12" on the city path.
        OkGo.<T>get(mBaseUrl + "/app/auth/getCity").params("Pid",parentId).execute(callback);
    }

    public <T> void uploadFile(File file, JsonCallback<T> callback){
        // Passing a File to params makes OkGo send a multipart form with the file under the field
        // name "file".
        OkGo.<T>post(mBaseUrl + "/app/file/upload").params("file", file).execute(callback);
    }

    public <T> void uploadBkg(File file,  JsonCallback<T> callback){
        // Uses the same multipart field name "file" as uploadFile, only the endpoint path differs.
        OkGo.<T>post(mBaseUrl + "/app/file/uploadBkg").params("file", file).execute(callback);
    }

    public <T> void submitDDcode(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/share/submitDDcode").params(params).execute(callback);
    }

    public <T> void updateUserDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/updateUserDetail").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getSalaryList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getSalaryList").params(params).execute(callback);
    }

    public <T> void getLeaveList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getLeaveForm").params(params).execute(callback);
    }

    public <T> void getWithdrawList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/withdrawList").params(params).execute(callback);
    }


    public <T> void getSalaryDetailList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getSalaryItem").params(params).execute(callback);
    }

    public <T> void submitLeaveForm(Map<String, String> params, JsonCallback<T> callback) {
        // Leave forms, job-hour forms and out-job forms are all submitted and updated as JSON
        // objects built from their string maps.
        OkGo.<T>post(mBaseUrl + "/app/user/submitLeaveForm").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void updateLeaveForm(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/updateLeaveForm").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void submitFeedback(Map<String, Object> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/sumbitOpinion").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getJobHourList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getJobhourList").params(params).execute(callback);
    }

    public <T> void submitJobHour(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/sumbitJobhourForm").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getOutJobItemList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getOutJobForm").params(params).execute(callback);
    }

    public <T> void submitOutJob(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/sumbitOutJobForm").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void updateOutJob(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/updateOutJobForm").upJson(createJsonObject(params)).execute(callback);
    }


    public <T> void getPartnerProfit(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getPartnerProfit-V2").params(params).execute(callback);
    }

    public <T> void getPartnerProfitDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getPartnerProfitDetail").params(params).execute(callback);
    }

    public <T> void getPartnerProfitPrediction(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getProfitPrediction").params(params).execute(callback);
    }

    public <T> void danRecharge(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/danRecharge").params(params).execute(callback);
    }

    public <T> void balanceRecharge(Map<String, String> params, JsonCallback<T> callback){
        OkGo.<T>post(mBaseUrl + "/app/wallet/recharge").params(params).execute(callback);
    }

    public <T> void getMySubordinateList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getSubordinateList").params(params).execute(callback);
    }

    public <T> void getTeamList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getTeamList").params(params).execute(callback);
    }

    public <T> void getMyTeam(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getMyTeam").params(params).execute(callback);
    }

    public <T> void getPeopleCenter(JsonCallback<T> callback){
        OkGo.<T>get(mBaseUrl + "/app/partner/getMysteward").execute(callback);
    }

    public <T> void getHisSubordinateList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getHisSubordinateList").params(params).execute(callback);
    }

    public <T> void getBankCardList(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/wallet/getCardRecord").execute(callback);
    }

    public <T> void addBankCard(Map<String, String> params, JsonCallback<T> callback) {
        // Map entries are copied in first, so the fixed flag put below replaces any entry of the
        // same name that the caller passed.
        JSONObject jsonObject  = createJsonObject(params);
        try {
            // Every card added through this method is sent with this flag set to true.
            jsonObject.put("defult", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<T>post(mBaseUrl + "/app/wallet/addCardRecord").upJson(jsonObject).execute(callback);
    }

    public <T> void removeBankCard(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/deleteCardRecord").params(params).execute(callback);
    }

    public <T> void withdraw(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/withdraw").params(params).execute(callback);
    }

    public <T> void getWorkerStatus(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getWorkerDetail").params(params).execute(callback);
    }

    public <T> void managerGetLeaveList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/managerGetLeaveForm").params(params).execute(callback);
    }

    public <T> void auditLeaveForm(Map<String, String> params, JsonCallback<T> callback) {
        // Manager audit calls send JSON bodies, while the manager list queries around them use GET
        // query parameters.
        OkGo.<T>post(mBaseUrl + "/app/manager/auditLeaveForm").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void managerAuditOutJobForm(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/manager/auditOutJobForm").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void managerGetJobHourList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getAuditJobhourFormList").params(params).execute(callback);
    }

    public <T> void memberGetJobHourAuditStatusList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getWorkerJobhourList").params(params).execute(callback);
    }

    public <T> void auditJobHour(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/manager/auditJobhour").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void managerGetOutJobList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/managerGetOutJobForm").params(params).execute(callback);
    }

    public <T> void managerGetAdvanceList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getAdvanceList").params(params).execute(callback);
    }

    public <T> void auditAdvance(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/manager/updateAdvance").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getCoinMissionList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/DBmission/getAvailableMissionList").params(params).execute(callback);
    }

    public <T> void missionComplete(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/DBmission/missionComplete").params(params).execute(callback);
    }


    public <T> void getOnJobWorkerList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getOnjobWorkerList").params(params).execute(callback);
    }

    public <T> void adaptWorker(Map<String, Object> params, JsonCallback<T> callback) {
        // Object-valued map so lists of workers or other nested values can be sent as JSON arrays.
        OkGo.<T>post(mBaseUrl + "/app/manager/pickupWorker").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void retreatWorker(Map<String, Object> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/manager/retreatWorker").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getManagerRoles(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getManagerRoles").execute(callback);
    }

    public <T> void updateLocation(Map<String, String> params, JsonCallback<T> callback){
        // Sends the map as a JSON object body.
        OkGo.<T>post(mBaseUrl + "/app/home/index-V2").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getRoleUpLevelFormData(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getRoleUplevelFormData").execute(callback);
    }

    public <T> void getInvitationCodeBindStatus(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/user/getInvitationCode").execute(callback);
    }

    public <T> void getPartnerInvitationCodeInfo(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/partner/getInvitationCode").execute(callback);
    }

    public <T> void submitRoleUplevelFormData(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/sumbitRoleUplevelFormData").params(params).execute(callback);
    }

    public <T> void checkMember(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/checkMember").params(params).execute(callback);
    }

    public <T> void changePassword(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/changePassword").params(params).execute(callback);
    }

    public <T> void addFactory(Map<String, Object> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/Factory/addFactory").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void forgetWalletPassword(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/wallet/forgotPsw").params(params).execute(callback);
    }

    public <T> void getContactLeader(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/contactLeader").execute(callback);
    }

    public <T> void getFactoryList(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/Factory/getFactoryList").execute(callback);
    }

    public <T> void getPositionList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/getPositionList").params(params).execute(callback);
    }

    public <T> void getMyWorkerList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getMyWorkerList").params(params).execute(callback);
    }

    public <T> void getFireList(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getDismissList").params(params).execute(callback);
    }

    public <T> void getFireDetail(Map<String, String> params, JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/manager/getDismiss").params(params).execute(callback);
    }

    public <T> void submitFire(Map<String, Object> params, JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/manager/submitDismiss").upJson(createJsonObject(params)).execute(callback);
    }

    public <T> void getWorkerBelongList(Map<String, String> params, JsonCallback<T> callback){
        OkGo.<T>get(mBaseUrl + "/app/manager/getMyWorkerInfo").params(params).execute(callback);
    }

    public <T> void getAppShareText(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/ad/getAdMsg").execute(callback);
    }

    public <T> void confirmWorkHours(JsonCallback<T> callback) {
        OkGo.<T>post(mBaseUrl + "/app/user/confirmJobhourByMemberId").execute(callback);
    }

    public <T> void getContractDanDan(JsonCallback<T> callback) {
        OkGo.<T>get(mBaseUrl + "/app/company/contactDandan").execute(callback);
    }

    public <T> void updateMySignature(Map<String, String> params, JsonCallback<T> callback){
        OkGo.<T>post(mBaseUrl + "/app/user/updateMySign").params(params).execute(callback);
    }

    public <T> void updateAboutMe(List<String> aboutMeTags, JsonCallback<T> callback) {
        // The body is a bare JSON array of the tags in list order, not an object wrapping them.
        JSONArray jsonArray = new JSONArray(aboutMeTags);
        OkGo.<T>post(mBaseUrl + "/app/user/updateAboutMe").upJson(jsonArray).execute(callback);
    }

    public <T> void updateCompanyWord(Map<String, String> params, JsonCallback<T> callback){
        OkGo.<T>post(mBaseUrl + "/app/user/updateTestimonials").params(params).execute(callback);
    }

    public <T> void daiyanOne(Map<String, String> params, JsonCallback<T> callback){
        OkGo.<T>post(mBaseUrl + "/app/share/copyOne").params(params).execute(callback);
    }

    /**
     * 获取微信登录的 AccessToken
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void getWxAccessTokenByCode(Map<String, String> params, JsonCallback<T> callback){
        // The only request here built from an absolute address instead of mBaseUrl, so setBaseUrl
        // has no effect on it; the map is sent as form fields.
        OkGo.<T>post("https://api.weixin.qq.com/sns/oauth2/access_token").params(params).execute(callback);
    }

    /**
     * 压缩图片、并且上传
     * @param activity
     * @param path
     */
    public <T> void compressAndUploadPicture(final Activity activity, final String path, final OnFileUploadListener listener){
        // Luban compresses the image at path into the app's private files directory; ignoreBy(100)
        // sets the size threshold, in KB, below which Luban leaves an image as it is.
        Luban.with(activity).load(path).ignoreBy(100).setTargetDir(activity.getFilesDir().getAbsolutePath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String u) {
                // Only non-empty paths that do not end in ".gif" (checked case-insensitively) pass
                // the filter for compression.
                return !TextUtils.isEmpty(u) && !u.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The compressed file is uploaded through the shared instance, so the base URL
                // used is the shared one even when this method is called on a separately
                // constructed ServerHelper.
                ServerHelper.getInstance().uploadFile(file, new ActivityCallback<UploadFileInfo>(activity, new TypeToken<ResponseWrapper<UploadFileInfo>>() {}) {
                    @Override
                    public void onReceived(UploadFileInfo data) {
                        // Success hands the listener the URL from the parsed UploadFileInfo.
                        listener.onFileUpload(true, data.getUrl());
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // The parent's error handling runs first, then the listener is told the
                        // upload failed and given a null URL.
                        super.onError(code, errorMessage);
                        listener.onFileUpload(false, null);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // On a compression failure only a short toast is shown; this path makes no call on
                // the listener, so the upload is never attempted.
                ToastUtil.showShortToast(activity, "照片压缩出错");
            }
        }).launch();
    }

    /**
     * Converts a map into a JSONObject, one key per entry; a null map throws NullPointerException
     * at entrySet, and an empty map gives {}.
     */
    private  JSONObject createJsonObject(Map<String, ? extends Object> params){
        JSONObject jsonObject = new JSONObject();
        // Each entry is wrapped in its own try so a JSONException on one entry, such as a null
        // key, drops only that entry and the rest are still added.
        for (Map.Entry<String, ? extends Object> entry : params.entrySet()) {
            try {
                // collections become JSON arrays, other values are put as they are
                if(entry.getValue() instanceof Collection<?>){
                    Collection<?> values = (Collection<?>) entry.getValue();
                    jsonObject.put(entry.getKey(), new JSONArray(values));
                }else {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                // The failing entry is logged and skipped; the method still returns the object
                // with the other entries.
                e.printStackTrace();
            }
        }
        // For example {"name": "a", "ids": [3, 5]} returns {"name":"a","ids":[3,5]}, with the list
        // turned into a JSON array.
        return jsonObject;
    }

    /**
     * Builds a string map from the fields of a model by reflection, for endpoints that take form
     * or query parameters; a null model throws NullPointerException at getClass.
     */
    public static <M> Map<String, String> getParamsMapFromModel(M model){
        Class<?> modelClass = model.getClass();
        Map<String, String> params = new HashMap<>();
        // getDeclaredFields covers only fields declared by the model's own class, including
        // private and static ones, and none inherited from superclasses.
        Field[] fields = modelClass.getDeclaredFields();
        for (Field f : fields) {
            // A field named CREATOR is skipped; every other declared field is still read, whatever
            // order getDeclaredFields lists them in.
            if(f.getName().equals("CREATOR")){
                continue;
            }
            try {
                // Lifting access checks lets private fields be read; a static field is read as the
                // class-wide value.
                f.setAccessible(true);
                Object object = f.get(model);
                // Null fields produce no key at all rather than an empty or "null" string.
                if(null == object){
                    continue;
                }
                // Every value is turned to text with String.valueOf; for example a field int age =
                // 3 and a null String name give {"age": "3"}, and a list field is sent as its
                // toString text.
                String stringFieldValue = String.valueOf(object);
                params.put(f.getName(), stringFieldValue);
            } catch (IllegalAccessException e) {
                // A field that cannot be read is logged and left out; the other fields are still
                // collected.
                e.printStackTrace();
            }
        }
        // The map has no defined key order, so callers should not rely on the order the parameters
        // are sent in.
        return params;
    }
}
