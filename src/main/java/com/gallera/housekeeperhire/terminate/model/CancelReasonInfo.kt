/*
 * Holds the reasons for a termination and where the house goes next, and covertTo turns them into
 * an ordered list of CancelReasonItem rows for display. The reason section comes first: a header
 * row, the second reason, then the non-null items of the third-reason and expand lists. The house
 * destination section follows the same pattern. The last row of each section gets isLast set.
 */
package com.gallera.housekeeperhire.terminate.model

/**
 * 解约原因数据
 */
class CancelReasonInfo(var cancelReasonOne: String? = null, //解约原因1
                       var cancelReasonTwo: String? = null, //解约原因2
                       var cancelReasonType: Int? = null, //解约原因类型1=个人原因
                       var cancelReasonThreeList: List<TerminationProblemInfo>? = null, //解约原因3
                       var cancelReasonExpandList : List<TerminationProblemInfo>? = null,//解约原因expand
                       var houseDirectionOne: String? = null, //房源去向1
                       var houseDirectionTwo: String? = null, //房源去向2
                       var houseDirectionExpandList: List<TerminationProblemInfo>? = null) { //房源去向expand
    
    companion object {
        const val TYPE_CANCEL_REASON_PERSONAL = 1
    }
    
    /**
     * 转化为展示原因数组
     */
    fun covertTo() : ArrayList<CancelReasonItem> {
        val list = ArrayList<CancelReasonItem>()
        // The literal 1 matches TYPE_CANCEL_REASON_PERSONAL; personal reasons get a header that
        // covers both sections.
        if (cancelReasonType == 1) {
            list.add(CancelReasonItem("解约原因及房源去向", cancelReasonOne, isShowLine = false, isTop = true))
        } else {
            // One header row is always added, even when cancelReasonOne is null, so the list is
            // never empty after this step.
            list.add(CancelReasonItem("解约原因", cancelReasonOne, isShowLine = false, isTop = true))
        }
        if ((cancelReasonTwo?.isNotEmpty() == true)) {
            list.add(CancelReasonItem("", cancelReasonTwo))
        }
        cancelReasonThreeList?.filterNotNull()?.forEach {
            list.add(CancelReasonItem(it.title, it.content))
        }
        cancelReasonExpandList?.filterNotNull()?.forEach {
            list.add(CancelReasonItem(it.title, it.content))
        }
        
        if (list.size > 0) {
            // Ends the reason section; for example, a header plus two third-list items marks the
            // third row.
            list[list.size - 1].isLast = true
        }
        // The destination header is only added when houseDirectionOne is non-empty, and it is the
        // only row built here with isShowLine true.
        if ((houseDirectionOne?.isNotEmpty() == true)) {
            list.add(CancelReasonItem("房源去向", houseDirectionOne, isShowLine = true, isTop = true))
        }
        if ((houseDirectionTwo?.isNotEmpty() == true)) {
            list.add(CancelReasonItem("", houseDirectionTwo))
        }
        houseDirectionExpandList?.filterNotNull()?.forEach {
            list.add(CancelReasonItem(it.title, it.content))
        }
        
        if (list.size > 0) {
            // If no destination rows were added, this marks the same row that was already marked
            // at the end of the reason section.
            list[list.size - 1].isLast = true
        }
        return list
    }
    
}
