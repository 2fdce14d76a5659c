/*
 * Holds three alarm counts, untreated, processing and closed, as one mutable value. The
 * constructor sets all three, and each count has its own getter and setter. No range check is
 * made, so zero or negative counts are stored as given.
 */
package com.norverio.pump.event;

public class AlarmChangeEvent {
    private int untreatedAlarmNum;
    private int processingAlarmNum;
    private int closedAlarmNum;

    public AlarmChangeEvent(int untreatedAlarmNum, int processingAlarmNum, int closedAlarmNum) {
        this.untreatedAlarmNum = untreatedAlarmNum;
        this.processingAlarmNum = processingAlarmNum;
        this.closedAlarmNum = closedAlarmNum;
    }

    public int getUntreatedAlarmNum() {
        return untreatedAlarmNum;
    }

    public void setUntreatedAlarmNum(int untreatedAlarmNum) {
        this.untreatedAlarmNum = untreatedAlarmNum;
    }

    public int getProcessingAlarmNum() {
        return processingAlarmNum;
    }

    public void setProcessingAlarmNum(int processingAlarmNum) {
        this.processingAlarmNum = processingAlarmNum;
    }

    public int getClosedAlarmNum() {
        return closedAlarmNum;
    }

    public void setClosedAlarmNum(int closedAlarmNum) {
        this.closedAlarmNum = closedAlarmNum;
    }
}
