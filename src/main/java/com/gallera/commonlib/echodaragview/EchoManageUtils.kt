/*
 * Collects echo arguments as name/code pairs in an ordered list and turns them into JSON with
 * Gson. putEchoArgument is the one write path: the title, user-id, relation-code and order-number
 * helpers pass it fixed Chinese names, so each name is held once and its latest value sits last.
 * getInstance builds a new object on every call, so callers never share a list.
 */
package com.gallera.commonlib.echodaragview

import android.text.TextUtils
import com.google.gson.Gson
import com.gallera.commonlib.bean.EchoV2Bean

class EchoManageUtils {

    /**
     * 场景 从哪个页面来的 目前的
     */
    var scene:Int = 0
    //当前页面标题
    var mTitle: String? = ""

    private val mEchoV2List: MutableList<EchoV2Bean> = arrayListOf()

    //添加参数
    fun putEchoArgument(name: String?, code: String?) {
        // A null or empty name or code is ignored, so any earlier entry under that name stays; for
        // example, putUserId(null) keeps a prior user id.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) return
        // Removing the old entry before appending means that putting a name again moves it to the
        // end with its new code.
        val iterator: MutableIterator<EchoV2Bean> = mEchoV2List.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (bean.echoName.equals(name)) {
                iterator.remove()
            }
        }
        val bean = EchoV2Bean(name, code)
        mEchoV2List.add(bean)
    }

    //添加当前页面标题
    fun putCurPageTitle(title: String?) {
        this.mTitle = title
        putEchoArgument("当前页标题", title)
    }

    //添加客户userId
    fun putUserId(userId: String?) {
        putEchoArgument("客户userId", userId)
    }

    //添加关系编码
    fun putRelationCode(relationCode: String?) {
        putEchoArgument("关系编码", relationCode)
    }

    //看房单号
    fun putMainOrderNum(mainOrderNum: String?) {
        putEchoArgument("看房单号", mainOrderNum)
    }

    fun getEchoArgumentJson(): String {
        // Entries come out in put order; for example, after putUserId("u1") and then
        // putCurPageTitle("A"), the array holds the user id first.
        var json = Gson().toJson(mEchoV2List)
        return json
    }

    //只看最后一个参数是否与名称和编码都相同
    private fun isExits(name: String?, code: String?): Boolean {
        var isExits = false
        for (item in mEchoV2List) {
            isExits = item.echoName.equals(name) && item.echoCode.equals(code)
        }
        return isExits
    }

    companion object Instance {
        @JvmStatic
        fun getInstance(): EchoManageUtils {
            return EchoManageUtils()
        }
    }

    fun clear() {
        mEchoV2List.clear()
    }
}
