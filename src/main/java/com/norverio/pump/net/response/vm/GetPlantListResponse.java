/*
 * Holds one page of a plant list: pageSize and pageNo next to a list of plant entries, on top of
 * BaseResponse. Each entry has string fields, the int fields enableDelete, enableEdit, isShared
 * and runStatus, and a nested event record. pageNo and pageSize describe the page this list
 * belongs to and default to 0 when unset.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

public class GetPlantListResponse  extends BaseResponse{

    /**
     * Both are ints. Nothing in this class ties them to data.size(), so take the entry count from
     * the list itself.
     */
    private int pageSize;
    private int pageNo;
    /**
     * Null until set. The getter returns this same list, so check for null before iterating.
     */
    private List<DataBean> data;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the entry has no event record, so check it before calling getErrorType or
         * getErrorTypeDes.
         */
        private EventRecordBean eventRecord;
        private String moduleSn;
        private String imei;
        private String deviceType;
        private String createDate;
        private String plantName;
        private String plantUid;
        /**
         * enableDelete, enableEdit and isShared are ints, not booleans, so callers compare numeric
         * values; no constants for them are defined here.
         */
        private int enableDelete;
        private int enableEdit;
        private int isShared;
        /**
         * Defaults to 0 when unset, so an unset status cannot be told apart from a status of 0.
         */
        private int runStatus;

        public EventRecordBean getEventRecord() {
            return eventRecord;
        }

        public void setEventRecord(EventRecordBean eventRecord) {
            this.eventRecord = eventRecord;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }

        public int getEnableDelete() {
            return enableDelete;
        }

        public void setEnableDelete(int enableDelete) {
            this.enableDelete = enableDelete;
        }

        public int getEnableEdit() {
            return enableEdit;
        }

        public void setEnableEdit(int enableEdit) {
            this.enableEdit = enableEdit;
        }

        public int getIsShared() {
            return isShared;
        }

        public void setIsShared(int isShared) {
            this.isShared = isShared;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        /**
         * Holds only the type code and its description text, the same pair as errorType and
         * errorTypeDes in GetEventRecordResponse.DataBean, without the errorIndex pair.
         */
        public static class EventRecordBean {

            private String errorTypeDes;
            private String errorType;

            public String getErrorType() {
                return errorType;
            }

            public void setErrorType(String errorType) {
                this.errorType = errorType;
            }

            public String getErrorTypeDes() {
                return errorTypeDes;
            }

            public void setErrorTypeDes(String errorTypeDes) {
                this.errorTypeDes = errorTypeDes;
            }


        }
    }
}
