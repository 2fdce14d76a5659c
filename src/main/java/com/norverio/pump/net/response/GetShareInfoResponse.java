/*
 * Holds the result of a share-info request: the outer response carries one DataBean, which
 * describes a single share (plant, share id, permission level and target user) and a nested list
 * of PermissionListBean entries. Every class here only stores and returns values; none validates,
 * copies or derives anything.
 */
package com.norverio.pump.net.response;

import java.util.List;

public class GetShareInfoResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unset int fields read as 0 and unset String or List fields read as null, so callers must not
     * assume permissionList is non-empty or even present.
     */
    public static class DataBean {
        private String plantName;
        private String shareId;
        /**
         * sharePermission is the numeric level and sharePermissionName is its display text; each
         * is set separately, and nothing here keeps them in step.
         */
        private int sharePermission;
        private String sharePermissionName;
        private String targetUserName;
        private List<PermissionListBean> permissionList;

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

        public String getTargetUserName() {
            return targetUserName;
        }

        public void setTargetUserName(String targetUserName) {
            this.targetUserName = targetUserName;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes the caller makes to it
         * show through this bean.
         */
        public List<PermissionListBean> getPermissionList() {
            return permissionList;
        }

        public void setPermissionList(List<PermissionListBean> permissionList) {
            this.permissionList = permissionList;
        }

        /**
         * Describes one selectable permission; permissionType is its numeric key, and nothing in
         * this class links it to the enclosing sharePermission value.
         */
        public static class PermissionListBean {
            private String permissionName;
            private String permissionTip;
            private int permissionType;

            public String getPermissionName() {
                return permissionName;
            }

            public void setPermissionName(String permissionName) {
                this.permissionName = permissionName;
            }

            public String getPermissionTip() {
                return permissionTip;
            }

            public void setPermissionTip(String permissionTip) {
                this.permissionTip = permissionTip;
            }

            public int getPermissionType() {
                return permissionType;
            }

            public void setPermissionType(int permissionType) {
                this.permissionType = permissionType;
            }
        }
    }
}
