/*
 * First step of creating a site: the user types or scans a device serial number, CheckSnPresenter
 * checks it, and each accepted device gets a pager page where its rated values are edited.
 * addDeviceDataList and fragments hold one entry per device at matching indexes, and
 * fragmentPagerItems holds the tab entries the adapter shows. The presenter answers through the
 * ICheckSnView callbacks. Deletions arrive as DeleteAddDevice events on the EventBus, registered
 * in initView and unregistered in onDestroyView. The next button copies page fields into the data
 * list before CreateSiteActivity switches page, and the user's platform type sets the device limit
 * and the tab strip's visibility.
 */
package com.norverio.pump.ui.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.model.AddDeviceData;
import com.norverio.pump.model.DeleteAddDevice;
import com.norverio.pump.model.SnDeviceInfo;
import com.norverio.pump.ui.common.activity.CaptureActivity;
import com.norverio.pump.ui.common.activity.CreateSiteActivity;
import com.norverio.pump.ui.common.presenter.CheckSnPresenter;
import com.norverio.pump.ui.common.view.ICheckSnView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.HideUtil;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateSiteOneFragment extends BaseFragment implements  ICheckSnView{
    EditText snEt;
    ImageView clearIv;
    ImageView scanIv;
    ImageView addIv;
    TextView bntAdd;
    ViewPager viewPager;
    Button nextBtn;
    LinearLayout llContent;
    SmartTabLayout viewPagerTab;
    TextView tvPdsDeviceNum;
    /**
     * Created on first use in checkDeviceSn and kept for later checks.
     */
    private CheckSnPresenter checkSnPresenter;
    /**
     * One AddDeviceData per accepted device, at the same index as its entry in fragments and its
     * pager position. getItemData and getAllData read it.
     */
    private List<AddDeviceData> addDeviceDataList = new ArrayList<>();

    private FragmentPagerItems fragmentPagerItems;
    private FragmentPagerItemAdapter tabAdapter;
    /**
     * Sets the device count and the order of pages; only the class of each entry is passed to
     * fragmentPagerItems.
     */
    private List<MoreDeviceFragment> fragments = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        HideUtil.init(mContext);
        fragmentPagerItems = new FragmentPagerItems(mContext);
        tabAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), fragmentPagerItems) {
            @Override
            public long getItemId(int position) {
                // Ids come from the identity of the data object at each position, not from the
                // position, so an id stays tied to its device after others are removed.
                return System.identityHashCode(addDeviceDataList.get(position));
            }
        };
        // Keeps up to six pages on each side alive. With at most six devices every page stays
        // attached, and checkData relies on this when it reads the pager's children by index.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(tabAdapter);
        viewPagerTab.setViewPager(viewPager);
        // Platform type 1 shows one fixed label (the device text followed by "01") instead of
        // tabs; type 2 shows the tab strip. Other types leave both views as laid out.
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()== 1) { //PDS
            tvPdsDeviceNum.setVisibility(View.VISIBLE);
            tvPdsDeviceNum.setText(String.format("%s01",mContext.getString(R.string.device)));
            viewPagerTab.setVisibility(View.GONE);
        }else if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()== 2) {
            tvPdsDeviceNum.setVisibility(View.GONE);
            viewPagerTab.setVisibility(View.VISIBLE);
        }
    }

    public void showData() {
    }

    @Override
    public void setListener() {
        viewPagerTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    AppLog.d("onPageSelected:" + position);
                    for (int i = 0; i < viewPager.getChildCount(); i++) {
                        if (position == i) {
                            ((TextView) viewPagerTab.getTabAt(position)).setTextColor(getResources().getColor(R.color.white));
                        } else {
                            ((TextView) viewPagerTab.getTabAt(i)).setTextColor(getResources().getColor(R.color.textColorPrimary));
                        }
                    }
                } catch (Exception e) {
                    AppLog.e(e.toString());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bnt_add:
                // A serial number already in the list is rejected first, whatever the platform
                // type. If the type is neither 1 nor 2, the tap does nothing.
                if (checkSnAdd()) {
                    Utils.toast(R.string.the_sn_has_added);
                    return;
                } else if ( AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()== 1) {
                    // Type 1 allows a single device, so once one page exists any further add is
                    // refused.
                    if (fragments.size()>=1){
                        Utils.toast(R.string.device_num_out_of_1);
                        return;
                    }
                    checkDeviceSn();
                }else if ( AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType()== 2) {
                    // Type 2 allows up to six devices, one per page.
                    if (fragments.size()>=6){
                        Utils.toast(R.string.device_num_out_of_6);
                        return;
                    }
                    checkDeviceSn();
                }
                break;
            case R.id.scan_iv:
                //扫码
                PermissionUtil.checkCameraPermission(requireContext(), () -> {
                    startActivityForResult(new Intent(requireContext(), CaptureActivity.class), 1);
                });
                break;
            case R.id.next_btn:
                // The host is cast to CreateSiteActivity, so this fragment must live in that
                // activity. It moves on only when every page passes checkData.
                if (checkData()){
                    ((CreateSiteActivity) mContext).changePage(1);
                }
                break;
        }
    }

    /**
     * Compares the trimmed input with each stored serial number, ignoring case; for example, input
     * "ab12 " matches a stored "AB12". An empty list returns false.
     */
    private boolean checkSnAdd() {
        if (addDeviceDataList != null && !addDeviceDataList.isEmpty()) {
            for (int i = 0; i < addDeviceDataList.size(); i++) {
                if (addDeviceDataList.get(i).getSn().equalsIgnoreCase(snEt.getText().toString().trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * For device i it reads the fields from the pager's i-th child view. Serial number, type,
     * power and flow are required; brand, lift and current are copied even if empty. The toast
     * numbers devices from 1, so index 0 is reported as device 1.
     */
    private boolean checkData() {
        try {
            AppLog.d("childCount:" + viewPager.getChildCount());
            for (int i = 0; i < fragments.size(); i++) {
                View childAt = viewPager.getChildAt(i);
                TextView tvSn = childAt.findViewById(R.id.tv_sn);
                TextView tvDeviceType = childAt.findViewById(R.id.tv_device_type);
                TextView etPumpBrand = childAt.findViewById(R.id.et_pump_brand);
                TextView etRatedPower = childAt.findViewById(R.id.et_rated_power);
                TextView etRatedFlow = childAt.findViewById(R.id.et_rated_flow);
                TextView etRatedLift = childAt.findViewById(R.id.et_rated_lift);
                TextView etRatedCurrent = childAt.findViewById(R.id.et_rated_current);
                String Sn = tvSn.getText().toString();
                String DeviceType = tvDeviceType.getText().toString().trim();
                String PumpBrand = etPumpBrand.getText().toString().trim();
                String RatedPower = etRatedPower.getText().toString().trim();
                String RatedFlow = etRatedFlow.getText().toString().trim();
                String RatedLift = etRatedLift.getText().toString().trim();
                String RatedCurrent = etRatedCurrent.getText().toString().trim();
                AppLog.d("tvSn:" + Sn);
                AppLog.d("et_rated_flow:" + RatedFlow);
                if (TextUtils.isEmpty(Sn)) {
                    Utils.toast(getString(R.string.device) + String.valueOf(i + 1) + getString(R.string.data_not_complete));
                    return false;
                }
                if (TextUtils.isEmpty(DeviceType)) {
                    Utils.toast(getString(R.string.device) + String.valueOf(i + 1) + getString(R.string.data_not_complete));
                    return false;
                }
                if (TextUtils.isEmpty(RatedPower)) {
                    Utils.toast(getString(R.string.device) + String.valueOf(i + 1) + getString(R.string.data_not_complete));
                    return false;
                }
                if (TextUtils.isEmpty(RatedFlow)) {
                    Utils.toast(getString(R.string.device) + String.valueOf(i + 1) + getString(R.string.data_not_complete));
                    return false;
                }
                // A power of "0" or "-3" fails here with an out-of-range toast. A non-numeric
                // value makes parseDouble throw, which the catch below turns into false with only
                // a log line.
                if (Double.parseDouble(RatedPower)<=0){
                    Utils.toast(getString(R.string.device)+" " + String.valueOf(i + 1)+" "+ getString(R.string.rated_power) +" "+ getString(R.string.parameter_out_of_range));
                    return false;
                }
                if (Double.parseDouble(RatedFlow)<=0){
                    Utils.toast(getString(R.string.device)+" " + String.valueOf(i + 1)+" "+getString(R.string.creatStation_pump_flow) +" "+getString(R.string.parameter_out_of_range));
                    return false;
                }
                // Values are written back only after this device passes every check. Devices
                // before a later failing one keep their updated values.
                addDeviceDataList.get(i).setSn(Sn);
                addDeviceDataList.get(i).setDeviceTypeName(DeviceType);
                addDeviceDataList.get(i).setPumpBrand(PumpBrand);
                addDeviceDataList.get(i).setRatedPower(RatedPower);
                addDeviceDataList.get(i).setRatedFlow(RatedFlow);
                addDeviceDataList.get(i).setRatedLift(RatedLift);
                addDeviceDataList.get(i).setRatedCurrent(RatedCurrent);
            }
            return true;
        } catch (Exception e) {
            AppLog.e(e.toString());
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                snEt.setText(data.getStringExtra("result"));
                if (!TextUtils.isEmpty(snEt.getText().toString().trim())) {
                    checkDeviceSn();
                }
            }
        }
    }

    /**
     * A blank input shows a prompt and never reaches the presenter. The trimmed text is what gets
     * checked.
     */
    private void checkDeviceSn() {
        if (TextUtils.isEmpty(snEt.getText().toString().trim())) {
            Utils.toast(R.string.creatStation_input_sn);
            return;
        }
        if (checkSnPresenter == null) {
            checkSnPresenter = new CheckSnPresenter(this);
        }
        checkSnPresenter.checkDeviceSn(snEt.getText().toString().trim());
    }

    @Override
    public void checkDeviceSnStarted() {
        showLoadingDialog();
    }

    @Override
    public void checkDeviceSnSuccess(SnDeviceInfo data) {
        hideLoadingDialog();
        AppLog.d("getUser().getPlatformType():" + AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType());
        AppLog.d("data.getDeviceType():" + data.getDeviceType());
        if (AuthManager.getInstance().getUser().getPlatformInfoBean().getPlatformType() == data.getDeviceType()) {
            if (llContent.getVisibility() != View.VISIBLE) {
                llContent.setVisibility(View.VISIBLE);
            }
            addItemPage(data);
            nextBtn.setVisibility(View.VISIBLE);
        } else {
            Utils.toast(R.string.platform_site_type_no_same);
        }
    }

    /**
     * Adds the data first and then the page, so both lists grow together and the new device's
     * index is size - 1. Its tab title is the device text plus the new count, so the third device
     * gets "3". The pager then selects the new page, and the input is cleared for the next serial
     * number.
     */
    private void addItemPage(SnDeviceInfo data) {
        addDeviceDataList.add(new AddDeviceData(data.getDeviceSn(), String.valueOf(data.getDeviceType()),data.getDeviceTypeName(),"0",String.valueOf(data.getRatedPowerKw()),"0","0","0"));
        MoreDeviceFragment fragment = new MoreDeviceFragment();
        fragment.setData(addDeviceDataList.get(addDeviceDataList.size() - 1));
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(fragment);
        fragmentPagerItems.add(FragmentPagerItem.of(getString(R.string.device) + fragments.size(), fragments.get(fragments.size() - 1).getClass()));
        tabAdapter.notifyDataSetChanged();
        // Rebinding makes the tab strip rebuild its tabs from the adapter's new item list.
        viewPagerTab.setViewPager(viewPager);
        viewPager.setCurrentItem(fragments.size() - 1);

        snEt.setText("");
    }

    @Override
    public void checkDeviceSnFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg != null && !errorMsg.isEmpty()) {
            Utils.toast(errorMsg);
        } else {
            Utils.toast(R.string.load_failed);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAddDeviceEvent(DeleteAddDevice data) {
        try {
            AppLog.d("fragments.size:" + fragments.size());
            AppLog.d("addDeviceDataList.size:" + addDeviceDataList.size());
            if (fragments.size() <= 1) {
                if (llContent.getVisibility() == View.VISIBLE){
                    llContent.setVisibility(View.INVISIBLE);
                }
                fragments.clear();
                addDeviceDataList.clear();
                fragmentPagerItems.clear();
                // Setting the adapter again with the cleared items empties the pager.
                viewPager.setAdapter(tabAdapter);
                viewPagerTab.setViewPager(viewPager);
                nextBtn.setVisibility(View.GONE);
            } else {
                if (llContent.getVisibility() != View.VISIBLE) {
                    llContent.setVisibility(View.VISIBLE);
                }
                String sn = data.getSn();
                AppLog.d("delete Device SN:" + sn);
                // Removes the first case-insensitive match from both lists at the same index so
                // they stay paired. If nothing matches, both lists stay as they were but the tabs
                // are still rebuilt.
                for (int i = 0; i < addDeviceDataList.size(); i++) {
                    if (addDeviceDataList.get(i).getSn().equalsIgnoreCase(sn)) {
                        fragments.remove(i);
                        addDeviceDataList.remove(i);
                        break;
                    }
                }
                fragmentPagerItems.clear();
                // Titles are renumbered from 1; deleting the second of three devices leaves tabs
                // numbered 1 and 2.
                for (int i = 0; i < fragments.size(); i++) {
                    fragmentPagerItems.add(FragmentPagerItem.of(getString(R.string.device) + (i + 1), fragments.get(i).getClass()));
                }
                // Setting the adapter again makes the pager rebuild from the renumbered items.
                // Pages are found by each device's item id, so every device keeps its own page.
                viewPager.setAdapter(tabAdapter);
                viewPagerTab.setViewPager(viewPager);
                // After a deletion the last remaining page is selected.
                viewPager.setCurrentItem(fragments.size() - 1);
            }
        } catch (Exception e) {
            AppLog.e(e.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so a view created again registers again
        // without a duplicate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the data behind the visible page, since pager positions match list indexes. At least
     * one device must have been added, or get throws IndexOutOfBoundsException.
     */
    public AddDeviceData getItemData() {
        AppLog.d("viewPager.getCurrentItem()" + viewPager.getCurrentItem());
        return addDeviceDataList.get(viewPager.getCurrentItem());
    }

    public List<AddDeviceData> getAllData() {
        // Returns the field itself, so a caller that changes it changes this fragment's list.
        return addDeviceDataList;
    }

    @Override
    protected void bindView(View parent) {
        super.bindView(parent);
        snEt = (EditText) parent.findViewById(R.id.sn_et);
        clearIv = (ImageView) parent.findViewById(R.id.clear_iv);
        scanIv = (ImageView) parent.findViewById(R.id.scan_iv);
        addIv = (ImageView) parent.findViewById(R.id.add_iv);
        bntAdd = (TextView) parent.findViewById(R.id.bnt_add);
        viewPager = (ViewPager) parent.findViewById(R.id.view_pager);
        nextBtn = (Button) parent.findViewById(R.id.next_btn);
        llContent =(LinearLayout) parent.findViewById(R.id.ll_content);
        viewPagerTab = (SmartTabLayout) parent.findViewById(R.id.viewPagerTab);
        tvPdsDeviceNum = (TextView) parent.findViewById(R.id.tv_pds_device_num);
        parent.findViewById(R.id.bnt_add).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.scan_iv).setOnClickListener(v -> onViewClicked(v));
        parent.findViewById(R.id.next_btn).setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_site_one;
    }
}
