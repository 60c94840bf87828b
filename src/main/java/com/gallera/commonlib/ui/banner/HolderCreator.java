/*
 * Factory supplying a holder of the given type on each call.
 */
package com.gallera.commonlib.ui.banner;

public interface HolderCreator<Holder> {
    Holder createHolder();
}
