/*
 * Supplies a holder object of the generic type each time it is called.
 */
package com.gallera.management.ui.banner;

public interface HolderCreator<Holder> {
    Holder createHolder();
}
