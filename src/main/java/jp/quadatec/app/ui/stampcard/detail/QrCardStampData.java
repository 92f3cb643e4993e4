/*
 * Holds two image URLs for one stamp cell, the cell background and the stamp drawn on top; the
 * adapter treats an empty string as no image.
 */
package jp.quadatec.app.ui.stampcard.detail;

import java.io.Serializable;

public class QrCardStampData implements Serializable {

    /**
     * スタンプマスのイメージ画像のURL
     */
    public String mCellImg;

    /**
     * スタンプのイメージ画像のURL
     */
    public String mStampImg;
}
