/*
 * Checks screens and fragments that are reached only through their own launch methods. After
 * login, the test waits for the main screen, then opens each activity from it with the arguments
 * its callers pass. For each one it asserts that the expected class is current, not finishing, and
 * showing a key view; optionally it clicks a tab and requires that tab's fragment to be visible.
 * It then finishes the activity and checks that the main screen is back. Fragments without a host
 * are added to the main screen's content view, checked for a visible root view, and removed. Each
 * step must leave the main screen current for the next one.
 */
package com.norverio.pump.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.norverio.pump.R;
import com.norverio.pump.Screen;
import com.norverio.pump.model.NetMenuItemInfo;
import com.norverio.pump.model.PdgDeviceInfo;
import com.norverio.pump.model.PdsDeviceInfo;
import com.norverio.pump.model.PdsSiteInfo;
import com.norverio.pump.ui.common.activity.AlarmHandRecordActivity;
import com.norverio.pump.ui.common.activity.AlarmPushActivity;
import com.norverio.pump.ui.common.activity.CreateSiteActivity;
import com.norverio.pump.ui.common.activity.DeviceAlarmListActivity;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.NetDeviceListActivity;
import com.norverio.pump.ui.common.activity.NetErrorDataActivity;
import com.norverio.pump.ui.common.activity.NetRefreshDeviceActivity;
import com.norverio.pump.ui.common.activity.SiteAlarmDetailActivity;
import com.norverio.pump.ui.common.activity.SiteDeviceDetailActivity;
import com.norverio.pump.ui.common.activity.UpdateSiteActivity;
import com.norverio.pump.ui.common.activity.WebViewFullSreenActivity;
import com.norverio.pump.ui.common.fragment.PlatformAlarmFragment;
import com.norverio.pump.ui.common.fragment.PumpInfoFragment;
import com.norverio.pump.ui.pdg.activity.PdgDeviceRunInfoActivity;
import com.norverio.pump.ui.pdg.activity.PdgUpdateDeviceActivity;
import com.norverio.pump.ui.pdg.fragment.PdgSiteChartFragment;
import com.norverio.pump.ui.pdg.fragment.PdgSiteDeviceFragment;
import com.norverio.pump.ui.pdg.fragment.PdgSiteHomeFragment;
import com.norverio.pump.ui.pds.fragment.PdsSiteChartFragment;
import com.norverio.pump.ui.pds.fragment.PlatformPdsHomeFragmentOld;
import com.norverio.pump.ui.pds.fragment.PlatformPdsSiteFragmentOld;
import com.norverio.pump.ui.pds.old.NetDeviceScanActivity;
import com.norverio.pump.ui.pds.old.PdsDeviceRunInfoActivity;
import com.norverio.pump.ui.pds.old.PdsNetDeviceSettingActivityOld;
import com.norverio.pump.ui.pds.old.PdsNetMenuListActivityOld;
import com.norverio.pump.ui.pds.old.PdsSiteMainActivity;
import com.norverio.pump.ui.pds.old.PdsUpdateDeviceActivity;
import com.norverio.pump.ui.pds.run_data.PdsSiteRunInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

/**
 * The legacy screens nothing reaches from the program's start. Each opens, from a logged-in session, as
 * its caller starts it (its launch method, with the extras the caller passes) and shows its screen; the fragments no
 * screen hosts are hosted as their sibling fragments are.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * Fixed identifiers passed to the launch methods; each uid is used together with the serial
     * that follows it.
     */
    private static final String PDS = "3F6B1C2D-0A4E-4B7C-8D21-00000000A002";
    private static final String PDS_SN = "L110101160KE00102Y3002";
    private static final String PDG = "3F6B1C2D-0A4E-4B7C-8D21-00000000B001";
    private static final String PDG_SN = "Y00508005900JE00201JK";

    /**
     * Set by the test before any open() or host() call; both helpers read the current activity
     * from it.
     */
    private Screen screen;

    @Test
    public void eachLegacyScreenOpensAsItsCallerStartsIt() {
        screen = Screen.login("tester", "Pump1234");
        // Up to 50 rounds, each a 200 ms sleep plus a settle, give about 10 s for the main screen
        // to replace the start screens.
        for (int i = 0; i < 50 && !(screen.activity() instanceof MainCommonActivity); i++) {
            sleep();
            screen.settle();
        }
        Gson gson = new Gson();
        // Gson reads the unquoted names and single-quoted strings; fields that are not listed keep
        // their default values.
        PdsSiteInfo site = gson.fromJson("{plantUid:'" + PDS + "',plantName:'West Well'}", PdsSiteInfo.class);
        PdsDeviceInfo pdsDevice = gson.fromJson("{devicesn:'" + PDS_SN + "'}", PdsDeviceInfo.class);
        PdgDeviceInfo pdgDevice = gson.fromJson("{devicesn:'" + PDG_SN + "'}", PdgDeviceInfo.class);
        // The menu item is passed to the two launch methods that take one.
        NetMenuItemInfo menu = gson.fromJson("{menuId:'1',name:'Pump'}", NetMenuItemInfo.class);

        open(CreateSiteActivity.class, R.id.sn_et, CreateSiteActivity::launch);
        open(UpdateSiteActivity.class, R.id.addressSelectorView, a -> UpdateSiteActivity.launch(a, PDS));
        // The five-argument form adds a tab check. After the screen shows, "Pump information" is
        // clicked and a visible PumpInfoFragment is required.
        open(SiteDeviceDetailActivity.class, R.id.iv_pump_information, a -> SiteDeviceDetailActivity.launch(a, 1, PDS_SN, PDS),
                "Pump information", PumpInfoFragment.class);
        open(SiteDeviceDetailActivity.class, R.id.iv_device_info, a -> SiteDeviceDetailActivity.launch(a, 2, PDG_SN, PDG));
        open(DeviceAlarmListActivity.class, R.id.recyclerView, a -> DeviceAlarmListActivity.launch(a, PDS, PDS_SN));
        open(SiteAlarmDetailActivity.class, R.id.iv_alarm_status, a -> SiteAlarmDetailActivity.launch(a, "1"));
        open(AlarmHandRecordActivity.class, R.id.recyclerView, a -> AlarmHandRecordActivity.launch(a, "1"));
        // This screen has no launch method, so it is started with a plain explicit Intent.
        open(AlarmPushActivity.class, R.id.button1, a -> a.startActivity(new Intent(a, AlarmPushActivity.class)));
        open(NetDeviceListActivity.class, R.id.recyclerView, a -> NetDeviceListActivity.launch(a, PDS_SN, PDS, 1, menu));
        // A method reference works wherever launch takes only the calling activity.
        open(NetRefreshDeviceActivity.class, R.id.sb_steps, NetRefreshDeviceActivity::launch);
        open(NetErrorDataActivity.class, R.id.recyclerView, a -> NetErrorDataActivity.launch(a, PDS_SN));
        open(WebViewFullSreenActivity.class, R.id.webview, a -> WebViewFullSreenActivity.launch(a, "about:blank"));
        open(NetDeviceScanActivity.class, R.id.scan_iv, NetDeviceScanActivity::launch);
        open(PdsDeviceRunInfoActivity.class, R.id.iv_pump, a -> PdsDeviceRunInfoActivity.launch(a, PDS_SN));
        open(PdsNetDeviceSettingActivityOld.class, R.id.layout_lce, a -> PdsNetDeviceSettingActivityOld.launch(a, PDS_SN, menu));
        open(PdsNetMenuListActivityOld.class, R.id.recyclerView, a -> PdsNetMenuListActivityOld.launch(a, PDS_SN));
        // Opens with the parsed site, then the Chart tab must show a visible PdsSiteChartFragment.
        open(PdsSiteMainActivity.class, R.id.ll_site_title, a -> PdsSiteMainActivity.launch(a, site), "Chart", PdsSiteChartFragment.class);
        open(PdsUpdateDeviceActivity.class, R.id.et_pump_brand, a -> PdsUpdateDeviceActivity.launch(a, PDS));
        // The same activity is opened a second time through its other launch overload, with the
        // parsed device.
        open(PdsUpdateDeviceActivity.class, R.id.et_pump_brand, a -> PdsUpdateDeviceActivity.launch(a, pdsDevice, PDS));
        open(PdsSiteRunInfoActivity.class, R.id.grid_view, a -> PdsSiteRunInfoActivity.launch(a, PDS_SN));
        open(PdgDeviceRunInfoActivity.class, R.id.grid_view, a -> PdgDeviceRunInfoActivity.launch(a, PDG));
        open(PdgUpdateDeviceActivity.class, R.id.et_pump_brand, a -> PdgUpdateDeviceActivity.launch(a, pdgDevice, PDG));

        // The first three fragments are hosted without arguments; the PDG ones get PDG as
        // SITE_UID.
        host(new PlatformAlarmFragment(), null);
        host(new PlatformPdsHomeFragmentOld(), null);
        host(new PlatformPdsSiteFragmentOld(), null);
        host(new PdgSiteHomeFragment(), PDG);
        host(new PdgSiteDeviceFragment(), PDG);
        host(new PdgSiteChartFragment(), PDG);
    }

    /** Starts the screen from the main screen as its caller does, checks it shows, and goes back to the main screen. */
    private void open(Class<? extends Activity> expected, int viewId, Consumer<Activity> launch) {
        // A null tab skips the tab check in the overload below.
        open(expected, viewId, launch, null, null);
    }

    /** The same, then clicks the tab and checks that the tab's view shows. */
    private void open(Class<? extends Activity> expected, int viewId, Consumer<Activity> launch, String tab, Class<? extends Fragment> tabFragment) {
        // The activity that is current before launching; finishing the new screen must return to
        // it.
        Activity from = screen.activity();
        launch.accept(from);
        // One settle makes the started activity current. Its class must match exactly, so a
        // subclass would not pass.
        Activity shown = screen.settle().activity();
        assertEquals(expected, shown.getClass());
        // This catches a screen that finishes itself right after starting; the class name is the
        // failure message.
        assertFalse(expected.getSimpleName(), shown.isFinishing());
        assertShown(shown, viewId);
        if (tab != null) {
            screen.click(tab);
            boolean tabShown = false;
            // Any fragment of the tab's class whose root view exists and is shown passes. The OR
            // keeps the flag once it is true, so other fragments in the list do not reset it.
            for (Fragment f : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
                tabShown |= tabFragment.isInstance(f) && f.getView() != null && f.getView().isShown();
            }
            assertTrue(tabFragment.getSimpleName(), tabShown);
        }
        // Finishing and settling must bring the caller back, or the next open() would launch from
        // the wrong activity.
        shown.finish();
        screen.settle();
        assertEquals(from, screen.activity());
    }

    /**
     * isShown is true only when the view and all its ancestors are visible and attached. A missing
     * view or a hidden one fails with the activity's class name.
     */
    private static void assertShown(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        assertTrue(activity.getClass().getSimpleName(), view != null && view.isShown());
    }

    /** Adds the fragment to the main screen (with the site its siblings get as SITE_UID) and checks it shows. */
    private void host(Fragment fragment, String siteUid) {
        // Without a uid the fragment gets no arguments at all.
        if (siteUid != null) {
            Bundle args = new Bundle();
            args.putString("SITE_UID", siteUid);
            fragment.setArguments(args);
        }
        FragmentActivity host = (FragmentActivity) screen.activity();
        // android.R.id.content is the activity's root content container, so the fragment sits over
        // the main screen. commitNow attaches it before the settle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        screen.settle();
        assertTrue(fragment.getClass().getSimpleName(), fragment.getView() != null && fragment.getView().isShown());
        // The fragment is removed at once, so the next one is checked on its own and the main
        // screen is left as it was.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    /**
     * Waits 200 ms of real time between settles. An interrupt ends the wait early, and its flag is
     * restored.
     */
    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
