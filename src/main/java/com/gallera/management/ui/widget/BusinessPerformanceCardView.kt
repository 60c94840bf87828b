/*
 * Shows one business performance card: a headline value with unit, an optional comparison with a
 * direction arrow and colored rate, a two-column grid of module items, and a stack of button rows.
 * The init block inflates the layout into this LinearLayout, looks up its views and attaches both
 * adapters once. setData then fills them from a BusinessPerformanceModel. Each setData call first
 * makes the header visible again and then decides what to hide, so the same card can be rebound
 * with a different model.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.gallera.management.adapter.KLineButtonSonAdapter
import com.gallera.management.model.BusinessPerformanceModel
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ModuleListItem

class BusinessPerformanceCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    var mTvTitle:ZOTextView
    var mTvValue:ZOTextView
    var mTvUnit: ZOTextView
    var mGCompare:Group
    var mTvCompareTitle: ZOTextView
    var mTvCompareValue:ZOTextView
    var mIvCompare:ImageView
    var mTvCompareRate:TextView
    var mVTopLine: View
    var mRcList:RecyclerView
    var mVButtonsLine: View
    var mRcButtons: RecyclerView
    /**
     * The type is nullable, but init assigns it, and setData relies on that with !!.
     */
    var mAdapter: BaseQuickAdapter<ModuleListItem, BaseViewHolder>?
    var mButtonsAdapter: BaseQuickAdapter<List<InventoryVacantModel.ButtonsBean>, BaseViewHolder>?

    init {

        // Inflating with this as root attaches the layout's views directly to the card, so the
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_business_performance_card_view,this)
        mTvTitle = findViewById(R.id.tv_title)
        mTvValue = findViewById(R.id.tv_value)
        mTvUnit = findViewById(R.id.tv_unit)
        mGCompare = findViewById(R.id.g_compare)
        mTvCompareTitle = findViewById(R.id.tv_compare_title)
        mTvCompareValue = findViewById(R.id.tv_compare_value)
        mIvCompare = findViewById(R.id.iv_compare)
        mTvCompareRate = findViewById(R.id.tv_compare_rate)
        mVTopLine = findViewById(R.id.v_top_line)
        mRcList= findViewById(R.id.rc_list)
        mVButtonsLine = findViewById(R.id.v_buttons_line)
        mRcButtons = findViewById(R.id.rc_buttons)

        //moduleList
        mRcList.layoutManager = GridLayoutManager(context,2)
        // Module items fill a two-column grid; the adapter starts with a null list, and setData
        // supplies the real data.
        mAdapter = object : BaseQuickAdapter<ModuleListItem, BaseViewHolder>(R.layout.item_business_performance_module_list,null){
            override fun convert(holder: BaseViewHolder, item: ModuleListItem) {
                holder.setText(R.id.mTvSubTitle,item.text)
                holder.setText(R.id.mTvSubValue,item.value)
                holder.setText(R.id.mTvSubDesc,item.desc)
                holder.setText(R.id.tv_unit,if (TextUtils.isEmpty(item.unit)) "" else item.unit)
                // Even positions sit in the left column and show the left divider; odd positions
                // sit in the right column and show the right one.
                if (holder.layoutPosition % 2 == 0){
                    holder.setVisible(R.id.mVLeftLine,true)
                    holder.setVisible(R.id.mVRightLine,false)
                }else{
                    holder.setVisible(R.id.mVLeftLine,false)
                    holder.setVisible(R.id.mVRightLine,true)
                }

                val pos = holder.layoutPosition
                // Bottom dividers are hidden on the last row. With 6 items, position 5 is last and
                // position 4 is second to last in the left column, so both hide. With 5 items,
                // position 3 is in the right column of the row above and keeps its divider.
                if (pos == data.size - 1) {
                    holder.setVisible(R.id.mVBottomLine, false)
                } else {
                    if (pos == data.size - 2 && holder.layoutPosition % 2 == 0) {
                        holder.setVisible(R.id.mVBottomLine, false)
                    } else {
                        holder.setVisible(R.id.mVBottomLine, true)
                    }
                }

                // The value text uses a font loaded from the app assets on each bind.
                val typeFace = Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
                holder.getView<TextView>(R.id.mTvSubValue).typeface = typeFace
            }
        }
        mRcList.adapter = mAdapter

        //button
        mRcButtons.layoutManager = LinearLayoutManager(context)
        // Each row item is itself a list of buttons, shown by a nested RecyclerView.
        mButtonsAdapter = object : BaseQuickAdapter<List<InventoryVacantModel.ButtonsBean>, BaseViewHolder>(R.layout.item_knowledge_line_img_layout,null){
            override fun convert(holder: BaseViewHolder, list: List<InventoryVacantModel.ButtonsBean>) {
                // Passing true to setGone hides the corner rectangle on every row.
                holder.setGone(R.id.mVCornerRect,true)
                val rcList = holder.getView<RecyclerView>(R.id.mRcList)
                // An empty row collapses its nested list instead of building a grid with zero
                // columns, which GridLayoutManager rejects.
                if (list.size == 0){
                    rcList.visibility = View.GONE
                }else{
                    rcList.visibility = View.VISIBLE
                    // One column per button puts all the buttons of a row side by side; 3 buttons
                    // give a 3-span grid.
                    rcList.layoutManager = GridLayoutManager(context,list.size)
                    val subAdapter  = KLineButtonSonAdapter(context)
                    subAdapter.setNewInstance(list as MutableList<InventoryVacantModel.ButtonsBean>)
                    rcList.adapter = subAdapter
                }

            }

        }
        mRcButtons.adapter = mButtonsAdapter



    }


    /**
     * Header text comes from atomIndicatorDataBO when present, otherwise from atomIndicatorDataVO;
     * with neither, the header and its top divider are hidden.
     */
    fun setData(model: BusinessPerformanceModel ){
        mGCompare.visibility = View.VISIBLE
        mTvTitle.visibility = View.VISIBLE
        mTvValue.visibility = View.VISIBLE
        mTvUnit.visibility = View.VISIBLE
        mVTopLine.visibility  = View.VISIBLE
        if (model.atomIndicatorDataBO != null ){
            mTvTitle.text= model.atomIndicatorDataBO?.text
            mTvValue.text= model.atomIndicatorDataBO?.value
            mTvUnit.text= model.atomIndicatorDataBO?.unit
        }else {
            if (model.atomIndicatorDataVO != null){
                mTvTitle.text= model.atomIndicatorDataVO?.text
                mTvValue.text= model.atomIndicatorDataVO?.value
                mTvUnit.text= model.atomIndicatorDataVO?.unit
            }else{
                // The compare group is hidden here too, but the check below shows it again if
                // compareIndicatorDataVO is set.
                mGCompare.visibility = View.GONE
                mTvTitle.visibility = View.GONE
                mTvValue.visibility = View.GONE
                mTvUnit.visibility = View.GONE
                mVTopLine.visibility  = View.GONE
            }
        }
        if (model.compareIndicatorDataVO != null){
            mGCompare.visibility = View.VISIBLE
            mTvCompareTitle.text= model.compareIndicatorDataVO?.text
            mTvCompareValue.text= model.compareIndicatorDataVO?.value
            mTvCompareRate.text= model.compareIndicatorDataVO?.rate

            // A direction other than up, down or level leaves whatever arrow the image view
            // already had.
            when(model.compareIndicatorDataVO?.direction){
                "up" ->{
                    mIvCompare.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bus_per_icon_arrow_up))
                }
                "down" ->{
                    mIvCompare.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bus_per_icon_arrow_down))
                }
                "level" ->{
                    mIvCompare.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.bus_per_icon_arrow_level))
                }
            }
            // The color must be a string that Color.parseColor accepts, such as #RRGGBB, or the
            // call throws.
            mIvCompare.setColorFilter(Color.parseColor(model.compareIndicatorDataVO?.color))
            mTvCompareRate.setTextColor(Color.parseColor(model.compareIndicatorDataVO?.color))
        }else{
            mGCompare.visibility = View.GONE
        }

        // Replaces the grid items with moduleList on every bind.
        mAdapter!!.setNewInstance(model.moduleList)

        // Null and empty lists are treated the same: the divider is hidden and the rows are cleared.
        if (model.buttons == null || model.buttons?.size == 0){
            mVButtonsLine.visibility = View.GONE
            mButtonsAdapter!!.setNewInstance(null)
        } else {
            mVButtonsLine.visibility = View.VISIBLE
            //设置button资源
            mButtonsAdapter!!.setNewInstance(model.buttons as MutableList<List<InventoryVacantModel.ButtonsBean>>)
        }


    }

}
