/*
 * Adds a "distribute_count" string to QrCodeInformation; Gson also fills the inherited fields.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class QrCodeInformationDetail extends QrCodeInformation {
    @SerializedName("distribute_count") public String mDistributeCount;

    public QrCodeInformationDetail() {
        super();
    }
}
