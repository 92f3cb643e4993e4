/*
 * Adds a flag telling whether the prize can be applied for, which is false when absent.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

/**
 * 申込み情報
 */
public class PrizeInformationDetail extends PrizeInformation {

    public @SerializedName("is_can_apply") boolean mIsCanApply;
}
