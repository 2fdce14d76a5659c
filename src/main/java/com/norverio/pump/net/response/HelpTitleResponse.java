package com.norverio.pump.net.response;

/**
 * 帮助中心问题类型 Response
 */
public class HelpTitleResponse extends BaseResponse {
}
