package com.norverio.pump.net.response;

/**
 * 远程设置运行状态 Response
 */
public class GetRCRunStateResponse extends BaseResponse {
}
