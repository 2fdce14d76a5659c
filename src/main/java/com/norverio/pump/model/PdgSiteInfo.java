/*
 * Serializable Gson model of one site entry: creation date, device type, integer flags, imei,
 * module serial, plant name and uid, run status, and a nested event record holding an error type
 * and a description.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a string, an int or the nested serializable bean, which keeps Java serialization
 * of the whole object possible.
 */
public class PdgSiteInfo implements Serializable {

    @SerializedName("createDate")
    private String createDate;
    @SerializedName("deviceType")
    private String deviceType;
    /**
     * enableDelete, enableEdit and isShared are integers rather than booleans; an absent key gives
     * 0, and the class gives no value a meaning.
     */
    @SerializedName("enableDelete")
    private int enableDelete;
    @SerializedName("enableEdit")
    private int enableEdit;
    /**
     * Null when the JSON has no eventRecord object, so callers should check it before reading the
     * error fields.
     */
    @SerializedName("eventRecord")
    private EventRecordBean eventRecord;
    @SerializedName("imei")
    private String imei;
    @SerializedName("isShared")
    private int isShared;
    @SerializedName("moduleSn")
    private String moduleSn;
    @SerializedName("plantName")
    private String plantName;
    @SerializedName("plantUid")
    private String plantUid;
    /**
     * Raw integer status read under the key runStatus; PdsSiteInfo reads its status under
     * runningState instead.
     */
    @SerializedName("runStatus")
    private int runStatus;

    /**
     * Getters return fields exactly as stored, with no defaults or formatting.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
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

    public EventRecordBean getEventRecord() {
        return eventRecord;
    }

    public void setEventRecord(EventRecordBean eventRecord) {
        this.eventRecord = eventRecord;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getIsShared() {
        return isShared;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public String getModuleSn() {
        return moduleSn;
    }

    public void setModuleSn(String moduleSn) {
        this.moduleSn = moduleSn;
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

    public int getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    /**
     * Must itself be Serializable because the outer class holds it as a field; otherwise Java
     * serialization of a site object would throw NotSerializableException.
     */
    public static class EventRecordBean implements Serializable {
        /**
         * errorType : {0}
         * errorTypeDes : {1}
         */

        @SerializedName("errorType")
        private String errorType;
        /**
         * errorType is held as a string, not a number, and errorTypeDes is held as received.
         */
        @SerializedName("errorTypeDes")
        private String errorTypeDes;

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
