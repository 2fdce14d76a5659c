package com.norverio.pump.net.response;

/**
 * 远程设置 保存参数项任务 Response (only the error code and message are read)
 */
public class GetSaveParaTaskResponse extends BaseResponse {
}
