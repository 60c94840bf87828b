/*
 * Shows a centered confirmation dialog with an optional title, a message and one or two buttons,
 * configured through the nested Builder. Builder setters fill a BConfirmDialogInfo and hold the
 * two click callbacks. show() passes the info to getInstance, which stores it as a Parcelable in
 * the fragment arguments, then hands the callbacks to the new instance. When the view is created,
 * the window is styled first, and then the lazily resolved views are wired to the callbacks and
 * filled from the info.
 */
package com.zaldevex.biz_commonsrc.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.kotlin.defaultDialogWidth
import com.zaldevex.biz_commonsrc.utils.kotlin.gone
import com.zaldevex.biz_commonsrc.utils.kotlin.visible

class BConfirmDialog : DialogFragment() {
    private lateinit var mRootView: View
    /**
     * Read once, on first use, from the arguments bundle; if there are no arguments or the stored
     * value is not a BConfirmDialogInfo, a default info object is used instead.
     */
    private val mBuilderInfo: BConfirmDialogInfo by lazy {
        arguments?.getParcelable<Parcelable>("builderInfo") as? BConfirmDialogInfo ?: BConfirmDialogInfo()
    }
    /**
     * Each lazy view is looked up in mRootView on first access, so mRootView must be assigned
     * before initView or initData runs.
     */
    private val mTvTitle: TextView by lazy {
        mRootView.findViewById(R.id.z_dialog_tv_title)
    }
    private val mTvMessage: TextView by lazy {
        mRootView.findViewById(R.id.z_dialog_tv_message)
    }
    private val mTvCancel: TextView by lazy {
        mRootView.findViewById(R.id.z_dialog_tv_cancel)
    }
    private val mVBtnDivider: View by lazy {
        mRootView.findViewById(R.id.z_dialog_v_btn_divider)
    }
    private val mTvOk: TextView by lazy {
        mRootView.findViewById(R.id.z_dialog_tv_ok)
    }

    /**
     * The callbacks live only in this instance's fields, not in the arguments bundle; until a
     * setter runs, each one does nothing.
     */
    private var mCancelCallback: () -> Unit = {}
    private var mOkCallback: () -> Unit = {}

    companion object {
        /**
         * The info travels through the arguments under the key "builderInfo", the same key that
         * mBuilderInfo reads back.
         */
        fun getInstance(builderInfo: BConfirmDialogInfo): BConfirmDialog {
            val dialog = BConfirmDialog()
            val bundle = Bundle().apply {
                putParcelable("builderInfo", builderInfo)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Log.e("zeConfirmDialog", "onCreateView")
        // The layout is inflated without attaching it to container; initDialog then runs before
        // the view is returned.
        mRootView = inflater.inflate(R.layout.z_dialog_z_confirm, container, false)
        initDialog()
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("zeConfirmDialog", "onViewCreated")
        // This reassigns the same view that onCreateView returned, so the lazy lookups resolve
        // against the view the fragment actually shows.
        mRootView = view
        // Click listeners are set before the content is filled; neither step depends on the other.
        initView()
        initData()
    }

    private fun initDialog() {
        Log.e("zeConfirmDialog", "initDialog")
        dialog?.apply {
            window?.apply {

                // requestFeature only works before the window's content is set, which is why this
                // runs from onCreateView rather than later.
                requestFeature(Window.FEATURE_NO_TITLE)
                setGravity(Gravity.CENTER)
                //设置背景透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //去除系统默认的padding
                decorView.setPadding(0, 0, 0, 0)

                //设置窗口大小
                setLayout(
                    defaultDialogWidth,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            // Combined with isCancelable = true below, a touch outside the dialog does not close
            // it, but the back key does. Closing by back key does not call mCancelCallback, which
            // runs only from the cancel button.
            setCanceledOnTouchOutside(false)
        }
        isCancelable = true
    }


    //初始化数据
    fun initData() {
        // The title is shown only when the info says so; setTitle in the Builder turns this flag
        // on.
        if (mBuilderInfo.isTitleShow) {
            visible(mTvTitle)
            mTvTitle.text = mBuilderInfo.title
            mTvTitle.gravity = mBuilderInfo.titleGravity
            mTvTitle.setTextColor(mBuilderInfo.titleTextColor)
        } else {
            gone(mTvTitle)
        }

        mTvMessage.text = mBuilderInfo.message
        mTvMessage.gravity = mBuilderInfo.messageGravity
        // Default message style depends on the title. With a title, the message uses the lighter
        // #A3000000 color at 14sp. Without a title, it uses #DB000000 at 16sp.
        if (mBuilderInfo.isTitleShow) {
            mTvMessage.setTextColor(Color.parseColor("#A3000000"))
            mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            mTvMessage.setTextColor(Color.parseColor("#DB000000"))
            mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        //用户自定义 内容文字颜色 放后面
        if (mBuilderInfo.hasChangedMessageTextColorByUser) {
            mTvMessage.setTextColor(mBuilderInfo.messageTextColor)
        }


        //按钮
        mTvCancel.text = mBuilderInfo.cancelBtnText
        mTvCancel.setTextColor(mBuilderInfo.cancelBtnTextColor)

        mTvOk.text = mBuilderInfo.okBtnText
        mTvOk.setTextColor(mBuilderInfo.okBtnTextColor)

        // The cancel button and its divider are shown or hidden together, so hiding cancel leaves
        // only the OK button with no stray divider.
        if (mBuilderInfo.isShowCancelBtn) {
            visible(mTvCancel, mVBtnDivider)
        } else {
            gone(mTvCancel, mVBtnDivider)
        }
    }

    fun initView() {
        //点击取消按钮
        mTvCancel.setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog attached. The cancel
            // button always closes the dialog.
            mCancelCallback()
            dismiss()
        }
        //点击确定按钮
        mTvOk.setOnClickListener {
            mOkCallback()
            // When isDismissOnConfirm is false, the dialog stays open after OK and the caller must
            // dismiss it.
            if (mBuilderInfo.isDismissOnConfirm) {
                dismiss()
            }
        }
    }

    fun setCancelCallback(cancelCallback: () -> Unit) {
        this.mCancelCallback = cancelCallback
    }

    fun setOkCallback(okCallback: () -> Unit) {
        this.mOkCallback = okCallback
    }

    /**
     * Every setter mutates the shared builderInfo or a callback field and returns this for
     * chaining; nothing reaches a dialog until show().
     */
    class Builder {
        var builderInfo: BConfirmDialogInfo//对话框 数据
        var cancelCallback: () -> Unit
        var okCallback: () -> Unit


        constructor() {
            this.builderInfo = BConfirmDialogInfo()
            this.cancelCallback = {}
            this.okCallback = {}
        }

        fun show(manager: FragmentManager, tag: String) {
            // The current builderInfo object is handed to the new dialog, and the callbacks are
            // set directly on the instance right after creation.
            val dialog = BConfirmDialog.getInstance(builderInfo)
            dialog.setCancelCallback(cancelCallback)
            dialog.setOkCallback(okCallback)
            dialog.show(manager, tag)
        }

        fun setTitle(title: String): Builder {
            this.builderInfo.title = title
            // Setting a title also turns the title row on, which in turn switches the message to
            // the smaller, lighter default style.
            this.builderInfo.isTitleShow = true
            return this
        }

        /**
         * 设置标题的对齐方式
         *
         * @param titleGravity End or CENTER or Start
         * @return
         */
        fun setTitleGravity(titleGravity: Int): Builder {
            this.builderInfo.titleGravity = titleGravity
            return this
        }

        /**
         * 设置标题颜色
         *
         * @param titleTextColor 颜色值
         * @return
         */
        fun setTitleTextColor(titleTextColor: Int): Builder {
            this.builderInfo.titleTextColor = titleTextColor
            return this
        }

        /**
         * 设置内容文字
         *
         * @param content 内容
         * @return
         */
        fun setMessage(content: CharSequence): Builder {
            // toString() keeps only the plain characters, so any spans or styling on a styled
            // CharSequence are dropped.
            this.builderInfo.message = content.toString()
            return this
        }

        /**
         * 设置内容对齐方式
         *
         * @param contentGravity End or CENTER or Start
         * @return
         */
        fun setMessageGravity(contentGravity: Int): Builder {
            this.builderInfo.messageGravity = contentGravity
            return this
        }

        /**
         * 用户自定义 message TextColor  如果设定了，则以此为准
         *
         * @param contentTextColor 颜色值
         * @return
         */
        fun setMessageTextColor(contentTextColor: Int): Builder {
            this.builderInfo.messageTextColor = contentTextColor
            // This flag is what lets initData apply the color after, and over, the title-dependent
            // default.
            this.builderInfo.hasChangedMessageTextColorByUser = true
            return this
        }

        /**
         * 取消 按钮的文字
         */
        fun setCancelBtnText(cancelBtnText: String): Builder {
            this.builderInfo.cancelBtnText = cancelBtnText
            return this
        }

        /**
         * 取消 按钮的文字颜色
         */
        fun setCancelBtnTextColor(cancelBtnTextColor: Int): Builder {
            this.builderInfo.cancelBtnTextColor = cancelBtnTextColor
            return this
        }

        /**
         * 是否显示 取消按钮
         *
         * @return Builder
         */
        fun setIsShowCancelBtn(isShowCancelBtn: Boolean): Builder {
            // The value controls both the cancel button and the divider next to it.
            this.builderInfo.isShowCancelBtn = isShowCancelBtn
            return this
        }

        /**
         * 确定 按钮的文字
         */
        fun setOkBtnText(confirmBtnText: String): Builder {
            this.builderInfo.okBtnText = confirmBtnText
            return this
        }


        /**
         * 确定 按钮的文字颜色
         */
        fun setOkTextColor(confirmBtnTextColor: Int): Builder {
            this.builderInfo.okBtnTextColor = confirmBtnTextColor
            return this
        }

        /**
         * 点击确定按钮之后是否自动消失
         *
         * @param isDismissOnConfirm true：消失  false:不消失
         * @return Builder
         */
        fun setIsDismissOnConfirm(isDismissOnConfirm: Boolean): Builder {
            // When set to false, OK only runs okCallback and leaves the dialog open.
            this.builderInfo.isDismissOnConfirm = isDismissOnConfirm
            return this
        }


        /**
         * 取消按钮回调函数
         */
        fun setCancelCallback(cancelCallback: () -> Unit): Builder {
            // This is stored on the Builder and copied to the dialog in show(), so it must be set
            // before show() is called.
            this.cancelCallback = cancelCallback
            return this
        }

        /**
         * 确定按钮回调函数
         */
        fun setOkCallback(okCallback: () -> Unit): Builder {
            // This is copied to the dialog in show() as well; setting it afterwards has no effect
            // on a dialog that is already shown.
            this.okCallback = okCallback
            return this
        }
    }
}
