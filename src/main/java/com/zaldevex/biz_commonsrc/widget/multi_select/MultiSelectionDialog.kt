/*
 * Shows a bottom-anchored, cancelable dialog with a title, a scrollable list of SingleSelection
 * items, a live count of selected items, and reset and confirm buttons. getInstance packs the
 * title and list into the fragment arguments. onCreateView configures the window and binds views.
 * onViewCreated then reads the arguments, builds the adapter and wires the buttons. All of them
 * share the mSelections list, whose items are changed in place, and confirm passes it, along with
 * a filtered copy of the checked items, to whichever callbacks were set before it was pressed.
 */
package com.zaldevex.biz_commonsrc.widget.multi_select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.kotlin.getDp
import com.zaldevex.biz_commonsrc.utils.kotlin.getSystemHeight
import com.zaldevex.biz_commonsrc.widget.base.MaxHeightRecyclerView

/**
 *@description 多选Dialog
 */
class MultiSelectionDialog : DialogFragment() {

    /**
     * The argument keys are instance fields, so the companion factory must create the dialog
     * before it can read them.
     */
    private val KEY_TITLE = "title"

    private val KEY_SELECTION = "selections"

    private lateinit var mSelections: ArrayList<SingleSelection>

    private lateinit var mAdapter: MultiSelectAdapter

    private lateinit var mRootView: View

    private lateinit var mTvTitle: TextView

    private lateinit var mTvCount: TextView

    private lateinit var mTvReset: TextView

    private lateinit var mTvConfirm: TextView

    private lateinit var mRvSelections: MaxHeightRecyclerView

    /**
     * Both callback styles are kept only in fields, not in the arguments, and either, both or
     * neither may be set.
     */
    private var mCallback: SelectionCallback? = null

    private var mKtCallback: ((selections: ArrayList<SingleSelection>, selected: ArrayList<SingleSelection>) -> Unit)? =
        null


    companion object {

        /**
         * 多选Dialog
         * @param title dialog的title
         * @param selections 选项
         */
        fun getInstance(title: String, selections: ArrayList<SingleSelection>?): MultiSelectionDialog {
            val msdl = MultiSelectionDialog()
            val bundle = Bundle()
            val key_title: String = msdl.KEY_TITLE
            bundle.putString(key_title, title)
            // A null list is stored as an empty list, so initData finds a list and the dialog
            // opens with no rows.
            if (selections == null) {
                bundle.putParcelableArrayList(
                    msdl.KEY_SELECTION, ArrayList<SingleSelection>()
                )
            } else {
                bundle.putParcelableArrayList(msdl.KEY_SELECTION, selections)
            }
            msdl.arguments = bundle
            return msdl
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout named for single selection is reused here, and initView looks up its ids.
        mRootView = inflater.inflate(R.layout.dialog_single_selection, container, false)
        initDialog()
        initView()
        return mRootView
    }

    /**
     * This and the following lifecycle overrides forward events to the analytics helper after the
     * normal super call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    fun show(fragmentManager: FragmentManager, tag: String, callback: SelectionCallback) {
        setSelectCallback(callback)
        show(fragmentManager, tag)
    }

    fun show(
        fragmentManager: FragmentManager,
        tag: String,
        callback: ((selections: ArrayList<SingleSelection>, selected: ArrayList<SingleSelection>) -> Unit)
    ) {
        setSelectCallback(callback)
        show(fragmentManager, tag)
    }

    /**
     * 设置回调
     */
    fun setSelectCallback(callback: SelectionCallback) {
        mCallback = callback
    }

    /**
     * 设置回调
     */
    fun setSelectCallback(callback: ((selections: ArrayList<SingleSelection>, selected: ArrayList<SingleSelection>) -> Unit)) {
        mKtCallback = callback
    }


    private fun initDialog() {
        val dialog = dialog
        dialog?.let {
            val window = it.window
            window?.run {
                // This runs inside onCreateView, before the dialog gets its content view, which
                // requestFeature requires.
                requestFeature(Window.FEATURE_NO_TITLE)
                decorView.setPadding(0, 0, 0, 0)
                setGravity(Gravity.BOTTOM)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
        }

        // Together with isCancelable, a tap outside the sheet or the back key closes it without
        // calling any callback.
        getDialog()?.setCanceledOnTouchOutside(true)
        isCancelable = true
    }

    private fun initView() {
        mTvTitle = mRootView.findViewById(R.id.tv_title)
        mTvCount = mRootView.findViewById(R.id.tv_select_count)
        mTvReset = mRootView.findViewById(R.id.tv_reset)
        mTvConfirm = mRootView.findViewById(R.id.tv_confirm)
        mRvSelections = mRootView.findViewById(R.id.rv_selection)
        mRvSelections.layoutManager = LinearLayoutManager(context)
        // The list height is capped at half of getSystemHeight() plus getDp(100); for a value of
        // 1920 that is 960 plus getDp(100).
        mRvSelections.setmMaxHeight(getSystemHeight() / 2 + getDp(100))
    }

    private fun initData() {
        // A null or empty title leaves the title text from the layout in place.
        val title: String? = if (arguments == null) null else arguments!!.getString(KEY_TITLE)
        if (!title.isNullOrEmpty()) {
            mTvTitle.text = title
        }
        val selections: ArrayList<SingleSelection>? =
            if (arguments == null) null else arguments!!.getParcelableArrayList(KEY_SELECTION)
        // If the arguments or the list key are absent, setup stops here with a
        // NullPointerException.
        selections ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.ArrayList<com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection> /* = java.util.ArrayList<com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection> */")
        mSelections = selections
        // The count is computed before the adapter exists, so items that arrive already selected
        // are counted at once.
        calcCount()
        // The adapter receives the same list instance and calls the lambda to refresh the count
        // label.
        mAdapter = MultiSelectAdapter(context!!, mSelections) {
            calcCount()
        }
        mRvSelections.adapter = mAdapter

        mTvReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Reset only clears isSelect on each item; the list keeps its size and order.
                mSelections.forEach {
                    it?.run {
                        isSelect = false
                    }
                }
                // The adapter must be told to redraw because the items were changed in place.
                mAdapter?.notifyDataSetChanged()
                calcCount()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        mTvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                val selected: ArrayList<SingleSelection> =
                    mSelections?.filter {
                        it?.isSelect == true
                    } as ArrayList<SingleSelection>

                // The first argument is the whole list, including unselected items; the second
                // holds only the items whose isSelect is true.
                mCallback?.onSelect(mSelections, selected)
                mKtCallback?.invoke(mSelections, selected)
                dismiss()
            }
        })
    }

    private fun calcCount() {
        var count = 0
        mSelections?.forEach { if (it.isSelect) count++ }
        // With three items selected, the label reads "已选3个".
        mTvCount.text = "已选${count}个"
    }
}
