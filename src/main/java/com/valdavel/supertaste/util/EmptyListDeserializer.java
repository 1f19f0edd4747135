/*
 * Gson deserializer for List types that returns an empty list for any non-array JSON value, and
 * otherwise deserializes each array element through the context using the list's generic element
 * type.
 */
package com.valdavel.supertaste.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmptyListDeserializer implements JsonDeserializer<List<?>> {

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!json.isJsonArray()) {
            return Collections.emptyList();
        }
        JsonArray array = json.getAsJsonArray();
        // typeOfT must be parameterized, as in List<Foo>; a raw List type fails this cast.
        Type listElementType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(context.deserialize(array.get(i), listElementType));
        }
        return list;
    }
}
