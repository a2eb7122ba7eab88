/*
 * Encodes the JSON to UTF-8 once, in the constructor, so the length and every stream come from
 * that same byte array.
 */
package com.weldeto.member.api;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import retrofit.mime.TypedInput;

/**
 * A JSON string as a Retrofit body, encoded as UTF-8.
 */
public class JsonTypedInput implements TypedInput {
    private final byte[] bytes;

    public JsonTypedInput(String json) {
        this.bytes = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String mimeType() {
        return "application/json; charset=UTF-8";
    }

    @Override
    public long length() {
        // Counts bytes, not characters: the string "é" gives 2 here.
        return bytes.length;
    }

    @Override
    public InputStream in() {
        // Returns a new stream on each call, so the body can be read again.
        return new ByteArrayInputStream(bytes);
    }
}
