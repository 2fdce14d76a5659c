package com.norverio.pump.net.response;

/**
 * 修改电站封面 Response
 */
public class GetEidtPlantCoverResponse extends BaseResponse {
}
