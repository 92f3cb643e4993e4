package jp.quadatec.app.network.model;

import com.google.gson.annotations.SerializedName;
import jp.co.ixvomex.retsta.network.BaseModel2;

/**
 * Values of the contact form, two-way bound on the input screen and sent in the order type, name,
 * mail, phone, city, message.
 */
public class ContactForm extends BaseModel2 {

    /**
     * Each JSON key comes from its annotation, so renaming a field keeps the key that is sent.
     */
    @SerializedName("type")
    public String mType;

    @SerializedName("name")
    public String mName;

    @SerializedName("mailAddress")
    public String mMailAddress;

    @SerializedName("phoneNumber")
    public String mPhoneNumber;

    @SerializedName("city")
    public String mCity;

    @SerializedName("message")
    public String mMessage;
}
