/*
 * Carries one text category under the JSON key category; the Category type holds the fixed
 * category strings, such as terms_of_use, that the field can be set to or compared with.
 */
package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

public class TextBlockParameters extends BaseModel2 {

    @SerializedName("category")
    public String mCategory;

    public @interface Category {
        String TERMS_OF_USE = "terms_of_use";
        String PRIVACY_POLICY = "privacy_policy";
        String SPECIFIED_COMMERCIAL_TRANSACTION_LAW = "specified_commecial";
        String BANNER = "banner";
        String GUIDE = "guide";
    }
}
