/*
 * Runs the app's HTTP calls and hands their results to NetSubscriber. Each public method turns its
 * arguments into query, form or map-body values and calls the matching method of the private
 * Retrofit Service. It then passes the Observable to request(), which subscribes on the I/O
 * scheduler, parses the text with the shared Gson and adds the subscription to the caller's
 * CompositeDisposable. One OkHttp interceptor reads the saved token and sign at send time and adds
 * them to every request whose path is not under WX_API. getApi() builds the single instance lazily
 * and destroyApi() drops it, both under the TTApi.class lock.
 */
package com.hl.ddandroid.api;

import com.google.gson.Gson;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.network.ApiConstant;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.network.NetSubscriber;
import com.hl.ddandroid.network.converter.TTStringConverterFactory;
import com.hl.ddandroid.network.response.AboutResp;
import com.hl.ddandroid.network.response.AllUserInfoResp;
import com.hl.ddandroid.network.response.BannerSearchResp;
import com.hl.ddandroid.network.response.CityListResp;
import com.hl.ddandroid.network.response.CommonResp;
import com.hl.ddandroid.network.response.CountryDetailResp;
import com.hl.ddandroid.network.response.EnterpriseListResp;
import com.hl.ddandroid.network.response.GetBkgResp;
import com.hl.ddandroid.network.response.IndexCountryResp;
import com.hl.ddandroid.network.response.PartnerStatementDetailResp;
import com.hl.ddandroid.network.response.PartnerStatementResp;
import com.hl.ddandroid.network.response.PositionIndustryListResp;
import com.hl.ddandroid.network.response.PositionListByCityResp;
import com.hl.ddandroid.network.response.SearchEmploymentByCompanyResp;
import com.hl.ddandroid.network.response.SearchEmploymentCountryResp;
import com.hl.ddandroid.network.response.ShareResp;
import com.hl.ddandroid.network.response.StringResp;
import com.hl.ddandroid.network.response.TradeIdPositionResp;
import com.hl.ddandroid.network.response.UserOrPartherEggCodeResp;
import com.hl.ddandroid.network.response.UserSearchResp;
import com.hl.ddandroid.network.response.VersionInfoResp;
import com.hl.ddandroid.network.response.WorkDetailResp;
import com.hl.ddandroid.network.response.XiaoEResp;
import com.hl.ddandroid.network.response.entity.WXLoginInfo;
import com.hl.ddandroid.network.response.entity.WXUnionIdInfo;
import com.hl.ddandroid.url.URLUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
 * Requests of the presenters (Retrofit + RxJava2) on URLUtil.SERVER. Each result is parsed into the
 * response class and posted on EventBus by NetSubscriber with the caller's tag. Requests to our
 * server carry the headers DDApplication.HEADER_TOKEN and HEADER_SIGN. Q = query, F = form,
 * J = JSON body; WX = WeChat's OAuth paths on the same server, answered without the envelope.
 *
 * method                         | HTTP   | path                                | params
 * getNewVersion                  | GET    | /app/version/getNewVersion          | -
 * getAllUser                     | GET    | /app/user/getAllUser                | -
 * indexCountry                   | GET    | /app/home/indexCountry              | Q caller's map + page, limit
 * searchUser                     | GET    | /app/user/searchUser                | Q name
 * getShareBkg                    | GET    | /app/user/getShareBkg               | -
 * getAdDetail                    | GET    | /app/ad/getAdDetail                 | Q id
 * daiyanAll                      | POST   | /app/share/copyAll                  | F targetUserId
 * daiyanOne                      | POST   | /app/share/copyOne                  | F targetId, typeId
 * getEmploymentList              | GET    | caller's path, e.g. /app/company/hotJob | Q districtCode, latitude, longitude, page, limit
 * getPositionIndustryList        | GET    | /app/company/getIndustryList        | -
 * getPositionTypeListById        | GET    | /app/company/getPositionTypeList    | Q industryId
 * getPositionTypeListByIdV2      | GET    | /app/company/getPositionTypeList-V2 | Q nodeId, parentId
 * delHistoryTrade                | POST   | /app/user/deleteHistory             | F type (1 industry, 2 city)
 * getPositionListByType          | GET    | /app/company/getPositionListByType  | Q industryId, positionTypeId, latitude, longitude, page, limit
 * getCityList                    | GET    | /app/company/getCityList            | -
 * getCityListById                | GET    | /app/company/getCityListById        | Q id
 * getPositionListByCity          | GET    | /app/company/getPositionListByCity  | Q cityId, latitude, longitude, page, limit
 * getCountryInfo                 | GET    | /app/country/getCountryInfo         | Q countryId, longitude, latitude
 * addCollect                     | POST   | /app/user/addCollect                | J type, typeId, memberId (strings)
 * delCollect                     | POST   | /app/user/deleteCollect             | F type, typeId
 * searchEmploymentByCompany      | POST   | /app/home/homeSearch                | J searchWord, searchType, manHourPriceMin, cityCode, longitude, latitude (strings)
 * searchEmploymentByCountry      | POST   | /app/home/homeSearch                | J searchWord, searchType, cityCode, longitude, latitude (strings)
 * getWorkDetailInfo              | GET    | /app/partner/getWorkerDetail        | Q yearMonth, workerId
 * getPartnerStatement            | GET    | /app/partner/getPartnerStatement    | -
 * confirmPartnerStatement        | POST   | /app/partner/confirmStatement       | F id
 * repPartnerStatement            | POST   | /app/partner/repStatement           | F id, represention
 * getStatementDetail             | GET    | /app/partner/getStatementDetail     | Q year, month, type, keyword
 * getAboutText                   | GET    | /app/auth/getAbout                  | -
 * updateCodePsw                  | POST   | /app/share/updateDDcodePsw          | F oldPsw, newPsw
 * forgetCodePsw                  | POST   | /app/share/forgetDDcodePsw          | F phoneNum, code, password
 * getShareDetail                 | GET    | /app/share/getShareDetail           | Q memberId
 * submitDDcode                   | POST   | /app/share/submitDDcode             | F dandanCode, dandanPsw
 * updateTestimonialsTital        | POST   | /app/user/updateTestimonialsTital   | F type (0 title, 1 subtitle), title
 * getUserOrPartherEggCode        | GET    | /app/share/getUserOrPartherEggCode  | -
 * postLogin                      | POST   | /app/auth/postLogin                 | -
 * xiaoeLogin                     | POST   | /app/msg/getTokenFromXE             | -
 * getTokenFromXE                 | POST   | /app/msg/getTokenFromXE             | F source, unionId, openId
 * getOpenId                      | GET    | /app/msg/getOpenId                  | Q appid
 * getWXAccessToken               | GET WX | /sns/oauth2/access_token            | Q appid, secret, code, grant_type=authorization_code
 * getWXAccessTokenByRefreshToken | GET WX | /sns/oauth2/refresh_token           | Q appid, grant_type=refresh_token, refresh_token
 * getWXUnionID                   | GET WX | /sns/userinfo                       | Q access_token, openid
 */
public class TTApi {
    /** WeChat's OAuth paths, answered by the stand-in server (WeChat's own host can't be had here). */
    private static final String WX_API = "/sns/";

    /**
     * The one shared instance. It is read and written only under the TTApi.class lock: getApi() is
     * static synchronized, and destroyApi() synchronizes on the class.
     */
    private static TTApi sApi;

    /**
     * Retrofit's proxy for Service, bound to the base URL and client chosen in the constructor.
     */
    private final Service mService;
    /**
     * One Gson is shared by the converter factory and by the parsing in request().
     */
    private final Gson mGson = new Gson();

    private TTApi() {
        // The interceptor runs for each call and reads SharePreferenceUtil each time. So after a
        // login, logout or sign change, the next request already carries the new values without
        // rebuilding this object.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // WeChat does not get our session.
            if (!request.url().encodedPath().startsWith(WX_API)) {
                // OkHttp's header() replaces any value already set under that name instead of
                // adding a second header.
                request = request.newBuilder()
                        .header(DDApplication.HEADER_TOKEN, SharePreferenceUtil.getToken())
                        .header(DDApplication.HEADER_SIGN, SharePreferenceUtil.getSign())
                        .build();
            }
            // Requests under WX_API pass on unchanged.
            return chain.proceed(request);
        }).build();
        // Every body is read as text into StringResp and parsed in request().
        mService = new Retrofit.Builder()
                .baseUrl(URLUtil.SERVER)
                .client(client)
                .addConverterFactory(TTStringConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * The base URL is fixed when the instance is built. Callers that keep a reference from an
     * earlier getApi() go on using that instance, and its server, even after destroyApi().
     */
    public static synchronized TTApi getApi() {
        if (sApi == null) {
            sApi = new TTApi();
        }
        return sApi;
    }

    /** Drops the instance; the next getApi() builds a new one on the current URLUtil.SERVER. */
    public void destroyApi() {
        // Takes the class lock that static synchronized getApi() also holds, so clearing and lazy
        // creation never interleave.
        synchronized (TTApi.class) {
            sApi = null;
        }
    }

    /**
     * With no observeOn, the map step also runs on the I/O thread, so parsing stays off the main
     * thread. A JsonSyntaxException from Gson, or a null result (Gson returns null for empty
     * content, and RxJava2's map rejects null), reaches NetSubscriber's onError instead of the
     * caller. cls is passed both to Gson and to NetSubscriber, so they agree on the result type.
     */
    private <T extends CommonResp> void request(CompositeDisposable cd, Observable<StringResp> call,
                                                Class<T> cls, int tag) {
        // Adding to the caller's CompositeDisposable lets the caller cancel the HTTP call and the
        // delivery together by disposing or clearing it.
        cd.add(call.subscribeOn(Schedulers.io())
                .map(resp -> mGson.fromJson(resp.getContent(), cls))
                .subscribeWith(new NetSubscriber<T>(cls, tag)));
    }

    /**
     * Pairs its arguments as key, value, key, value. For example, body("type", "1", "typeId", "7")
     * gives {type=1, typeId=7}. An odd count throws ArrayIndexOutOfBoundsException when reading
     * the value after the last key. A repeated key keeps its last value, and null values are
     * stored as null.
     */
    private static Map<String, String> body(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Step 2 moves from one key to the next. i + 1 is the value belonging to key i.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void getNewVersion(CompositeDisposable cd, int tag) {
        request(cd, mService.getNewVersion(), VersionInfoResp.class, tag);
    }

    public void getAllUser(CompositeDisposable cd, int tag) {
        request(cd, mService.getAllUser(), AllUserInfoResp.class, tag);
    }

    /**
     * Copies params so the caller's map is left unchanged. page and limit are put last, so they
     * override any "page" or "limit" already in params. For example, params {cityCode=110100} with
     * page 2 and limit 10 sends the query cityCode=110100, page=2, limit=10.
     */
    public void indexCountry(CompositeDisposable cd, Map<String, String> params, int page, int limit, int tag) {
        Map<String, String> query = new HashMap<>(params);
        query.put("page", String.valueOf(page));
        query.put("limit", String.valueOf(limit));
        request(cd, mService.indexCountry(query), IndexCountryResp.class, tag);
    }

    public void searchUser(CompositeDisposable cd, String name, int tag) {
        request(cd, mService.searchUser(name), UserSearchResp.class, tag);
    }

    public void getShareBkg(CompositeDisposable cd, int tag) {
        request(cd, mService.getShareBkg(), GetBkgResp.class, tag);
    }

    /**
     * bannerId is sent as the query parameter "id".
     */
    public void getAdDetail(CompositeDisposable cd, int bannerId, int tag) {
        request(cd, mService.getAdDetail(bannerId), BannerSearchResp.class, tag);
    }

    /**
     * The result carries no payload beyond the common CommonResp fields.
     */
    public void daiyanAll(CompositeDisposable cd, int targetUserId, int tag) {
        request(cd, mService.daiyanAll(targetUserId), CommonResp.class, tag);
    }

    public void daiyanOne(CompositeDisposable cd, int targetId, int typeId, int tag) {
        request(cd, mService.daiyanOne(targetId, typeId), CommonResp.class, tag);
    }

    /** path is a server path such as "/app/company/hotJob". */
    public void getEmploymentList(CompositeDisposable cd, String path, String districtCode, double lat,
                                  double lng, int page, int limit, int tag) {
        // Retrofit resolves path against URLUtil.SERVER. A path that begins with "/" replaces any
        // path of the base URL and keeps its scheme and host. Note that lat is passed before lng
        // here.
        request(cd, mService.getEmploymentList(path, districtCode, lat, lng, page, limit),
                EnterpriseListResp.class, tag);
    }

    public void getPositionIndustryList(CompositeDisposable cd, int tag) {
        request(cd, mService.getPositionIndustryList(), PositionIndustryListResp.class, tag);
    }

    public void getPositionTypeListById(CompositeDisposable cd, int industryId, int tag) {
        // Uses the same response class as getPositionIndustryList, so one parser handles
        // industries and position types.
        request(cd, mService.getPositionTypeListById(industryId), PositionIndustryListResp.class, tag);
    }

    public void getPositionTypeListByIdV2(CompositeDisposable cd, int nodeId, int parentId, int tag) {
        // The V2 endpoint takes a node and its parent instead of an industry id, and parses into
        // the same PositionIndustryListResp.
        request(cd, mService.getPositionTypeListByIdV2(nodeId, parentId), PositionIndustryListResp.class, tag);
    }

    /** type 1 clears the industry history, 2 the city history. */
    public void delHistoryTrade(CompositeDisposable cd, int type, int tag) {
        // Calls Service.delHistory, sending type as the only form field.
        request(cd, mService.delHistory(type), CommonResp.class, tag);
    }

    public void getPositionListByType(CompositeDisposable cd, int industryId, int positionTypeId, double lat,
                                      double lng, int page, int limit, int tag) {
        // Argument order is industryId, positionTypeId, lat, lng, page, limit, and it is passed
        // unchanged to Service.
        request(cd, mService.getPositionListByType(industryId, positionTypeId, lat, lng, page, limit),
                TradeIdPositionResp.class, tag);
    }

    public void getCityList(CompositeDisposable cd, int tag) {
        request(cd, mService.getCityList(), CityListResp.class, tag);
    }

    public void getCityListById(CompositeDisposable cd, int id, int tag) {
        request(cd, mService.getCityListById(id), CityListResp.class, tag);
    }

    public void getPositionListByCity(CompositeDisposable cd, int cityId, double lat, double lng, int page,
                                      int limit, int tag) {
        // Latitude comes before longitude here, the reverse of getCountryInfo.
        request(cd, mService.getPositionListByCity(cityId, lat, lng, page, limit), PositionListByCityResp.class, tag);
    }

    public void getCountryInfo(CompositeDisposable cd, int countryId, double lng, double lat, int tag) {
        // Longitude comes before latitude, matching Service.getCountryInfo's parameter order. A
        // caller copying getPositionListByCity's order would swap them.
        request(cd, mService.getCountryInfo(countryId, lng, lat), CountryDetailResp.class, tag);
    }

    public void addCollect(CompositeDisposable cd, int type, int typeId, int memberId, int tag) {
        // The ints become string values in a map body, not form fields. For example, type 1,
        // typeId 25 and memberId 3 give {type="1", typeId="25", memberId="3"}.
        request(cd, mService.addCollect(body("type", String.valueOf(type), "typeId", String.valueOf(typeId),
                "memberId", String.valueOf(memberId))), CommonResp.class, tag);
    }

    public void delCollect(CompositeDisposable cd, int type, int typeId, int tag) {
        // Unlike addCollect, this sends type and typeId as form fields.
        request(cd, mService.delCollect(type, typeId), CommonResp.class, tag);
    }

    public void searchEmploymentByCompany(CompositeDisposable cd, String searchWord, int searchType,
                                          String manHourPriceMin, String cityCode, double longitude,
                                          double latitude, int tag) {
        // Uses the same endpoint as searchEmploymentByCountry. This one adds manHourPriceMin and
        // parses into SearchEmploymentByCompanyResp. Coordinates go through String.valueOf, so
        // 116.397 becomes "116.397". A null string argument ends up as a null value in the map.
        request(cd, mService.homeSearch(body("searchWord", searchWord, "searchType", String.valueOf(searchType),
                "manHourPriceMin", manHourPriceMin, "cityCode", cityCode, "longitude", String.valueOf(longitude),
                "latitude", String.valueOf(latitude))), SearchEmploymentByCompanyResp.class, tag);
    }

    public void searchEmploymentByCountry(CompositeDisposable cd, String searchWord, int searchType,
                                          String cityCode, double longitude, double latitude, int tag) {
        // Same body as the company search minus manHourPriceMin, parsed into
        // SearchEmploymentCountryResp.
        request(cd, mService.homeSearch(body("searchWord", searchWord, "searchType", String.valueOf(searchType),
                "cityCode", cityCode, "longitude", String.valueOf(longitude), "latitude", String.valueOf(latitude))),
                SearchEmploymentCountryResp.class, tag);
    }

    /** yearMonth is "yyyy-MM". */
    public void getWorkDetailInfo(CompositeDisposable cd, String yearMonth, int workerId, int tag) {
        // yearMonth is sent as given. No format check is made here.
        request(cd, mService.getWorkDetailInfo(yearMonth, workerId), WorkDetailResp.class, tag);
    }

    public void getPartnerStatement(CompositeDisposable cd, int tag) {
        request(cd, mService.getPartnerStatement(), PartnerStatementResp.class, tag);
    }

    public void confirmPartnerStatement(CompositeDisposable cd, int id, int tag) {
        // Sends only the statement id as a form field.
        request(cd, mService.confirmPartnerStatement(id), CommonResp.class, tag);
    }

    public void repPartnerStatement(CompositeDisposable cd, int id, String reason, int tag) {
        // The reason travels in the form field named "represention".
        request(cd, mService.repPartnerStatement(id, reason), CommonResp.class, tag);
    }

    public void getStatementDetail(CompositeDisposable cd, int year, int month, int type, String keyword, int tag) {
        // year, month and type are sent as query numbers. keyword is passed as given, null
        // included.
        request(cd, mService.getStatementDetail(year, month, type, keyword), PartnerStatementDetailResp.class, tag);
    }

    public void getAboutText(CompositeDisposable cd, int tag) {
        request(cd, mService.getAboutText(), AboutResp.class, tag);
    }

    public void updateCodePsw(CompositeDisposable cd, String oldPsw, String newPsw, int tag) {
        // Both passwords are sent as plain form fields, with no processing here.
        request(cd, mService.updateCodePsw(oldPsw, newPsw), CommonResp.class, tag);
    }

    public void forgetCodePsw(CompositeDisposable cd, String phoneNum, String code, String password, int tag) {
        // The phone number, verification code and new password are sent as form fields to the
        // forget-password path.
        request(cd, mService.forgetCodePsw(phoneNum, code, password), CommonResp.class, tag);
    }

    public void getShareDetail(CompositeDisposable cd, int memberId, int tag) {
        request(cd, mService.getShareDetail(memberId), ShareResp.class, tag);
    }

    public void submitDDcode(CompositeDisposable cd, String dandanCode, String dandanPsw, int tag) {
        // Sends the code and its password as the form fields dandanCode and dandanPsw.
        request(cd, mService.submitDDcode(dandanCode, dandanPsw), CommonResp.class, tag);
    }

    public void updateTestimonialsTital(CompositeDisposable cd, int type, String title, int tag) {
        // type 0 sets the title and 1 the subtitle. Both values travel in the same "title" field.
        request(cd, mService.updateTestimonialsTital(type, title), CommonResp.class, tag);
    }

    public void getUserOrPartherEggCode(CompositeDisposable cd, int tag) {
        request(cd, mService.getUserOrPartherEggCode(), UserOrPartherEggCodeResp.class, tag);
    }

    public void postLogin(CompositeDisposable cd, int tag) {
        // Has no parameters. The session it refers to travels only in the interceptor's token and
        // sign headers.
        request(cd, mService.postLogin(), CommonResp.class, tag);
    }

    public void xiaoeLogin(CompositeDisposable cd, int tag) {
        // Same path as getTokenFromXE, but with no form fields. Both parse into XiaoEResp.
        request(cd, mService.xiaoeLogin(), XiaoEResp.class, tag);
    }

    public void getTokenFromXE(CompositeDisposable cd, String source, String unionId, String openId, int tag) {
        // Sends source, unionId and openId as form fields to the XiaoE token path.
        request(cd, mService.getTokenFromXE(source, unionId, openId), XiaoEResp.class, tag);
    }

    public void getOpenId(CompositeDisposable cd, String appId, int tag) {
        // appId goes out as the lowercase query key "appid".
        request(cd, mService.getOpenId(appId), CommonResp.class, tag);
    }

    public void getWXAccessToken(CompositeDisposable cd, String appId, String secret, String code, int tag) {
        // grant_type is fixed to "authorization_code" here, so callers supply only the app id,
        // secret and code. The path is under WX_API, so no token or sign is sent.
        request(cd, mService.getWXAccessToken(appId, secret, code, "authorization_code"), WXLoginInfo.class, tag);
    }

    public void getWXAccessTokenByRefreshToken(CompositeDisposable cd, String appId, String refreshToken, int tag) {
        // Service takes the grant type between appId and refreshToken. This call fixes it to
        // "refresh_token".
        request(cd, mService.getWXAccessTokenByRefreshToken(appId, "refresh_token", refreshToken),
                WXLoginInfo.class, tag);
    }

    public void getWXUnionID(CompositeDisposable cd, String accessToken, String openId, int tag) {
        // Takes the access token and open id from an earlier WX token response and parses the
        // answer into WXUnionIdInfo.
        request(cd, mService.getWXUnionID(accessToken, openId), WXUnionIdInfo.class, tag);
    }

    private interface Service {
        @GET("/app/version/getNewVersion")
        Observable<StringResp> getNewVersion();

        @GET("/app/user/getAllUser")
        Observable<StringResp> getAllUser();

        @GET("/app/home/indexCountry")
        Observable<StringResp> indexCountry(@QueryMap Map<String, String> query);

        @GET("/app/user/searchUser")
        Observable<StringResp> searchUser(@Query("name") String name);

        @GET("/app/user/getShareBkg")
        Observable<StringResp> getShareBkg();

        @GET("/app/ad/getAdDetail")
        Observable<StringResp> getAdDetail(@Query("id") int id);

        @FormUrlEncoded
        @POST("/app/share/copyAll")
        Observable<StringResp> daiyanAll(@Field("targetUserId") int targetUserId);

        /**
         * Annotation values must be compile-time constants, so the ApiConstant paths are static
         * final strings.
         */
        @FormUrlEncoded
        @POST(ApiConstant.USER.DAIYAN_ONE)
        Observable<StringResp> daiyanOne(@Field("targetId") int targetId, @Field("typeId") int typeId);

        @GET
        Observable<StringResp> getEmploymentList(@Url String path, @Query("districtCode") String districtCode,
                                                 @Query("latitude") double latitude,
                                                 @Query("longitude") double longitude,
                                                 @Query("page") int page, @Query("limit") int limit);

        @GET("/app/company/getIndustryList")
        Observable<StringResp> getPositionIndustryList();

        @GET("/app/company/getPositionTypeList")
        Observable<StringResp> getPositionTypeListById(@Query("industryId") int industryId);

        @GET("/app/company/getPositionTypeList-V2")
        Observable<StringResp> getPositionTypeListByIdV2(@Query("nodeId") int nodeId, @Query("parentId") int parentId);

        @FormUrlEncoded
        @POST("/app/user/deleteHistory")
        Observable<StringResp> delHistory(@Field("type") int type);

        @GET("/app/company/getPositionListByType")
        Observable<StringResp> getPositionListByType(@Query("industryId") int industryId,
                                                     @Query("positionTypeId") int positionTypeId,
                                                     @Query("latitude") double latitude,
                                                     @Query("longitude") double longitude,
                                                     @Query("page") int page, @Query("limit") int limit);

        @GET("/app/company/getCityList")
        Observable<StringResp> getCityList();

        @GET("/app/company/getCityListById")
        Observable<StringResp> getCityListById(@Query("id") int id);

        @GET("/app/company/getPositionListByCity")
        Observable<StringResp> getPositionListByCity(@Query("cityId") int cityId, @Query("latitude") double latitude,
                                                     @Query("longitude") double longitude,
                                                     @Query("page") int page, @Query("limit") int limit);

        @GET("/app/country/getCountryInfo")
        Observable<StringResp> getCountryInfo(@Query("countryId") int countryId, @Query("longitude") double longitude,
                                              @Query("latitude") double latitude);

        /**
         * The map is serialized by the converter factory, with no form encoding.
         */
        @POST(ApiConstant.USER.ADD_COLLECT)
        Observable<StringResp> addCollect(@Body Map<String, String> body);

        @FormUrlEncoded
        @POST(ApiConstant.USER.DELETE_COLLECT)
        Observable<StringResp> delCollect(@Field("type") int type, @Field("typeId") int typeId);

        @POST(ApiConstant.HOME.HOME_SEARCH)
        Observable<StringResp> homeSearch(@Body Map<String, String> body);

        @GET(ApiConstant.PARTNER.WORK_DETAIL)
        Observable<StringResp> getWorkDetailInfo(@Query("yearMonth") String yearMonth, @Query("workerId") int workerId);

        @GET("/app/partner/getPartnerStatement")
        Observable<StringResp> getPartnerStatement();

        @FormUrlEncoded
        @POST("/app/partner/confirmStatement")
        Observable<StringResp> confirmPartnerStatement(@Field("id") int id);

        @FormUrlEncoded
        @POST("/app/partner/repStatement")
        Observable<StringResp> repPartnerStatement(@Field("id") int id, @Field("represention") String represention);

        @GET("/app/partner/getStatementDetail")
        Observable<StringResp> getStatementDetail(@Query("year") int year, @Query("month") int month,
                                                  @Query("type") int type, @Query("keyword") String keyword);

        @GET("/app/auth/getAbout")
        Observable<StringResp> getAboutText();

        @FormUrlEncoded
        @POST("/app/share/updateDDcodePsw")
        Observable<StringResp> updateCodePsw(@Field("oldPsw") String oldPsw, @Field("newPsw") String newPsw);

        @FormUrlEncoded
        @POST("/app/share/forgetDDcodePsw")
        Observable<StringResp> forgetCodePsw(@Field("phoneNum") String phoneNum, @Field("code") String code,
                                             @Field("password") String password);

        @GET("/app/share/getShareDetail")
        Observable<StringResp> getShareDetail(@Query("memberId") int memberId);

        @FormUrlEncoded
        @POST(ApiConstant.SHARE.DANDAN_CODE)
        Observable<StringResp> submitDDcode(@Field("dandanCode") String dandanCode, @Field("dandanPsw") String dandanPsw);

        @FormUrlEncoded
        @POST("/app/user/updateTestimonialsTital")
        Observable<StringResp> updateTestimonialsTital(@Field("type") int type, @Field("title") String title);

        @GET(ApiConstant.USER.GET_USER_OR_PARTH_CODE)
        Observable<StringResp> getUserOrPartherEggCode();

        /**
         * POST with no parameters, so the request has an empty body.
         */
        @POST("/app/auth/postLogin")
        Observable<StringResp> postLogin();

        @POST(ApiConstant.MESSAGE.GET_XIAO_E_TOKEN)
        Observable<StringResp> xiaoeLogin();

        @FormUrlEncoded
        @POST(ApiConstant.MESSAGE.GET_XIAO_E_TOKEN)
        Observable<StringResp> getTokenFromXE(@Field("source") String source, @Field("unionId") String unionId,
                                              @Field("openId") String openId);

        @GET("/app/msg/getOpenId")
        Observable<StringResp> getOpenId(@Query("appid") String appId);

        /**
         * WX_API + "oauth2/access_token" is a constant expression, so it is allowed in the
         * annotation. It begins with WX_API, which is what makes the interceptor skip the session
         * headers.
         */
        @GET(WX_API + "oauth2/access_token")
        Observable<StringResp> getWXAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                                @Query("code") String code, @Query("grant_type") String grantType);

        @GET(WX_API + "oauth2/refresh_token")
        Observable<StringResp> getWXAccessTokenByRefreshToken(@Query("appid") String appId,
                                                              @Query("grant_type") String grantType,
                                                              @Query("refresh_token") String refreshToken);

        /**
         * Also under WX_API, so it is sent without the token and sign headers.
         */
        @GET(WX_API + "userinfo")
        Observable<StringResp> getWXUnionID(@Query("access_token") String accessToken, @Query("openid") String openId);
    }
}
