package jp.co.ixvomex;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/** 画面遷移時リスナ */
public interface OnChangedScreen {
    /**
     * 次の画面表示
     * @param actionID 次の画面接続ID
     */
    void showNextScreen(int actionID);
    
    /**
     * 次の画面表示
     * @param actionID 次の画面接続ID
     * @param params 次の画面に渡すパラメータ
     */
    void showNextScreen(int actionID, Bundle params, NavOptions navOptions);
    
    /**
     * 次の画面表示
     * @param actionId 次の画面接続ID
     * @param saveRefresh リスト更新時の状態を維持するか否か
     */
    void showNextScreen(int actionId, boolean saveRefresh);
    
    /**
     * 次の画面表示
     * @param directions 遷移先action
     */
    void showNextScreen(NavDirections directions);
    
    /**
     * 次の画面表示
     * @param directions 遷移先action
     * @param noOpts NavControllerに登録されているNavOptionsを使用しない
     */
    void showNextScreen(NavDirections directions, boolean noOpts);
    
    /**
     * 前の画面に戻る
     * @param directions 遷移先action
     */
    void showPreviousScreen(NavDirections directions);

}
