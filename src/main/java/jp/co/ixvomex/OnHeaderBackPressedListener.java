package jp.co.ixvomex;

/** ヘッダーの戻るボタン押下時 リスナ */
public interface OnHeaderBackPressedListener {
    /** ヘッダーの戻るボタン押下時処理 */
    boolean onHeaderBackPressed();
}
