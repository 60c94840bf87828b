/*
 * Serialises a request body object to UTF-8 JSON with the shared Gson's settings and wraps the
 * bytes as an application/json RequestBody.
 */
package com.gallera.commonlib.retrofitnet.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

class JsonRequestConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
    private static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes as UTF-8 into an in-memory okio Buffer, matching the charset declared
        // in JSON_MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter's buffered characters into the Buffer; reading
        // the bytes before this would give a truncated or empty body.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
