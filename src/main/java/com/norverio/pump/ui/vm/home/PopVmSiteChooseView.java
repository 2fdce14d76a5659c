/*
 * Shows a popup filter panel at full screen width and 60% of screen height. It holds text fields
 * for site name, device SN and DTU IMEI, plus a row of city labels. Selecting a label stores its
 * code in cityCode. Confirm passes the three texts and that code to the Callback, reset asks the
 * Callback to reset, and both then dismiss the popup. The scan icons only request a scan through
 * the Callback, and the setters fill the fields from outside.
 */
package com.norverio.pump.ui.vm.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import com.norverio.pump.databinding.ViewPopVmPlatformSiteBinding;
import com.norverio.pump.model.CityBean;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.popupwindow.BaseViewBindingPopupWindow;

import java.util.List;

public class PopVmSiteChooseView extends BaseViewBindingPopupWindow<ViewPopVmPlatformSiteBinding> {

    public interface Callback {
        /**
         * 确定
         *
         * @param siteName   站点名称
         * @param deviceSn   设备SN
         * @param dtuImeiSn  DTU的IMEI
         * @param cityVmCode 城市编号(VM标准)
         */
        void confirm(String siteName, String deviceSn, String dtuImeiSn, String cityVmCode);

        /**
         * 开始扫码
         *
         * @param scanType 扫码类型
         */
        void startScan(int scanType);

        /**
         * 重置
         */
        void reset();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public PopVmSiteChooseView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        setWidth(ViewUtils.getDeviceScreenWidth());
        setHeight((int) (ViewUtils.getDeviceScreenHeight() * 0.6));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Label data are the CityBean objects given to setCityList; deselecting empties the code,
        // so a confirm after that sends an empty city.
        mBinding.labelsPlantCity.setOnLabelSelectChangeListener((labelView, data, select, position) -> {
            if (select) {
                cityCode = ((CityBean) data).getCode();
            } else {
                cityCode = "";
            }
        });
        mBinding.ivScan.setOnClickListener(view -> {
            if (callback != null) {
                callback.startScan(SCAN_DEVICE_SN);
            }
        });
        mBinding.ivDtuImeiScan.setOnClickListener(view -> {
            if (callback != null) {
                callback.startScan(SCAN_DTU_IMEI);
            }
        });
        // The texts are read at click time; cityCode is still null if no label was ever selected
        // or matched by setCityList.
        mBinding.btnConfirm.setOnClickListener(view -> {
            if (callback != null) {
                callback.confirm(mBinding.etSiteName.getText().toString(), mBinding.etSnCode.getText().toString(), mBinding.etDtuImeiCode.getText().toString(), cityCode);
            }
            dismiss();
        });
        mBinding.btnReset.setOnClickListener(view -> {
            if (callback != null) {
                callback.reset();
            }
            dismiss();
        });
    }

    private String cityCode;

    /**
     * A null or empty list leaves the labels unchanged. Otherwise a label selected before is
     * dropped (its deselect empties this.cityCode) unless cityCode matches an entry again.
     */
    public void setCityList(List<CityBean> cityList, String cityCode) {
        if (cityList != null && cityList.size() > 0) {
            mBinding.labelsPlantCity.setLabels(cityList, (label, position, data) -> data.getName());
            if (!TextUtils.isEmpty(cityCode)) {
                // Every entry is checked; with codes A, B, C and cityCode B, index 1 is selected
                // and B is stored.
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityCode.equals(cityList.get(i).getCode())) {
                        this.cityCode = cityList.get(i).getCode();
                        mBinding.labelsPlantCity.setSelects(i);
                    }
                }
            }
        }
    }

    public void setSiteName(String siteName) {
        mBinding.etSiteName.setText(siteName);
    }

    public void setDeviceSn(String deviceSn) {
        mBinding.etSnCode.setText(deviceSn);
    }

    public void setDtuImei(String imei) {
        mBinding.etDtuImeiCode.setText(imei);
    }

    /**
     * Values sent by the two scan icons to Callback.startScan, telling which field the scan is
     * for.
     */
    public static final int SCAN_DEVICE_SN = 1; //设备SN
    public static final int SCAN_DTU_IMEI = 2; //DTU的IMEI
}
