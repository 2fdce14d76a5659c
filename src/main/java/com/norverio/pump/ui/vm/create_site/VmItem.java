/*
 * Defines the two item kinds in the device list: a device wrapping its VmDeviceInfoModel, and an
 * add-device placeholder. getItemType tells them apart, and EditVmSiteViewModel casts on
 * ITEM_DEVICE.
 */
package com.norverio.pump.ui.vm.create_site;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norverio.pump.ui.vm.model.VmDeviceInfoModel;

final class VmItem {
    static final int ITEM_ADD = 0x01;
    static final int ITEM_DEVICE = 0x02;

    static final class ItemAddDevice implements MultiItemEntity {

        @Override
        public int getItemType() {
            return ITEM_ADD;
        }
    }

    static final class ItemDevice implements MultiItemEntity {

        public VmDeviceInfoModel infoModel;

        @Override
        public int getItemType() {
            return ITEM_DEVICE;
        }
    }
}
