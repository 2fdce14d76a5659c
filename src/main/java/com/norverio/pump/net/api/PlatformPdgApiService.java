/*
 * Declares the HTTP calls the app makes to a remote platform to create, edit and delete plants and
 * their devices, list them, read run status, charts and alarms, and read or save device parameter
 * menus. Retrofit turns each method into a form-encoded POST to a path relative to its configured
 * base URL. Each method returns an RxJava 1 Observable that sends the request when subscribed and
 * emits the response body converted into the declared type. Every field-based method sends passKey
 * and token as its first two fields, while the map-based methods send only the entries the caller
 * puts into the map. No state is kept between calls, and each subscription sends its own request.
 */
package com.norverio.pump.net.api;

import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.GerPDG10RealDataPlatformResponse;
import com.norverio.pump.net.response.GetParaFirstMenuResponse;
import com.norverio.pump.net.response.GetParaSecondMenuResponse;
import com.norverio.pump.net.response.GetPdg10OutFlowPlatformResponse;
import com.norverio.pump.net.response.GetPdg10RunhourPlatformResponse;
import com.norverio.pump.net.response.GetPdgIndexPlantNumPlatformResponse;
import com.norverio.pump.net.response.GetPdgIndexUserFlowPlatformResponse;
import com.norverio.pump.net.response.GetPdgSiteListResponse;
import com.norverio.pump.net.response.platform.AddPumpSitePlatformResponse;
import com.norverio.pump.net.response.platform.GerOutFlowPlatformResponse;
import com.norverio.pump.net.response.platform.GerRealDataPlatformResponse;
import com.norverio.pump.net.response.platform.GerRunhourPlatformResponse;
import com.norverio.pump.net.response.platform.GerStressPlatformResponse;
import com.norverio.pump.net.response.platform.GerdeleteDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetAddDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetAlarmDetailPlatformResponse;
import com.norverio.pump.net.response.platform.GetAlarmListPlatformResponse;
import com.norverio.pump.net.response.platform.GetAlarmNameListPlatformResponse;
import com.norverio.pump.net.response.platform.GetBaseInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeleteSitePlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceAlarmListPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceListPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceRunStatusByPlantUidPlatformResponse;
import com.norverio.pump.net.response.platform.GetDeviceRunStatusCountPlatformResponse;
import com.norverio.pump.net.response.platform.GetEditDevicePlatformResponse;
import com.norverio.pump.net.response.platform.GetEditPlantCoverPlatformResponse;
import com.norverio.pump.net.response.platform.GetEditPlantPlatformResponse;
import com.norverio.pump.net.response.platform.GetHomeInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetIndexAlarmNumPlatformResponse;
import com.norverio.pump.net.response.platform.GetInstallRateInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdgAlarmListPlatformResponse;
import com.norverio.pump.net.response.platform.GetPdgSiteListPlatformResponse;
import com.norverio.pump.net.response.platform.GetPlantCityListPlatformResponse;
import com.norverio.pump.net.response.platform.GetPlantInfoPlatformResponse;
import com.norverio.pump.net.response.platform.GetRClistPlatformResponse;
import com.norverio.pump.net.response.platform.GetRunStatusPlatformResponse;
import com.norverio.pump.net.response.platform.GetSaveAlarmProcessPlatformResponse;
import com.norverio.pump.net.response.platform.GetSiteInfoPlatformResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface PlatformPdgApiService {

    @FormUrlEncoded
    @POST("pdgPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdgSite1(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantName") String plantName,
                                                        @Field("systemPower") Float systemPower,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("countryCode") String countryCode,
                                                        @Field("provinceCode") String provinceCode,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("countyCode") String countyCode,
                                                        @Field("address") String address,
                                                        @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude,
                                                        @Field("base64Img") String base64Img,
                                                        @Field("deviceSnArr") String deviceSnArr,
                                                        @Field("ratedPowerArr") String ratedPowerArr,
                                                        @Field("ratedFlowArr") String ratedFlowArr,
                                                        @Field("ratedLiftArr") String ratedLiftArr,
                                                        @Field("ratedCurrentArr") String ratedCurrentArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr);

    /**
     * Same request as addPdgSite1, but both of the last two parameters are bound to the key
     * pumpBrandArr. Retrofit appends one pair for each non-null value in parameter order, so the
     * brands "A" and "B" produce pumpBrandArr=A&pumpBrandArr=B. Passing null for the second brand
     * sends only one pair.
     */
    @FormUrlEncoded
    @POST("pdgPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdgSite2(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantName") String plantName,
                                                        @Field("systemPower") Float systemPower,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("countryCode") String countryCode,
                                                        @Field("provinceCode") String provinceCode,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("countyCode") String countyCode,
                                                        @Field("address") String address,
                                                        @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude,
                                                        @Field("base64Img") String base64Img,
                                                        @Field("deviceSnArr") String deviceSnArr,
                                                        @Field("ratedPowerArr") String ratedPowerArr,
                                                        @Field("ratedFlowArr") String ratedFlowArr,
                                                        @Field("ratedLiftArr") String ratedLiftArr,
                                                        @Field("ratedCurrentArr") String ratedCurrentArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr2);

    /**
     * Three-brand form of the plant-creation call. The three brand parameters become three
     * repeated pumpBrandArr pairs, in the order they are declared. The rest of the body matches
     * addPdgSite1, so a caller chooses this overload when it has exactly three brand values to
     * send.
     */
    @FormUrlEncoded
    @POST("pdgPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdgSite3(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantName") String plantName,
                                                        @Field("systemPower") Float systemPower,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("countryCode") String countryCode,
                                                        @Field("provinceCode") String provinceCode,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("countyCode") String countyCode,
                                                        @Field("address") String address,
                                                        @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude,
                                                        @Field("base64Img") String base64Img,
                                                        @Field("deviceSnArr") String deviceSnArr,
                                                        @Field("ratedPowerArr") String ratedPowerArr,
                                                        @Field("ratedFlowArr") String ratedFlowArr,
                                                        @Field("ratedLiftArr") String ratedLiftArr,
                                                        @Field("ratedCurrentArr") String ratedCurrentArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr2,
                                                        @Field("pumpBrandArr") String pumpBrandArr3);

    /**
     * Four-brand form of the plant-creation call, posted to the same pdgPlant/addPlant path. Four
     * non-null brands add four pumpBrandArr pairs to the body. A null brand removes only its own
     * pair, so ("A", null, "C", "D") sends A, C and D in that order.
     */
    @FormUrlEncoded
    @POST("pdgPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdgSite4(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantName") String plantName,
                                                        @Field("systemPower") Float systemPower,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("countryCode") String countryCode,
                                                        @Field("provinceCode") String provinceCode,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("countyCode") String countyCode,
                                                        @Field("address") String address,
                                                        @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude,
                                                        @Field("base64Img") String base64Img,
                                                        @Field("deviceSnArr") String deviceSnArr,
                                                        @Field("ratedPowerArr") String ratedPowerArr,
                                                        @Field("ratedFlowArr") String ratedFlowArr,
                                                        @Field("ratedLiftArr") String ratedLiftArr,
                                                        @Field("ratedCurrentArr") String ratedCurrentArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr2,
                                                        @Field("pumpBrandArr") String pumpBrandArr3,
                                                        @Field("pumpBrandArr") String pumpBrandArr4);

    /**
     * Five-brand form of the plant-creation call. The only difference from the smaller overloads
     * is one more repeated pumpBrandArr parameter. All the location fields, image fields and
     * device-array fields are sent unchanged.
     */
    @FormUrlEncoded
    @POST("pdgPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdgSite5(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantName") String plantName,
                                                        @Field("systemPower") Float systemPower,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("countryCode") String countryCode,
                                                        @Field("provinceCode") String provinceCode,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("countyCode") String countyCode,
                                                        @Field("address") String address,
                                                        @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude,
                                                        @Field("base64Img") String base64Img,
                                                        @Field("deviceSnArr") String deviceSnArr,
                                                        @Field("ratedPowerArr") String ratedPowerArr,
                                                        @Field("ratedFlowArr") String ratedFlowArr,
                                                        @Field("ratedLiftArr") String ratedLiftArr,
                                                        @Field("ratedCurrentArr") String ratedCurrentArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr2,
                                                        @Field("pumpBrandArr") String pumpBrandArr3,
                                                        @Field("pumpBrandArr") String pumpBrandArr4,
                                                        @Field("pumpBrandArr") String pumpBrandArr5);

    /**
     * Six-brand form, the largest of the addPdgSite overloads. A caller with more than six brand
     * values has no overload here; folding them into fewer parameters would change how many
     * pumpBrandArr pairs the server receives.
     */
    @FormUrlEncoded
    @POST("pdgPlant/addPlant")
    Observable<AddPumpSitePlatformResponse> addPdgSite6(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantName") String plantName,
                                                        @Field("systemPower") Float systemPower,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("countryCode") String countryCode,
                                                        @Field("provinceCode") String provinceCode,
                                                        @Field("cityCode") String cityCode,
                                                        @Field("countyCode") String countyCode,
                                                        @Field("address") String address,
                                                        @Field("longitude") String longitude,
                                                        @Field("latitude") String latitude,
                                                        @Field("base64Img") String base64Img,
                                                        @Field("deviceSnArr") String deviceSnArr,
                                                        @Field("ratedPowerArr") String ratedPowerArr,
                                                        @Field("ratedFlowArr") String ratedFlowArr,
                                                        @Field("ratedLiftArr") String ratedLiftArr,
                                                        @Field("ratedCurrentArr") String ratedCurrentArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr,
                                                        @Field("pumpBrandArr") String pumpBrandArr2,
                                                        @Field("pumpBrandArr") String pumpBrandArr3,
                                                        @Field("pumpBrandArr") String pumpBrandArr4,
                                                        @Field("pumpBrandArr") String pumpBrandArr5,
                                                        @Field("pumpBrandArr") String pumpBrandArr6);

    /**
     * Deletes a plant using whatever entries the caller puts into params; no field names are fixed
     * here. Retrofit writes each value with its toString form and rejects a null key or a null
     * value in the map, so the request fails instead of silently dropping that field. This path is
     * in the pd/plant family, not the pdgPlant paths used by the field-based plant calls.
     */
    @FormUrlEncoded
    @POST("pd/plant/delete")
    Observable<GetDeleteSitePlatformResponse> deleteSite(
            @FieldMap Map<String, Object> params);

    /**
     * Removes one device from a plant. The device serial and the plantUid are both sent, so the
     * server can tell which plant the device is detached from.
     */
    @FormUrlEncoded
    @POST("pdgPlant/deleteDevice")
    Observable<GerdeleteDevicePlatformResponse> deleteDevice(@Field("passKey") String passKey,
                                                             @Field("token") String token,
                                                             @Field("deviceSn") String deviceSn,
                                                             @Field("plantUid") String plantUid);

    /**
     * Adds a device to an existing plant. The rated values are plain strings sent verbatim, with
     * no numeric parsing or formatting on this side, so "2.20" and "2.2" reach the server as
     * different text.
     */
    @FormUrlEncoded
    @POST("pdgPlant/addDevice")
    Observable<GetAddDevicePlatformResponse> addDevice(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("deviceSn") String deviceSn,
                                                       @Field("plantUid") String plantUid,
                                                       @Field("ratedPower") String ratedPower,
                                                       @Field("ratedFlow") String ratedFlow,
                                                       @Field("ratedLift") String ratedLift,
                                                       @Field("ratedCurrent") String ratedCurrent,
                                                       @Field("pumpBrand") String pumpBrand);

    /**
     * Uses the same field set as addDevice, but posts to editDevice. A form that fills these nine
     * values can send them to either endpoint, and deviceSn together with plantUid identifies the
     * device that is changed.
     */
    @FormUrlEncoded
    @POST("pdgPlant/editDevice")
    Observable<GetEditDevicePlatformResponse> editDevice(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("deviceSn") String deviceSn,
                                                       @Field("plantUid") String plantUid,
                                                       @Field("ratedPower") String ratedPower,
                                                       @Field("ratedFlow") String ratedFlow,
                                                       @Field("ratedLift") String ratedLift,
                                                       @Field("ratedCurrent") String ratedCurrent,
                                                       @Field("pumpBrand") String pumpBrand);

    /**
     * Updates a plant's name, time zone, region codes, address and image, all keyed by plantUid.
     * Unlike addPdgSite, it sends no systemPower, no coordinates and no device arrays, so those
     * values cannot be changed through this call.
     */
    @FormUrlEncoded
    @POST("pdgPlant/editPlant")
    Observable<GetEditPlantPlatformResponse> editPdgSite(@Field("passKey") String passKey,
                                                         @Field("token") String token,
                                                         @Field("plantUid") String plantUid,
                                                         @Field("plantName") String plantName,
                                                         @Field("timeZone") String timeZone,
                                                         @Field("countryCode") String countryCode,
                                                         @Field("provinceCode") String provinceCode,
                                                         @Field("cityCode") String cityCode,
                                                         @Field("countyCode") String countyCode,
                                                         @Field("address") String address,
                                                         @Field("base64Img") String base64Img);

    /**
     * Replaces only the plant's cover image. Because only base64Img is sent with the plantUid,
     * changing the image this way leaves the plant's other fields out of the request.
     */
    @FormUrlEncoded
    @POST("pdgPlant/editPlantCover")
    Observable<GetEditPlantCoverPlatformResponse> editPlantCover(@Field("passKey") String passKey,
                                                                 @Field("token") String token,
                                                                 @Field("plantUid") String plantUid,
                                                                 @Field("base64Img") String base64Img);

    @FormUrlEncoded
    @POST("pd/home/indexUserFlow")
    Observable<GetPdgIndexUserFlowPlatformResponse> getIndexUserFlow(
            @FieldMap Map<String, Object> params);

    /**
     * Map-based call for the index plant-count figures. It sends only the map entries, so any
     * credentials and filters have to be put into params by the caller.
     */
    @FormUrlEncoded
    @POST("pd/home/indexPlantNum")
    Observable<GetPdgIndexPlantNumPlatformResponse> getIndexPlantNum(
            @FieldMap Map<String, Object> params);


    /**
     * Fetches the list of cities in which plants exist, with the request fields taken from params.
     * Its path belongs to the same pd/plant family as deleteSite and getPdgSiteList.
     */
    @FormUrlEncoded
    @POST("pd/plant/getPlantCityList")
    Observable<GetPlantCityListPlatformResponse> getPlantCityList(
            @FieldMap Map<String, Object> params);


    /**
     * Map-based plant list, parsed into GetPdgSiteListResponse. That type comes from the general
     * response package, not from the platform package that getSiteListForB's response type uses.
     */
    @FormUrlEncoded
    @POST("pd/plant/list")
    Observable<GetPdgSiteListResponse> getPdgSiteList(
            @FieldMap Map<String, Object> params);

    /**
     * Needs only the two credentials and returns the alarm count shown on the index page. It
     * carries no plant or device filter.
     */
    @FormUrlEncoded
    @POST("home/pdg/getIndexAlarmNum")
    Observable<GetIndexAlarmNumPlatformResponse> getIndexAlarmNum(@Field("passKey") String passKey,
                                                                  @Field("token") String token);

    /**
     * Lists plants, filtered by name, device serial, city and running state, sorted by
     * orderByIndex and split into pages. Each filter that is passed as null is left out of the
     * body, so callers can pass null for the filters they do not use. Paging values are strings,
     * for example pageNo "1" with pageSize "20".
     */
    @FormUrlEncoded
    @POST("pdgPlant/list")
    Observable<GetPdgSiteListPlatformResponse> getSiteListForB(@Field("passKey") String passKey,
                                                               @Field("token") String token,
                                                               @Field("plantName") String plantName,
                                                               @Field("deviceSn") String deviceSn,
                                                               @Field("cityCode") String cityCode,
                                                               @Field("runningState") String runningState,
                                                               @Field("orderByIndex") String orderByIndex,
                                                               @Field("pageNo") String pageNo,
                                                               @Field("pageSize") String pageSize);

    /**
     * Lists a single plant's devices, optionally filtered by runStatus, with string paging values.
     * A null runStatus sends no filter field at all.
     */
    @FormUrlEncoded
    @POST("pdg/device/list")
    Observable<GetDeviceListPlatformResponse> getDeviceList(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("plantUid") String plantUid,
                                                            @Field("runStatus") String runStatus,
                                                            @Field("pageNo") String pageNo,
                                                            @Field("pageSize") String pageSize);

    /**
     * Reads one device's run status. The serial goes out under the field name "sn", not deviceSn
     * or devicesn, and field names are case-sensitive, so each of these spellings has to match the
     * endpoint it is used with.
     */
    @FormUrlEncoded
    @POST("pdg/device/runStatus")
    Observable<GetRunStatusPlatformResponse> getDeviceRunStatus(
            @Field("passKey") String passKey,
            @Field("token") String token,
            @Field("sn") String sn);

    /**
     * Returns the run status of the devices belonging to the plant given by plantUid. It sends the
     * same fields as getDeviceRunStatusCount, which posts to a different path and is parsed into a
     * different type.
     */
    @FormUrlEncoded
    @POST("pdg/device/getDeviceRunStatusByPlantUid")
    Observable<GetDeviceRunStatusByPlantUidPlatformResponse> getDeviceRunStatusByPlantUid(
            @Field("passKey") String passKey,
            @Field("token") String token,
            @Field("plantUid") String plantUid);

    /**
     * Returns device run-status counts for one plant, sending only the credentials and plantUid.
     */
    @FormUrlEncoded
    @POST("pdg/device/getDeviceRunStatusCount")
    Observable<GetDeviceRunStatusCountPlatformResponse> getDeviceRunStatusCount(
            @Field("passKey") String passKey,
            @Field("token") String token,
            @Field("plantUid") String plantUid);

    /**
     * Paged RClist records for one plant. Like the other lists, it takes pageNo and pageSize as
     * strings.
     */
    @FormUrlEncoded
    @POST("pdg/device/RClist")
    Observable<GetRClistPlatformResponse> getRClist(@Field("passKey") String passKey,
                                                    @Field("token") String token,
                                                    @Field("plantUid") String plantUid,
                                                    @Field("pageNo") String pageNo,
                                                    @Field("pageSize") String pageSize);
    
    /**
     * Posts to pdgPlant/getHomeInfo with the same fields as getHomeInfo, but converts the reply
     * into GetSiteInfoPlatformResponse. The two methods therefore send the same request and differ
     * only in the type the body is converted into.
     */
    @FormUrlEncoded
    @POST("pdgPlant/getHomeInfo")
    Observable<GetSiteInfoPlatformResponse> getSiteInfo(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantUid") String plantUid);

    /**
     * Install-rate information for one device. The serial goes out under the lowercase field name
     * "devicesn".
     */
    @FormUrlEncoded
    @POST("pdg/device/installRateInfo")
    Observable<GetInstallRateInfoPlatformResponse> installRateInfo(@Field("passKey") String passKey,
                                                                   @Field("token") String token,
                                                                   @Field("devicesn") String devicesn);

    /**
     * Base information for one device, also keyed by the lowercase "devicesn" field.
     */
    @FormUrlEncoded
    @POST("pdg/device/baseInfo")
    Observable<GetBaseInfoPlatformResponse> baseInfo(@Field("passKey") String passKey,
                                                     @Field("token") String token,
                                                     @Field("devicesn") String devicesn);

    /**
     * Same request as getSiteInfo, parsed into GetHomeInfoPlatformResponse. A change to the fields
     * of one of the two methods does not carry over to the other.
     */
    @FormUrlEncoded
    @POST("pdgPlant/getHomeInfo")
    Observable<GetHomeInfoPlatformResponse> getHomeInfo(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantUid") String plantUid);

    /**
     * Real-data chart for a single device, identified by devicesn. timeStr and category are passed
     * through untouched, so their format is entirely up to the caller.
     */
    @FormUrlEncoded
    @POST("pdg/chart/realData")
    Observable<GerRealDataPlatformResponse> realDataChart(@Field("passKey") String passKey,
                                                          @Field("token") String token,
                                                          @Field("devicesn") String devicesn,
                                                          @Field("timeStr") String timeStr,
                                                          @Field("category") String category);

    /**
     * Run-hour chart for a whole plant rather than a device, selected by timeStr and type. It has
     * the same shape as getOutFlowChart but posts to a different path.
     */
    @FormUrlEncoded
    @POST("pdg/chart/runhour")
    Observable<GerRunhourPlatformResponse> getRunhourChart(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("plantUid") String plantUid,
                                                           @Field("timeStr") String timeStr,
                                                           @Field("type") String type);

    /**
     * Out-flow chart for a plant, sending the same field names as getRunhourChart.
     */
    @FormUrlEncoded
    @POST("pdg/chart/outFlow")
    Observable<GerOutFlowPlatformResponse> getOutFlowChart(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("plantUid") String plantUid,
                                                           @Field("timeStr") String timeStr,
                                                           @Field("type") String type);

    /**
     * Stress chart for a plant. It uses a category field like realDataChart, but is keyed by
     * plantUid instead of devicesn.
     */
    @FormUrlEncoded
    @POST("pdg/chart/stress")
    Observable<GerStressPlatformResponse> getStressChart(@Field("passKey") String passKey,
                                                        @Field("token") String token,
                                                        @Field("plantUid") String plantUid,
                                                        @Field("timeStr") String timeStr,
                                                        @Field("category") String category);

    /**
     * Paged alarm list, filtered by level, state and name. Each filter passed as null is left out
     * of the request.
     */
    @FormUrlEncoded
    @POST("alarm/pdg/alarmList")
    Observable<GetAlarmListPlatformResponse> alarmList(@Field("passKey") String passKey,
                                                       @Field("token") String token,
                                                       @Field("alarmLevel") String alarmLevel,
                                                       @Field("alarmState") String alarmState,
                                                       @Field("alarmName") String alarmName,
                                                       @Field("pageNo") String pageNo,
                                                       @Field("pageSize") String pageSize);

    /**
     * Fetches a single alarm. The Java parameter key is sent under the form field alarmId.
     */
    @FormUrlEncoded
    @POST("alarm/pdg/alarmDetail")
    Observable<GetAlarmDetailPlatformResponse> alarmDetail(@Field("passKey") String passKey,
                                                           @Field("token") String token,
                                                           @Field("alarmId") String key);

    /**
     * Saves how an alarm was handled: the new alarmState, a descriptionId and a free-text remark,
     * all for the alarm given by alarmId.
     */
    @FormUrlEncoded
    @POST("alarm/pdg/saveAlarmProcess")
    Observable<GetSaveAlarmProcessPlatformResponse> saveAlarmProcess(@Field("passKey") String passKey,
                                                                     @Field("token") String token,
                                                                     @Field("alarmId") String alarmId,
                                                                     @Field("alarmState") String alarmState,
                                                                     @Field("descriptionId") String descriptionId,
                                                                     @Field("remark") String remark);

    /**
     * Returns alarm names matching the string sent as the field "key". Its results can supply the
     * alarmName filter of alarmList.
     */
    @FormUrlEncoded
    @POST("alarm/pdg/getAlarmNameList")
    Observable<GetAlarmNameListPlatformResponse> getAlarmNameList(@Field("passKey") String passKey,
                                                                  @Field("token") String token,
                                                                  @Field("key") String key);

    /**
     * Posts to alarm/pdg/deviceAlarmList but scopes the request by plantUid, and converts the
     * reply into GetPdgAlarmListPlatformResponse.
     */
    @FormUrlEncoded
    @POST("alarm/pdg/deviceAlarmList")
    Observable<GetPdgAlarmListPlatformResponse> plantAlarmList(@Field("passKey") String passKey,
                                                               @Field("token") String token,
                                                               @Field("plantUid") String plantUid,
                                                               @Field("pageNo") String pageNo,
                                                               @Field("pageSize") String pageSize);

    /**
     * Same path as plantAlarmList, but scoped by deviceSn and converted into
     * GetDeviceAlarmListPlatformResponse. The server can only tell the two apart by which
     * identifying field is present.
     */
    @FormUrlEncoded
    @POST("alarm/pdg/deviceAlarmList")
    Observable<GetDeviceAlarmListPlatformResponse> deviceAlarmList(@Field("passKey") String passKey,
                                                               @Field("token") String token,
                                                               @Field("deviceSn") String deviceSn,
                                                               @Field("pageNo") String pageNo,
                                                               @Field("pageSize") String pageSize);

    /**
     * Reads a device's details. Both deviceSn and plantUid are sent, so the device is looked up
     * within the given plant.
     */
    @FormUrlEncoded
    @POST("pdgPlant/getDeviceInfo")
    Observable<GetDeviceInfoPlatformResponse> getDeviceInfo(@Field("passKey") String passKey,
                                                            @Field("token") String token,
                                                            @Field("deviceSn") String deviceSn,
                                                            @Field("plantUid") String plantUid);

    /**
     * Reads one plant's stored information by plantUid. Its result can supply the current values
     * for an editPdgSite form.
     */
    @FormUrlEncoded
    @POST("pdgPlant/getPlantInfo")
    Observable<GetPlantInfoPlatformResponse> getPlantInfo(@Field("passKey") String passKey,
                                                          @Field("token") String token,
                                                          @Field("plantUid") String plantUid);

    /**
     * Map-based run-hour chart under the pd/mqtt paths. Its field names come entirely from params,
     * unlike getRunhourChart, which fixes them in its parameters.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getPDG10RunHourChartDataList")
    Observable<GetPdg10RunhourPlatformResponse> getPdg10RunhourChart(
            @FieldMap Map<String, Object> params);


    /**
     * Map-based flow chart under the pd/mqtt paths, converted into its own response type.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getPDG10FlowChartDataList")
    Observable<GetPdg10OutFlowPlatformResponse> getPdg10OutFlowChart(
            @FieldMap Map<String, Object> params);

    /**
     * Fetches the first-level parameter menu from the entries in params.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getParaFirstMenu")
    Observable<GetParaFirstMenuResponse> getParaFirstMenu(
            @FieldMap Map<String, Object> params);
    /**
     * Fetches a second-level parameter menu. It returns the same response type as
     * getParaSecondMenuWithoutData but posts to a different path.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getParaSecondMenu")
    Observable<GetParaSecondMenuResponse> getParaSecondMenu(
            @FieldMap Map<String, Object> params);
    /**
     * Second-level menu from the WithoutData path, converted into the same
     * GetParaSecondMenuResponse type. Callers reading the result have to allow for the difference
     * between the two paths.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getParaSecondMenuWithoutData")
    Observable<GetParaSecondMenuResponse> getParaSecondMenuWithoutData(
            @FieldMap Map<String, Object> params);
    /**
     * Saves parameter settings taken from params. The reply is converted only into BaseResponse,
     * so no menu or data comes back through this call.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/saveParaSetting")
    Observable<BaseResponse> saveParaSetting(
            @FieldMap Map<String, Object> params);

    /**
     * Map-based real-time data list under the pd/mqtt paths. As with the other map-based calls, a
     * null value in params fails the request instead of being skipped.
     */
    @FormUrlEncoded
    @POST("pd/mqtt/getPDG10RealTimeDataList")
    Observable<GerPDG10RealDataPlatformResponse> getPDG10RealTimeDataList(@FieldMap Map<String, Object> params);

}
