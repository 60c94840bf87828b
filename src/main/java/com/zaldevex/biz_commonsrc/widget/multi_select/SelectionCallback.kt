package com.zaldevex.biz_commonsrc.widget.multi_select

/**
 * Receives the full source list and the chosen subset; either argument may be null.
 */
interface SelectionCallback {

    /**
     * 多选回调
     * @param originSelections 源数据
     * @param selectedList 选择结果
     */
    fun onSelect(originSelections: ArrayList<SingleSelection>?, selectedList: ArrayList<SingleSelection>?)
}
