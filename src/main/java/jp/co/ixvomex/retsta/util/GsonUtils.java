/*
 * Helpers for Gson: convert round-trips an object through JSON into another type, and listTypeOf
 * builds a List<T> type so Gson can parse JSON arrays into typed lists.
 */
package jp.co.ixvomex.retsta.util;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson関連のユーティリティ
 */
public final class GsonUtils {

    /**
     * Example: a Map with key "code" and Integer value 3, converted to ApiResponse.class, yields
     * mCode 3; fields with no matching key keep their constructor defaults.
     */
    public static <T> T convert(Object source, Type targetType) {
        Gson gson = new Gson();
        String json = gson.toJson(source);
        T result = gson.fromJson(json, targetType);
        return result;
    }


    public static <T> ListType<T> listTypeOf(Class<T> classOfT) {
        return new ListType<>(classOfT);
    }

    public static class ParameterizedTypeImpl implements ParameterizedType {
        private final Type rawType;
        private final Type[] typeArguments;

        ParameterizedTypeImpl(Type rawType, Type... typeArguments) {
            this.rawType = rawType;
            this.typeArguments = typeArguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return typeArguments;
        }

        @Override
        public Type getOwnerType() {
            // The owner is null because List is a top-level type.
            return null;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }
    }

    public static class ListType<T> extends GsonUtils.ParameterizedTypeImpl {
        /**
         * Example: new ListType<>(Gate.class) describes List<Gate>, the type Gson needs to read a
         * JSON array of gates.
         */
        ListType(Class<T> classOfT) {
            super(List.class, classOfT);
        }
    }
}
