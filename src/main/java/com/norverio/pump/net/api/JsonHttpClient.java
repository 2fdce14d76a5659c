/*
 * Builds the shared OkHttp client and Retrofit instance from which the app's API service
 * interfaces are obtained. Interceptors run in the order added. The rewrite interceptor signs and
 * tags each request, then inspects the reply for session-error codes. The logger records request
 * and response lines. The tracking interceptor sets a JSON Content-Type header, warns when offline
 * and reports successful calls to analytics. getInstance hands out one shared JsonHttpClient,
 * getDefaultRetrofit lazily binds the client to ApiConstants.getBaseUrl(), and cleanService drops
 * the Retrofit so the next build reads the base URL again.
 */
package com.norverio.pump.net.api;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.manager.ActivityManager;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.base.BaseRetrofit;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.SaltEnCodeHelper;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.TipDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class JsonHttpClient extends BaseRetrofit {

    /**
     * Disk cache of up to 30 MiB under the app cache directory. It is created when the class
     * loads, so AppContext.getInstance() must already be available.
     */
    private static File httpCacheDirectory = new File(AppContext.getInstance().getCacheDir(), "saj_pump");
    private static int cacheSize = 30 * 1024 * 1024; // 30M缓存
    private static Cache cache = new Cache(httpCacheDirectory, cacheSize);
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl.Builder builder = request.url().newBuilder();
            Request.Builder build = request.newBuilder();
            Map<String, Object> signatureMap;
            // Signing is skipped when SaltEnCodeHelper.containSignature finds a signature in the
            // request's string form. The client query parameters below are added either way.
            if (!SaltEnCodeHelper.containSignature(request.toString())) {
                if (request.method().equals("POST")) {
                    // POST parameters are signed inside the body. When the helper returns null,
                    // the original body is kept.
                    RequestBody requestBody = SaltEnCodeHelper.addRequestBodySignature(request);
                    if (requestBody != null) {
                        build.post(requestBody);
                    }
                } else if (request.method().equals("GET")) {
                    signatureMap = SaltEnCodeHelper.addRequestSignature(request);
                    for (Map.Entry<String, Object> requestParams : signatureMap.entrySet()) {
                        // setQueryParameter replaces any existing value of the same name, so the
                        // signed map wins over what the URL already carried. A null value is sent
                        // as the text null.
                        builder.setQueryParameter(requestParams.getKey(), String.valueOf(requestParams.getValue()));
                    }
                }
            }
            // These are appended after signing to every request, GET or POST. addQueryParameter
            // adds another copy rather than replacing a parameter of the same name.
            builder.addQueryParameter("clientDate", Utils.getNowDateShort())
                    .addQueryParameter("appVersion", Utils.getPackageVersionName())
                    .addQueryParameter("lang", Utils.getLan())
                    .addQueryParameter("platform", "Android")
                    .addQueryParameter("appProjectName", "wispump");

            // Body and URL changes meet here: build already holds any signed body, and the rebuilt
            // URL replaces the original.
            build.addHeader("contentType", "text/json").url(builder.build());

            Response originalResponse = chain.proceed(build.build());
            try {
                ResponseBody responseBody = originalResponse.body();
                BufferedSource source = responseBody.source();
                // The whole body is buffered and a clone of the buffer is read, which leaves the
                // original bytes unread. Retrofit's Gson converter can therefore still parse the
                // full body after this check.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                // The charset comes from the response Content-Type when it names one; otherwise it
                // is UTF-8.
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                String json = buffer.clone().readString(charset);
                Gson gson = new Gson();
                // Only the common error fields are read here. An empty body makes Gson return
                // null, which the check below passes over. A body that is not JSON throws and
                // lands in the catch, and the response is returned untouched.
                BaseResponse jsonBean = gson.fromJson(json, new TypeToken<BaseResponse>(){}.getType());
                // 登录失效时提示并跳转登录页
                if (jsonBean != null && ("10004".equals(jsonBean.getErrorCode())
                        || "10002".equals(jsonBean.getErrorCode())
                        || "10007".equals(jsonBean.getErrorCode()))) {
                    // The interceptor runs on an OkHttp thread, so the dialog is posted to the
                    // main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            new TipDialog(ActivityUtils.getTopActivity())
                                    .setTitleText(ActivityUtils.getTopActivity().getString(R.string.tip))
                                    .setContent(jsonBean.getErrorMsg())
                                    .setCancelString(ActivityUtils.getTopActivity().getString(R.string.confirm),
                                            dialog -> {
                                                // On confirm, the login screen is launched first,
                                                // then AuthManager logs out and ActivityManager
                                                // finishes its activities. Tapping outside does not
                                                // dismiss the dialog.
                                                LoginActivity.launch(ActivityUtils.getTopActivity());
                                                AuthManager.getInstance().logout();
                                                ActivityManager.getInstance().finishAllActivity();
                                                return true;
                                            }).setCancelOutSide(false).show();
                        }
                    });
                    // The response is still returned, so the caller's subscriber also receives the
                    // error code.
                    return originalResponse;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return originalResponse;
        }
    };
    private Retrofit mRetrofit;

    /**
     * Created once at class load with event tracking on. Every Retrofit built by
     * getDefaultRetrofit shares this client.
     */
    private static OkHttpClient client = getOkClient(true);

    private static OkHttpClient.Builder getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        builder.cache(cache);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Keeps up to 30 idle connections alive for 30 seconds each.
        builder.connectionPool(new ConnectionPool(30, 30L, TimeUnit.SECONDS));
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        return builder;
    }

    private static OkHttpClient getOkClient(boolean enableEventTracking) {
        OkHttpClient.Builder builder = getUnsafeOkHttpClient();

        if (enableEventTracking) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Being offline only shows a toast; the request still proceeds.
                    if (AppContext.getInstance() != null && !Utils.isNetworkConnected(AppContext.getInstance())) {
                        Utils.handleToast(R.string.network_error);
                    }
                    Request originalRequest = chain.request();
                    // Replaces any Content-Type header with JSON UTF-8 while keeping the original
                    // method and body.
                    Response response = chain.proceed(originalRequest
                            .newBuilder()
                            .header("Content-Type", "application/json; charset=utf-8")
                            .method(originalRequest.method(), originalRequest.body())
                            .build());
                    if (response.isSuccessful()) {
                        // Analytics reporting runs in the background so it does not hold up the
                        // response.
                        AppContext.getInstance().runInBackground(new Runnable() {

                            @Override
                            public void run() {
                                // The event key is the last path segment without the query. For
                                // example, .../pds/common/login?lang=en gives login.
                                String event = originalRequest.url().toString().split("\\?")[0];
                                String pathSegments[] = event.split("/");
                                String eventKey = pathSegments[pathSegments.length - 1];
                                MobclickAgent.onEvent(AppContext.getInstance(), eventKey);
                                AppLog.d("==>>event:" + eventKey);
                            }
                        });
                    }
                    return response;
                }
            });
        }

        return builder.build();
    }

    private static JsonHttpClient jsonHttpClient;

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static JsonHttpClient getInstance() {
        if (jsonHttpClient == null) {
            synchronized (JsonHttpClient.class) {
                if (jsonHttpClient == null) {
                    jsonHttpClient = new JsonHttpClient();
                }
            }
        }
        return jsonHttpClient;
    }

    @Override
    protected Retrofit getDefaultRetrofit() {
        // Built once and reused until cleanService clears it. The base URL is read only at build
        // time.
        if (mRetrofit == null) {
            synchronized (Retrofit.class) {
                if (mRetrofit == null) {
                    mRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConstants.getBaseUrl())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(GsonManager.defaultGson()))  //转换成gson支持的对象
                            .client(client)
                            .build();
                }
            }
        }
        return mRetrofit;
    }

    /**
     * Each getter returns an implementation of its interface from BaseRetrofit's
     * obtainRetrofitService.
     */
    public JsonApiService getJsonApiService() {
        return obtainRetrofitService(JsonApiService.class);
    }

    public PlatformPdsApiService getPlatformPdsApiService() {
        return obtainRetrofitService(PlatformPdsApiService.class);
    }

    public PlatformPdgApiService getPlatformPdgApiService() {
        return obtainRetrofitService(PlatformPdgApiService.class);
    }

    public CommonApi getCommonApiService() {
        return obtainRetrofitService(CommonApi.class);
    }

    public PdgApiService getPdgApiService() {
        return obtainRetrofitService(PdgApiService.class);
    }

    public VmApiService getVmApiService() {
        return obtainRetrofitService(VmApiService.class);
    }

    public PdsApiService getPdsApiService() {
        return obtainRetrofitService(PdsApiService.class);
    }

    public AlarmApiService getAlarmApiService() {
        return obtainRetrofitService(AlarmApiService.class);
    }

    /**
     * Forgetting the Retrofit makes the next getDefaultRetrofit call build a new one with the
     * current base URL. clearServiceMap is called as well.
     */
    public void cleanService() {
        mRetrofit = null;
        clearServiceMap();
    }

}
