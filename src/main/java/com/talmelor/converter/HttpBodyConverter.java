package com.talmelor.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converter from an OkHttp response body to a model of type <b>T</b>.
 * Currently it always yields null.
 */
public class HttpBodyConverter<T> implements Converter<ResponseBody, T> {
    @Override
    public T convert(final ResponseBody body) throws IOException {
        // No cast is needed, because null is assignable to any T.
        return null;
    }
}
