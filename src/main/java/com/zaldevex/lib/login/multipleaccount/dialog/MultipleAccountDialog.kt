/*
 * Shows a bottom dialog listing accounts so the user can pick one to log in with. A builder
 * collects the context (held weakly), the account list and two callbacks, and build() hands the
 * builder to the dialog. In onCreate the dialog sets its layout. Only if the context still exists
 * does it fill the list, widen the window and wire the buttons. Tapping a row records its index
 * and enables confirm. Confirm then dismisses and passes the chosen bean to the builder's confirm
 * callback, while close dismisses and fires the cancel callback.
 */
package com.zaldevex.lib.login.multipleaccount.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.lib.login.R
import com.zaldevex.lib.login.bean.MultipleAccountBean
import com.zaldevex.lib.login.view.recyclerview.BaseAdapter
import java.lang.ref.WeakReference

/**
 * The builder's weak context must still be reachable here, or the !! throws before the dialog
 * exists.
 */
class MultipleAccountDialog(builder: MultipleAccountDialogBuilder) : Dialog(builder.mContext.get()!!, R.style.LibLoginPublicBottomDialogStyle) {

    private var mBuilder: MultipleAccountDialogBuilder? = null
    private var mAdapter: MultipleAccountAdapter? = null
    var mOnConfirmClickListener: OnConfirmClickListener? = null
    var mOnCancelClickListener: OnCancelClickListener? = null

    init {
        mBuilder = builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_login_multiple_account_dialog)
        // 初始化
        val context = mBuilder?.mContext?.get()
        // If the context has been collected by now, the dialog closes at once without building its
        // list or listeners.
        context?.let {
            init()
            addListeners()
        } ?: kotlin.run {
            dismiss()
        }
    }

    private fun init() {
        initMultipleAccountList()
        initWindowParams()
    }

    private fun initMultipleAccountList() {
        val result = mBuilder?.mResult
        result?.let {
            // 副标题赋值账号个数
            val textNumber = findViewById<TextView>(R.id.tv_account_num)
            // The count in the subtitle is the size of the builder's list.
            textNumber.text = "发现您在示例有" + result.size + "个账号，您希望登录哪一个？"
            // RecyclerView
            val rcvAccountList = findViewById<RecyclerView>(R.id.rv_account)
            rcvAccountList.layoutManager = LinearLayoutManager(context)
            // The adapter receives the same list the builder holds, and it marks the latest entry
            // during construction.
            mAdapter = MultipleAccountAdapter(context, result)
            rcvAccountList.adapter = mAdapter
            mAdapter?.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, i: Int) {
                    // 处理当前选中
                    mAdapter?.selectPosition = i
                    mAdapter?.notifyDataSetChanged()
                    // 启用确定按钮
                    val textConfirm = findViewById<TextView>(R.id.tv_account_confirm)
                    // Enables confirm once any row is chosen, and nothing in this dialog disables
                    // it again.
                    textConfirm.isEnabled = true
                }
            })
        }
    }

    private fun initWindowParams() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val window = window
        window?.let {
            val layoutParams = it.attributes
            // Stretches the dialog window to the full width of the default display.
            layoutParams.width = defaultDisplay.width
            it.attributes = layoutParams
        }
    }

    private fun addListeners() {
        // 关闭
        val ivClose = findViewById<ImageView>(R.id.iv_multiple_account_close)
        ivClose.setOnClickListener {
            dismiss()
            // Dismisses first, then notifies the builder's cancel listener with the tapped view.
            mBuilder?.mOnCancelClickListener?.onCancelClick(it)
        }
        // 确定
        val textConfirm = findViewById<TextView>(R.id.tv_account_confirm)
        textConfirm.setOnClickListener {
            dismiss()
            // Passes the bean at the adapter's current selectPosition to the builder's confirm
            // listener.
            mBuilder?.mOnConfirmClickListener?.onConfirmClick(it, mAdapter?.data?.get(mAdapter!!.selectPosition))
        }
    }

    companion object {
        fun newBuilder(context: Context) : MultipleAccountDialogBuilder {
            return MultipleAccountDialogBuilder(context)
        }
    }

    class MultipleAccountDialogBuilder(context: Context) {

        /**
         * A weak reference lets the context be collected while the builder is alive. The dialog
         * checks it at construction and again in onCreate.
         */
        var mContext: WeakReference<Context> = WeakReference(context)

        var mResult: List<MultipleAccountBean>? = null
        var mOnConfirmClickListener: OnConfirmClickListener? = null
        var mOnCancelClickListener: OnCancelClickListener? = null

        fun setResult(result: List<MultipleAccountBean>?) : MultipleAccountDialogBuilder {
            this.mResult = result
            return this
        }

        /**
         * 确定点击事件
         */
        fun setOnConfirmClickListener(listener: OnConfirmClickListener?) : MultipleAccountDialogBuilder {
            this.mOnConfirmClickListener = listener
            return this
        }

        /**
         * 取消点击
         */
        fun setOnCancelClickListener(listener: OnCancelClickListener?) : MultipleAccountDialogBuilder {
            this.mOnCancelClickListener = listener
            return this
        }

        /**
         * 构建
         */
        fun build(): MultipleAccountDialog {
            return MultipleAccountDialog(this)
        }

        /**
         * 直接显示
         */
        fun show() {
            // Each call builds a new dialog from the builder's current values.
            build().show()
        }
    }

    /**
     * 确认回调
     */
    interface OnConfirmClickListener {
        fun onConfirmClick(v: View, bean: MultipleAccountBean?)
    }

    /**
     * 取消回调
     */
    interface OnCancelClickListener {
        fun onCancelClick(v: View)
    }

}
