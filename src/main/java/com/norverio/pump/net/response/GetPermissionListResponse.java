/*
 * Reads the permissions that may be shared. Entries inherit every field of the share-info
 * permission entry, so changes there apply here.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 获取可分享的权限列表 Response; an entry has the same keys as a share's permission list entry.
 */
public class GetPermissionListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GetShareInfoResponse.DataBean.PermissionListBean {
    }
}
