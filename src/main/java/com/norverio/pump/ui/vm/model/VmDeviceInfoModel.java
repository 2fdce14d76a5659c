package com.norverio.pump.ui.vm.model;

/**
 * One pump row built by BasicInfoModel.parse.
 */
public final class VmDeviceInfoModel {
    public String deviceSn;//水泵SN号
    public String deviceAddress;//地址
    public String ratedPower;//功率
    public String ratedVoltage;//电压
    public String productType;//型号标志
    public int deviceNum;//编号
    public boolean isOpen;
}
