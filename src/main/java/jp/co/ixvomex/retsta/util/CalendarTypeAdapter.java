/*
 * Gson adapter that writes a Calendar as text in the pattern yyyy-MM-dd HH:mm:ss and parses the
 * same pattern back, in the default time zone; any failure is logged and becomes a JSON null or a
 * null result.
 */
package jp.co.ixvomex.retsta.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * CalenderをGSONしたときのアダプタ
 */
@SuppressWarnings("WeakerAccess")
public class CalendarTypeAdapter extends TypeAdapter<Calendar> {
    private static final String tag = "a";
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);


    @Override
    public void write(JsonWriter out, Calendar value) throws IOException {
        try {
            String text;
            // SimpleDateFormat is not thread-safe, so the shared static instance is locked for
            // each format and parse.
            synchronized (dateFormat) {
                text = dateFormat.format(value.getTime());
            }
            out.value(text);
        } catch (Exception e) {
            Logger2.logError(tag, e.getMessage());
            // A null Calendar also ends here, because value.getTime() then throws.
            out.nullValue();
        }
    }

    @Override
    public Calendar read(JsonReader in) {
        try {
            if(in.peek().equals(JsonToken.STRING)){
                Calendar date = Calendar.getInstance();
                String dateText = in.nextString();
                synchronized (dateFormat) {
                    date.setTime(dateFormat.parse(dateText));
                }
                return date;
            } else {
                // Non-string tokens such as null or numbers are consumed so the reader stays
                // positioned correctly, and null is returned.
                in.skipValue();
            }
        } catch (Exception e) {
            Logger2.logError(tag, e.getMessage());
        }
        return null;
    }
}
