/*
 * Implemented by an adapter to tell FlowTagLayout which positions start selected on rebuild.
 */
package com.gallera.commonlib.ui.flowtag;

public interface TagSelectionProvider {
    boolean isSelectedPosition(int position);
}
