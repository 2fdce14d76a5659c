/*
 * Reads the answer to adding a visitor. The caller checks result first; registerType and tip only
 * matter when registration is required.
 */
package com.norverio.pump.net.response;

/**
 * 添加访客 Response. result, registerType and tip sit at the top level beside error_code: result 1
 * means the target account does not exist yet and must be registered (registerType, tip say how).
 */
public class AddVisitorResponse extends BaseResponse {

    /**
     * An int, so an absent key reads as 0 rather than null.
     */
    private int result;
    private String registerType;
    private String tip;

    public int getResult() {
        return result;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getTip() {
        return tip;
    }
}
