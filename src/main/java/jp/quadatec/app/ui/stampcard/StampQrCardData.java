/*
 * Serializable list row holding a stamp card or, when that is null, a QR card.
 */
package jp.quadatec.app.ui.stampcard;

import java.io.Serializable;

import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.StampCard;

public class StampQrCardData implements Serializable {
    /** スタンプカードデータ */
    public StampCard mStampCard;
    /** QRカードデータ */
    public QrCard mQrCard;
}
