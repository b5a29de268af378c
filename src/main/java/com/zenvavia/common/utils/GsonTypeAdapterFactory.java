/*
 * Loosens Gson's reading of String and numeric fields and leaves writing unchanged. For each type
 * Gson asks about, create either returns null, so other adapters handle it, or wraps the adapter
 * Gson would use if this factory were skipped. The wrapper adjusts only a few tokens and hands
 * everything else to that adapter.
 */
package com.zenvavia.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 宽松解析：字符串的 null 读作 ""，数字字段的 "" 读作 0（包装类型读作 null）
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> raw = type.getRawType();
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final boolean isString = raw == String.class;
        // Covers Number subclasses such as Integer or BigDecimal, plus every primitive except
        // boolean and char.
        final boolean isNumber = Number.class.isAssignableFrom(raw)
                || (raw.isPrimitive() && raw != boolean.class && raw != char.class);
        if (!isString && !isNumber) {
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T read(JsonReader in) throws IOException {
                if (isString && in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return (T) "";
                }
                if (isNumber && in.peek() == JsonToken.STRING) {
                    String s = in.nextString();
                    // Blank or whitespace-only text gives 0 to a primitive, through the delegate,
                    // and null to a wrapper: "" reads as 0 for int and null for Integer. Other
                    // strings such as "12" go to the delegate to parse.
                    if (s.trim().isEmpty()) {
                        return raw.isPrimitive() ? delegate.fromJsonTree(new JsonPrimitive(0)) : null;
                    }
                    return delegate.fromJsonTree(new JsonPrimitive(s));
                }
                return delegate.read(in);
            }
        };
    }
}
