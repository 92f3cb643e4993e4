/*
 * Wraps one Cms record so that topic lists can use it as their item type.
 */
package jp.quadatec.app.ui.topics;

import jp.co.ixvomex.retsta.data.Cms;

public class TopicCms {
    public Cms mCms;
}
