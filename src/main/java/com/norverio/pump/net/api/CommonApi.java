/*
 * Declares Retrofit endpoints for shared lookup data (countries, currencies, time zones) and for
 * binding a device token, each returning an RxJava Observable of the parsed response. The three
 * list calls are GET requests whose map entries become query parameters; the token binding is a
 * form-encoded POST whose map entries become form fields.
 */
package com.norverio.pump.net.api;

import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.response.common.GetCountryListResponse;
import com.norverio.pump.net.response.common.GetCurrencyResponse;
import com.norverio.pump.net.response.common.GetTimezoneResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CommonApi {

    /**
     * 获取国家列表
     */
    @GET("common/new/countryList")
    Observable<GetCountryListResponse> getCountryList(@QueryMap Map<String, Object> params);

    /**
     * 获取货币列表
     */
    @GET("common/dict/currencyList")
    Observable<GetCurrencyResponse> getCurrencyList(@QueryMap Map<String, Object> params);

    /**
     * 获取时区列表
     */
    @GET("common/new/getTimeZoneList")
    Observable<GetTimezoneResponse> getTimeZoneList(@QueryMap Map<String, Object> params);

    /**
     * 绑定设备令牌
     */
    @FormUrlEncoded
    @POST("bindingDeviceToken")
    Observable<BaseResponse> bindingDeviceToken(@FieldMap Map<String, Object> params);
}
