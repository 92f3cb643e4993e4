/*
 * Gson model for one category record, an id and a name, which CompanyMaster nests under category.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/** カテゴリー情報 */
public class CategoryMaster extends BaseModel2 {
    @SerializedName("id")
    public String mId;

    @SerializedName("category_name")
    public String mCategoryName;
}
