/*
 * Main screen shown after login: it picks one of platform types 1, 2 or 3 for the user, builds a
 * three-tab pager whose fragments and title bar depend on that type, and syncs with the server.
 * initViews or onNewIntent chooses the platform, and setPlatFormType saves it and calls
 * initViewData to rebuild tabs and title. Outside demo mode it also calls checkSiteData, which
 * refreshes the platform lists and then either checks for an alarm popup or asks the user to
 * create a site. The user object, currentPage and the static ALARM_PLAT request are shared across
 * these steps, and EventBus delivery runs from onCreate to onDestroy.
 */
package com.norverio.pump.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseActivity;
import com.norverio.pump.event.DeviceDtuImeiBackEvent;
import com.norverio.pump.event.SiteChangeEvent;
import com.norverio.pump.event.SnBackEvent;
import com.norverio.pump.helper.GetLocationHelper;
import com.norverio.pump.manager.ActivityManager;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.manager.GlobalDataManager;
import com.norverio.pump.model.MessageBean;
import com.norverio.pump.model.PlatformInfoBean;
import com.norverio.pump.model.UsePlatformListBean;
import com.norverio.pump.model.User;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.net.utils.AlarmNetUtils;
import com.norverio.pump.net.utils.NetUtils;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.adapter.ListMainSelectAdapter;
import com.norverio.pump.ui.common.fragment.PlatformUserFragment;
import com.norverio.pump.ui.pdg.create_site.CreatePdgSiteActivity;
import com.norverio.pump.ui.pdg.fragment.PlatformPdgHomeFragment;
import com.norverio.pump.ui.pdg.fragment.PlatformPdgSiteFragment;
import com.norverio.pump.ui.pds.create_site.CreatePdsSiteActivity;
import com.norverio.pump.ui.pds.fragment.PlatformPdsSiteFragment;
import com.norverio.pump.ui.pds.home.PlatformPdsHomeFragment;
import com.norverio.pump.ui.vm.create_site.CreateVmSiteActivity;
import com.norverio.pump.ui.vm.home.PlatformVmHomeFragment;
import com.norverio.pump.ui.vm.home.PlatformVmSiteFragment;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.alarm.AlarmUtil;
import com.norverio.pump.widget.CustomPopWindow;
import com.norverio.pump.widget.SiteChooseAlertDialog;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.indicator.view.indicator.FixedIndicatorView;
import com.norverio.pump.widget.indicator.view.indicator.IndicatorViewPager;
import com.norverio.pump.widget.indicator.view.indicator.transition.OnTransitionTextListener;
import com.norverio.pump.widget.indicator.view.viewpager.SViewPager;
import com.umeng.message.PushAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 主页界面
 */
public class MainCommonActivity extends BaseActivity {

    /**
     * Opens this screen from the given activity with a plain explicit intent that carries no
     * extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MainCommonActivity.class));
    }

    /**
     * Title bar views, set in bindView; showViewTitle and the per-platform title setters change
     * their colours, icons, text and visibility on every page change.
     */
    private Toolbar toolbar;
    private LinearLayout llTitleBar;
    private ImageView ivAction1;
    private TextView tvTitle;
    private ImageView ivAction2;
    private View view;

    /**
     * indicatorViewPager is replaced with a new instance on every initViewData, so it always
     * matches the current platform's adapter.
     */
    private SViewPager tabmainViewPager;
    private FixedIndicatorView tabmainIndicator;
    private IndicatorViewPager indicatorViewPager;
    /**
     * mTitles and mImages are parallel arrays indexed by tab position; MyAdapter takes its page
     * count from mTitles.length, so both must keep the same length.
     */
    private int[] mTitles;
    private int[] mImages;
    /**
     * Index of the current platform in the all-platform list, used only to highlight that row in
     * the platform popup.
     */
    private int select;
    /**
     * Tab index to show when the pager is rebuilt; the page-change listener updates it, and an
     * alarm request sets it to 1.
     */
    private int currentPage;
    /**
     * Created on first use and then reused, so onAddDeviceEvent can check whether this dialog is
     * on screen.
     */
    private SiteChooseAlertDialog siteChooseAlertDialog;
    /**
     * Logged-in user read in initViews; the selected platform and the lists refreshed from the
     * server are written back onto it.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onAddDeviceEvent only fires while this
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        user = AuthManager.getInstance().getUser();
        // Without a logged-in user, every activity is closed and login opens; the return skips the
        // platform setup, which dereferences user.
        if (AuthManager.getInstance().getUser() == null) {
            ActivityManager.getInstance().finishAllActivity();
            com.norverio.pump.ui.login.LoginActivity.launch(mContext);
            return;
        }
        // A user flagged "1" with a non-empty use list gets a platform from that list; otherwise
        // the first entry of the all-platform list is used, so that list must have at least one
        // entry.
        if ("1".equals(user.getIfHasPlant()) && user.getUsePlatformList() != null && !user.getUsePlatformList().isEmpty()) {
            setTargetPlatform();
        } else {
            setPlatFormType(new PlatformInfoBean(user.getAllPlatformList().get(0).getPlatformType(), user.getAllPlatformList().get(0).getPlatformName()));
        }
        GlobalDataManager.getInstance().getAppVersion(this, 0);
        if (Utils.isDemo()) {
            ToastUtils.showShort(R.string.demo_tips);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs platform selection when the activity is brought back with a new intent, so a
        // pending ALARM_PLAT request set beforehand takes effect.
        setTargetPlatform();
    }

    /**
     * One-shot request set from outside this class: any positive value is a platform type to open
     * on tab 1, and setTargetPlatform resets it to -1 after reading it.
     */
    public static int ALARM_PLAT = -1;

    /**
     * Resolves the platform in order: alarm request, then the type saved in preferences, then the
     * first entry of the use list. Example: ALARM_PLAT is 2 and the use list holds types 1 and 3,
     * so there is no match; ALARM_PLAT becomes -1 and currentPage 1. If the saved type is 3,
     * platform 3 opens on tab 1.
     */
    private void setTargetPlatform() {
        UsePlatformListBean selectPlatformListBean = null;
        if (ALARM_PLAT > 0) {
            selectPlatformListBean = getSelectPlatformListBean(ALARM_PLAT, this.user.getUsePlatformList());
            ALARM_PLAT = -1;
            this.currentPage = 1;
        }
        if (selectPlatformListBean == null) {
            selectPlatformListBean = getSelectPlatformListBean(new GlobalSharedPreference().getCurPlatformType(), this.user.getUsePlatformList());
        }
        if (selectPlatformListBean == null) {
            selectPlatformListBean = this.user.getUsePlatformList().get(0);
        }
        setPlatFormType(new PlatformInfoBean(selectPlatformListBean.getPlatformType(), selectPlatformListBean.getPlatformName()));
    }

    /**
     * Linear search returning the first entry with the given type, or null when none matches; the
     * list itself must not be null.
     */
    private UsePlatformListBean getSelectPlatformListBean(int platformType, List<UsePlatformListBean> usePlatformListBeanList) {
        for (UsePlatformListBean bean : usePlatformListBeanList) {
            if (bean.getPlatformType() == platformType) {
                return bean;
            }
        }
        return null;
    }

    private void setPlatFormType(PlatformInfoBean platformInfoBean) {
        // The type is stored both on the user and in preferences, so the next setTargetPlatform
        // call can find it again.
        this.user.setPlatformInfoBean(platformInfoBean);
        new GlobalSharedPreference().setCurPlatformType(platformInfoBean.getPlatformType());
        initViewData();
        // Demo mode skips the site check, the alarm check and push token binding.
        if (!Utils.isDemo()) {
            checkSiteData();
            bindDeviceToken();
        }
    }

    private void bindDeviceToken() {
        // Sends the push registration id to the server; a success only logs the id and errors are
        // ignored.
        AlarmNetUtils.bindingDeviceToken(PushAgent.getInstance(this).getRegistrationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        AppLog.e(PushAgent.getInstance(MainCommonActivity.this).getRegistrationId());
                    }
                }, e -> {
                });
    }

    /**
     * 检查当前平台是否已有站点，没有则弹出创建站点提示框
     */
    protected void checkSiteData() {
        JsonHttpClient.getInstance()
                .getJsonApiService()
                .getUserPlatformList(user.getUserUid(), user.getToken())
                .compose(NetUtils.filterStatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // Replaces the user's lists with the server copies, so the platform
                            // popup and later platform selection see current data.
                            this.user.setAllPlatformList(response.getData().getAllPlatformList());
                            this.user.setUsePlatformList(response.getData().getUsePlatformList());
                            // If the current type is in the refreshed use list, the alarm check
                            // runs and the return skips the dialog; the create-site prompt appears
                            // only when no entry matches. A failed request does neither.
                            for (int i = 0; i < response.getData().getUsePlatformList().size(); i++) {
                                if (this.user.getPlatformInfoBean().getPlatformType() == response.getData().getUsePlatformList().get(i).getPlatformType()) {
                                    checkAlarm();
                                    return;
                                }
                            }
                            showSiteCreateDialog(true);
                        }
                        , e -> {
                        });
    }


    /**
     * Delivered on the main thread after a site is added: the user is marked as having a plant,
     * and the tabs are rebuilt only when the create-site prompt was showing, because that is when
     * the platform had no site before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddDeviceEvent(SiteChangeEvent event) {
        AppLog.d("站点增加了....");
        user.setIfHasPlant("1");
        if (siteChooseAlertDialog != null && siteChooseAlertDialog.isShowing()) {
            siteChooseAlertDialog.dismiss();
            initViewData();
        }
    }

    /**
     * initTabData must run first, because the adapter and the offscreen limit read mTitles. A new
     * adapter is set each time, so the fragments match the current platform type.
     */
    private void initViewData() {
        initTabData();
        showViewTitle();
        tabmainIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#367BFF"), Color.parseColor("#212121")));
        indicatorViewPager = new IndicatorViewPager(tabmainIndicator, tabmainViewPager);
        indicatorViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        tabmainIndicator.setCurrentItem(currentPage);
        indicatorViewPager.setCurrentItem(currentPage, false);
        tabmainViewPager.setCanScroll(false);
        // With three tabs the limit is 2, so every page stays loaded while the user switches tabs.
        tabmainViewPager.setOffscreenPageLimit(mTitles.length - 1);
        // Keeps currentPage and the title bar in step with the selected tab; the title for the
        // starting page is set by the call below.
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
            AppLog.d("preItem：" + preItem + "，currentItem：" + currentItem);
            currentPage = currentItem;
            setTitleView(currentItem);
        });
        setTitleView(currentPage);
    }

    /**
     * Each title setter calls this first, so a title bar hidden on the last tab is shown again and
     * restyled when the user leaves it.
     */
    private void showViewTitle() {
        tvTitle.setTextColor(getResources().getColor(R.color.textColorPrimary));
        view.setBackgroundResource(R.color.white);
        toolbar.setBackgroundResource(R.color.white);
        ivAction1.setImageResource(R.mipmap.icon_pdg_menu);
        ivAction2.setImageResource(R.mipmap.icon_pdg_add);
        llTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * Tab order is home, station, my; index 0 and 1 drive the title logic and the fragment choice,
     * and the array length is the page count.
     */
    private void initTabData() {
        if (user != null && user.getPlatformInfoBean() != null && user.getPlatformInfoBean().getPlatformType() == 1) {
            mTitles = new int[]{R.string.main_tab_home, R.string.main_tab_station, R.string.main_tab_my};
            mImages = new int[]{R.drawable.main_tab_home_p
                    , R.drawable.main_station_p
                    , R.drawable.main_tab_user_p};
        } else {
            mTitles = new int[]{R.string.main_tab_home, R.string.main_tab_station, R.string.main_tab_my};
            mImages = new int[]{R.drawable.main_tab_home_p
                    , R.drawable.main_station_p
                    , R.drawable.main_tab_user_p};
        }
    }

    /**
     * Dispatches on the platform type; for any type other than 1, 2 or 3 the title bar is left as
     * it is.
     */
    private void setTitleView(int currentItem) {
        if (user != null && user.getPlatformInfoBean() != null) {
            switch (user.getPlatformInfoBean().getPlatformType()) {
                case 1:
                    setPdsTitleView(currentItem);
                    break;
                case 2:
                    setPdgTitleView(currentItem);
                    break;
                case 3:
                    setVmTitleView(currentItem);
                    break;
            }
        }
    }

    /**
     * Tab 0 shows the platform name, or the tab title when there is none, with the platform menu
     * and the create-site button. Tab 1 shows the station title and hides the menu, but leaves the
     * create button as tab 0 set it. Any other tab hides the whole bar.
     */
    private void setPdsTitleView(int currentItem) {
        showViewTitle();
        switch (currentItem) {
            case 0:
                if (user != null && user.getPlatformInfoBean() != null && user.getPlatformInfoBean().getPlatformName() != null) {
                    tvTitle.setText(user.getPlatformInfoBean().getPlatformName());
                } else {
                    tvTitle.setText(mTitles[currentItem]);
                }
                tvTitle.setGravity(Gravity.START);
                ivAction1.setVisibility(View.VISIBLE);
                ivAction1.setOnClickListener(view -> showMainMenuSelectPop(mContext, ivAction1));
                ivAction2.setVisibility(View.VISIBLE);
                ivAction2.setOnClickListener(view -> {
                    CreatePdsSiteActivity.launch(MainCommonActivity.this);
                });
                break;
            case 1:
                tvTitle.setGravity(Gravity.START);
                tvTitle.setText(R.string.main_tab_station);
                ivAction1.setVisibility(View.GONE);
                break;
            default:
                llTitleBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same layout as the type 1 title bar, but in demo mode the create button is made invisible
     * while still taking its space; its click listener is set either way.
     */
    private void setPdgTitleView(int currentItem) {
        showViewTitle();
        switch (currentItem) {
            case 0:
                if (user != null && user.getPlatformInfoBean() != null && user.getPlatformInfoBean().getPlatformName() != null) {
                    tvTitle.setText(user.getPlatformInfoBean().getPlatformName());
                } else {
                    tvTitle.setText(mTitles[currentItem]);
                }
                tvTitle.setGravity(Gravity.START);
                ivAction1.setVisibility(View.VISIBLE);
                ivAction1.setOnClickListener(view -> showMainMenuSelectPop(mContext, ivAction1));
                if (Utils.demoCheck()) {
                    ivAction2.setVisibility(View.INVISIBLE);
                } else {
                    ivAction2.setVisibility(View.VISIBLE);
                }
                ivAction2.setOnClickListener(v -> CreatePdgSiteActivity.launch(MainCommonActivity.this));
                break;
            case 1:
                tvTitle.setGravity(Gravity.START);
                tvTitle.setText(R.string.main_tab_station);
                ivAction1.setVisibility(View.GONE);
                break;
            default:
                llTitleBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same layout as the type 2 title bar, with the add button opening the type 3 create-site
     * screen.
     */
    private void setVmTitleView(int currentItem) {
        showViewTitle();
        switch (currentItem) {
            case 0:
                if (user != null && user.getPlatformInfoBean() != null && user.getPlatformInfoBean().getPlatformName() != null) {
                    tvTitle.setText(user.getPlatformInfoBean().getPlatformName());
                } else {
                    tvTitle.setText(mTitles[currentItem]);
                }
                tvTitle.setGravity(Gravity.START);
                ivAction1.setVisibility(View.VISIBLE);
                ivAction1.setOnClickListener(view -> showMainMenuSelectPop(mContext, ivAction1));
                if (Utils.demoCheck()) {
                    ivAction2.setVisibility(View.INVISIBLE);
                } else {
                    ivAction2.setVisibility(View.VISIBLE);
                }
                ivAction2.setOnClickListener(v -> CreateVmSiteActivity.launch(MainCommonActivity.this));
                break;

            case 1:
                tvTitle.setGravity(Gravity.START);
                tvTitle.setText(R.string.main_tab_station);
                ivAction1.setVisibility(View.GONE);
                break;

            default:
                llTitleBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Popup that is kept while shown; its dismiss listener clears it, so the next open rebuilds it
     * with a fresh list and selection.
     */
    private CustomPopWindow mCustomPopWindow;

    /**
     * The loop has no break, so select ends up as the last index whose type matches. Example:
     * types [1, 2, 3] with current type 2 give select 1. With no match, select keeps its old
     * value.
     */
    public void showMainMenuSelectPop(Activity context, View anchor) {
        if (mCustomPopWindow == null) {
            for (int i = 0; i < this.user.getAllPlatformList().size(); i++) {
                if (this.user.getPlatformInfoBean().getPlatformType() == this.user.getAllPlatformList().get(i).getPlatformType()) {
                    select = i;
                }
            }
            View menuView = LayoutInflater.from(context).inflate(R.layout.site_list_menu, null);
            RecyclerView recyclerView = (RecyclerView) menuView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            ListMainSelectAdapter adapter = new ListMainSelectAdapter(recyclerView);
            recyclerView.setAdapter(adapter);
            adapter.setData(user.getAllPlatformList());
            adapter.setSelect(select);
            // Picking a row closes the popup and switches platform only when the picked type
            // differs from the current one and is 1, 2 or 3; choosing the same or an unknown type
            // does nothing.
            adapter.setOnItemClickListener((position, bean) -> {
                mCustomPopWindow.dissmiss();
                AppLog.d("menu,select,getPlatformType:" + bean.getPlatformType() + "\n getPlatformName:" + bean.getPlatformName());
                if (user.getPlatformInfoBean() != null
                        && user.getPlatformInfoBean().getPlatformType() != bean.getPlatformType()) {
                    switch (bean.getPlatformType()) {
                        case 1:
                        case 2:
                        case 3:
                            setPlatFormType(new PlatformInfoBean(bean.getPlatformType(), bean.getPlatformName()));
                            break;
                    }
                }
            });

            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(menuView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mCustomPopWindow = null;
                        }
                    })
                    .create();
        }
        // Shows the popup right under the anchor, with no offset.
        mCustomPopWindow.showAsDropDown(anchor, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_common;
    }

    @Override
    protected void bindView(View rootView) {
        super.bindView(rootView);
        // The title and pager methods dereference these fields, so this lookup has to happen
        // before any of them run.
        view = rootView.findViewById(R.id.view);
        ivAction1 = (ImageView) rootView.findViewById(R.id.iv_action_1);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivAction2 = (ImageView) rootView.findViewById(R.id.iv_action_2);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        llTitleBar = (LinearLayout) rootView.findViewById(R.id.ll_title_bar);
        tabmainViewPager = (SViewPager) rootView.findViewById(R.id.tabmain_viewPager);
        tabmainIndicator = (FixedIndicatorView) rootView.findViewById(R.id.tabmain_indicator);
    }

    /**
     * Pager adapter whose tab views come from mTitles and mImages and whose fragments depend on
     * both the platform type and the tab position.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private LayoutInflater inflater;

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when one is given; the cast assumes the root of the tab layout is
            // a TextView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_site_main, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mTitles[position]);
            // Puts the tab icon in the top drawable slot, above the title text.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, mImages[position], 0, 0);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Position 0 is the home fragment and 1 the site fragment of the current type; any
            // higher position gets the shared user fragment.
            if (null != user && null != user.getPlatformInfoBean()) {
                if (user.getPlatformInfoBean().getPlatformType() == 1) {
                    if (position == 0) return new PlatformPdsHomeFragment();
                    else if (position == 1) return new PlatformPdsSiteFragment();
                    else return new PlatformUserFragment();
                } else if (user.getPlatformInfoBean().getPlatformType() == 2) {
                    if (position == 0) return new PlatformPdgHomeFragment();
                    else if (position == 1) return new PlatformPdgSiteFragment();
                    else return new PlatformUserFragment();
                } else if (user.getPlatformInfoBean().getPlatformType() == 3) {
                    if (position == 0) return new PlatformVmHomeFragment();
                    else if (position == 1) return new PlatformVmSiteFragment();
                    else return new PlatformUserFragment();
                }
            }
            // Reached when there is no platform or its type is not 1, 2 or 3; no fragment is
            // created then.
            return null;
        }
    }

    /**
     * 获取定位
     */
    private void getLocationPermission() {
        // Delegates to the location helper; when permission request 10007 is granted,
        // onRequestPermissionsResult calls the same helper again.
        GetLocationHelper.getInstance().getLocation(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 10004 the download starts whatever the grant result; for 10007 the location
        // is fetched only if the first permission was granted, otherwise a toast is shown. Other
        // codes go to the superclass.
        switch (requestCode) {
            case 10004:
                GlobalDataManager.getInstance().dowload();
                break;
            case 10007:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GetLocationHelper.getInstance().getLocation(this);
                } else {
                    // Permission Denied
                    Utils.toastShort(R.string.map_permission);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press calls exit() and is consumed; repeat events from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 1 and 2 are forwarded over EventBus as the "result" extra,
        // wrapped in a different event type for each code; nothing is posted unless the result is
        // RESULT_OK with non-null data.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    EventBus.getDefault().post(new SnBackEvent(data.getStringExtra("result")));
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    EventBus.getDefault().post(new DeviceDtuImeiBackEvent(data.getStringExtra("result")));
                }
            }
        }
    }

    /**
     * The dialog is built once and reused; nothing is shown when isExist is false. It shows the
     * current type name, does not allow choosing another type, cannot be dismissed by tapping
     * outside, and its create action opens the create-site screen for the current type.
     */
    private void showSiteCreateDialog(boolean isExist) {
        if (null == siteChooseAlertDialog) {
            siteChooseAlertDialog = new SiteChooseAlertDialog(mContext).builder();
        }
        if (isExist) {
            siteChooseAlertDialog.setTypeName(this.getString(R.string.cur_type) + ": " + this.user.getPlatformInfoBean().getPlatformName())
                    .setCanceledOnTouchOutside(false)
                    .setTypeNameEnable(false)
                    .setOnCloseClickListener(new SiteChooseAlertDialog.OnCloseClickListener() {

                        @Override
                        public void close() {
                            siteChooseAlertDialog.dismiss();
                        }

                        @Override
                        public void create() {
                            if (user != null && user.getPlatformInfoBean() != null) {
                                switch (user.getPlatformInfoBean().getPlatformType()) {
                                    case 1:
                                        CreatePdsSiteActivity.launch(MainCommonActivity.this.mContext);
                                        break;
                                    case 2:
                                        CreatePdgSiteActivity.launch(MainCommonActivity.this.mContext);
                                        break;
                                    case 3:
                                        CreateVmSiteActivity.launch(MainCommonActivity.this.mContext);
                                        break;
                                }
                            }
                        }
                    }).show();

        }

    }


    /**
     * The server decides whether to pop up an alarm: only when isPopup is 1 is the dialog shown
     * and the last popup timestamp saved through AlarmUtil. Errors go to an ApiExceptionConsumer
     * with an empty handler.
     */
    private void checkAlarm() {
        AlarmNetUtils.checkAlarm().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData().getIsPopup() == 1) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.plantUid = (response.getData().getPlantUid());
                        messageBean.type = (response.getData().getType());

                        showAlarmDialog(response.getData().getPopupMsg(), messageBean);
                        AlarmUtil.saveLastPopupTime(response.getData().getLastPopupTimeStamp());
                    }
                }, new ApiExceptionConsumer(false, e -> {
                }));
    }

    /**
     * Uses a default warning text when the server message is empty. The confirm button opens the
     * site detail for the plant and type in messageBean, the cancel button does nothing more, and
     * both handlers return true.
     */
    private void showAlarmDialog(String text, MessageBean messageBean) {
        new ImageTipDialog(this)
                .setImageIcon(R.mipmap.ic_alarm_setting)
                .setContent(TextUtils.isEmpty(text) ? this.getString(R.string.site_warn_tip) : text)
                .setConfirmString(this.getString(R.string.check_first), v -> {
                    AlarmUtil.goSiteDetail(messageBean);
                    return true;
                })
                .setCancelString(this.getString(R.string.confirm), v -> {
                    return true;
                })
                .show();
    }
}
