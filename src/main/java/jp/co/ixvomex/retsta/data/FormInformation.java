/*
 * Holds one questionnaire parsed from JSON, with each public field filled from the key named in
 * its SerializedName annotation. The nested FormData list describes the individual input fields of
 * the form. FormType gathers string constants for field kinds, and FormInformationDetail extends
 * this class with a count.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * アンケート情報
 */
public class FormInformation extends BaseModel2 {
    public @SerializedName("form_carrot_type") String mFormCarrotType;
    public @SerializedName("app_id") String mAppId;

    public @SerializedName("form_carrot_value") String mFormCarrotValue;

    public @SerializedName("form_sendmail") String mFormSendmail;

    public @SerializedName("form_detail") String mFormDetail;

    public @SerializedName("end_dt") String mEndDate;

    public @SerializedName("form_title") String mFormTitle;

    public @SerializedName("form_result_detail") String mFormResultDetail;

    public @SerializedName("is_active") String mIsActive;

    public @SerializedName("start_dt") String mStartDate;

    public @SerializedName("updated_dt") String mUpdatedDate;

    /**
     * Stays null when the JSON has no form_data key, so callers must check it before iterating.
     */
    public @SerializedName("form_data") List<FormData> mFormData = null;

    public @SerializedName("created_dt") String mCreatedDate;

    public @SerializedName("program_id") String mProgramId;

    public @SerializedName("id") String mId;

    /**
     * Members of an annotation type are implicitly public static final, so these act as plain
     * String constants; compare them with equals, not ==.
     */
    public @interface FormType {
        String TEXT = "text";
        String TEXTAREA = "textarea";
        String SELECT = "select";
        String CHECKBOX = "checkbox";
        String RADIO = "radio";
        String FILE = "file";
    }

    /**
     * One input field of the form, parsed from each element of the form_data array.
     */
    public class FormData extends BaseModel2{
        public @SerializedName("type") String mType; // プルダウンかテキストかどうか
        public @SerializedName("label") String mLabel;
        public @SerializedName("option") String mOption;
        /**
         * Boxed Integer, so an absent minlen or maxlen stays null instead of becoming 0.
         */
        public @SerializedName("minlen") Integer mMinlength;
        public @SerializedName("maxlen") Integer mMaxlength;
    }
}
