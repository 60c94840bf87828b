/*
 * On a tab tap, a non-null value becomes the fragment's mTimeType and its ranking is requested.
 * Then all rows are rebound so the highlight moves; a null-value tab only triggers the rebind.
 */
package com.gallera.housekeeperschedule.fragment

import android.view.View
import com.gallera.housekeeperschedule.model.FilterItemBean

internal class TimeTabClickListener(
    private val adapter: TimeTabAdapter,
    private val item: FilterItemBean
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (item.value != null) {
            adapter.fragment.mTimeType = item.value
            adapter.fragment.getPresenter().requestRankTarget(adapter.fragment.mTimeType)
        }
        adapter.notifyDataSetChanged()
    }
}
