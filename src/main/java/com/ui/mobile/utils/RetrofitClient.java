/*
 * Builds the OkHttp and Retrofit stack for APIService: each client adds identity and version
 * headers, then logs full bodies in debug builds, and Retrofit parses with Gson and returns RxJava
 * 2 types. getApi caches one token-carrying service behind double-checked locking, refreshApi
 * replaces it, and getNewApi builds an uncached service without identity headers. The base URL is
 * chosen from a stored test-environment flag each time a Retrofit instance is built.
 */
package com.ui.mobile.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.elvishew.xlog.XLog;
import com.ui.mobile.APIService;
import com.ui.mobile.common.AccountManager;
import com.ui.mobile.common.network.retrofit.CommonParam;
import com.ui.mobile.common.network.retrofit.GsonConverter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private volatile static RetrofitClient instance;

    private RetrofitClient() {
    }
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private static Interceptor getHeaderInterceptor(boolean hasToken) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // The user id and token are read on every request, so a login or logout takes
                // effect without rebuilding the client; empty values are left out rather than sent
                // blank.
                if (hasToken) {
                    if (!AccountManager.Companion.g().getUserId().isEmpty()) {
                        builder.addHeader("userId", AccountManager.Companion.g().getUserId());
                    }
                    if (!AccountManager.Companion.g().getUserToken().isEmpty()) {
                        builder.addHeader("token", AccountManager.Companion.g().getUserToken());
                    }
                }
                // Added on every client, whether or not it carries identity, as a header name and
                // value pair from CommonParam.
                builder.addHeader(CommonParam.getAppVersion().getFirst(), CommonParam.getAppVersion().getSecond());
                builder.addHeader("Content-Type","application/json;charset=UTF-8");
                Response response = chain.proceed(builder.build());
                return response;
            }
        };
    }

    private static Interceptor getInterceptor() {
        // Messages are dropped outside debug builds, though the BODY level still makes the
        // interceptor read each body.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            if (AppUtils.isAppDebug()) {
                XLog.tag("NetLog").i(message);
                // OkHttp's logger prints a line beginning with this marker after each logged
                // exchange, so a separator is drawn between calls.
                if (message.startsWith("<-- END")) {
                    XLog.tag("NetLog").e("****************************************");
                }
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    public static class LogInterceptor implements Interceptor {
        public LogInterceptor() {
        }

        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder newBuilder;
            // For POST, the userId and token pairs are encoded as a form and appended to the
            // existing body: a body a=1 becomes a=1&userId=...&token=..., and an empty or missing
            // body gets no leading ampersand. The result is always resent as a url-encoded form.
            if ("POST".equals(request.method())) {
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("userId", AccountManager.Companion.g().getUserId());
                builder.add("token", AccountManager.Companion.g().getUserToken());
                newBuilder = request.newBuilder();
                RequestBody formBody = builder.build();
                String postBodyString = bodyToString(request.body());
                postBodyString += (postBodyString.length() > 0 ? "&" : "") + bodyToString(formBody);
                newBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), postBodyString));
            } else {
                // Other methods keep their body and add userId and token as query parameters
                // instead.
                HttpUrl.Builder url = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());
                url.addQueryParameter("userId", AccountManager.Companion.g().getUserId());
                url.addQueryParameter("token", AccountManager.Companion.g().getUserToken());
                newBuilder = request.newBuilder().method(request.method(), request.body()).url(url.build());
            }

            request = newBuilder.addHeader("Accept", "application/json").addHeader("Accept-Language", "zh").build();
            Response response = chain.proceed(request);
            // string() consumes the body, so a new body is built from the read text before the
            // response is passed back.
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();
            response = response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
            return response;
        }
    }

    /**
     * @param hasToken: 如果需要Token ， Api 接口内不要加@Headers
     */
    public static OkHttpClient getOkHttpClient(boolean hasToken) {
        // The header interceptor runs before the logger, so the logged request already shows the
        // added headers; connect and read each time out after ten seconds.
        return new OkHttpClient().newBuilder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(getHeaderInterceptor(hasToken))
                .addInterceptor(getInterceptor())
                .build();
    }

    public static Retrofit getRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(getHost())
                .addConverterFactory(GsonConverter.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static String getHost() {
        String testModel = "https://prod.example/";
        // Reads the flag from default SharedPreferences; in test mode the backend.url system
        // property wins over the built-in staging address.
        boolean isTestEnv = SPUtils.getInstance().getBoolean("key_is_test_env", false);
        if (isTestEnv) {
            testModel = System.getProperty("backend.url", "http://staging.example/");
        }

        return testModel;
    }

    private static volatile APIService apiService;


    /**
     * 這里实现的是双重锁定
     * 兩次if判断 第一次为了，内部对象已经有了就直接返回,第2次，防止有多个线程线通过第一个防线，第二个锁为了 排队生产对象
     */
    public static APIService getApi() {
        if (apiService == null) {
            synchronized (RetrofitClient.class) {
                if (apiService == null) {
                    apiService = getRetrofit(getOkHttpClient(true)).create(APIService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Builds a new service so that a changed test-environment flag reaches the base URL; callers
     * holding the old instance keep using it.
     */
    public static void refreshApi(){
        synchronized (RetrofitClient.class){
            apiService = getRetrofit(getOkHttpClient(true)).create(APIService.class);
        }
    }


    /**
     * @return Api 接口不带token, 内部封装的参数，不需要在Api 接口内加@Headers
     */
    public static APIService getNewApi() {
        // Creates a new client and Retrofit instance on each call; nothing is cached.
        return getRetrofit(getOkHttpClient(false)).create(APIService.class);
    }


    /**
     * A null body yields an empty string; otherwise the body is written to a buffer and read back
     * as UTF-8.
     */
    private static String bodyToString(final RequestBody request){
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if(copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

}
