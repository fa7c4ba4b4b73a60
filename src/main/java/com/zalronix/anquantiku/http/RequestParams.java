/*
 * Collects key-value pairs in a map and turns them into one JSON object string through build. The
 * other string methods ignore this object's own params and build the params passed in, so
 * a.sign(b) returns b's JSON.
 */
package com.zalronix.anquantiku.http;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request params, sent as the JSON object text of the {@code req} field. {@link #build()} is the
 * one serializer; the other names the api classes call are one-line calls of it on the params
 * they are given.
 */
public class RequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    /** Takes String, int and JSONArray values; a later put replaces an earlier one. */
    public void put(String key, Object value) {
        params.put(key, value);
    }

    public String build() {
        // JSONObject copies the map and writes compact text: after put("SubjectID", 3) this
        // returns {"SubjectID":3}, and with no puts it returns {}.
        return new JSONObject(params).toString();
    }

    public String toParamString() {
        return build();
    }

    public String serialize(RequestParams p) {
        return p.build();
    }

    public String signJson(RequestParams p) {
        return p.build();
    }

    public String signV2(RequestParams p) {
        return p.build();
    }

    public String sign(RequestParams p) {
        return p.build();
    }

    public String format(RequestParams p) {
        return p.build();
    }

    public String toEncryptedString(RequestParams p) {
        return p.build();
    }

    public String toSignedString(RequestParams p) {
        return p.build();
    }

    public String buildParamString(RequestParams p) {
        return p.build();
    }

    public String buildBasicParamString(RequestParams p) {
        return p.build();
    }

    public String encode(RequestParams p) {
        return p.build();
    }
}
