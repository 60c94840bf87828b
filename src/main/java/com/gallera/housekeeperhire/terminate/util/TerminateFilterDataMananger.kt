/*
 * Builds the fixed catalog of filter groups and sort options for the termination list, once per
 * process. A private constructor and a nested holder object leave the companion's instance
 * property as the only way to reach it. filterList keeps the groups in display order. Each group
 * has a label and a request parameter name, and some are marked "multiple". TerminateFilterManager
 * reads filterList to seed default selections. The codes on sortList items become the orderType
 * request value.
 */
package com.gallera.housekeeperhire.terminate.util

import com.gallera.housekeeperhire.terminate.model.TerminateFilterBean
import com.gallera.housekeeperhire.terminate.model.TerminateFilterItemBean

class TerminateFilterDataMananger private constructor() {

    companion object DataManangerCompanion {
        /**
         * Reads the holder's single object, so every access returns the same catalog and the same
         * list instances.
         */
        val instance = TerminateFilterDataManangerHolder.holder
    }

    private object TerminateFilterDataManangerHolder {
        val holder = TerminateFilterDataMananger()
    }

    /** 返回非排序数据 */
    val filterList = ArrayList<TerminateFilterBean>().apply {
        // 状态
        val typeBean =
            TerminateFilterBean("状态", "cancelStatus", type = "multiple")
        val stateList = ArrayList<TerminateFilterItemBean>()
        // The "全部" entry has a null code and is the one initDefaultSelect picks. In multiple
        // groups its null code is dropped when the request list is built.
        stateList.add(TerminateFilterItemBean("全部", null, isDefaultSelect = true))
        // These items use the seven-argument form, whose last argument is true. "解约已完成" and
        // "取消解约已完成" leave it out and keep the constructor default.
        stateList.add(TerminateFilterItemBean("解约已发起", "jyyfq", null, null, null, null, true))
        stateList.add(TerminateFilterItemBean("预算已完成", "ysywc", null, null, null, null, true))
        stateList.add(TerminateFilterItemBean("客户已清退", "khyqt", null, null, null, null, true))
        stateList.add(
            TerminateFilterItemBean(
                "解约配置已完成",
                "jypzywc",
                null, null, null, null, true
            )
        )
        stateList.add(
            TerminateFilterItemBean(
                "物业交割已完成",
                "wyjgywc",
                null, null, null, null, true
            )
        )
        stateList.add(TerminateFilterItemBean("结算已完成", "jsywc", null, null, null, null, true))
        stateList.add(TerminateFilterItemBean("解约已完成", "jyywc"))
        stateList.add(TerminateFilterItemBean("取消解约已发起", "qxjyyfq", null, null, null, null, true))
        stateList.add(TerminateFilterItemBean("取消解约已完成", "qxjyywc"))
        // The list is attached only after it is filled, so the group is added to filterList
        // already complete.
        typeBean.list = stateList
        add(typeBean)

        // 类型
        add(TerminateFilterBean("类型", "cancelType").apply {
            val list = ArrayList<TerminateFilterItemBean>()
            list.add(TerminateFilterItemBean("全部", isDefaultSelect = true))
            list.add(TerminateFilterItemBean("提前解约", "1"))
            list.add(TerminateFilterItemBean("到期解约", "2"))
            this.list = list
        })

        // 原因
        add(TerminateFilterBean("原因", "cancelReasonType").apply {
            val list = ArrayList<TerminateFilterItemBean>()
            list.add(TerminateFilterItemBean("全部", isDefaultSelect = true))
            list.add(TerminateFilterItemBean("个人原因", "1"))
            list.add(TerminateFilterItemBean("安禾原因", "2"))
            this.list = list
        })

        // 房源去向
        val typeBean2 = TerminateFilterBean(
            "房源去向",
            "houseDirection",
            type = "multiple"
        )
        val list2 = ArrayList<TerminateFilterItemBean>()
        list2.add(TerminateFilterItemBean("全部", isDefaultSelect = true))
        list2.add(TerminateFilterItemBean("自住", "1"))
        list2.add(TerminateFilterItemBean("出售", "2"))
        list2.add(TerminateFilterItemBean("普租", "3"))
        list2.add(TerminateFilterItemBean("托管其他机构", "4"))
        list2.add(TerminateFilterItemBean("其他", "5"))
        typeBean2.list = list2
        add(typeBean2)

        // 付款方式
        add(TerminateFilterBean("付款方式", "payType", type = "multiple").apply {
            val list5 = ArrayList<TerminateFilterItemBean>()
            list5.add(TerminateFilterItemBean("全部", isDefaultSelect = true))
            list5.add(TerminateFilterItemBean("未付款", "wfk"))
            list5.add(TerminateFilterItemBean("线上支付", "xszf"))
            list5.add(TerminateFilterItemBean("线下支付", "xxzf"))
            this.list = list5
        })

        // 发起解约时间
        add(TerminateFilterBean("发起解约时间", "CancelTime"))
    }

    /** 排序数据 */
    val sortList = ArrayList<TerminateFilterItemBean>().apply {
        // This option has no code, so choosing it sends a null orderType. The other two send "1"
        // or "2".
        add(TerminateFilterItemBean("综合排序"))
        add(TerminateFilterItemBean("发起解约时间从前→后", "1"))
        add(TerminateFilterItemBean("发起解约时间从后→前", "2"))
    }
}
