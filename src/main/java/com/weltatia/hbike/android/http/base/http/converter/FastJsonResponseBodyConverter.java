/*
 * Reads a reply body as text and parses it with fastjson into the type Retrofit passed to the
 * factory.
 */
package com.weltatia.hbike.android.http.base.http.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Parses the reply text into the call's declared type with fastjson.
 */
final class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type type;

    FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() reads the whole body into memory, and malformed text makes fastjson throw,
            // which propagates out of this method.
            return JSON.parseObject(value.string(), type);
        } finally {
            // Runs even when parsing throws, so the body is closed on both paths.
            value.close();
        }
    }
}
