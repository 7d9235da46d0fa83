/*
 * Declares Retrofit endpoints as RxJava Observables whose responses arrive as raw String bodies,
 * so callers do the parsing. @Query arguments are appended to the URL, and Map arguments marked
 * @Body are sent as the request body, converted by the converter the Retrofit instance is built
 * with. Two base addresses are kept as constants. The relative paths resolve against whichever
 * root the Retrofit instance is created with.
 */
package kp.source.gas.poetry.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiStores {
    /**
     * Root of the Baidu cloud API.
     */
    String BaseUrl = "https://aip.baidubce.com/";

    // 获取百度TOKEN
    @GET("oauth/2.0/token")
    Observable<String> getToken(@Query("grant_type") String grant_type,
                                @Query("client_id") String client_id,
                                @Query("client_secret") String client_secret);

    // 文本翻译
    @POST("rpc/2.0/mt/texttrans/v1")
    Observable<String> putFy(@Body Map<String, Object> map);

    /**
     * A second base address. None of the method annotations refer to it.
     */
    String XY_URL = "http://www.privacy-host.example/privacy/html/";

    // 隐私政策
    @GET("privacy")
    Observable<String> getPrivacy(@Query("id") String id);

    @POST("register")
    Observable<String> appRegister(@Body Map<String, Object> map);

    @POST("forgetPwd")
    Observable<String> forgetPwd(@Body Map<String, Object> map);

    @GET("getAppVersion")
    Observable<String> getAppVersion();

    /**
     * page and pageSize are sent as integer query parameters next to the device serial. The two
     * list calls below follow the same pattern.
     */
    @GET("getDeviceList")
    Observable<String> getDeviceList(@Query("sn") String sn,
                                     @Query("page") int page,
                                     @Query("pageSize") int pageSize);

    @GET("getGoodsDataList")
    Observable<String> getGoodsDataList(@Query("sn") String sn,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize);

    @GET("getGoodsParameter")
    Observable<String> getGoodsParameter(@Query("goodsSn") String goodsSn);

    /**
     * The current version number is sent as an integer query parameter.
     */
    @GET("version/getLastVersion")
    Observable<String> getLastVersion(@Query("version") int version);

    @GET("getOneGoodsData")
    Observable<String> getOneGoodsData(@Query("sn") String sn);

    @GET("getParameterPowerList")
    Observable<String> getParameterPowerList();

    @GET("getSoftwareManageList")
    Observable<String> getSoftwareManageList(@Query("projectId") long projectId,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize);

    @GET("getSystemParameterPowerList")
    Observable<String> getSystemParameterPowerList();

    @POST("login")
    Observable<String> login(@Body Map<String, Object> map);

    /**
     * A POST with no body or parameters.
     */
    @POST("auth/logout")
    Observable<String> logout();

    @POST("restPassword")
    Observable<String> oldUpdatePwd(@Body Map<String, Object> map);

    @POST("saveBmsAlarmList")
    Observable<String> saveBmsAlarmList(@Body Map<String, Object> map);

    /**
     * A single POST sends the map as the body and the bluetooth name as a URL query parameter.
     */
    @POST("saveBmsData")
    Observable<String> saveBmsData(@Body Map<String, Object> map,
                                   @Query("bluetoothName") String bluetoothName);

    @POST("verify")
    Observable<String> sendCode(@Body Map<String, Object> map);

    @POST("verifys")
    Observable<String> sendCodeResister(@Body Map<String, Object> map);

    @GET("setParamCallBack")
    Observable<String> setParamCallBack(@Query("billNo") String billNo);

    @POST("restNickName")
    Observable<String> updatePerson(@Body Map<String, Object> map);
}
