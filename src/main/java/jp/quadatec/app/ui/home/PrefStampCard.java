/*
 * Holds a list of user stamp cards in one public field.
 */
package jp.quadatec.app.ui.home;

import java.util.List;

import jp.co.ixvomex.retsta.data.UserInfo;

public class PrefStampCard {
    public List<UserInfo.StampCard> stampcard;
}
