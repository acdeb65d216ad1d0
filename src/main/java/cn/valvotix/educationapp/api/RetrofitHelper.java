/*
 * Shares one Retrofit instance for the API interfaces. getInstance hands out a lazily created
 * singleton. provideRetrofit builds Retrofit on first use with an OkHttp client, FastJson
 * conversion and RxJava 2 adapters, and callAPI turns an interface into a proxy on top of it. The
 * client's interceptor logs each request's URL, headers and form fields with password-like fields
 * masked, then logs the reply's status, headers and elapsed time.
 */
package cn.valvotix.educationapp.api;

import android.text.TextUtils;

import cn.valvotix.educationapp.api.okhttp.convertor.FastJsonConvertFactory;
import cn.valvotix.educationapp.constant.UrlConsts;
import cn.valvotix.educationapp.utils.LogUtil;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class RetrofitHelper {
    /**
     * Cached after the first provideRetrofit call; the base URL read on that call is the one every
     * later proxy uses.
     */
    private Retrofit mRetrofit;
    // Request ConnPool.最多保留5个,keepAlive 30秒
    public static final int POOLING_MAX_CONNECTIONS = 5;
    /**
     * In milliseconds: 30 * 1000 = 30000 ms, so idle pooled connections are kept for 30 s.
     */
    public static final int REQUEST_KEEP_ALIVE_DEFAULT = 30 * 1000;

    // 缓存大小
    public static final int REQUEST_CACHE_SIZE = 10 * 1024 * 1024;

    // Request Timeout Params.
    public static final long CONNECT_TIMEOUT = 30 * 1000;
    public static final long READ_TIMEOUT = 30 * 1000;
    public static final long WRITE_TIMEOUT = 30 * 1000;

    /**
     * The JVM initialises the holder class only on first access, which gives lazy, thread-safe
     * creation without locking.
     */
    public static RetrofitHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public Retrofit provideRetrofit() {
        String mBaseUrl = UrlConsts.getMyBaseUrl();
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(provideOkHttp())
                    .addConverterFactory(FastJsonConvertFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

        }
        return mRetrofit;
    }

    /**
     * Use mRetrofit call Api interfaces
     *
     * @param apiClass
     * @return
     */
    public <T> T callAPI(Class<T> apiClass) {
        return provideRetrofit().create(apiClass);
    }

    /*静态内部类持有单例*/
    private static class SingletonHolder {
        static final RetrofitHelper INSTANCE = new RetrofitHelper();
    }

    /**
     * Runs only while mRetrofit is still null, so the client and its five-connection pool are
     * created once per helper.
     */
    private OkHttpClient provideOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(POOLING_MAX_CONNECTIONS,
                        REQUEST_KEEP_ALIVE_DEFAULT, TimeUnit.MILLISECONDS))//复用机制
                ;
        Logger sLogger = Logger.getLogger(LogUtil.sLogTag);
        sLogger.setLevel(Level.FINE);

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                long startTimeNs = System.nanoTime();
                Request request = chain.request();
                Request.Builder newRequestBuilder = request.newBuilder();
                // True for form bodies too, because Retrofit carries their type on the body, not
                // in the headers; header() mutates newRequestBuilder, so the change reaches
                // newRequest through the builder and the inner build() result goes unused.
                if (request.body() != null && TextUtils.isEmpty(request.headers().get("Content-Type"))) {
                    //请求体未设置 Content-Type 头时，将其设为 gzip
                    newRequestBuilder
                            .header("Content-Type", "gzip")
                            .method(request.method(), request.body())
                            .build();
                }
                Request newRequest = newRequestBuilder.build();
                StringBuilder stringBuilder = new StringBuilder();
                //针对 post 方法的请求参数检查，GET 或者其他方法添加参数用 newRequest.requestBody 取不到
                if ("POST".equals(newRequest.method()) && newRequest.body() instanceof FormBody) {
                    FormBody formBody = (FormBody) newRequest.body();
                    // Names and values are logged in their URL-encoded form, as sent.
                    for (int i = 0; i < formBody.size(); i++) {
                        String encodedName = formBody.encodedName(i);
                        String encodedValue = formBody.encodedValue(i);
                        // 密码类参数不写入日志
                        if (encodedName.toLowerCase().contains("password")) {
                            // The name is lowercased first, so passWord, oldPassword and
                            // newPassword are all replaced.
                            encodedValue = "***";
                        }
                        stringBuilder.append(encodedName + "=" + encodedValue + ",");
                    }
                    // Strips the trailing comma, e.g. "userName=a,passWord=***," becomes
                    // "userName=a,passWord=***"; the check stops an empty form from calling
                    // delete(-1, 0).
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                }
                sLogger.info(String.format("Sending request %s on Connecttion: %s %n Headers: %s Bodys: %s ",
                        newRequest.url(), chain.connection(), newRequest.headers(), stringBuilder));
                // If proceed throws, the IOException propagates and no receive line is logged.
                Response response = chain.proceed(newRequest);
                long endTimeNs = System.nanoTime();
                // Elapsed time is nanoseconds / 1e6, e.g. 153,200,000 ns prints as 153.2ms. The
                // Body slot prints Response.toString(), so the body stays unread for the
                // converter.
                sLogger.info(String.format("Received response for %s in %.1fms %nResponse Status Code: %s %nResponse Headers: %s " +
                                "%nResponse CacheControl:%s %nResponse Body :%s %nIs From Cached Response: %s %n",
                        newRequest.url(), (endTimeNs - startTimeNs) / 1e6d, response.code(),
                        response.headers(), response.cacheControl(), response,
                        (response.cacheResponse() == response.networkResponse())));

                return response;
            }
        });
        return builder.build();
    }
}
