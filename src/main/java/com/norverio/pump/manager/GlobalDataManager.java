/*
 * Caches lookup lists fetched from the server and runs the in-app update check. init starts three
 * separate background requests, and each non-empty reply replaces the contents of a shared list on
 * the main thread. getAppVersion stores the reply in result, compares versions with isNewer and,
 * when a dialog is due, goes through updateDialog to showDialog. The dialog's confirm button runs
 * check, which either requests storage permissions or calls dowload, which reads result again.
 * Every dialog attaches to the top activity reported by ActivityManager.
 */
package com.norverio.pump.manager;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.norverio.pump.base.AppContext;
import com.norverio.pump.model.Country;
import com.norverio.pump.model.CountryStore;
import com.norverio.pump.net.response.common.Currency;
import com.norverio.pump.model.Zone;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetCountryStoreListResponse;
import com.norverio.pump.net.response.GetCurrencyListResponse;
import com.norverio.pump.net.response.GetNewAppVersionInfoResponse;
import com.norverio.pump.net.response.GetZoneListResponse;
import com.norverio.pump.sp.ApkUpdataSharedPreference;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.UIHelper;
import com.norverio.pump.widget.UpdateAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalDataManager {
    private static GlobalDataManager globalDataManager;
    /**
     * Latest version info from getAppVersion; dowload reads it, so dowload depends on a response
     * having arrived first.
     */
    private GetNewAppVersionInfoResponse.ResponeDataBean result;
    /**
     * Replaced by each showDialog call. The button listeners read this field when clicked, so they
     * dismiss the most recently built dialog.
     */
    private UpdateAlertDialog mAlertDialog;
    private UIHelper mUiHelper;
    /**
     * Created empty in the constructor and not reassigned by the fetches, so their getters return
     * null only after setCountryStoreList is given null.
     */
    private List<CountryStore> countryStoreList;
    private List<Country> countryList;
    private List<Zone> zoneList;
    private List<Currency> currencyList;

    /**
     * Lazy singleton. The constructor is public, so an instance made with new has its own separate
     * lists.
     */
    public static synchronized GlobalDataManager getInstance() {
        if (globalDataManager == null) {
            globalDataManager = new GlobalDataManager();
        }
        return globalDataManager;
    }

    public GlobalDataManager() {
        countryStoreList = new ArrayList<>();
        countryList = new ArrayList<>();
        zoneList = new ArrayList<>();
        currencyList = new ArrayList<>();
    }

    /**
     * Starts all three requests without waiting for any of them; the lists fill in whatever order
     * the replies arrive, so reading them right after init can still give empty lists.
     */
    public void init() {
        getCountryListInit();
        getZoneListInit();
        getCurrencyListInit();
    }

    private void getCurrencyListInit() {
        Observable.fromCallable(new Callable<List<Currency>>() {
            @Override
            public List<Currency> call() throws Exception {
                // Runs the HTTP call synchronously on the io thread. A failed call or a null body
                // throws inside the callable and reaches onError, which ignores it and leaves
                // currencyList unchanged.
                return JsonHttpClient.getInstance().getJsonApiService().getCurrencyList().execute().body().getCurrencyList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Currency>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Currency> list) {
                // A null or empty result keeps the earlier contents. clear plus addAll refills the
                // same list object, so lists already returned by the getter see the new data.
                if (list != null && !list.isEmpty()) {
                    currencyList.clear();
                    currencyList.addAll(list);
                }
            }
        });
    }

    public void getZoneListInit() {
        Observable.fromCallable(new Callable<List<Zone>>() {
            @Override
            public List<Zone> call() throws Exception {
                return JsonHttpClient.getInstance().getJsonApiService().getZoneList("").execute().body().getZoneList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Zone>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<Zone> list) {
                if (list != null && !list.isEmpty()) {
                    zoneList.clear();
                    zoneList.addAll(list);
                }
            }
        });
    }

    public void getCountryListInit() {
        Observable.fromCallable(new Callable<List<CountryStore>>() {
            @Override
            public List<CountryStore> call() throws Exception {
                // The parsed list goes into countryStoreList; countryList is left unchanged.
                return JsonHttpClient.getInstance().getJsonApiService().getCountryList().execute().body().getCountryList();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CountryStore>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<CountryStore> list) {
                if (list != null && !list.isEmpty()) {
                    countryStoreList.clear();
                    countryStoreList.addAll(list);
                }
            }
        });
    }

    /**
     * Asks the server for the newest version. update 0 (at start) shows a newer version unless it
     * was declined today; update 1 (asked for by the user) also says when there is none.
     */
    public void getAppVersion(final Activity activity, final int update) {
        // Sends the installed version name and the fixed string "wispump"; the reply is handled on
        // the main thread.
        JsonHttpClient.getInstance().getJsonApiService()
                .getNewVersionInfo(Utils.getPackageVersionName(), "wispump")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    result = response.getResponeData();
                    // The activity argument is used only to drop the reply when that activity is
                    // finishing; the dialog itself is built on ActivityManager's top activity.
                    if (result == null || activity.isFinishing()) return;
                    try {
                        if (isNewer(result.getVersionnumber(), Utils.getPackageVersionName())) {
                            // With update 0, a newer version is shown only when today's date
                            // differs from the date saved by the dialog's negative button; any
                            // other update value skips that check. Example: offered 1.10.0,
                            // installed 1.9.3, update 0, nothing saved today, so the dialog
                            // appears.
                            if (update != 0 || !Utils.getNowDateShort().equals(ApkUpdataSharedPreference.getTimeStr("")))
                                updateDialog(result, update);
                        } else if (update == 1) {
                            updateDialog(result, 2);
                        }
                    } catch (Exception e) {
                        // Exceptions from comparing versions or building the dialog are logged and
                        // not rethrown.
                        AppLog.e(e.toString());
                    }
                }, e -> AppLog.e(e.toString()));
    }

    /** Dotted versions compared segment by segment as numbers. */
    private static boolean isNewer(String offered, String current) {
        String[] a = (offered == null ? "" : offered).split("\\.");
        String[] b = (current == null ? "" : current).split("\\.");
        // Runs over the longer array and reads missing segments as 0, so 1.2 against 1.2.0
        // compares equal and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A segment that is not all digits, such as 2-beta, counts as 0. A digit run too large
            // for int makes parseInt throw, and the try block in getAppVersion logs that
            // exception.
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            // The first differing segment decides: 1.10 against 1.9 compares 10 with 9 and returns
            // true, where a plain string comparison would return false.
            if (x != y) return x > y;
        }
        return false;
    }

    private void updateDialog(GetNewAppVersionInfoResponse.ResponeDataBean result, int update) throws Exception {
        AppLog.d("showDialog,update=" + update);

        if (mAlertDialog == null && update == 1) {
            showDialog(result, update);
        } else {
            showDialog(result, update);
        }
    }

    private void showDialog(GetNewAppVersionInfoResponse.ResponeDataBean result, int update) {
        mAlertDialog = new UpdateAlertDialog(ActivityManager.getInstance().getCurrentActivity());
        mAlertDialog.builder();
        mAlertDialog.setCanceledOnTouchOutside(false);
        try {
            // Only the exact string "true" forces the update; null or any other value keeps the
            // dialog cancelable. A forced dialog cannot be cancelled, does not dismiss itself, and
            // stays open after its confirm button is pressed.
            if ("true".equals(result.getForceUpdate())) {
                mAlertDialog.setCancelable(false).
                        setForceUpdate(true).
                        setAutoDissmiss(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (update == 2) {
            mAlertDialog.hasNewVersion(false).
                    setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                        }
                    }).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                        }
                    });
        } else {
            mAlertDialog.hasNewVersion(true).
                    setMsg(result.getCharacteristic()).
                    setNewVersion(result.getVersionnumber()).
                    setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            check(result);
                            if (!"true".equals(result.getForceUpdate()))
                                mAlertDialog.dismiss();
                        }
                    }).setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saving today's date makes getAppVersion with update 0 skip the
                            // dialog for the rest of the day; update 1 ignores the saved date.
                            ApkUpdataSharedPreference.putTimeStr(Utils.getNowDateShort());
                            mAlertDialog.dismiss();
                        }
                    });

        }
        mAlertDialog.show();
    }

    /**
     * Reads result from an earlier getAppVersion reply. The system DownloadManager fetches the
     * file into the public Downloads folder, named after the URL's last path segment.
     */
    public void dowload() {
        Uri uri = Uri.parse(result.getDownloadurl());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) AppContext.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * Downloads at once only when both storage permissions are held; otherwise it requests both on
     * the top activity and returns without downloading.
     */
    private void check(GetNewAppVersionInfoResponse.ResponeDataBean result) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (activity.checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(permissions, 10004);
        } else {
            dowload();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller are seen by every other user
     * of this manager.
     */
    public List<Country> getCountryList() {
        return countryList;
    }

    public List<Zone> getZoneList() {
        return zoneList;
    }

    public List<Currency> getCurrencyList() {
        return currencyList;
    }

    public List<CountryStore> getCountryStoreList() {
        return countryStoreList;
    }

    /**
     * Replaces the list object; later getCountryListInit results are written into the list given
     * here.
     */
    public void setCountryStoreList(List<CountryStore> countryStoreList) {
        this.countryStoreList = countryStoreList;
    }
}
