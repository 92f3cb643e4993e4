/*
 * Adds the form_count value to a questionnaire record, kept as text.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

/**
 * アンケート情報
 */
public class FormInformationDetail extends FormInformation {

    public @SerializedName("form_count") String mFormCount;
}
