/*
 * Keeps one process-wide manager that forwards AB requests to a presenter and reads experiments
 * and variant names from a data source; the presenter gets that same data source instance.
 */
package com.zaldevex.abtest

import android.content.Context
import com.zaldevex.abtest.data.AbTestDataHelper
import com.zaldevex.abtest.data.AbTestDataSource
import com.zaldevex.abtest.model.AbEntity
import java.util.HashMap

/**
 * Description: Ab Manager
 *
 */

class AbTestManager private constructor(context: Context) {

    var mDataHelper: AbTestDataSource = AbTestDataHelper.getInstance()
    /**
     * Must follow mDataHelper, because property initializers run in declaration order and this one
     * reads it.
     */
    private var mAbPresenter: AbContract.Presenter = AbPresenter(context.applicationContext, mDataHelper)

    /**
     * 请求AB数据
     */
    fun requestAbTest(params: HashMap<String, Any>?) {
        mAbPresenter.requestAbData(params)
    }

    /**
     * 本地获取实验数据
     */
    fun getExperiment(key: String): AbEntity? {
        return mDataHelper.getExperiment(key)
    }

    /**
     * 本地获取实验的变体名
     */
    fun getVariantName(key: String, defaultVariantName: String): String {
        return mDataHelper.getVariantName(key, defaultVariantName)
    }

    /**
     * 双重校验锁单例
     */
    companion object {

        /**
         * 记录单例实例
         */
        @Volatile private var mInstance: AbTestManager? = null

        fun getInstance(context: Context): AbTestManager {
            // The unlocked first check skips synchronization once set; the second check inside the
            // lock stops two threads from both constructing. Later calls ignore their context
            // argument.
            if (mInstance == null) {
                synchronized(AbTestManager::class.java) {
                    if (mInstance == null) {
                        mInstance = AbTestManager(context.applicationContext)
                    }
                }
            }
            return mInstance!!
        }
    }
}
