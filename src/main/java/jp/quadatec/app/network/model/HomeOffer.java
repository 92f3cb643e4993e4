package jp.quadatec.app.network.model;

import jp.co.ixvomex.retsta.data.Offer;

/**
 * A present offer row as the home offer tab lists it; the fields, and the row binding's type, are
 * the SDK's Offer.
 */
public class HomeOffer extends Offer {
}
