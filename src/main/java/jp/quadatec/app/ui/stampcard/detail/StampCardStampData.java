/*
 * Serializable per-cell display data: background image, stamp image and an angle.
 */
package jp.quadatec.app.ui.stampcard.detail;

import java.io.Serializable;

public class StampCardStampData implements Serializable {
    public String mCellImg;
    public String mStampImg;
    public int mAngle;
}
