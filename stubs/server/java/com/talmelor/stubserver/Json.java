package com.talmelor.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collection;

/**
 * Part of the stand-in for the app's servers: the wire format both of them speak. Dates go out as
 * the app's mapper reads them: LocalDateTime "yyyy-MM-dd HH:mm:ss" in UTC, LocalDate "yyyy-MM-dd".
 */
final class Json {

    static final JsonNodeFactory F = JsonNodeFactory.withExactBigDecimals(true);
    static final ObjectMapper MAPPER = new ObjectMapper().setNodeFactory(F);
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Json() {
    }

    static ObjectNode obj() {
        return F.objectNode();
    }

    static ArrayNode arr() {
        return F.arrayNode();
    }

    static ArrayNode arr(Collection<? extends JsonNode> nodes) {
        ArrayNode array = F.arrayNode();
        array.addAll(nodes);
        return array;
    }

    static JsonNode parse(String text) {
        try {
            return text == null || text.trim().isEmpty() ? F.nullNode() : MAPPER.readTree(text);
        } catch (IOException e) {
            throw new Fail(400, "BAD_JSON", "Malformed JSON: " + e.getMessage());
        }
    }

    static ObjectNode parseObject(String text) {
        JsonNode node = parse(text);
        if (!node.isObject()) {
            throw new Fail(400, "BAD_JSON", "A JSON object was expected");
        }
        return (ObjectNode) node;
    }

    static String write(JsonNode node) {
        try {
            return MAPPER.writeValueAsString(node);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static LocalDateTime nowUtc() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0);
    }

    static String dateTime(LocalDateTime utc) {
        return utc.format(DATE_TIME);
    }

    static LocalDateTime parseDateTime(String text) {
        return LocalDateTime.parse(text.trim(), DATE_TIME);
    }

    static String date(LocalDate date) {
        return date.format(DATE);
    }

    static LocalDate parseDate(String text) {
        return LocalDate.parse(text.trim(), DATE);
    }

    static String text(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    static Long longValue(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() || value.asText().isEmpty() ? null : Long.valueOf(value.asText());
    }

    static BigDecimal money(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value == null || value.isNull() ? BigDecimal.ZERO : new BigDecimal(value.asText());
    }

    static boolean flag(JsonNode node, String field) {
        JsonNode value = node == null ? null : node.get(field);
        return value != null && value.asBoolean(false);
    }

    static ObjectNode copy(JsonNode node) {
        return node == null || node.isNull() ? null : (ObjectNode) node.deepCopy();
    }

    static ObjectNode error(String code, String message) {
        ObjectNode error = obj();
        error.put("code", code);
        error.put("message", message);
        return error;
    }

    /**
     * A refusal the REST side turns into its status and an Error body {code, message}.
     */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
