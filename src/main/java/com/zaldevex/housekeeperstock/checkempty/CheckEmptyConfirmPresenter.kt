/*
 * Builds requests for the empty-viewing flow, sends them through getResponse and passes each
 * parsed result to the matching mView callback, which is skipped when the view is gone. It also
 * holds list logic for the selected-house screen: reorderHouse places newly loaded rows next to
 * their community and building, isDeleteCommunity tells whether removing a row leaves its
 * community with no rows, and removeSameData and judgeIsHasSelect filter out or disable houses
 * already chosen. The deleteDialog and successDialog getters record in tag which dialog was built
 * last, and onClick reads that value, so a dialog's getter must be the last one read before that
 * dialog is shown.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyConfirmTripBean
import com.zaldevex.housekeeperstock.checkempty.model.CommunityRecommondBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseInfoBean

import java.io.Serializable

/**
 * 空看提报流程
 *
 */
class CheckEmptyConfirmPresenter(view: CheckEmptySelectHouseContract.CheckEmptySelectHouseView?) :
    BasePresenter2<CheckEmptySelectHouseContract.CheckEmptySelectHouseView>(view),
    CommonDialog.OnConfirmClickListener,
    CheckEmptySelectHouseContract.CheckEmptySelectHousePresenter {

    /**
     * deleteDialog sets this to 1 and successDialog sets it to 2, and onClick dispatches on it, so
     * 0 or any other value makes the click do nothing. getCommitFailureDialog leaves it unchanged.
     */
    var tag = 0

    /**
     * 从已选列表、搜索出来的房源列表中带出已合司已租的房源信息
     *
     * @param invNoList    选择的房源编号
     * @param isFromSearch 是否来源于搜索
     */
    fun requestHasSelectHouseInfo(
        invNoList: MutableList<String>,
        isFromSearch: Boolean,
    ) {
        // The request asks for page 1 with a page size of 100000, so the answer is treated as one
        // page and no further pages are fetched.
        val params: JSONObject = JSONObject().apply {
            put("invNoList", invNoList)
            put("pageNum", 1)
            put("pageSize", 100000)
        }
        val api = getService(CheckEmptyApi::class.java)
        getResponse(
            api.checkEmptyHasSelectHouse(
                params
            ), object : ApiResultCallback<List<HouseInfoBean>>() {
                override fun onNext(houseInfoBeans: List<HouseInfoBean>) {
                    // The list is copied into a mutable one for the view, and isFromSearch is
                    // passed back unchanged so the view knows which path started the request.
                    mView?.obtainHasSelectHouseInfo(houseInfoBeans.toMutableList(), isFromSearch)
                }
            }, true
        )
    }

    /**
     * 空看流程-推荐房源
     *
     * @param checkEmptyReason  空看原因
     * @param resblockId        小区ID
     * @param invNoList         选择的房源编号
     */
    fun requestRecommondHouseList(
        checkEmptyReason: String?,
        resblockId: String?, invNoList: MutableList<String>,
    ) {
        val api = getService(CheckEmptyApi::class.java)
        val params = JSONObject().apply {
            put("invNoList", invNoList)
            put("checkEmptyReason", checkEmptyReason)
            put("resblockId", resblockId)
        }
        getResponse(
            api.checkEmptyCommunityRecommond(params),
            object : ApiResultCallback<CommunityRecommondBean>() {
                override fun onNext(recommondBean: CommunityRecommondBean) {
                    mView?.obtainRecommandHouseList(recommondBean)
                }
            }, true
        )
    }

    /**
     * 空看流程-提交空看单
     *
     * @param empCode           员工编号
     * @param invNoList         选择的房源编号
     * @param reasonNo          空看原因编号
     * @param reasonContent     空看原因
     * @param checkUserCode     空看人工号
     */
    fun confirmTrip(
        empCode: String, invNoList: MutableList<String>?,
        reasonNo: String?, reasonContent: String?,
        checkUserCode: String,
    ) {
        val api = getService(CheckEmptyApi::class.java)
        val params = JSONObject().apply {
            put("empCode", empCode)
            put("invNoList", invNoList)
            put("reasonNo", reasonNo)
            // The reason text is sent under the key "content", not "reasonContent".
            put("content", reasonContent)
            put("checkUserCode", checkUserCode)
        }
        getResponse(
            api.checkEmptySubmitTrip(params),
            object: ApiResultCallback<CheckEmptyConfirmTripBean>() {
                override fun onNext(commitResult: CheckEmptyConfirmTripBean) {
                    mView?.obtainConfirmTripResult(commitResult)
                }
            }, true
        )
    }

    /**
     * 空看流程-小区推荐列表加载更多
     *
     * @param invNoList     选择的房源编号
     * @param resblockId    小区ID
     * @param pageNum       分页数
     * @param pageSize      每页多少条数
     */
    fun loadCommunityMoreHouse(
        invNoList: MutableList<String>,
        resblockId: String?, pageNum: Int, pageSize: Int,
    ) {
        val params = JSONObject().apply {
            put("invNoList", invNoList)
            put("resblockId", resblockId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        val api = getService(CheckEmptyApi::class.java)
        // pageNum and pageSize come from the caller, who tracks the paging, because this presenter
        // keeps no page counter.
        getResponse(
            api.checkEmptyCommunityHouseLoadMore(params),
            object : ApiResultCallback<MutableList<HouseInfoBean>>() {
                override fun onNext(houseInfoBeans: MutableList<HouseInfoBean>) {
                    mView?.obtainMoreHouseBeans(houseInfoBeans)
                }
            }, true
        )
    }


    /**
     * 删除或加载更多数据时，已选房源视为同一小区下的同一栋楼，则默认放在新增的同小区同楼栋的第一位，否则就放在加载更多的第一位
     *
     * @param oldList    需要进行排序的房源数据
     * @param newList    已选房源数据
     * @return 重新明确排序的下标
     */
    fun reorderHouse(
        newList: MutableList<HouseInfoBean>?,
        oldList: MutableList<HouseInfoBean>,
    ): ArrayList<Int> {
        // Each new row is inserted into oldList at most once, and the loop breaks right after the
        // insert, so the index range taken when the for loop starts never runs past the grown
        // list. A row that reaches no stopping point is not inserted at all.
        newList?.forEach { s ->
            s.itemType = 0//新增的列表全部设置为正常数据，方便后续排序
            var isSameCommunity = false
            var isSameBuilding = false
            for (index in oldList.indices) {
                val item = oldList[index]
                // A row with itemType 1 ends the scan: the new row goes directly before the first
                // such row, whatever its community.
                if (item.itemType == 1) {
                    oldList.add(index, s)
                    break
                }
                // Example with oldList [R/1, R/1, S/1] (resblockId/buildingNo): a new R/1 matches
                // rows 0 and 1, then row 2 starts a different community after a match, so the new
                // row is inserted at 2. A new R/2 matches the community but never the building,
                // and is also inserted at 2 when the community ends.
                if (item.resblockId == s.resblockId) {
                    isSameCommunity = true
                    if (item.buildingNo == s.buildingNo) {
                        isSameBuilding = true
                    } else {//不同楼栋，且需要插入的数据是同小区同楼栋第一个数据，则找到同小区同楼栋的第一个位置，加载更多的插入第一位
                        // A change of building takes the insert only after at least one row of the
                        // same building has been passed, because that change marks the end of the
                        // building's block.
                        if (isSameBuilding) {
                            oldList.add(index, s)
                            break
                        }
                    }
                } else {//不同小区，需要插入的数据是同小区第一个数据，则找到同小区的第一个位置，加载更多的插入第一位
                    // Leaving a community that already matched ends its block. A new row whose
                    // community has not appeared before this point is not inserted here.
                    if (isSameCommunity) {
                        oldList.add(index, s)
                        break
                    }
                }
            }
        }
        // newList!! throws if newList is null, even though the loop above accepts null.
        val newPosition = ArrayList<Int>(newList!!.size)
        for (index in newList.indices) {
            // indexOf finds the first equal element, and a row that was never inserted gives -1.
            // Example: a new T/1 against [R/1, S/1] with no itemType 1 row matches nothing, stays
            // out of the list and gets -1.
            newPosition.add(oldList.indexOf(newList[index]))
        }
        return newPosition
    }

    /**
     * 判断是否是删除的数据是小区的唯一一个数据,如果是唯一一个数据，则删除小区的Title
     *
     * @param beans      已选房源数据
     * @param removePos  删除数据的位置
     * @return           true为唯一数据，false不是唯一一个数据
     */
    fun isDeleteCommunity(beans: List<HouseInfoBean>, removePos: Int): Boolean {
        // Position 0 always returns false, and a position at or past beans.size throws.
        if (removePos <= 0) {
            return false
        }
        // A same-community row before removePos means the community still has a row. Example: in
        // [R, R, S], removing position 1 returns false here, while removing position 2 compares R
        // with S and goes on.
        val isSameCommunityBefore = beans[removePos - 1].resblockId == beans[removePos].resblockId
        if (isSameCommunityBefore) {
            return false
        }
        // The last row has no next neighbour, so it counts as a different community.
        val isSameCommunityNext = removePos + 1 < beans.size &&
            beans[removePos + 1].resblockId == beans[removePos].resblockId
        // With no matching neighbour on either side, the removed row was alone in its community.
        // For [R, R, S] with removePos 2 there is no next row, so the result is true.
        return !isSameCommunityNext
    }

    /**
     * 是否是删除确认弹框
     */
    val deleteDialog: CommonDialog
        get() {
            // Every read of this property builds a new dialog and sets tag to 1, so the confirm
            // click goes to confirmDelete. mvpContext!! throws if the view or its context is null.
            tag = 1
            return CommonDialog.newBuilder(mView?.mvpContext)
                .setContent("<font color=\"#000000\">确定删除该房源？</font>")
                .hiddenTitle(true)
                .hiddenCancelButton(false)
                .setContentTextGravity(Gravity.CENTER)
                .setCancelText("取消")
                .setConfirmText("确认")
                .setIsContentBold(true)
                .setContentTextSize(16)
                .setCancelTextColor(
                    ContextCompat.getColor(
                        mView?.mvpContext!!,
                        R.color.color_505050
                    )
                )
                .setConfirmTextColor(
                    ContextCompat.getColor(
                        mView?.mvpContext!!,
                        R.color.color_437FFF
                    )
                )
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener(this@CheckEmptyConfirmPresenter)
                .build()
        }

    /**
     * 提交成功弹框
     */
    val successDialog: CommonDialog
        get() {
            // Every read builds a new dialog and sets tag to 2, so onClick calls commitSuccess.
            // Reading deleteDialog after this would send the click to the delete path.
            tag = 2
            return CommonDialog.newBuilder(mView?.mvpContext)
                .setTitle("分配空看成功")
                .hiddenTitle(false)
                .setContent("<font color=\"#A3000000\">管家可在待办中查看空看单，请督促管家在三天内完成空看。</font>")
                .hiddenCancelButton(true)
                .setContentTextGravity(Gravity.CENTER)
                .setConfirmText("我知道了")
                .setIsContentBold(false)
                .setContentTextSize(14)
                .setConfirmTextColor(
                    ContextCompat.getColor(
                        mView?.mvpContext!!,
                        R.color.color_437FFF
                    )
                )
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnConfirmClickListener(this@CheckEmptyConfirmPresenter)
                .build()
        }

    /**
     * 空看单提交失败弹框
     */
    fun getCommitFailureDialog(failureDetail: String): CommonDialog {
        // This builder sets no confirm listener and does not change tag, so confirming this dialog
        // triggers nothing in this presenter. failureDetail is inserted into the font markup as
        // given.
        return CommonDialog.newBuilder(mView?.mvpContext)
            .setContent("<font color=\"#000000\">$failureDetail</font>")
            .hiddenTitle(true)
            .hiddenCancelButton(true)
            .setContentTextGravity(Gravity.CENTER)
            .setConfirmText("好的，我知道了")
            .setIsContentBold(true)
            .setContentTextSize(16)
            .setConfirmTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.color_437FFF))
            .setIsCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    /**
     * 点击不同确定按钮，执行不同的回调
     *
     * @param v             View
     * @param isFinalAction 是否是最终确定
     */
    override fun onClick(v: View?, isFinalAction: Boolean) {
        // isFinalAction is passed on only in the delete case; the success case ignores it.
        if (tag == 1) {
            mView?.confirmDelete(isFinalAction)
        } else if (tag == 2) {
            mView?.commitSuccess()
        }
    }

    /**
     * 去除列表中已经选择的房源后做处理
     *
     * @param serializableData   传入的房源数据，通过反射读取其中的invNo
     * @param hasSelectHouseIds  已选房源编号
     * @return 去除已选后的房源编号，传入数据为空时返回null
     */
    fun removeSameData(serializableData: Serializable?, hasSelectHouseIds: List<String>): MutableList<String>? {
        // A null input gives null, an input that is not an ArrayList gives an empty list, and an
        // ArrayList gives its invNo values minus those already selected.
        if (serializableData == null) {
            return null
        } else {
            val resultList: MutableList<String> = ArrayList()
            if (serializableData is java.util.ArrayList<*>) {
                for (o in serializableData) {
                    // getDeclaredField looks only at the element's own class, not its
                    // superclasses, so an element without its own invNo field throws
                    // NoSuchFieldException. A null element throws at o!!.
                    val field = o!!.javaClass.getDeclaredField("invNo")
                    field.isAccessible = true
                    val pro = field[o]
                    val value = pro?.toString()
                    // Null fields and empty strings are dropped, but duplicate values are kept.
                    if (!TextUtils.isEmpty(value)) {
                        resultList.add(value!!)
                    }
                }
                // Removing from the end keeps the indices of rows not yet checked valid. Example:
                // invNos [a, b, c] with selected [b] gives [a, c].
                var i = resultList.size - 1
                while (i >= 0) {
                    if (hasSelectHouseIds.contains(resultList[i])) resultList.removeAt(i)
                    i--
                }
                return resultList
            } else return resultList
        }
    }


    /**
     * 推荐房源列表中已选择的房源置灰，不可点击
     *
     * @param recommondList      推荐房源列表
     * @param hasSelectHouseIds  已选房源编号
     */
    fun judgeIsHasSelect(recommondList: List<HouseInfoBean>, hasSelectHouseIds: List<String>) {
        for (houseInfoBean in recommondList) {
            // The beans are changed in place and nothing is returned. A house stays clickable only
            // when its invNo is not in hasSelectHouseIds.
            houseInfoBean.isCanClick = !hasSelectHouseIds.contains(houseInfoBean.invNo)
        }
    }
}
