/*
 * Shows the horizontal table layout in a dialog and turns its title view 90 degrees once the
 * content has been created.
 */
package com.gallera.management.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.management.R
import com.gallera.management.model.TrendFilterModel

// The given theme is ignored; the dialog always uses its own style.
class HorizontalNewTableDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    Dialog(context, R.style.dialog_title_alpha) {
    private lateinit var mTvTitle: TextView
    private lateinit var mRvList: RecyclerView
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCommonTitles: CommonTitleView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_horizontal_new_table)
        mCommonTitles = findViewById(R.id.common_titles)
        // Rotation happens after setContentView and findViewById, because the title view exists
        // only once the layout is inflated.
        mCommonTitles.setRotation(90f)
    }

    fun setData(title: String, list: List<TrendFilterModel>) {}
}
