/*
 * Lists the modules of a progress node, one row each, with a title, a key-value block, a row of
 * buttons and an optional text. Button clicks are passed on to the listener without the module
 * they came from. The divider under a row depends on whether that row is last.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ModuleInfo
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.databinding.SignedItemDecorationProgressNodeModuleBinding

class DecorationProgressNodeModuleAdapter(val moduleInfos: List<ModuleInfo>?,
                                           val mOnBUttonClickListener: NodeModuleClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.signed_item_decoration_progress_node_module, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // getItemCount is 0 when the list is null, so this lookup only runs when the list exists.
        val moduleInfo = moduleInfos?.get(position)
        holder.mBinding?.run {
            //模块标题
            titleText?.text = moduleInfo?.statusStr

            //模块内容(配置)
            keyValueList?.setKeyValueData(moduleInfo?.fieldInfos)

            //按钮
            bottomButtons?.setButtons(moduleInfo?.buttons, object : BottomButtonsView.ButtonClickListener {
                override fun onButtonClick(button: BottomButtonsView.ButtonItem?) {
                    // Only the clicked button is passed on, so the listener cannot tell from this
                    // call which module it belongs to.
                    mOnBUttonClickListener.onButtonClick(button)
                }
            })

            //文本的显示、隐藏
            if ((TextUtils.isEmpty(moduleInfo?.text))) {
                // Empty or null text hides the view, so no blank line is left in the row.
                valueText?.visibility = View.GONE
            } else {
                valueText?.visibility = View.VISIBLE
                valueText?.text = moduleInfo?.text
            }

            //最后一条隐藏底部线条
            if (position == itemCount - 1) {
                // With 3 modules, position 2 hides its divider and positions 0 and 1 show theirs.
                // Both branches set the visibility because rows are recycled.
                secondDivider?.visibility = View.GONE
            } else {
                secondDivider?.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return moduleInfos?.size ?: 0
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding: SignedItemDecorationProgressNodeModuleBinding?

        init {
            mBinding = DataBindingUtil.bind(view)
        }
    }

    interface NodeModuleClickListener {
        fun onButtonClick(button: BottomButtonsView.ButtonItem?)
    }
}
