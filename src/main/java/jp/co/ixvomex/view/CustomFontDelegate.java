/*
 * Applies a custom typeface to text views, choosing a bold or normal font by textStyle and caching
 * each loaded font in a static map keyed by raw resource id. A font is loaded by copying its raw
 * resource to a temporary file in the cache directory, creating the Typeface from that file and
 * then deleting the file. Every typeface call also turns off font padding and widens line spacing,
 * even when no font is applied.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

import jp.quadatec.app.R;
import jp.quadatec.app.util.Logger;

public class CustomFontDelegate {
    private static final String TAG = CustomFontDelegate.class.getSimpleName();
    /**
     * Shared by all callers and never cleared; a failed load stores null, so that resource is
     * tried again on the next call.
     */
    private static final SparseArray<Typeface> sTypefaces = new SparseArray<>();

    public CustomFontDelegate() {
    }

    public static void setTypeface(TextView textView, AttributeSet attrs) {
        TypedArray arr = textView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textStyle});
        try {
            // Typeface.NORMAL is used when the attribute set has no textStyle.
            int textStyle = arr.getInteger(0, Typeface.NORMAL);
            setTypeface(textView, textStyle);

        } catch (Exception e) {
            // Failures are logged and not rethrown to the caller.
            Logger.error(TAG, e.getMessage(), e);

        } finally {
            arr.recycle();
        }
    }

    public static void setTypeface(TextView textView, int textStyle) {
        textView.setIncludeFontPadding(false);

        // Extra spacing grows by 1.5 times the text size and the multiplier drops by 1.0; at 20 px
        // with extra 0 and multiplier 1.0 this sets extra 30 and multiplier 0. Each call builds on
        // the current values, so applying it twice to one view changes the spacing again.
        textView.setLineSpacing(textView.getLineSpacingExtra() + (textView.getTextSize() * 1.5f),
                textView.getLineSpacingMultiplier() - 1.0f);
        Typeface typeface = null;
        switch (textStyle) {
            case Typeface.BOLD:
                typeface = loadTypeface(textView.getContext(), R.raw.hiragino_w6);
                break;

            case Typeface.NORMAL:
                typeface = loadTypeface(textView.getContext(), R.raw.hiragino_w3);
                break;

            // Other styles, such as italic or bold italic, keep the current typeface, though the
            // spacing above has already changed.
            default:
                break;
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    private static Typeface loadTypeface(Context context, int resId) {
        // A cached typeface is returned at once, so the file copy runs only until a load for that
        // resource succeeds.
        if (sTypefaces.get(resId) != null) {
            return sTypefaces.get(resId);
        }
        Typeface typeface = null;
        Resources resources = context.getResources();
        InputStream is = null;
        try {
            is = resources.openRawResource(resId);
            // Typeface can only be created from a file, so copy the resource to a temporary file
            String filePath = String.format(Locale.getDefault(), "%s/tmp_%d.raw",
                    context.getCacheDir(), System.currentTimeMillis());
            // The file is named from the cache directory and the current time in milliseconds;
            // try-with-resources closes the output stream.
            try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(filePath))) {
                // The buffer is sized from available(), and the loop writes chunks until read
                // returns zero or less.
                byte[] buffer = new byte[is.available()];
                int bufferSize;
                while ((bufferSize = is.read(buffer)) > 0) {
                    os.write(buffer, 0, bufferSize);
                }
                os.flush();
                // The typeface is created only after flush, so the file holds everything that was
                // read.
                typeface = Typeface.createFromFile(filePath);

                // The temporary file is removed once the typeface exists; if writing or creation
                // throws, this delete is skipped.
                new File(filePath).delete();
            }

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);

        } finally {
            // A failure while closing is logged on its own and does not change the returned
            // typeface.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage() ,e);
            }
        }
        sTypefaces.put(resId, typeface);

        return typeface;
    }

}
