/*
 * Holds the sharing state that the host activity and its fragments read and write through one
 * activity-scoped instance: site id, product type, the chosen plant uids and their display name.
 * shareSingleSite tells whether a site id was given, and VisitorModel is the row type that the
 * visitor list builds.
 */
package com.norverio.pump.ui.common.share;

import android.text.TextUtils;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class ShareHostViewModel extends BaseViewModel {
    public String siteId;
    public String productType; //设备类型
    public String shareUserName;

    ///////////////////////////////////////////////////
    // UI和数据层
    ///////////////////////////////////////////////////

    public SingleLiveEvent<VisitorModel> visitorChangeEvent = new SingleLiveEvent<>(); //修改访客权限成功

    public int editPosition;
    public VisitorModel editVisitor;
    /**
     * Final, so fragments replace its contents in place with clear and addAll instead of assigning
     * a new list.
     */
    public final List<String> selectSiteUidList = new ArrayList<>(4); //多个电站uid
    public String selectSiteName; //用于在UI页面展示多个电站名称

    public boolean shareSingleSite() {
        // True for any site id that is neither null nor empty.
        return !TextUtils.isEmpty(siteId);
    }

    static final class VisitorModel {
        public String shareId; //用于删除和修改权限
        public String visitorName;
        public String siteName;
        public String permissionName;
        public int permissionType;
        public String headUrl;

        public VisitorModel(String shareId, String visitorName, String siteName, String permissionName, int permissionType, String headUrl) {
            this.shareId = shareId;
            this.visitorName = visitorName;
            this.siteName = siteName;
            this.permissionName = permissionName;
            this.permissionType = permissionType;
            this.headUrl = headUrl;
        }
    }
}
