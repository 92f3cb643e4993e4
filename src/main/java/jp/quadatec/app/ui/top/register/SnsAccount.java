/*
 * Holds the SNS linkage type, user id and login info for the whole process, in one lazily created
 * instance. setLoginInfo replaces all three values together and removeLoginInfo sets all three to
 * null, so the fields are read as a set.
 */
package jp.quadatec.app.ui.top.register;

/**
 * 会員登録時のSNS情報管理クラス
 */
public class SnsAccount {
    private static SnsAccount sInstance;
    private String mLinkageType = null;
    private String mUserId = null;
    private String mLoginInfo = null;

    public static SnsAccount getInstance() {
        if (sInstance == null) {
            sInstance = new SnsAccount();
        }
        return sInstance;
    }

    private SnsAccount() {
    }

    /**
     * Values are not checked: a null argument is stored as is, and its getter then returns null,
     * just as after removeLoginInfo.
     */
    public void setLoginInfo(String snsType, String userId, String loginInfo) {
        this.mLinkageType = snsType;
        this.mUserId = userId;
        this.mLoginInfo = loginInfo;
    }


    public String getLinkageType() {
        return this.mLinkageType;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public String getLoginInfo() {
        return this.mLoginInfo;
    }

    public void removeLoginInfo() {
        this.mLinkageType = null;
        this.mUserId = null;
        this.mLoginInfo = null;
    }
}
