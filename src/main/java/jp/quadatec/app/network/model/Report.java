package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * The text part of a viewer report; all four items are required on the input screen.
 */
public class Report extends BaseModel2 {

    @SerializedName("category")
    public String mCategory;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("date")
    public String mDate;

    @SerializedName("place")
    public String mPlace;

    /**
     * Values are stored as given. Null is allowed and is reported by isEnteredRequiredItems.
     */
    public Report(String category, String title, String date, String place) {
        mCategory = category;
        mTitle = title;
        mDate = date;
        mPlace = place;
    }

    /**
     * True when no item is null or empty.
     */
    public boolean isEnteredRequiredItems() {
        return !isEmpty(mCategory) && !isEmpty(mTitle) && !isEmpty(mDate) && !isEmpty(mPlace);
    }

    private static boolean isEmpty(String value) {
        // Only null or zero length counts as empty, so a string of spaces passes as entered.
        return value == null || value.isEmpty();
    }
}
