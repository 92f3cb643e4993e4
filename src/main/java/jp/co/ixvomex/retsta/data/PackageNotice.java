/*
 * Combines a list of Message notices with a list of Cms entries delivered in one package.
 */
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.network.BaseModel2;

/**
* お知らせ情報
*/
@SuppressWarnings("unused")
public class PackageNotice extends BaseModel2 {

    public @SerializedName("message") List<Message> mMessage;
    public @SerializedName("info") List<Cms> mInfo;
}
