/*
 * Binds operation-step rows by casting each item to OperationBean, setting the title and
 * description, and loading the step image with Glide.
 */
package com.gallera.housekeeperrent.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.OperationBean

class LookHouseProcessAdapter2 : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_look_house_process_operation) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        bindOperation(helper, item as OperationBean)
    }

    //操作流程
    protected fun bindOperation(helper: BaseViewHolder, item: OperationBean) {
        helper.setText(R.id.tv_process_title, item.title).setText(R.id.tv_sub_title, item.description)
        // Glide loads item.img with the adapter's context into the icon view, whatever form the
        // img value takes.
        Glide.with(context).load(item.img).into(helper.getView<View>(R.id.iv_process_icon) as ImageView)
    }
}
