/*
 * Serializable Gson model of one site summary: uid, name, cover, creation date, running state, and
 * totals for electricity and flow.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdsSiteInfo implements Serializable {

    @SerializedName("createDate")
    private String createDate;
    /**
     * plantCover is kept as the received string; nothing here loads or checks it.
     */
    @SerializedName("plantCover")
    private String plantCover;
    @SerializedName("plantName")
    private String plantName;
    @SerializedName("plantUid")
    private String plantUid;
    /**
     * Raw integer read under the key runningState, unlike the runStatus key in PdgSiteInfo; an
     * absent key gives 0.
     */
    @SerializedName("runningState")
    private int    runningState;
    /**
     * Totals are doubles and default to 0.0 when missing, so a real zero and an absent key look
     * alike.
     */
    @SerializedName("totalElec")
    private double totalElec;
    @SerializedName("totalFlow")
    private double totalFlow;

    public String getPlantUid() {
        return plantUid;
    }

    public void setPlantUid(String plantUid) {
        this.plantUid = plantUid;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getPlantCover() {
        return plantCover;
    }

    public void setPlantCover(String plantCover) {
        this.plantCover = plantCover;
    }

    public double getTotalElec() {
        return totalElec;
    }

    public void setTotalElec(double totalElec) {
        this.totalElec = totalElec;
    }

    public double getTotalFlow() {
        return totalFlow;
    }

    public void setTotalFlow(double totalFlow) {
        this.totalFlow = totalFlow;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getRunningState() {
        return runningState;
    }

    public void setRunningState(int runningState) {
        this.runningState = runningState;
    }
}
