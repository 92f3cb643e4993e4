/*
 * Supplies data binding adapters that let layout XML set images, RecyclerView parts, text
 * formatting, a required marker, spinner and radio selections, and WebView HTML. Two-way
 * attributes pair a setter that installs a change listener calling the InverseBindingListener with
 * a getter the binding reads back: integer on TextView, onItemSelected on Spinner and
 * onCheckedChanged on RadioGroup. For the off/on attribute pairs on RecyclerView, the off value is
 * removed before the on value is added.
 */
package jp.co.ixvomex;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.Locale;

import jp.co.ixvomex.view.CustomFontDelegate;
import jp.quadatec.app.R;
import jp.quadatec.app.util.Logger;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CustomBindingAdapters {

    private static final String TAG = CustomBindingAdapters.class.getSimpleName();

    @BindingAdapter(value = { "imageUrl" })
    public static void setImageUrl(ImageView imageView, String url) {

        // Cancels any pending load and clears the image first, so a recycled view never shows the
        // previous URL's picture and a null URL leaves it empty.
        Glide.with(imageView).clear(imageView);
        if (url == null) {
            return;
        }

        // ImageViewに読み込み
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }

    @BindingAdapter(value = { "foregroundBitmap" })
    public static void setForegroundBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = { "backgroundBitmap" })
    public static void setBackgroundBitmap(ImageView imageView, Bitmap bitmap) {
        // nullは画像の消去
        if (bitmap == null) {
            imageView.setBackground(null);
            return;
        }

        // BitmapDrawable needs Resources for density; if the context or its resources are null,
        // the background is left unchanged.
        Optional.ofNullable(imageView.getContext())
                .ifPresent(context -> Optional.ofNullable(context.getResources())
                        .ifPresent(resources -> imageView.setBackground(new BitmapDrawable(resources, bitmap))));
    }

    @BindingAdapter(value = { "imageResource" })
    public static void setImageResource(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter(value = { "adapter" })
    public static void setRecyclerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }


    @BindingAdapter(value = { "layoutManager" })
    public static void setRecyclerViewLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter(value = { "offItemDecoration", "onItemDecoration" }, requireAll = false)
    public static void setRecyclerViewItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration oldDecoration, RecyclerView.ItemDecoration newDecoration) {
        // Removing the old decoration first keeps repeated binds from stacking; either side may be
        // null and is then skipped.
        Optional.ofNullable(oldDecoration).ifPresent(recyclerView::removeItemDecoration);
        Optional.ofNullable(newDecoration).ifPresent(recyclerView::addItemDecoration);
    }

    @BindingAdapter(value = { "offScrollListener", "onScrollListener" }, requireAll = false)
    public static void setRecyclerViewOnScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener oldScrollListener, RecyclerView.OnScrollListener onScrollListener) {
        Optional.ofNullable(oldScrollListener).ifPresent(recyclerView::removeOnScrollListener);
        Optional.ofNullable(onScrollListener).ifPresent(recyclerView::addOnScrollListener);
    }

    @InverseBindingAdapter(attribute = "integer")
    public static Integer getInteger(TextView textView) {
        // Any text that is not a plain integer logs the error and yields null, e.g. "12" gives 12,
        // while "1.5" or "" gives null.
        String value = textView.getText().toString();
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            return null;
        }
    }
    @BindingAdapter(value = { "integer" })
    public static void  setInteger(TextView textView, Integer value) {
        // Null clears the text; otherwise the value is written as a decimal in the device's
        // default locale.
        if (value == null) {
            textView.setText(null);
        } else {
            textView.setText(String.format(Locale.getDefault(),"%d", value));
        }
    }

    @BindingAdapter(value = { "underLine" })
    public static void setUnderLine(TextView textView, boolean isUnderLine) {
        // 下線設定
        if (isUnderLine) {
            // Only the underline bit is toggled; the other paint flags are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        }
    }

    @BindingAdapter(value = { "required", "requiredAttrChanged" }, requireAll = false)
    public static void setRequired(TextView textView, boolean isRequired, InverseBindingListener inverseBindingListener) {
        // A false value returns without touching the text or any listener.
        if (!isRequired) {
            // 必須でなければ、何もしない
            return;
        }

        // Each true bind adds another watcher, and every text change then notifies the inverse
        // listener if one is bound, which is how requiredAttrChanged fires on edits.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Optional.ofNullable(inverseBindingListener).ifPresent(InverseBindingListener::onChange);
            }
        });

        // ＊を任意の色で表示
        String stringBuilder = textView.getText().toString() +
                "＊";
        SpannableString message = new SpannableString(stringBuilder);
        // Both spans cover only the last character, the appended mark, giving it the
        // register_required color and bold; e.g. "Name" becomes "Name＊" with only the mark styled.
        message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.register_required)), message.length() - 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new StyleSpan(Typeface.BOLD), message.length() - 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(message);
    }

    @BindingAdapter(value = { "onItemSelected", "offItemSelected" }, requireAll = false)
    public static void setSpinnerItem(Spinner spinner, Object value, InverseBindingListener inverseBindingListener) {

        // The listener is replaced on every bind and its callbacks call the inverse listener
        // when one is bound.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Optional.ofNullable(inverseBindingListener).ifPresent(InverseBindingListener::onChange);
            }
            public void onNothingSelected(AdapterView<?> parent) {
                Optional.ofNullable(inverseBindingListener).ifPresent(InverseBindingListener::onChange);
            }
        });

        // A null value keeps the current selection, but the listener above is still installed.
        if (value == null) {
            return;
        }

        Optional.ofNullable(spinner.getAdapter()).ifPresent(adapter -> {
            // Selects the first adapter item equal to value by equals; if none matches, the
            // selection stays as it is.
            for (int i = 0, max = adapter.getCount(); i < max; ++i) {
                Object item = adapter.getItem(i);
                if (value.equals(item)) {
                    spinner.setSelection(i);
                    break;
                }
            }
        });
    }

    @InverseBindingAdapter(attribute = "onItemSelected")
    public static Object getSpinnerItem(Spinner spinner) {
        // Returns the adapter item at the selected position, or null when nothing is selected.
        return spinner.getSelectedItem();
    }

    @BindingAdapter(value = { "onCheckedChanged", "offCheckedChanged" }, requireAll = false)
    public static void setItem(RadioGroup radioGroup, String value, InverseBindingListener inverseBindingListener) {

        // ラジオボタンの変化 判別ロジック

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> Optional.ofNullable(inverseBindingListener).ifPresent(InverseBindingListener::onChange));
        if (value == null) {
            return;
        }

        // Matches by button label text, not by id: the first RadioButton whose text equals value
        // is checked, and children that are not RadioButtons are skipped.
        for (int i = 0, max = radioGroup.getChildCount(); i < max; ++i) {
            View view = radioGroup.getChildAt(i);
            if (view instanceof RadioButton) {
                String buttonTitle = Objects.toString(((RadioButton) view).getText(), null);
                if (value.equals(buttonTitle)) {
                    radioGroup.check(view.getId());
                    break;
                }
            }
        }
    }

    @InverseBindingAdapter(attribute = "onCheckedChanged")
    public static String getItem(RadioGroup radioGroup) {
        // With no button checked the id is -1, findViewById finds nothing and null is returned.
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        if (radioButton != null) {
            return Objects.toString(radioButton.getText(), null);
        }
        return null;
    }

    // Textのフォントスタイル変化
    @BindingAdapter(value = { "textStyle" }, requireAll = false)
    public static void setTextStyle(TextView textView, int textStyle) {

        // Keeps the current typeface family and applies only the style, then passes the same style
        // to CustomFontDelegate.setTypeface.
        textView.setTypeface(textView.getTypeface(), textStyle);
        CustomFontDelegate.setTypeface(textView, textStyle);
    }

    // WebViewの文字設定
    @BindingAdapter(value = { "text",}, requireAll = false)
    public static void setText(WebView webView, String text) {
        // The inline style is prepended to every page, null text becomes an empty body after it,
        // and null base and history URLs load the HTML as a standalone page.
        webView.loadDataWithBaseURL(null,
                "<style>*{padding:0;margin;0}</style>" +
                        Objects.toString(text, ""),
                "text/html",
                "utf-8",
                null);
    }
}
