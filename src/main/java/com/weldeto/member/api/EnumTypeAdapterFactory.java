/*
 * Makes Gson write enums either by name through Gson's own enum adapter or, when the enum type is
 * annotated SerializeByOrdinal, as their ordinal. Both adapters are wrapped with nullSafe, so JSON
 * null maps to Java null.
 */
package com.weldeto.member.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {

    private static final class EnumByOrdinalTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {

        private final T[] values;

        public EnumByOrdinalTypeAdapter(Class<T> type) {
            this.values = type.getEnumConstants();
        }

        @Override
        public T read(JsonReader reader) throws IOException {
            int ord = reader.nextInt();
            // The number indexes constants in declaration order, so 0 gives the first; a value
            // outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
            return this.values[ord];
        }

        @Override
        public void write(JsonWriter writer, T value) throws IOException {
            writer.value(value.ordinal());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Returning null makes Gson try its next factory; Enum itself is excluded.
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) return null;

        // A constant with its own body is an anonymous subclass, so its superclass is the enum
        // that carries the annotation and constants.
        if (!rawType.isEnum()) rawType = rawType.getSuperclass();
        if (rawType.getAnnotation(SerializeByOrdinal.class) != null) {
            return new EnumByOrdinalTypeAdapter(rawType).nullSafe();
        }
        else {
            return TypeAdapters.ENUM_FACTORY.create(gson, type).nullSafe();
        }
    }

    // Annotation

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @Documented
    public @interface SerializeByOrdinal {}
}
