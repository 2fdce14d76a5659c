package com.norverio.pump.net.response;

/**
 * 帮助中心问题列表 Response
 */
public class HelpContentListResponse extends BaseResponse {
}
