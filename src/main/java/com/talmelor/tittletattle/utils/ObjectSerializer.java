/*
 * Converts objects to and from bytes or strings, mostly through one shared Jackson ObjectMapper
 * that ignores JSON properties the target class lacks. The untyped deserialize uses Java
 * serialization through ObjectInputStream instead, so it does not read the bytes that serialize
 * produces.
 */
package com.talmelor.tittletattle.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class ObjectSerializer {
    private static ObjectMapper mapper = new ObjectMapper();

    static {
        // Without this, a field the sender includes but the model class lacks would make readValue
        // throw.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static byte[] serialize(Object obj) throws IOException {
        return mapper.writeValueAsBytes(obj);
    }

    public static String serializeToString(Object obj) throws IOException {
        return mapper.writeValueAsString(obj);
    }

    public static String serializeToString(byte[] obj) throws IOException {
        // Jackson writes a byte array as a Base64 JSON string and does not decode it as text.
        return mapper.writeValueAsString(obj);
    }

    public static Object deserialize(byte[] byteArray) throws IOException, ClassNotFoundException {
        try (ByteArrayInputStream input = new ByteArrayInputStream(byteArray); ObjectInputStream ois = new ObjectInputStream(input)) {
            return ois.readObject();
        }
    }

    /**
     * SocketListener uses this overload to parse each incoming websocket frame.
     */
    public static <T> T deserialize(byte[] byteArray, Class<T> type) throws IOException, ClassNotFoundException {
        return mapper.readValue(byteArray, type);
    }

    public static <T> T deserialize(String json, Class<T> type) throws IOException, ClassNotFoundException {
        return mapper.readValue(json, type);
    }
}
