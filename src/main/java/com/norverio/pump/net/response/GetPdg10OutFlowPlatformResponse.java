/*
 * Reads the PDG10 water-output chart. Its points reuse the real-data bean, so changes to that bean
 * change this shape too.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * PDG10 出水量曲线 Response; a point has the keys of a real-data chart point (time, value).
 */
public class GetPdg10OutFlowPlatformResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GerPDG10RealDataPlatformResponse.DataBean {
    }
}
