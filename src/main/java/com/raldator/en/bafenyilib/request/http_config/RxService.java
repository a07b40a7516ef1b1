/*
 * Creates a Retrofit implementation of any given interface, using Gson for bodies and RxJava 2
 * call adapters for return types.
 */
package com.raldator.en.bafenyilib.request.http_config;

import com.raldator.en.bafenyilib.R;
import com.raldator.en.bafenyilib.config.BFYConfig;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API for the server named by the string setting bfy_base_url. A bad setting makes
 * every call fail through its Observable instead of throwing here.
 */
public class RxService {

    public static <T> T createApi(Class<T> service) {
        try {
            // Each call builds its own client with 10-second connect and read timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            // Retrofit's baseUrl throws when the setting is not a valid URL or its path does not
            // end in "/". A null application makes getString throw. Either exception falls into
            // the catch below.
            return new Retrofit.Builder()
                    .baseUrl(BFYConfig.getApp().getString(R.string.bfy_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(service);
        } catch (RuntimeException e) {
            // On the fallback object, every interface method returns a failing Observable that
            // carries the original exception, so subscribers get it in onError.
            return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    (proxy, method, args) -> Observable.error(e)));
        }
    }
}
