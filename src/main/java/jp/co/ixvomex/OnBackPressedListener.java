package jp.co.ixvomex;

/** 戻るキー押下時 リスナ */
public interface OnBackPressedListener {
    /** 戻るキー押下時処理 */
    boolean onBackPressed();
}
