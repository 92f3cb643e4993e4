/*
 * Builds ParameterizedType values for List and Map at runtime, so Gson can deserialize generic
 * collections whose element types are only known as Class or Type values. fromJson converts one
 * object shape into another through a JSON round trip.
 */
package jp.quadatec.app.util;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    /**
     * Describes List<T>; for example, getListType(User.class) stands for List<User>.
     */
    public static class ListType<T> extends CollectionType {

        ListType(Class<T> classOfT) {
            super(List.class, classOfT);
        }
    }

    public static class MapType<T1, T2> extends CollectionType {

        MapType(Class<T1> classOfT1, Class<T2> classOfT2) {
            super(Map.class, classOfT1, classOfT2);
        }

        MapType(Type classOfT1, Type classOfT2) {
            super(Map.class, classOfT1, classOfT2);
        }
    }

    /**
     * Reports the given raw type and arguments with a null owner, as for top-level List and Map.
     */
    private static class CollectionType implements ParameterizedType {

        private final Type   mCollectionType;
        private final Type[] mTypes;

        CollectionType(Type collection, Type... type) {
            mCollectionType = collection;
            mTypes = type;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return mTypes;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return mCollectionType;
        }
    }

    public static <T> ListType<T> getListType(Class<T> classOfT) {
        return new ListType<T>(classOfT);
    }

    public static <T1, T2> MapType<T1, T2> getMapType(Class<T1> classOfT1, Class<T2> classOfT2) {
        return new MapType<T1, T2>(classOfT1, classOfT2);
    }

    public static Type getMapType(Type classOfT1, Type classOfT2) {
       return new MapType<>(classOfT1, classOfT2);
    }

    /**
     * A fresh Gson serializes the object and parses the JSON back as the target type, so a Map of
     * field values can become a typed object; fields absent from the JSON keep their defaults.
     */
    public static <T> T fromJson(Object object, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(object), type);
    }
}
