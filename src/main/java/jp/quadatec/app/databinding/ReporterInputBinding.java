/*
 * Abstract binding for the reporter_input layout. It adds six bindable variables to eleven views:
 * a login flag, a Uri, and category, title, date and place strings. The views are three entry
 * fields with their labels, a category button with its label, an attach-file button, a post button
 * and a thumbnail ImageView. Getters return the protected fields directly, while the setters are
 * abstract, so a subclass decides how storing a value leads to a rebind. The inflate and bind
 * factories target R.layout.reporter_input and fall back to the default DataBindingComponent.
 */
package jp.quadatec.app.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;
import jp.quadatec.app.R;

public abstract class ReporterInputBinding extends ViewDataBinding {
    /**
     * Defaults to false until a subclass writes it.
     */
    @Bindable
    protected boolean mIsLoggedIn;
    /**
     * Null until set, as are the four string variables below.
     */
    @Bindable
    protected Uri mUri;
    @Bindable
    protected String mCategory;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mPlace;
    @NonNull
    public final CustomButton attachFileButton;
    /**
     * Category is a CustomButton, while date, place and title are CustomEditText fields.
     */
    @NonNull
    public final CustomButton category;
    @NonNull
    public final CustomTextView categoryLabel;
    @NonNull
    public final CustomEditText date;
    @NonNull
    public final CustomTextView dateLabel;
    @NonNull
    public final CustomEditText place;
    @NonNull
    public final CustomTextView placeLabel;
    @NonNull
    public final CustomButton postButton;
    /**
     * The only plain ImageView here; every other view is a Custom type.
     */
    @NonNull
    public final ImageView thumbnail;
    /**
     * This view field shares its name with the title variable: the field is the edit text, while
     * getTitle returns the mTitle string.
     */
    @NonNull
    public final CustomEditText title;
    @NonNull
    public final CustomTextView titleLabel;

    /**
     * Parameters are in alphabetical field order, which the subclass must follow; date, place and
     * title share a type, so a swap among them would compile but wire the wrong view.
     */
    protected ReporterInputBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton attachFileButton
        , CustomButton category
        , CustomTextView categoryLabel
        , CustomEditText date
        , CustomTextView dateLabel
        , CustomEditText place
        , CustomTextView placeLabel
        , CustomButton postButton
        , ImageView thumbnail
        , CustomEditText title
        , CustomTextView titleLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.attachFileButton = attachFileButton;
        this.category = category;
        this.categoryLabel = categoryLabel;
        this.date = date;
        this.dateLabel = dateLabel;
        this.place = place;
        this.placeLabel = placeLabel;
        this.postButton = postButton;
        this.thumbnail = thumbnail;
        this.title = title;
        this.titleLabel = titleLabel;
    }
    /**
     * Abstract, so which views respond to the flag is set in the subclass.
     */
    public abstract void setIsLoggedIn(boolean isLoggedIn);
    /**
     * Returns the field as it stands, with no lock.
     */
    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }
    /**
     * Abstract; the subclass stores the Uri.
     */
    public abstract void setUri(Uri uri);
    /**
     * Null until setUri runs.
     */
    public Uri getUri() {
        return mUri;
    }
    /**
     * Abstract; sets the category string variable, not the category button.
     */
    public abstract void setCategory(String category);
    public String getCategory() {
        return mCategory;
    }
    /**
     * Sets the mTitle variable, not the title edit text.
     */
    public abstract void setTitle(String title);
    public String getTitle() {
        return mTitle;
    }
    /**
     * Sets the mDate string; the date edit text is a separate field.
     */
    public abstract void setDate(String date);
    public String getDate() {
        return mDate;
    }
    /**
     * Sets the mPlace string; the place view field is separate.
     */
    public abstract void setPlace(String place);
    public String getPlace() {
        return mPlace;
    }
    @NonNull
    public static ReporterInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on R.layout.reporter_input yielding a ReporterInputBinding;
        // attachToRoot true adds the view to root.
        return (ReporterInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter_input, root, attachToRoot, component);
    }
    @NonNull
    public static ReporterInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReporterInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ReporterInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reporter_input, null, false, component);
    }
    public static ReporterInputBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReporterInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.reporter_input, or the cast fails.
        return (ReporterInputBinding)bind(component, view, R.layout.reporter_input);
    }
}
