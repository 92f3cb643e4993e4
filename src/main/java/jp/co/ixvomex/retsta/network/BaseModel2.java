/*
 * Base for API models that adds JSON output through Gson and reflective copying of public fields
 * to and from Android ContentValues for SQLite. Both copy methods walk getClass().getFields(),
 * which returns every public field, including inherited and static ones. Each column is keyed by
 * the field's SerializedName value or, when there is none, its Java name, so the two directions
 * use matching keys.
 */
package jp.co.ixvomex.retsta.network;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Field;

import jp.co.ixvomex.retsta.util.Logger2;

/**
 * APIのモデルの基底クラス
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class BaseModel2 implements Serializable{

    /**
     * クラス名を返す
     *
     * @return クラス名
     */
    public String getClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * 自身をJSON文字列として返す
     *
     * @return JSON文字列
     */
    @Override
    public String toString() {

        try {
            Gson gson = new Gson();
            // Gson writes non-transient instance fields under their serialized names; null is
            // returned if serialization throws.
            return gson.toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * フィールドをSQLite型に変換する
     *
     * @return SQLite型
     */
    public ContentValues modelToContentValues() {
        ContentValues values = new ContentValues();
        //取得したいフィールド
        Field fields[] = getClass().getFields();
        //フィールドの定義を取得して変換
        for (Field field : fields) {
            // Example: ApiResponse's mCode maps to key "code" and mBody to "body", so code 3 and
            // body "x" yield {code=3, body="x"}.
            SerializedName sn = field.getAnnotation(SerializedName.class);
            String key;
            if (sn != null) {
                key = sn.value();
            } else {
                key = field.getName();
            }

            try {
                // Primitive fields come back boxed, so an int lands in the Integer branch below.
                Object val = field.get(this);

                if (val instanceof String) {
                    values.put(key, (String) val);
                } else if (val instanceof Byte) {
                    values.put(key, (Byte) val);
                } else if (val instanceof Short) {
                    values.put(key, (Short) val);
                } else if (val instanceof Integer) {
                    values.put(key, (Integer) val);
                } else if (val instanceof Long) {
                    values.put(key, (Long) val);
                } else if (val instanceof Float) {
                    values.put(key, (Float) val);
                } else if (val instanceof Double) {
                    values.put(key, (Double) val);
                } else if (val instanceof Boolean) {
                    values.put(key, (Boolean) val);
                } else if (val instanceof byte[]) {
                    values.put(key, (byte[]) val);
                } else {
                    //その他の型は文字列として保存する
                    String v;
                    // Null values of any type reach this branch, since instanceof fails on null,
                    // and are stored as a null column; other types become a JSON string.
                    if (val != null) {
                        v = new Gson().toJson(val);
                    } else {
                        v = null;
                    }
                    values.put(key, v);
                }
            } catch (Exception e) {
                // Failures are caught per field, so one unreadable field is skipped while the rest
                // are still copied.
                e.printStackTrace();
            }
        }
        return values;
    }

    /**
     * SQLite型をフィールドに変換する
     *
     * @param values SQLite型
     */
    public void contentValuesToModel(ContentValues values) {
        Class clazz;

        //取得したいフィールド
        Field fields[] = getClass().getFields();
        for (Field field : fields) {
            SerializedName sn = field.getAnnotation(SerializedName.class);
            String key;
            if (sn != null) {
                key = sn.value();
            } else {
                key = field.getName();
            }

            try {
                clazz = field.getType();

                Object val;
                if (clazz == String.class) {
                    // The getAs methods return null when the key is missing or cannot be
                    // converted; setting null into a primitive field throws, the exception is
                    // logged below, and the field keeps its value.
                    val = values.getAsString(key);
                } else if (clazz == Byte.class || clazz == byte.class) {
                    val = values.getAsByte(key);
                } else if (clazz == Short.class || clazz == short.class) {
                    val = values.getAsShort(key);
                } else if (clazz == Integer.class || clazz == int.class) {
                    val = values.getAsInteger(key);
                } else if (clazz == Long.class || clazz == long.class) {
                    val = values.getAsLong(key);
                } else if (clazz == Float.class || clazz == float.class) {
                    val = values.getAsFloat(key);
                } else if (clazz == Double.class || clazz == double.class) {
                    val = values.getAsDouble(key);
                } else if (clazz == Boolean.class || clazz == boolean.class) {
                    val = values.getAsBoolean(key);
                } else if (clazz == byte[].class) {
                    // The array is set directly and the shared set below is skipped, because val
                    // is never assigned on this path.
                    field.set(this, values.getAsByteArray(key));
                    continue;
                } else {
                    Gson gson = new Gson();
                    String json = values.getAsString(key);
                    // Non-basic types are read back from the JSON string that modelToContentValues
                    // wrote; a missing key gives null.
                    val = gson.fromJson(json, clazz);
                }
                field.set(this, val);
            } catch (Exception e) {
                Logger2.logException(getClass().getSimpleName(), e.getMessage(), e);
            }
        }
    }

}
