/*
 * Describes a list of plants: the outer object wraps a list of DataBean entries, each with
 * identity strings, totals kept as text, integer flags and an optional nested EventRecordBean with
 * error details. All three classes implement Serializable, so the whole list, nested records
 * included, can be written through Java object serialization in one piece.
 */
package com.norverio.pump.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier fail to read back with
 * InvalidClassException.
 */
public class GetPdsPlantListResponse implements Serializable {

    /**
     * Declared as the List interface, so serialization succeeds only if the concrete list stored
     * here is itself serializable, as ArrayList is; a non-serializable list throws
     * NotSerializableException when written.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every non-transient reference field must hold a Serializable object for writeObject to
     * succeed, which is why EventRecordBean below also implements Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * totalElec and totalFlow are strings here, unlike the doubles used for the same names in
         * GetPdgIndexUserFlowPlatformResponse. Any arithmetic needs a parse that handles null or
         * non-numeric text.
         */
        private String totalElec;
        /**
         * isShared, enableDelete, runStatus and enableEdit are primitive ints, so they read 0
         * until set and can never hold null.
         */
        private int isShared;
        private String plantName;
        /**
         * May be null; the record is a separate object, so read its fields only after a null
         * check.
         */
        private EventRecordBean eventRecord;
        private int enableDelete;
        private int runStatus;
        private String deviceType;
        private int enableEdit;
        private String createDate;
        private String totalFlow;
        private String imei;
        private String plantUid;
        private String moduleSn;

        public String getTotalElec() {
            return totalElec;
        }

        public void setTotalElec(String totalElec) {
            this.totalElec = totalElec;
        }

        public int getIsShared() {
            return isShared;
        }

        public void setIsShared(int isShared) {
            this.isShared = isShared;
        }

        public String getPlantName() {
            return plantName;
        }

        public void setPlantName(String plantName) {
            this.plantName = plantName;
        }

        public EventRecordBean getEventRecord() {
            return eventRecord;
        }

        public void setEventRecord(EventRecordBean eventRecord) {
            this.eventRecord = eventRecord;
        }

        public int getEnableDelete() {
            return enableDelete;
        }

        public void setEnableDelete(int enableDelete) {
            this.enableDelete = enableDelete;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public int getEnableEdit() {
            return enableEdit;
        }

        public void setEnableEdit(int enableEdit) {
            this.enableEdit = enableEdit;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(String totalFlow) {
            this.totalFlow = totalFlow;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getPlantUid() {
            return plantUid;
        }

        public void setPlantUid(String plantUid) {
            this.plantUid = plantUid;
        }

        public String getModuleSn() {
            return moduleSn;
        }

        public void setModuleSn(String moduleSn) {
            this.moduleSn = moduleSn;
        }

        public static class EventRecordBean implements Serializable{

            private String errorTime;
            private String errorIndex;
            private String errorIndexDes;
            private String errorType;
            private String errorTypeDes;

            public String getErrorTime() {
                return errorTime;
            }

            public void setErrorTime(String errorTime) {
                this.errorTime = errorTime;
            }

            public String getErrorIndex() {
                return errorIndex;
            }

            public void setErrorIndex(String errorIndex) {
                this.errorIndex = errorIndex;
            }

            public String getErrorIndexDes() {
                return errorIndexDes;
            }

            public void setErrorIndexDes(String errorIndexDes) {
                this.errorIndexDes = errorIndexDes;
            }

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
