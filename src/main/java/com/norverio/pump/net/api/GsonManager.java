/*
 * Builds one shared Gson lazily, with a factory that changes only how BaseResponse is read. The
 * envelope is first read by Gson's normal adapter. Then the raw data member is read a second time
 * against the declared type argument and stored with setData. Writing and every other type use
 * Gson's usual adapters.
 */
package com.norverio.pump.net.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.norverio.pump.net.response.BaseResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The Gson that reads the server's answers. A BaseResponse&lt;T&gt; gets its "data" read as T.
 */
public class GsonManager {

    private static Gson gson;

    public static synchronized Gson defaultGson() {
        if (gson == null) {
            gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    // Returning null tells Gson this factory does not handle the type, so it falls
                    // back to its other adapters.
                    if (type.getRawType() != BaseResponse.class) {
                        return null;
                    }
                    // getDelegateAdapter skips this factory, so reading the envelope here does not
                    // loop back into this adapter.
                    TypeAdapter<T> envelope = gson.getDelegateAdapter(this, type);
                    // For example, BaseResponse<List<CityBean>> gives List<CityBean>. A raw
                    // BaseResponse has no type argument, so its data is read as a plain Object.
                    Type dataType = type.getType() instanceof ParameterizedType
                            ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
                    return new TypeAdapter<T>() {
                        @Override
                        public void write(JsonWriter out, T value) throws IOException {
                            envelope.write(out, value);
                        }

                        @Override
                        public T read(JsonReader in) throws IOException {
                            JsonElement json = gson.getAdapter(JsonElement.class).read(in);
                            T response = envelope.fromJsonTree(json);
                            if (response != null && json.isJsonObject()) {
                                JsonElement data = ((JsonObject) json).get("data");
                                // When data is absent or JSON null, the response keeps whatever
                                // the envelope adapter produced for it.
                                if (data != null && !data.isJsonNull()) {
                                    ((BaseResponse<Object>) response).setData(gson.fromJson(data, dataType));
                                }
                            }
                            return response;
                        }
                    };
                }
            }).create();
        }
        return gson;
    }
}
