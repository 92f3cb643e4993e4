/*
 * Names the two point kinds, charge and free, as string constants.
 */
package jp.co.ixvomex.retsta.data;

public @interface PointType {
    String CHARGE = "charge";
    String FREE = "free";
}
