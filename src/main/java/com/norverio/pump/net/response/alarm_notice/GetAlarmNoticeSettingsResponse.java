/*
 * Carries a user's alarm-notification settings as one DataBean: five isNotice flags and a notice
 * interval. All six values are plain ints that are stored and returned unchanged.
 */
package com.norverio.pump.net.response.alarm_notice;

import com.norverio.pump.net.response.BaseResponse;

public class GetAlarmNoticeSettingsResponse extends BaseResponse {

    private DataBean data;

    /**
     * Returns null when no data object was set, so callers check before reading any setting.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each flag is an int rather than a boolean, so callers compare numbers; an unset flag
         * reads as 0, the same as an explicit 0.
         */
        private int isNoticeAlarm;
        private int isNoticeEmail;
        private int isNoticePopup;
        private int isNoticePush;
        private int isNoticeSms;
        /**
         * The interval's unit is not fixed by this class; the value is passed through exactly as
         * set and defaults to 0.
         */
        private int noticeInterval;

        public int getIsNoticeAlarm() {
            return isNoticeAlarm;
        }

        public void setIsNoticeAlarm(int isNoticeAlarm) {
            this.isNoticeAlarm = isNoticeAlarm;
        }

        public int getIsNoticeEmail() {
            return isNoticeEmail;
        }

        public void setIsNoticeEmail(int isNoticeEmail) {
            this.isNoticeEmail = isNoticeEmail;
        }

        public int getIsNoticePopup() {
            return isNoticePopup;
        }

        public void setIsNoticePopup(int isNoticePopup) {
            this.isNoticePopup = isNoticePopup;
        }

        public int getIsNoticePush() {
            return isNoticePush;
        }

        public void setIsNoticePush(int isNoticePush) {
            this.isNoticePush = isNoticePush;
        }

        public int getIsNoticeSms() {
            return isNoticeSms;
        }

        public void setIsNoticeSms(int isNoticeSms) {
            this.isNoticeSms = isNoticeSms;
        }

        public int getNoticeInterval() {
            return noticeInterval;
        }

        public void setNoticeInterval(int noticeInterval) {
            this.noticeInterval = noticeInterval;
        }
    }
}
