/*
 * Opens the country or time-zone picker from whichever activity is on top and turns the picker's
 * result back into a bean for the caller. Each method launches the picker through ActResultRequest
 * and waits for a matching result code. It then parses, with Gson, the JSON extra the picker
 * stored and hands the bean to the callback.
 */
package com.norverio.pump.service;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.norverio.pump.service.act.ActResultRequest;
import com.norverio.pump.service.country.SelectCountryActivity;
import com.norverio.pump.service.country.SelectTimeZoneActivity;
import com.norverio.pump.service.iservice.Callback;
import com.norverio.pump.service.iservice.ICountryService;

public class CountryService implements ICountryService {

    @Override
    public void selectCountry(Callback<CountryBean> callback) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), SelectCountryActivity.class);
        new ActResultRequest(ActivityUtils.getTopActivity()).startForResult(intent, (resultCode, data) -> {
            // 100 is the code SelectCountryActivity sets when a country is tapped. Backing out
            // leaves Android's cancelled code, so the callback is not invoked.
            if (100 == resultCode) {
                if (callback != null && data != null) {
                    CountryBean countryBean = GsonUtils.fromJson(data.getStringExtra("country_bean"), CountryBean.class);
                    callback.act(countryBean);
                }
            }
        });
    }

    @Override
    public void selectTimeZone(String countryCode, Callback<TimeZoneBean> callback) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), SelectTimeZoneActivity.class);
        intent.putExtra(SelectTimeZoneActivity.COUNTRY_CODE, countryCode);
        new ActResultRequest(ActivityUtils.getTopActivity()).startForResult(intent, (resultCode, data) -> {
            // 101 and the "timezone_bean" key must match what SelectTimeZoneActivity passes to
            // setResult, or picks are silently dropped.
            if (101 == resultCode) {
                if (callback != null && data != null) {
                    TimeZoneBean timeZoneBean = GsonUtils.fromJson(data.getStringExtra("timezone_bean"), TimeZoneBean.class);
                    callback.act(timeZoneBean);
                }
            }
        });
    }

}
