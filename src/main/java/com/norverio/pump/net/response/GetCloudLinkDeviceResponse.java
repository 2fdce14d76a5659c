/*
 * Reads the cloud-link state of a device as a single text value in data.
 */
package com.norverio.pump.net.response;

/**
 * 远程设置 云连接状态 Response
 */
public class GetCloudLinkDeviceResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
