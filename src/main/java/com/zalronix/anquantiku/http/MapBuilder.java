/*
 * Collects named plain-text request bodies for a multipart call; add wraps each value as a
 * text/plain UTF-8 body.
 */
package com.zalronix.anquantiku.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Builds the text parts of a multipart request ({@code add} and {@code put} are the same). */
public class MapBuilder {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    /**
     * Insertion order keeps the parts in the order they were added. Adding the same name again
     * replaces its body but keeps its first position.
     */
    private final Map<String, RequestBody> parts = new LinkedHashMap<>();

    public static MapBuilder builder() {
        return new MapBuilder();
    }

    public static MapBuilder newBuilder() {
        return new MapBuilder();
    }

    public MapBuilder add(String name, String value) {
        parts.put(name, RequestBody.create(TEXT, value));
        return this;
    }

    public MapBuilder put(String name, String value) {
        return add(name, value);
    }

    public Map<String, RequestBody> build() {
        // Returns the live map, so an add after build changes a map that was already handed out.
        return parts;
    }
}
