/*
 * Gson model for a currency list reply. The reply wraps the list, an error code and an error
 * message under Respone_ keys. The class does not extend BaseResponse, and its setters return this
 * so calls can be chained.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;
import com.norverio.pump.net.response.common.Currency;

import java.util.List;

public class GetCurrencyListResponse {

    /**
     * The JSON key must stay exactly Respone_data; any other string leaves currencyList null after
     * parsing.
     */
    @SerializedName("Respone_data")
    List<Currency>  currencyList;
    @SerializedName("Respone_error_code")
    String          Respone_error_code;
    @SerializedName("Respone_error_msg")
    String          Respone_error_msg;

    public List<Currency> getCurrencyList() {
        return currencyList;
    }

    public GetCurrencyListResponse setCurrencyList(List<Currency> currencyList) {
        this.currencyList = currencyList;
        return this;
    }

    public String getRespone_error_code() {
        return Respone_error_code;
    }

    public GetCurrencyListResponse setRespone_error_code(String respone_error_code) {
        Respone_error_code = respone_error_code;
        return this;
    }

    public String getRespone_error_msg() {
        return Respone_error_msg;
    }

    public GetCurrencyListResponse setRespone_error_msg(String respone_error_msg) {
        Respone_error_msg = respone_error_msg;
        return this;
    }
}
