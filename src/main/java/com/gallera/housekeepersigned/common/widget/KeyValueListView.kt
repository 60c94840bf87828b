/*
 * Displays key and value pairs as vertical RecyclerView rows, with the width of the key column set
 * by a Guideline percentage. setKeyValueData installs a new adapter and then arms a one-shot
 * layout listener. After the first layout pass, the adapter measures the rows on screen and turns
 * the widest key into a percentage of the widest row. It then rebinds every row with that
 * percentage. Until the measurement arrives, rows use a 0.5 split.
 */
package com.gallera.housekeepersigned.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeepersigned.R
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 键值对展示views
 */
class KeyValueListView : FrameLayout {
    private var mRvList: RecyclerView? = null
    /**
     * Assigned in the constructor, before setKeyValueData can hand it to the adapter.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

        LayoutInflater.from(context).inflate(R.layout.cs_view_list_key_value, this, true)
        this.mRvList = findViewById(R.id.rv_list)
        mLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        mRvList?.layoutManager  =mLayoutManager
    }

    fun setKeyValueData(data: List<KeyValueItem>?){
        val adapter = KeyValueContentAdapter(data)
        mRvList?.adapter = adapter
        // Runs after the adapter is attached, so the listener measures the rows this adapter
        // creates on the next layout pass.
        adapter.changeMaxPercentByContent(this,mLayoutManager)
    }

    internal class KeyValueContentAdapter(data:List<KeyValueItem>?): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * A null list is allowed and gives zero rows.
         */
        private var mData:List<KeyValueItem>? = data
        private var maxPercent = 0.5f
        private var mCalculationPercent:Boolean = false
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cs_item_key_value,parent,false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ViewHolder
            val data = mData?.get(position)
            viewHolder.mTvKey.text = data?.key
            viewHolder.mTvValue.text = data?.value
            viewHolder.mGuideline.setGuidelinePercent(maxPercent)
            // The value view is forced visible only once a measured percent exists. Before that,
            // its visibility comes from the item layout.
            if (mCalculationPercent){
                viewHolder.mTvValue.visibility = View.VISIBLE
            }

        }

        override fun getItemCount(): Int = mData?.size?:0



        /**
         * 设置按比例显示title和value
         */
        fun setMaxPercent( percent:Float){
            this.maxPercent = percent
            this.mCalculationPercent = true
        }

        /**
         *  动态计算
         */
        fun changeMaxPercentByContent(view: View?, layoutManager: LinearLayoutManager?){
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // The listener is removed first so the measurement runs only once.
                    // notifyDataSetChanged below triggers another layout pass, which would
                    // otherwise re-enter this listener.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    var maxKeyWidth = 0
                    // Starts at 1 so the division below never divides by zero.
                    var maxChildWidth = 1
                    layoutManager?.let {
                        // childCount covers only the rows the layout manager has laid out, so rows
                        // off screen do not affect the result. Every laid-out child must contain
                        // tv_key, because the non-null assertion below throws otherwise.
                        val childCount = it.childCount
                        for (i in 0 until childCount){
                            val childAt = it.getChildAt(i)
                            val keyView = childAt?.findViewById<View>(R.id.tv_key)
                            if (maxKeyWidth<keyView?.width!!){
                                maxKeyWidth = keyView.width
                            }
                            if (maxChildWidth<childAt!!.width){
                                maxChildWidth = childAt.width
                            }
                        }
                        // Adds 12dp of spacing to the widest key and divides by the widest row.
                        // For example, a 200px key plus 12dp at density 3 (36px) in a 1000px row
                        // gives 236/1000 = 0.236.
                        setMaxPercent((maxKeyWidth+DensityUtils.dip2px(view?.context!!,12f))/(maxChildWidth*1.0f))
                        notifyDataSetChanged()
                    }

                }

            })

        }

        class ViewHolder(view:View):RecyclerView.ViewHolder(view){
            val mTvKey: TextView = view.findViewById(R.id.tv_key)
            val mTvValue:TextView = view.findViewById(R.id.tv_value)
            val mGuideline:Guideline = view.findViewById(R.id.guideline)
        }
    }


    interface KeyValueItem{
        val key: String?
        val value: String?
    }
}
