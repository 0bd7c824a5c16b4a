package com.talmelor.mapper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

import unnamed.LocalDateDeserializer;
import unnamed.LocalDateSerializer;
import unnamed.LocalDateTimeDeserializer;
import unnamed.LocalDateTimeSerializer;
import unnamed.LocalTimeDeserializer;
import unnamed.LocalTimeSerializer;
import unnamed.ThreeTenModule;

/**
 * The app's one Jackson mapper, for the REST client, the notification handlers and the chat code.
 * It reads and writes the models' org.threeten.bp dates: LocalDate as yyyy-MM-dd, LocalDateTime as
 * yyyy-MM-dd HH:mm:ss in UTC (local time on the device), LocalTime in ISO form and Instant through
 * ThreeTenModule. Properties that a model does not have are skipped.
 */
@Singleton
public class CustomObjectMapper extends ObjectMapper {

    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unchecked")
    @Inject
    public CustomObjectMapper() {
        super();
        SimpleModule localDateTimeModule = new SimpleModule("LocalDateTimeModule");
        localDateTimeModule.addSerializer(LocalDate.class, LocalDateSerializer.getInstance());
        localDateTimeModule.addDeserializer(LocalDate.class, LocalDateDeserializer.instance);
        localDateTimeModule.addSerializer(LocalDateTime.class, LocalDateTimeSerializer.instance);
        localDateTimeModule.addDeserializer(LocalDateTime.class, LocalDateTimeDeserializer.getInstance());
        localDateTimeModule.addSerializer(LocalTime.class, LocalTimeSerializer.instance);
        localDateTimeModule.addDeserializer(LocalTime.class, LocalTimeDeserializer.instance);
        registerModule(new ThreeTenModule());
        registerModule(localDateTimeModule);
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
