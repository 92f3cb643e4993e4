/*
 * Plain, mutable data holder for one home-screen advert: id, title, image URL or CMS image, link,
 * target and program id.
 */
package jp.quadatec.app.ui.home;

import jp.co.ixvomex.retsta.data.Cms;

public class AdvData {

    public String mId;

    public String mImageUrl;    // イメージURL

    public String mTitle;

    public String mLink;       // リンク先URL

    public String mTarget;

    public String mProgramId;  // 番組ID

    public Cms.Image mImage = null; // イメージ


    public AdvData() {
    }

}
