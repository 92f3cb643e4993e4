/*
 * A Serializable list of Linkage records that can be passed as a navigation argument, with a
 * helper that tells whether a given linkage type is present.
 */
package jp.quadatec.app.ui.mypage.profile;

import com.annimon.stream.Stream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import jp.co.ixvomex.retsta.data.Linkage;

public class LinkageList extends ArrayList<Linkage> implements Serializable {
    public static LinkageList asList(Linkage[] linkages) {
        LinkageList list = new LinkageList();
        list.addAll(Arrays.asList(linkages));
        return list;
    }

    public boolean isLoggedIn(String type) {
        // Counts the entries whose mLinkageType equals type. Null entries are skipped, a null
        // mLinkageType is compared as "", and a null type matches nothing.
        return Stream.ofNullable(this).filter(it -> it != null && Objects.toString(it.mLinkageType, "").equals(type)).count() > 0;
    }
}
