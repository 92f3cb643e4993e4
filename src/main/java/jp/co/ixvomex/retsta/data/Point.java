/*
 * Holds a point balance split into free and charged parts, along with their total.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * ポイント情報
 */
@SuppressWarnings("unused")
public class Point extends BaseModel2 {

    /**
     * Primitive ints default to 0 for absent keys.
     */
    public @SerializedName("total") int mTotal;
    public @SerializedName("free") int mFree;
    public @SerializedName("charge") int mCharge;
}
