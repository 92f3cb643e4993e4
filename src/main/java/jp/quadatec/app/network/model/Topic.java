/*
 * A CMS record type whose extra data is typed only as Object, with nothing added.
 */
package jp.quadatec.app.network.model;

import jp.co.ixvomex.retsta.data.Cms;

public class Topic extends Cms<Object> {
}
