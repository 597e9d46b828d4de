/*
 * A Retrofit service with one call: a form-encoded POST to a fixed absolute translation URL that
 * sends each argument as the named form field and emits the parsed TranslateResult through a
 * Flowable.
 */
package com.garmelio.app.util.http;

import com.garmelio.app.bean.TranslateResult;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 百度翻译
 */
public interface HttpService {
    @FormUrlEncoded
    @POST("https://fanyi-api.baidu.com/api/trans/vip/translate")
    Flowable<TranslateResult> translate(@Field("q") String q, @Field("from") String from, @Field("to") String to, @Field("appid") String appid, @Field("salt") String salt, @Field("sign") String sign);
}
