/*
 * Holds a module serial number and IMEI from the server; a parsed answer nests one instance inside
 * another, the outer one carrying the envelope fields and the inner one the values.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Answer of checkModuleSn. Read as the envelope, its "data" is the payload of the same shape
 * ({"moduleSn":...,"imei":...}), so callers that treat it as BaseResponse&lt;CheckModuleSnResponse&gt;
 * and callers that read getData() straight from the answer both reach moduleSn and imei.
 */
public class CheckModuleSnResponse extends BaseResponse<CheckModuleSnResponse> {

    /**
     * Null when the answer has no data object; the outer moduleSn and imei are then all there is.
     */
    private CheckModuleSnResponse data;
    private String moduleSn;
    private String imei;

    @Override
    public CheckModuleSnResponse getData() {
        return data;
    }

    public String getModuleSn() {
        return moduleSn;
    }

    public String getImei() {
        return imei;
    }
}
