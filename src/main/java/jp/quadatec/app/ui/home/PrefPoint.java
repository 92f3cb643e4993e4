/*
 * Holds a list of user points in one public field.
 */
package jp.quadatec.app.ui.home;

import java.util.List;

import jp.co.ixvomex.retsta.data.UserInfo;

public class PrefPoint {
    public List<UserInfo.Point> points;
}
