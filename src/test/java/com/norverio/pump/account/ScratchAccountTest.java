package com.norverio.pump.account;

import com.norverio.pump.Screen;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.ui.common.activity.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchAccountTest {
    @Test
    public void scratch() throws Exception {
        Screen start = Screen.launch(WelComeActivity.class, null);
        for (int i = 0; i < 5; i++) {
            start.settle();
            Thread.sleep(500);
            System.out.println("SCRATCH sizes " + GlobalDataManager.getInstance().getCountryStoreList().size() + " "
                    + GlobalDataManager.getInstance().getZoneList().size() + " " + GlobalDataManager.getInstance().getCurrencyList().size());
        }
        try {
            for (Object o : GlobalDataManager.getInstance().getCountryStoreList()) {
                System.out.println("SCRATCH item " + o.getClass());
                com.norverio.pump.model.CountryStore cs = (com.norverio.pump.model.CountryStore) o;
                String cName = cs.getEnName();
                new com.norverio.pump.widget.CountryCode.CountrySortModel(cName, cs.getCode(), cs.getZoneCode(), cName.substring(0, 1));
            }
        } catch (Throwable e) { e.printStackTrace(System.out); }
        System.out.println("SCRATCH before " + GlobalDataManager.getInstance().getCountryStoreList().size() + " " + System.identityHashCode(GlobalDataManager.getInstance()));
        Screen c = Screen.launch(com.norverio.pump.ui.common.activity.CountrySelectActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.norverio.pump.ui.common.activity.CountrySelectActivity.class));
        android.widget.ListView list = (android.widget.ListView) c.find("country_lv_list");
        System.out.println("SCRATCH count " + list.getAdapter().getCount() + " " + com.norverio.pump.utils.Utils.isChineseEnv());
        try {
            Object act = c.activity();
            java.lang.reflect.Field f = act.getClass().getDeclaredField("mAllCountryList");
            f.setAccessible(true);
            System.out.println("SCRATCH now " + GlobalDataManager.getInstance().getCountryStoreList().size() + " " + System.identityHashCode(GlobalDataManager.getInstance()) + " " + System.identityHashCode(GlobalDataManager.getInstance().getCountryStoreList()));
            System.out.println("SCRATCH all " + ((java.util.List<?>) f.get(act)).size());
            java.lang.reflect.Method m = act.getClass().getDeclaredMethod("getCountryList_EN");
            m.setAccessible(true);
            org.robolectric.shadows.ShadowLog.stream = System.out;
            java.lang.reflect.Field pf = com.norverio.pump.utils.AppLog.class.getDeclaredField("isPrint");
            pf.setAccessible(true);
            pf.set(null, true);
            m.invoke(act);
            System.out.println("SCRATCH all2 " + ((java.util.List<?>) f.get(act)).size() + " " + list.getAdapter().getCount());
        } catch (Throwable e) { e.printStackTrace(System.out); }
        c.type("country_et_search", "ger");
        System.out.println("SCRATCH count2 " + list.getAdapter().getCount() + "\n" + c.text());
        System.out.println("SCRATCH after " + c.activity());
    }
}
