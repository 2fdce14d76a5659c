/*
 * Returns the device addresses from 1 to 20 that are still free. Callers pass in the addresses
 * already in use.
 */
package com.norverio.pump.ui.vm.create_site;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

class CreateUtils {
    public static final int DEVICE_MAX_COUNT = 6;

    private CreateUtils() {
    }

    /**
     * 返回 1~20 中未被占用的地址
     */
    public static List<String> getUnUsedAddressList(List<String> usedAddressList) {
        final List<String> result = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            boolean used = false;
            Iterator<String> iterator = usedAddressList.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                // Addresses are compared as decimal strings, so "01" does not count as 1. For
                // example, used ["2","5"] yields "1","3","4" and "6" through "20".
                if (Objects.equals("" + i, item)) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                result.add("" + i);
            }
        }
        return result;
    }
}
