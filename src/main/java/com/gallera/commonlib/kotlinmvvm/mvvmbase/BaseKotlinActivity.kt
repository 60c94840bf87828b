/*
 * Base activity for the MVVM screens: it sets the layout, with or without data binding, creates
 * the view model by reading the subclass's generic arguments, and routes the view model's default
 * UI events to a loading dialog, a toast or handleEvent. onCreate runs binding and view model
 * creation first, then optional EventBus registration, status bar styling and the lifecycle and
 * LiveData wiring. It calls the subclass hooks last, in the order fetchIntents, initView,
 * initData. onDestroy undoes the EventBus registration and calls the view model's onClear.
 */
package com.gallera.commonlib.kotlinmvvm.mvvmbase

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.gallera.commonlib.R
import com.gallera.commonlib.activity.CommonBaseActivity
import com.gallera.commonlib.kotlinmvvm.config.MVVMManager
import com.gallera.commonlib.kotlinmvvm.event.KotlinMessage
import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog
import com.gallera.commonlib.utils.StatusBarUtil
import com.jaltero.baselibrary.utils.ToastUtils2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * @className BaseKotlinActivity
 * @Description Kotlin Activity基类
 */
abstract class BaseKotlinActivity<VM : BaseViewModel, DB : ViewDataBinding> : CommonBaseActivity()
{
    /**
     * Assigned inside initViewDataBinding, which onCreate runs before anything here reads the view
     * model.
     */
    protected lateinit var viewModel: VM
    /**
     * Stays null when DB is ViewDataBinding itself or not a binding type, in which case the layout
     * is set without binding.
     */
    protected var mBinding: DB? = null
    /**
     * Keeps the isRegistEvent answer from onCreate so onDestroy unregisters only what was
     * registered.
     */
    private var mIsRegistEvent = false
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        initViewDataBinding()
        mIsRegistEvent = isRegistEvent()
        // EventBus throws if the same subscriber is registered twice, hence the isRegistered
        // check.
        if (mIsRegistEvent && !EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }
        // Pads the content root by the status bar height so views start below the status bar, then
        // applies light mode and the default color with alpha 0.
        if (statusLightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            findViewById<View>(android.R.id.content).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
            StatusBarUtil.setLightMode(this)
            StatusBarUtil.setColor(this, defaultLightStatusColor, 0)
        }
        // The view model receives this activity's lifecycle callbacks from here on.
        lifecycle.addObserver(viewModel)
        registorDefUIChange()
        fetchIntents()
        initView(savedInstanceState)
        initData()
    }

    private fun initViewDataBinding()
    {
        // Index 1 is DB; this needs the concrete activity to extend this class directly with
        // concrete types, e.g. BaseKotlinActivity<MainVM, ActivityMainBinding>, otherwise the
        // casts fail.
        val type = (javaClass
            .genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(type))
        {
            mBinding = DataBindingUtil.setContentView(this, layoutId())
            // Lets LiveData used in layout expressions update with this activity's lifecycle.
            mBinding?.lifecycleOwner = this
        }
        else
        {
            setContentView(layoutId())
        }
        createViewModel()
    }

    private fun registorDefUIChange()
    {
        // These observers are tied to the activity lifecycle and stop when it is destroyed.
        viewModel.defUI.getShowDialog().observe(this, Observer { s: String? -> showLoading() })
        viewModel.defUI.getDismissDialog().observe(this, Observer { unused: Void? -> dismissLoading() })
        viewModel.defUI.getToastEvent().observe(this, Observer { message: String? -> ToastUtils2.showToast(message) })
        viewModel.defUI.getMsgEvent().observe(this, Observer { event: KotlinMessage? -> handleEvent(event!!) })
    }

    private fun showLoading()
    {
        // Any dialog already showing is closed first so repeated show events leave one dialog.
        if (SvgaLoadingDialog.dialog != null && SvgaLoadingDialog.isShowing())
        {
            SvgaLoadingDialog.dismiss()
        }
        SvgaLoadingDialog.show(this, null, false, true)
    }

    private fun dismissLoading()
    {
        if (SvgaLoadingDialog.dialog != null && SvgaLoadingDialog.isShowing())
        {
            SvgaLoadingDialog.dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel()
    {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType)
        {
            // Index 0 is VM; a type variable instead of a class falls back to BaseViewModel.
            val typeArgument = type.actualTypeArguments[0]
            //如果泛型参数不是具体的类，则默认使用BaseViewModel
            val modelClass: Class<*> = if (typeArgument is Class<*>) typeArgument else BaseViewModel::class.java
            // Going through viewModelStore returns the same instance across configuration changes,
            // built by the factory from MVVMManager's config.
            viewModel = ViewModelProvider(
                viewModelStore,
                MVVMManager.config.viewModelFactory()
            ).get(modelClass as Class<ViewModel>) as VM
        }
    }

    /**
     * Return false to skip the status bar padding and coloring in onCreate.
     */
    open val statusLightMode: Boolean
        get() = true

    /**
     * 状态栏的颜色
     */
    open fun setStatusLightColor(@ColorInt color: Int, @IntRange(from = 0, to = 255) statusAlpha: Int)
    {
        // statusAlpha ranges from 0 to 255, as its annotation states.
        StatusBarUtil.setColor(this, color, statusAlpha)
    }

    /**
     * 默认的沉浸式状态栏背景
     */
    @get:ColorInt
    open val defaultLightStatusColor: Int
        get() = ContextCompat.getColor(this, R.color.heardColor)

    open fun fetchIntents()
    {}

    override fun onDestroy()
    {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, while the stored view model may
        // outlive the activity.
        viewModel.onClear()
        if (mIsRegistEvent)
        {
            EventBus.getDefault().unregister(this)
        }
        ToastUtils2.cancel()
    }

    /**
     * 事件处理
     *
     * @param msg
     */
    open fun handleEvent(msg: KotlinMessage)
    {}

    /**
     * 是否默认注册EventBus事件
     *
     * @return
     */
    open fun isRegistEvent(): Boolean
    {
        // Default false, so subclasses opt in to EventBus delivery.
        return false
    }

    /**
     * 获取layout id的方法, 子类覆写
     *
     * @return
     */
    abstract fun layoutId(): Int

    open fun initData()
    {}

    open fun initView(savedInstanceState: Bundle?)
    {}

}
