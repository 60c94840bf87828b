/*
 * Fragment counterpart of the base activity: onCreateView registers with EventBus if asked and
 * inflates the layout, using data binding when DB is a concrete binding class. onViewCreated
 * creates the view model from the generic arguments and observes its default UI events on
 * viewLifecycleOwner. It then calls fetchIntents with the arguments and then initView.
 * lazyLoadData runs once per fragment instance, on the first onResume. Several lifecycle callbacks
 * also forward to the analytics auto-track helper.
 */
package com.gallera.commonlib.kotlinmvvm.mvvmbase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallera.commonlib.kotlinmvvm.config.MVVMManager
import com.gallera.commonlib.kotlinmvvm.event.KotlinMessage
import com.gallera.commonlib.ui.dialog.SvgaLoadingDialog
import com.jaltero.baselibrary.utils.ToastUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class BaseKotlinFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment()
{
    protected var mBinding: DB? = null
    protected lateinit var viewModel: VM
    /**
     * Set in onAttach; onDestroy does not reset it.
     */
    protected var mContext: Context? = null
    private var mIsRegistEvent = false
    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // onCreateView can run again when a fragment comes back from the back stack, so the
        // isRegistered check prevents a second registration.
        mIsRegistEvent = isRegistEvent()
        if (mIsRegistEvent && !EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }
        var view: View? = null
        // Index 1 is DB; as in the activity, the fragment class must extend this class directly
        // with concrete types.
        val type = (javaClass
            .genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(type))
        {
            // attachToParent is false because the fragment manager adds the returned view to the
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
            view = mBinding?.root
        }
        else
        {
            view = inflater.inflate(layoutId(), container, false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // During onViewCreated the lifecycle is normally not yet STARTED, so this call usually
        // does nothing.
        onVisible()
        createViewModel()
        // Repeated on each view recreation; the view model comes from the fragment's
        // viewModelStore, so it is the same instance each time.
        lifecycle.addObserver(viewModel)
        registorDefUIChange()
        fetchIntents(arguments)
        initView(savedInstanceState)
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume()
    {
        super.onResume()
        // While onResume runs, the lifecycle state is still STARTED, so the first resume triggers
        // lazyLoadData.
        onVisible()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    /**
     * Once cleared it stays false, so lazyLoadData runs at most once per fragment instance, even
     * when the view is recreated.
     */
    private var isFirst = true
    private fun onVisible()
    {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst)
        {
            lazyLoadData()
            isFirst = !isFirst
        }
    }

    open fun lazyLoadData()
    {}

    private fun registorDefUIChange()
    {
        // viewLifecycleOwner drops these observers when the view is destroyed, so re-registering
        // after recreation does not stack duplicates.
        viewModel.defUI.getShowDialog().observe(viewLifecycleOwner, Observer { s: String? -> showLoading() })
        viewModel.defUI.getDismissDialog().observe(viewLifecycleOwner, Observer { unused: Void? -> dismissLoading() })
        viewModel.defUI.getToastEvent().observe(viewLifecycleOwner, Observer { message: String? -> ToastUtils2.showToast(message) })
        viewModel.defUI.getMsgEvent().observe(viewLifecycleOwner, Observer { event: KotlinMessage? -> handleEvent(event!!) })
    }

    private fun showLoading()
    {
        if (SvgaLoadingDialog.dialog != null && SvgaLoadingDialog.isShowing())
        {
            SvgaLoadingDialog.dismiss()
        }
        SvgaLoadingDialog.show(context, null, false, true)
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
            // Index 0 is VM; a non-class argument falls back to BaseViewModel.
            val typeArgument = type.actualTypeArguments[0]
            //如果泛型参数不是具体的类，则默认使用BaseViewModel
            val modelClass: Class<*> = if (typeArgument is Class<*>) typeArgument else BaseViewModel::class.java
            viewModel = ViewModelProvider(
                viewModelStore,
                MVVMManager.config.viewModelFactory()
            ).get(modelClass as Class<ViewModel>) as VM
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not when only its view is.
        viewModel.onClear()
        if (mIsRegistEvent)
        {
            EventBus.getDefault().unregister(this)
        }
        ToastUtils2.cancel()
    }

    /**
     * Receives the fragment arguments, which are null when none were set.
     */
    open fun fetchIntents(arguments: Bundle?)
    {}

    open fun handleEvent(msg: KotlinMessage)
    {}

    /**
     * 是否默认注册EventBus事件
     *
     * @return
     */
    open fun isRegistEvent(): Boolean
    {
        return false
    }

    /**
     * 获取layout id的方法
     *
     * @return
     */
    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?)
    {}

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean)
    {
        super.onHiddenChanged(hidden)
        // Reports show and hide changes to the analytics helper for page tracking.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean)
    {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards visibility hints, used by pager adapters, to the analytics helper.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
