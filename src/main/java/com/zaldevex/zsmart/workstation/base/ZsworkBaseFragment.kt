/*
 * Base fragment that inflates the subclass's layout and keeps the root view and host activity for
 * subclasses. It also forwards view creation, resume, hidden and user-visible changes to the
 * Sensors Data auto-track helper. Subclasses that override isUseEventBus to return true are
 * registered on the default EventBus while started and unregistered on stop.
 */
package com.zaldevex.zsmart.workstation.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

abstract class ZsworkBaseFragment : Fragment() {
    protected open lateinit var mView: View
    /**
     * Set in onViewCreated only when the fragment has a host activity, and reading it earlier
     * throws for an uninitialized lateinit.
     */
    protected open lateinit var mContext: Activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        mView = inflater.inflate(getLayoutId(), container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { mContext = it }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }


    abstract fun getLayoutId(): Int

    override fun onStart() {
        super.onStart()
        // Registration in onStart pairs with unregistration in onStop, so isUseEventBus must give
        // the same answer at both points. EventBus also rejects a subscriber that has no
        // @Subscribe methods.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected open fun isUseEventBus(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
