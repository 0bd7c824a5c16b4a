/*
 * Supplies Retrofit with JSON converters that read response bodies and write request bodies
 * through one Jackson ObjectMapper. The mapper is fixed when either create method builds the
 * factory, and it is never null. Each request for a converter builds a fresh
 * JacksonConverterFactory around that mapper and returns its converter.
 */
package com.talmelor.converter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class CustomJacksonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link ObjectMapper} instance for conversion.
     */
    public static CustomJacksonConverterFactory create() {
        // A plain ObjectMapper with Jackson's default settings.
        return create(new ObjectMapper());
    }

    /**
     * Create an instance using {@code mapper} for conversion.
     */
    public static CustomJacksonConverterFactory create(ObjectMapper mapper) {
        return new CustomJacksonConverterFactory(mapper);
    }

    private final ObjectMapper mapper;

    private CustomJacksonConverterFactory(ObjectMapper mapper) {
        // Rejects null here so that both converter methods can rely on having a mapper.
        if (mapper == null) throw new NullPointerException("mapper == null");
        this.mapper = mapper;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        JacksonConverterFactory factory = JacksonConverterFactory.create(mapper);
        // The annotations and the Retrofit instance are not passed on; the delegate receives
        // nulls, so the converter depends only on the type and the mapper.
        return factory.responseBodyConverter(type, null, null);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        JacksonConverterFactory defaultFactory = JacksonConverterFactory.create(mapper);
        return defaultFactory.requestBodyConverter(type, null, null, null);
    }
}
