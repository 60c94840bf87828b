/*
 * Holds one flag, false by default, with a getter and setter.
 */
package com.zaldevex.android.manager.zra.mediacallv2.model;

public class ZraHasGetCouponBean {

    /**
     * Public, so it can also be read or changed without the accessors.
     */
    public boolean hasGetCoupon;

    public boolean isHasGetCoupon() {
        return hasGetCoupon;
    }

    public void setHasGetCoupon(boolean hasGetCoupon) {
        this.hasGetCoupon = hasGetCoupon;
    }
}
