package jp.co.ixvomex.view;

/**
 * フォントファイルの定義クラス
 */
public @interface FontFile {

    /**
     * Roboto-Medium
     */
    String ROBOTO_MEDIUM = "roboto-medium";

    /**
     * Roboto-Regular
     */
    String ROBOTO_REGULAR = "roboto-regular";

}
