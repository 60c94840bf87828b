/*
 * Shows a two-level picker: a list of cities from dataList and a second list that holds the
 * selected city's subList. Clicking a city moves the single selection flag. A city without a
 * subList is reported at once through cityListener. Otherwise its subList fills the second list,
 * and the choice is reported through zryuListener only when a second-level item is clicked. The
 * selection lives in the isSelected flags, so updateView and selectCity read the current city back
 * from them.
 */
package com.gallera.management.international

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.management.R
import com.gallera.management.model.OrgConditionItemBean

class ZryuSelectPopupWindow(context: Context, val dataList: MutableList<OrgConditionItemBean>?) : PopupWindow(context) {

    var cityListener : CitySelectListener?= null

    /**
     * Only called for second-level clicks, never for the city click itself.
     */
    var zryuListener : ZryuSelectListener?= null
    private val mCityAdapter: BaseQuickAdapter<OrgConditionItemBean, BaseViewHolder>
    /**
     * Declared lateinit because the city click handler, which is built first, refers to it. It is
     * assigned before init ends.
     */
    private lateinit var mZryuAdapter: BaseQuickAdapter<OrgConditionItemBean, BaseViewHolder>

    /**
     * Returns the first bean in dataList whose isSelected is 1. Returns null if dataList is null
     * or nothing is selected.
     */
    private val selectCity :OrgConditionItemBean?
        get() {
            if (dataList == null) {
                return null
            }
            for (bean in dataList) {
                if (bean.isSelected == 1) {
                    return bean
                }
            }
            return null
        }

    init {
        this.contentView = LayoutInflater.from(context).inflate(R.layout.layout_city_fl_widget, null)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
         update()
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.black_alpha50)))
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        this.isClippingEnabled = false

        val rvCity =contentView.findViewById<RecyclerView>(R.id.rv_city)
        mCityAdapter = object : BaseQuickAdapter<OrgConditionItemBean, BaseViewHolder>(R.layout.item_ip_banner_tag_fl, dataList) {
            override fun convert(holder: BaseViewHolder, item: OrgConditionItemBean) {
                holder.setText(R.id.tv_text, item.text)
                holder.getView<TextView>(R.id.tv_text)
                    .isSelected = item.isSelected == 1
            }
        }
        rvCity.adapter = mCityAdapter
        mCityAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, clickedView: View, i: Int) {
                if (dataList != null) {
                    for (bean in dataList) {
                        bean.isSelected = 0
                    }
                    dataList[i].isSelected = 1
                    // A null subList makes the city a final choice. The second list is emptied so
                    // no items from a city chosen earlier stay visible.
                    if (dataList[i].subList == null) {
                        mZryuAdapter.setList(null)
                        if (cityListener != null) {
                            cityListener!!.selectCity(dataList[i].text, dataList[i].code)
                        }
                    } else {
                        // No listener is called here; the choice is reported only when an item in
                        // the second list is clicked.
                        mZryuAdapter.setList(dataList[i].subList)
                    }
                }
                mCityAdapter.notifyDataSetChanged()
            }
        })


        val rvZryu =contentView.findViewById<RecyclerView>(R.id.rv_fl)
        mZryuAdapter = object : BaseQuickAdapter<OrgConditionItemBean, BaseViewHolder>(R.layout.item_ip_banner_tag_zy, null) {
            override fun convert(holder: BaseViewHolder, item: OrgConditionItemBean) {
                bindItem(holder,item)
            }

            protected fun bindItem(holder: BaseViewHolder, item: OrgConditionItemBean) {
                holder.setText(R.id.tv_text, item.text)
                holder.getView<TextView>(R.id.tv_text)
                    .isSelected = item.isSelected == 1
            }
        }
        rvZryu.adapter = mZryuAdapter

        mZryuAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, clickedView: View, i: Int) {
                if (dataList != null) {
                    // Only the second list's flags are reset; the city flag set earlier stays as
                    // it is.
                    for (bean in mZryuAdapter.data) {
                        bean.isSelected = 0
                    }
                    mZryuAdapter.data[i].isSelected = 1
                    // Picking the 全部 item reports the selected city's text with an empty value, so
                    // city A gives (A, ""); the city is null if none is selected. Any other item
                    // reports its own text as both arguments.
                    if ("全部" == mZryuAdapter.data[i].text) {
                        if (zryuListener != null) {
                            zryuListener!!.onZryuSelect(selectCity?.text, "")
                        }
                    } else {
                        if (zryuListener != null) {
                            zryuListener!!.onZryuSelect(mZryuAdapter.data[i].text, mZryuAdapter.data[i].text)
                        }
                    }
                }
                mZryuAdapter.notifyDataSetChanged()
            }
        })
        // Must run after mZryuAdapter is assigned, or the lateinit access fails. It fills the
        // second list for a city that is already marked selected.
        updateView()
    }

    /**
     * Loads the subList of the first selected city into the second list. If no city is selected,
     * the second list keeps its current contents.
     */
    fun updateView() {
        if (dataList != null) {
            for (item in dataList) {
                if (item.isSelected == 1) {
                    mZryuAdapter.setList(item.subList)
                    break
                }
            }
        }
        mZryuAdapter.notifyDataSetChanged()
    }
}
