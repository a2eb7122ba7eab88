/*
 * Builds the Gson used for API JSON: byte arrays travel as Base64 text, LocalDate as ISO dates,
 * ZonedDateTime in the pattern below, and enums through EnumTypeAdapterFactory. Every adapter is
 * wrapped with nullSafe, so JSON null reads as Java null and a null value writes as null without
 * reaching the adapter.
 */
package com.weldeto.member.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.temporal.ChronoField;

public class OscarGson {

    public static Gson gson() {
        // A new Gson is built on each call.
        return new GsonBuilder()
                .registerTypeAdapter(byte[].class, new ByteArrayTypeAdapter().nullSafe())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter().nullSafe())
                .registerTypeAdapter(ZonedDateTime.class, new DateTimeTypeAdapter().nullSafe())
                .registerTypeAdapterFactory(new EnumTypeAdapterFactory())
                .create();
    }

    // Type adapter

    private static class ByteArrayTypeAdapter extends TypeAdapter<byte[]> {
        @Override
        public void write(JsonWriter writer, byte[] value) throws IOException {
            // NO_WRAP keeps the text on one line, where the default flags break it every 76
            // characters; bytes 1, 2, 3 encode as AQID.
            writer.value(Base64.encodeToString(value, Base64.NO_WRAP));
        }

        @Override
        public byte[] read(JsonReader reader) throws IOException {
            return Base64.decode(reader.nextString(), Base64.NO_WRAP);
        }
    }

    private static class DateTimeTypeAdapter extends TypeAdapter<ZonedDateTime> {
        /**
         * On read, the bracketed millis and offset are optional; a time without an offset is read
         * as UTC. On write, a ZonedDateTime has both fields, so both are printed, with the offset
         * as "Z" or like "+05:00".
         */
        private static final DateTimeFormatter FORMATTER = new DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][ZZZZZ]")
                .parseDefaulting(ChronoField.OFFSET_SECONDS, 0)
                .toFormatter();

        @Override
        public void write(JsonWriter writer, ZonedDateTime value) throws IOException {
            // Only the offset is printed, never a region zone ID, and the fraction keeps only
            // millisecond digits, so a value read back has a fixed-offset zone and may not equal
            // the one written.
            writer.value(FORMATTER.format(value));
        }

        @Override
        public ZonedDateTime read(JsonReader reader) throws IOException {
            return ZonedDateTime.parse(reader.nextString(), FORMATTER);
        }
    }

    private static class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        @Override
        public void write(JsonWriter writer, LocalDate value) throws IOException {
            // toString gives the yyyy-MM-dd form that LocalDate.parse reads back.
            writer.value(value.toString());
        }

        @Override
        public LocalDate read(JsonReader reader) throws IOException {
            return LocalDate.parse(reader.nextString());
        }
    }
}
