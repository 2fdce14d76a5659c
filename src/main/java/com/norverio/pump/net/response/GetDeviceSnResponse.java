/*
 * Reply holding a list of device SN entries, each with a slave address, an int main-SN flag and a
 * serial number. The getter sorts the stored list in place by slave address before returning it.
 */
package com.norverio.pump.net.response;

import java.util.Collections;
import java.util.List;

/**
 * 获取设备的SN号列表 Response
 *
 */
public class GetDeviceSnResponse extends BaseResponse {

    /**
     * slaveAdd : 001
     * isMainSN : 0
     * sn : AB1234567890
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        // The list is sorted on every call and slaveAdd is compared as text, so 001 comes before
        // 010 but 9 comes after 10. A null slaveAdd throws NullPointerException.
        if (data != null)
            Collections.sort(data, (DataBean o1, DataBean o2) -> (o1.slaveAdd.compareTo(o2.slaveAdd)));//按照设备编号从小到大排序
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String slaveAdd;
        private int isMainSN;
        private String sn;

        public String getSlaveAdd() {
            return slaveAdd;
        }

        public void setSlaveAdd(String slaveAdd) {
            this.slaveAdd = slaveAdd;
        }

        public int getIsMainSN() {
            return isMainSN;
        }

        public void setIsMainSN(int isMainSN) {
            this.isMainSN = isMainSN;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
