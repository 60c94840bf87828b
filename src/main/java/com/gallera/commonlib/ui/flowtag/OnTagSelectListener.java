/*
 * Receives the selected positions after each tap in FlowTagLayout modes 1 to 3.
 */
package com.gallera.commonlib.ui.flowtag;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent,List<Integer> selectedList,int selectPosition);
}
