package com.norverio.pump.legacy;

import android.app.Activity;

import com.google.gson.Gson;
import com.norverio.pump.Screen;
import com.norverio.pump.model.NetMenuItemInfo;
import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.model.PdsSiteInfo;
import com.norverio.pump.ui.common.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ScratchLegacyTest {
    static final String PDS = "3F6B1C2D-0A4E-4B7C-8D21-00000000A002", PDS_SN = "L110101160KE00102Y3002";
    static final String PDG = "3F6B1C2D-0A4E-4B7C-8D21-00000000B001", PDG_SN = "Y00508005900JE00201JK";

    void open(Screen s, String name, Consumer<Activity> launch) {
        Activity from = s.activity();
        try {
            launch.accept(from);
            s.settle();
            Activity a = s.activity();
            System.out.println("OPEN " + name + " -> " + (a == null ? null : a.getClass().getSimpleName() + " finishing=" + a.isFinishing()));
            System.out.println(s.text());
        } catch (Throwable t) {
            System.out.println("FAIL " + name);
            t.printStackTrace(System.out);
        }
        for (int i = 0; i < 5 && s.activity() != null && s.activity() != from; i++) {
            try { s.activity().finish(); s.settle(); } catch (Throwable t) { System.out.println("CLOSE " + t); }
        }
    }

    void host(Screen s, String name, androidx.fragment.app.Fragment f, String site) {
        if (site != null) { android.os.Bundle b = new android.os.Bundle(); b.putString("SITE_UID", site); f.setArguments(b); }
        try {
            ((androidx.fragment.app.FragmentActivity) s.activity()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            s.settle();
            System.out.println("HOST " + name + " visible=" + (f.getView() != null && f.getView().isShown()));
            System.out.println(s.text());
        } catch (Throwable t) { System.out.println("FAIL " + name); t.printStackTrace(System.out); }
        try { ((androidx.fragment.app.FragmentActivity) s.activity()).getSupportFragmentManager().beginTransaction().remove(f).commitNow(); } catch (Throwable t) { System.out.println("CLOSE " + t); }
    }

    @Test
    public void all() {
        Screen s = Screen.login("tester", "Pump1234");
        for (int i = 0; i < 50 && !(s.activity() instanceof MainCommonActivity); i++) { try { Thread.sleep(200); } catch (Exception e) { } s.settle(); }
        System.out.println("AFTER LOGIN " + s.activity());
        Gson g = new Gson();
        PdsSiteInfo site = g.fromJson("{\"plantUid\":\"" + PDS + "\",\"plantName\":\"West Well\"}", PdsSiteInfo.class);
        PdsDeviceInfo pdsDev = g.fromJson("{\"devicesn\":\"" + PDS_SN + "\"}", PdsDeviceInfo.class);
        PdgDeviceInfo pdgDev = g.fromJson("{\"devicesn\":\"" + PDG_SN + "\"}", PdgDeviceInfo.class);
        NetMenuItemInfo menu = g.fromJson("{\"menuId\":\"1\",\"name\":\"Pump\"}", NetMenuItemInfo.class);
        host(s, "PlatformAlarm", new com.norverio.pump.ui.common.fragment.PlatformAlarmFragment(), null);
        host(s, "PdsHomeOld", new com.norverio.pump.ui.pds.fragment.PlatformPdsHomeFragmentOld(), null);
        host(s, "PdsSiteOld", new com.norverio.pump.ui.pds.fragment.PlatformPdsSiteFragmentOld(), null);
        host(s, "PdgSiteHome", new com.norverio.pump.ui.pdg.fragment.PdgSiteHomeFragment(), PDG);
        host(s, "PdgSiteDevice", new com.norverio.pump.ui.pdg.fragment.PdgSiteDeviceFragment(), PDG);
        host(s, "PdgSiteChart", new com.norverio.pump.ui.pdg.fragment.PdgSiteChartFragment(), PDG);
        if (true) return;
        open(s, "CreateSite", CreateSiteActivity::launch);
        open(s, "UpdateSite", a -> UpdateSiteActivity.launch(a, PDS));
        open(s, "SiteDeviceDetail", a -> SiteDeviceDetailActivity.launch(a, 1, PDS_SN, PDS));
        open(s, "SiteDeviceDetail2", a -> SiteDeviceDetailActivity.launch(a, 2, PDG_SN, PDG));
        open(s, "DeviceAlarmList", a -> DeviceAlarmListActivity.launch(a, PDS, PDS_SN));
        open(s, "SiteAlarmDetail", a -> SiteAlarmDetailActivity.launch(a, "1"));
        open(s, "AlarmHandRecord", a -> AlarmHandRecordActivity.launch(a, "1"));
        open(s, "AlarmPush", a -> a.startActivity(new android.content.Intent(a, AlarmPushActivity.class)));
        open(s, "NetDeviceList", a -> NetDeviceListActivity.launch(a, PDS_SN, PDS, 1, menu));
        open(s, "NetRefreshDevice", NetRefreshDeviceActivity::launch);
        open(s, "NetErrorData", a -> NetErrorDataActivity.launch(a, PDS_SN));
        open(s, "WebFull", a -> WebViewFullSreenActivity.launch(a, "about:blank"));
        open(s, "OldScan", com.norverio.pump.ui.pds.old.NetDeviceScanActivity::launch);
        open(s, "OldRunInfo", a -> com.norverio.pump.ui.pds.old.PdsDeviceRunInfoActivity.launch(a, PDS_SN));
        open(s, "OldNetSetting", a -> com.norverio.pump.ui.pds.old.PdsNetDeviceSettingActivityOld.launch(a, PDS_SN, menu));
        open(s, "OldNetMenu", a -> com.norverio.pump.ui.pds.old.PdsNetMenuListActivityOld.launch(a, PDS_SN));
        open(s, "OldSiteMain", a -> com.norverio.pump.ui.pds.old.PdsSiteMainActivity.launch(a, site));
        open(s, "OldUpdate1", a -> com.norverio.pump.ui.pds.old.PdsUpdateDeviceActivity.launch(a, PDS));
        open(s, "OldUpdate2", a -> com.norverio.pump.ui.pds.old.PdsUpdateDeviceActivity.launch(a, pdsDev, PDS));
        open(s, "RunInfo", a -> com.norverio.pump.ui.pds.run_data.PdsSiteRunInfoActivity.launch(a, PDS_SN));
        open(s, "PdgRunInfo", a -> com.norverio.pump.ui.pdg.activity.PdgDeviceRunInfoActivity.launch(a, PDG));
        open(s, "PdgUpdate", a -> com.norverio.pump.ui.pdg.activity.PdgUpdateDeviceActivity.launch(a, pdgDev, PDG));
    }
}
