/*
 * Binds each list item as an OrderSignInfo.Resource into a square thumbnail sized so four fit
 * across the screen, then routes taps by fileType. Files of type pdf, 3d and any unrecognized type
 * open the same route with the file URL in a "url" extra. Files of type jpg, png and jpeg open the
 * big-image route with a one-element picture list. Files of type dwg only show a toast.
 */
package com.gallera.housekeepersigned.decorationterm.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.OrderSignInfo
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.router.activityrouter.ActivityRouter

class LatestDesignDrawingsPicAdapter() : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.collect_site_signed_day_logging_style_item, null) {

    /**
     * Items are held as Any, so the cast below throws ClassCastException for any item that is not
     * an OrderSignInfo.Resource.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindFileItem(holder, item as OrderSignInfo.Resource)

    }

    protected fun bindFileItem(holder: BaseViewHolder, item:OrderSignInfo.Resource){
        val pictureView = holder.getView<PictureView>(R.id.signed_content_picture_pv)
        pictureView.setImageUri(item.previewUrl)
        pictureView.display()
        val lp = pictureView.layoutParams
        // The side length is the screen width minus 32dp and 36dp of spacing, split into four
        // columns with integer division; e.g. 1080px at density 3 gives (1080-96-108)/4 = 219px.
        val width =
            (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32f) - DensityUtils.dip2px(
                context,
                36f
            )) / 4
        // Width and height get the same value so the thumbnail stays square, and assigning
        // layoutParams back makes the view apply the new size.
        lp.height = width
        lp.width = width
        pictureView.layoutParams = lp
        // A new listener capturing this item is set on every bind, so a recycled row always opens
        // the file of the item it currently shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // fileType is matched case-sensitively with ==, so values such as "PDF" or "JPG"
                // fall through to the final else branch.
                if (item.fileType == "pdf"){
                    val b = Bundle()
                    b.putString("url", item.fileUrl)
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                        b
                    )
                }else if (item.fileType == "jpg"||item.fileType == "png"||item.fileType == "jpeg"){
                    //查看照片
                    val b = Bundle()
                    val images = ArrayList<String>()
                    // A null URL ends the tap with a toast before the viewer opens; the !! below
                    // depends on this check.
                    if (item.fileUrl == null){
                        ToastHelper.showToast("图片文件地址为空")
                        return
                    }
                    images.add(item.fileUrl!!)
                    // The viewer gets fixed position values and a list that holds only this image.
                    b.putInt("parentPos", 1)
                    b.putInt("childPos", 0)
                    b.putStringArrayList("picList", images)
                    ActivityRouter.open(context,
                        "zaldevexCustomer://zrSignedModule/SignedBigImageActivity", b)
                }else if (item.fileType == "dwg"){
                    // Files of type dwg open nothing; the toast only reports the type.
                    ToastHelper.showToast("未知文件类型: ${item.fileType}")

                }else if (item.fileType == "3d"){
                    val b = Bundle()
                    b.putString("url", item.fileUrl)
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                        b
                    )

                }else{
                    // Any other type, including a null fileType, shows a toast and still opens the
                    // same route used for pdf and 3d files.
                    ToastHelper.showToast("未知文件类型")
                    val b = Bundle()
                    b.putString("url", item.fileUrl)
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                        b
                    )
                }
            }
        })

    }
}
