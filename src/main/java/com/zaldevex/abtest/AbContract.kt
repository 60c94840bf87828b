/*
 * Declares a presenter contract offering two ways to request AB data, one with optional
 * parameters.
 */
package com.zaldevex.abtest

import java.util.HashMap

interface AbContract {

    interface Presenter {

        /**
         * 请求AB数据
         */
        fun requestAbData()

        /**
         * 请求AB数据
         * @param params 请求参数
         */
        fun requestAbData(params: HashMap<String, Any>?)
    }

}
