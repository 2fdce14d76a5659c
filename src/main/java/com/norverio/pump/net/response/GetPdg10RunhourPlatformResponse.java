/*
 * Reads the PDG10 running-hours chart. Its points reuse the real-data bean, so changes to that
 * bean also change these points.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * PDG10 运行时长曲线 Response; a point has the keys of a real-data chart point (time, value).
 */
public class GetPdg10RunhourPlatformResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GerPDG10RealDataPlatformResponse.DataBean {
    }
}
