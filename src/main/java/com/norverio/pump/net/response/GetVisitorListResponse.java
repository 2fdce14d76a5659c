/*
 * Holds one page of share records: the page number and page size sit at the top level beside a
 * list of DataBean entries, each describing a shared plant and its target user. Nothing here
 * checks that the list length matches pageSize.
 */
package com.norverio.pump.net.response;

import java.util.List;

public class GetVisitorListResponse extends BaseResponse {
    private int pageNo;
    private int pageSize;
    /**
     * data is null when unset, so callers iterating it need a null check; the getter hands back
     * the stored list itself.
     */
    private List<DataBean> data;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * Carries the same share fields as the single-share response plus targetUserHead, but no
     * permission list.
     */
    public static class DataBean {
        private String plantName;
        private String shareId;
        /**
         * Numeric permission level; its display text lives separately in sharePermissionName and
         * is not derived from it.
         */
        private int sharePermission;
        private String sharePermissionName;
        private String targetUserHead;
        private String targetUserName;

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public int getSharePermission() {
            return sharePermission;
        }

        public void setSharePermission(int sharePermission) {
            this.sharePermission = sharePermission;
        }


        public String getSharePermissionName() {
            return sharePermissionName;
        }

        public void setSharePermissionName(String sharePermissionName) {
            this.sharePermissionName = sharePermissionName;
        }


        public String getTargetUserHead() {
            return targetUserHead;
        }

        public void setTargetUserHead(String targetUserHead) {
            this.targetUserHead = targetUserHead;
        }

        public String getTargetUserName() {
            return targetUserName;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

    }
}
