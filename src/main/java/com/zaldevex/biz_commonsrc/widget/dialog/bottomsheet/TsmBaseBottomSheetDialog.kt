/*
 * Builds bottom-sheet dialogs. Each constructor applies the BaseDialog style and runs initDialog,
 * which inflates the subclass layout, places it with a bottom id, and attaches a
 * TsmBottomSheetBehavior that dismisses the dialog once the sheet reports state 5. Subclass views
 * are set up in initViews, which runs on every show just before the dialog appears.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.bottomsheet

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import com.zaldevex.biz_commonsrc.R

abstract class TsmBaseBottomSheetDialog : BaseBottomSheetDialog{

    @CallSuper
    open fun initDialog(bottomId: Int){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window?.statusBarColor = Color.TRANSPARENT
        }

        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(getLayoutID(), null)
        setContentView(view,bottomId)
        
        // Must follow setContentView, because the behavior is looked up on the parent that the
        // inflated view gets from that call.
        behaver = TsmBottomSheetBehavior.from(view.parent as View)
        behaver?.setBottomSheetCallback(object : TsmBottomSheetBehavior.BottomSheetCallback(){

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 5: the sheet has been hidden
                if (newState == 5){
                    this@TsmBaseBottomSheetDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    protected abstract fun getLayoutID() : Int

    protected abstract fun initViews()

    /**
     * The one-argument constructor passes this value to initDialog, so 0 is its bottom id unless a
     * subclass overrides this.
     */
    protected open fun getBottomLayoutID():Int{
        return 0
    }

    protected var behaver : TsmBottomSheetBehavior<View>? = null

    constructor(context: Context):super(context,R.style.BaseDialog){
        initDialog(getBottomLayoutID())
    }

    constructor(context: Context, bottomId : Int):super(context,R.style.BaseDialog){
        initDialog(bottomId)
    }

    override fun show() {
        // Runs on every show, so showing the same dialog again repeats the view setup.
        initViews()
        super.show()
    }
}
