/*
 * Plugs into Retrofit so request objects go out as XML text and response text is turned into
 * objects by a WebAPIContext, keyed by the request path. For each service method,
 * responseBodyConverter reads the POST or GET path and gives it to a BikeResponseConverter, which
 * hands that path and the raw body to the shared context. requestBodyConverter returns a converter
 * that writes String.valueOf of the request object.
 */
package com.ixnorio.webapi.base;

import com.meldaza.webapi.WebAPIContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 用于拦截对Response与Requestbody的转换，注册到retrofit适配器中
 */
class BikeConverterFactory extends Converter.Factory {

    private WebAPIContext mContext;

    BikeConverterFactory(final WebAPIContext context) {
        mContext = context;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        String action = null;
        // The first POST or GET among the method annotations wins. A method with neither fails
        // here with a RuntimeException when Retrofit builds its converter.
        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                action = ((POST) annotation).value();
                break;
            } else if (annotation instanceof GET) {
                action = ((GET) annotation).value();
                break;
            }
        }
        if (action == null) {
            throw new RuntimeException("make sure the http request use POST or GET ");
        }
        // Normalises the path to a leading slash, e.g. "user/login" becomes "/user/login", so the
        // context sees one form whether or not the annotation had the slash.
        if (!action.startsWith("/")) {
            action = String.format("%s%s", "/", action);
        }
        return new BikeResponseConverter(action);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new BikeRequestBodyConverter();
    }

    /**
     * 实现Response转换，将Response中的文本按接口路径交给WebAPIContext生成响应对象
     */
    private class BikeResponseConverter<T> implements Converter<ResponseBody, T> {

        private String action;

        BikeResponseConverter(String action) {
            this.action = action;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // value.string() reads the whole body into memory as text before the context parses
            // it.
            return mContext.createResponseBody(action, value.string());
        }
    }

    /**
     * 实现RequestBody转换，将请求对象的文本形式作为XML写入RequestBody
     */
    private class BikeRequestBodyConverter<T> implements Converter<T, RequestBody> {

        private MediaType MEDIA_TYPE = MediaType.parse("application/xml; charset=UTF-8");

        @Override
        public RequestBody convert(T value) throws IOException {
            // A null request object becomes the text "null".
            return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
        }
    }
}
