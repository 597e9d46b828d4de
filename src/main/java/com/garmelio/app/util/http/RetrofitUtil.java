/*
 * Builds a new Retrofit implementation of HttpService on each call, with Gson for bodies and
 * RxJava2 call adapters, over an OkHttp client that may carry a host-rewriting interceptor.
 */
package com.garmelio.app.util.http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    /**
     * When the system property translate.server is set (scheme://host:port), every request goes
     * there instead of the address in HttpService. It is read on each call.
     */
    public static HttpService provideHttpService() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        String server = System.getProperty("translate.server");
        if (server != null) {
            // HttpUrl.get throws IllegalArgumentException when the property is not a well-formed
            // http or https URL, so a bad value fails here, not on each request.
            HttpUrl target = HttpUrl.get(server);
            client.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return new Retrofit.Builder()
                .baseUrl("https://fanyi-api.baidu.com/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpService.class);
    }
}
