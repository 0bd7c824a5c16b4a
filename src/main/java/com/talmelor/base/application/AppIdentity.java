package com.talmelor.base.application;

import android.util.Log;

import com.talmelor.mapper.CustomObjectMapper;
import com.fasterxml.jackson.core.type.TypeReference;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Keeps identity values in Prefs, each stored under its key as JSON. A Long is stored as its
 * digits, so the "self" id reads the same to code that takes it straight from Prefs.
 */
public abstract class AppIdentity {

    private final String tag = getClass().getSimpleName();

    @Inject
    CustomObjectMapper objectMapper;

    /**
     * A value that cannot be written as JSON is logged and not stored.
     */
    protected void addOrUpdateIdentity(String key, Object value) {
        try {
            Prefs.putString(key, objectMapper.writeValueAsString(value));
        } catch (IOException e) {
            Log.e(tag, "Could not store identity " + key, e);
        }
    }

    /**
     * Null when nothing is stored under the key or the stored text is not a valueType.
     */
    protected <T> T getIdentity(String key, Class<T> valueType) {
        String value = Prefs.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            return objectMapper.readValue(value, valueType);
        } catch (IOException e) {
            Log.e(tag, "Could not read identity " + key, e);
            return null;
        }
    }

    protected <T> T getIdentity(String key, TypeReference<T> valueType) {
        String value = Prefs.getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            return objectMapper.readValue(value, valueType);
        } catch (IOException e) {
            Log.e(tag, "Could not read identity " + key, e);
            return null;
        }
    }

    /**
     * Storing null removes the key from the preferences.
     */
    protected void deleteIdentity(String key) {
        Prefs.putString(key, null);
    }

    /**
     * The base class stores nothing of its own. Subclasses delete their keys and cached values.
     */
    protected void clear() {
    }
}
