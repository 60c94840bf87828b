/*
 * Base for card fragments: onCreateView inflates the layout, creates the presenter, reads the
 * arguments and binds the views in that order. onActivityCreated then runs initDatas, so
 * subclasses can start requests once views and parameters are set.
 */
package com.gallera.management.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.LifeCircleMvpFragment

abstract class BaseCardFragment<T> : LifeCircleMvpFragment() {

    protected var mView: View? = null
    protected var mPresenter: T? = null

    var mUrl: String = ""
    var mParamsMap: JSONObject? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        mView = inflater.inflate(getLayoutId(), null)
        mPresenter = getPresenter()
        fetchIntents(arguments)
        initViews(mView!!)
        return mView
    }

    abstract fun getLayoutId(): Int

    open fun fetchIntents(bundle: Bundle?) = Unit

    open fun initViews(view: View) = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDatas()
    }

    open fun initDatas() = Unit

    abstract fun requestHttpData()

    open fun getPresenter(): T? = null
}
