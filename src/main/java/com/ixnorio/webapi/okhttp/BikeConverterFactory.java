/*
 * Connects Retrofit to a WebAPIContext for XML exchanges. For each service method,
 * responseBodyConverter takes the path from its POST or GET annotation and keeps it in a
 * converter. When a response arrives, the converter passes that path and the whole body text to
 * the shared context's createResponseBody. Request values are sent as their String.valueOf text.
 */
package com.ixnorio.webapi.okhttp;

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

public class BikeConverterFactory extends Converter.Factory {

    private WebAPIContext mContext;

    public BikeConverterFactory(WebAPIContext context) {
        this.mContext = context;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Uses the first POST or GET annotation found; a method with neither makes this throw a
        // RuntimeException.
        String action = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                action = ((POST) annotation).value();
                break;
            }
            if (annotation instanceof GET) {
                action = ((GET) annotation).value();
                break;
            }
        }
        if (action == null){
            throw new RuntimeException("make sure the http request use POST or GET ");
        }
        // Adds a leading slash when absent, for example "bike/list" becomes "/bike/list".
        if (!action.startsWith("/")) {
            action = String.format("%s%s", "/", action);
        }
        return new BikeResponseConverter<>(action);
    }

    private class BikeResponseConverter<T> implements Converter<ResponseBody, T> {

        private String action;

        BikeResponseConverter(String action) {
            this.action = action;
        }

        @Override
        public T convert(ResponseBody responseBody) throws IOException {
            // Reads the whole body into memory, then casts the context's result to T unchecked, so
            // a type mismatch appears only where the caller uses it.
            return (T) BikeConverterFactory.this.mContext.createResponseBody(action, responseBody.string());
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new BikeRequestBodyConverter<>();
    }

    private class BikeRequestBodyConverter<T> implements Converter<T, RequestBody> {

        private MediaType MEDIA_TYPE = MediaType.parse("application/xml; charset=UTF-8");

        @Override
        public RequestBody convert(T value) throws IOException {
            // String.valueOf sends a null value as the text "null" and any other value as its
            // toString output.
            return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
        }
    }

}
