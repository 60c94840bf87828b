/*
 * Binds a metaverse house card message into its views and routes taps on it to a listener set by
 * the owner. refreshData stores the bean and fills the image, texts, optional hint block and up to
 * two action buttons. The click handlers set up in init read that stored bean at tap time, so they
 * act on whatever was bound last. A whole-card tap reports the house's invNo and immersive video
 * URL, while a button tap maps the button's type to one of two listener callbacks. Taps do nothing
 * until setOnMetaverseCardClickListener supplies a listener.
 */
package com.gallera.im.conversation.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.R
import com.gallera.commonlib.listener.DebouncedClickListener
import com.gallera.im.model.MetaverseHouseSourceCardBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter

/**
 * Description :元宇宙房源卡片
 */
class MetaverseHouseCardHolder(imView: View?, adapter: ExtMessageAdapter?) :
    MessageAdapter.ViewHolder(imView, adapter) {
    var mBg = itemView.findViewById<View>(R.id.rl_item_takelookcard)
    var mItemTakelookcardIvImg = itemView.findViewById<PictureView>(R.id.item_takelookcard_iv_img)
    var mItemTakelookcardTvHousetitle = itemView.findViewById<TextView>(R.id.item_takelookcard_tv_housetitle)
    var mItemTakelookcardTvHouseinfo = itemView.findViewById<TextView>(R.id.item_takelookcard_tv_houseinfo)
    var mItemTakelookcardTvHouseprice = itemView.findViewById<TextView>(R.id.item_takelookcard_tv_houseprice)
    var mItemTakelookcardTvHousepriceunit = itemView.findViewById<TextView>(R.id.item_takelookcard_tv_housepriceunit)

    var mTvTipTitle = itemView.findViewById<TextView>(R.id.tv_tip_title)
    var mIvTipContent = itemView.findViewById<ImageView>(R.id.iv_tip_content)
    var mTvTipContent = itemView.findViewById<TextView>(R.id.tv_tip_content)
    var mIvTipContent1 = itemView.findViewById<ImageView>(R.id.iv_tip_content1)
    var mTvTipContent1 = itemView.findViewById<TextView>(R.id.tv_tip_content1)
    var mIvTipContent2 = itemView.findViewById<ImageView>(R.id.iv_tip_content2)
    var mTvTipContent2 = itemView.findViewById<TextView>(R.id.tv_tip_content2)
    var mClMumuHint = itemView.findViewById<ConstraintLayout>(R.id.cl_mumu_hint)
    var mLine1 = itemView.findViewById<View>(R.id.line1)
    var mTvGotoApp = itemView.findViewById<TextView>(R.id.tv_goto_app)
    var mItemTakelookcardTvTakelook = itemView.findViewById<TextView>(R.id.item_takelookcard_tv_takelook)
    var mLlBtn = itemView.findViewById<LinearLayout>(R.id.ll_btn)
    var mTvBottomHint = itemView.findViewById<TextView>(R.id.tv_bottom_hint)
    /**
     * Holds the last bean passed to refreshData, including null. Every click handler reads it at
     * tap time instead of capturing it when the card is bound.
     */
    var mMetaverseHouseSourceCardBean: MetaverseHouseSourceCardBean? = null
        get() = field

    /**
     * Callbacks for the three tap targets. Only onHouseSourceClick receives data; openPage picks
     * one of the other two from a button's type.
     */
    interface OnCardClickListener{
        fun onHouseSourceClick(invNo : String, metaverseUrl : String)
        fun onSpeakHouseSourceClick()
        fun onRecommendHouseSourceClick()
    }
    private var onMetaverseCardClickListener : OnCardClickListener?=null

    fun setOnMetaverseCardClickListener(onMetaverseCardClickListener: OnCardClickListener?) {
        this.onMetaverseCardClickListener = onMetaverseCardClickListener
    }

    fun refreshData(metaverseHouseSourceCardBean: MetaverseHouseSourceCardBean?) {
        mMetaverseHouseSourceCardBean = metaverseHouseSourceCardBean
        // A null bean only clears the stored bean. The views keep what an earlier bind put in
        // them, and a card tap then does nothing.
        if (null != metaverseHouseSourceCardBean) {
            //房源图片
            mItemTakelookcardIvImg?.setPlaceHolderImage(R.drawable.default_squar)?.setImageUri(metaverseHouseSourceCardBean.headImg)?.display()
            //房源标题
            mItemTakelookcardTvHousetitle?.setText(metaverseHouseSourceCardBean.title)
            //地址信息
            mItemTakelookcardTvHouseinfo?.setText(metaverseHouseSourceCardBean.subTitle)
            //房源价格
            mItemTakelookcardTvHouseprice?.setText(metaverseHouseSourceCardBean.price)
            //房源价格单位
            mItemTakelookcardTvHousepriceunit?.setText("/" + metaverseHouseSourceCardBean.priceUnit)
            //木木提示bean
            var muMuInfo = metaverseHouseSourceCardBean.muMuInfo
            // The hint block is hidden when muMuInfo is null. When it is shown, only its title and
            // first content text are filled, and the icon and the two extra content rows stay as
            // the layout has them.
            mClMumuHint?.visibility = if (muMuInfo!=null) View.VISIBLE else View.GONE
            if (muMuInfo != null){
                var content = muMuInfo.content
                var title = muMuInfo.title
                //木木提示标题
                mTvTipTitle?.setText(title)
                //木木提示内容
                mTvTipContent?.setText(content)
            }
            //按钮数量展示
            var targetList = metaverseHouseSourceCardBean.targetList
            // A null targetList leaves both buttons with the visibility and text from the previous
            // bind.
            if (targetList != null) {
                var size = targetList.size
                // Buttons appear only for one or two targets: the first target goes to mTvGotoApp
                // and the second to the takelook button. An empty list, or three or more targets,
                // hides both buttons, so a list of three shows no button at all.
                when (size) {
                    0 -> {
                        mTvGotoApp?.visibility = View.GONE
                        mItemTakelookcardTvTakelook?.visibility = View.GONE
                    }
                    1 -> {
                        mTvGotoApp?.visibility = View.VISIBLE
                        mItemTakelookcardTvTakelook?.visibility = View.GONE
                        mTvGotoApp?.setText(targetList[0]?.title)
                        applyTextColor(mTvGotoApp, targetList[0]?.color)
                    }
                    2 -> {
                        mTvGotoApp?.visibility = View.VISIBLE
                        mItemTakelookcardTvTakelook?.visibility = View.VISIBLE
                        mTvGotoApp?.setText(targetList[0]?.title)
                        applyTextColor(mTvGotoApp, targetList[0]?.color)
                        mItemTakelookcardTvTakelook?.setText(targetList[1]?.title)
                        applyTextColor(mItemTakelookcardTvTakelook, targetList[1]?.color)
                    }
                    else -> {
                        mTvGotoApp?.visibility = View.GONE
                        mItemTakelookcardTvTakelook?.visibility = View.GONE
                    }
                }
            }

        }
    }

    init {
        // Looks up the first target's type when the button is tapped and lets openPage decide
        // which callback, if any, runs.
        mTvGotoApp?.setOnClickListener(object : DebouncedClickListener() {
            public override fun onNoDoubleClick(
                v: View?
            ) {
                openPage(mMetaverseHouseSourceCardBean?.targetList?.get(0)?.type)
            }
        })
        // Works like the first button, but uses the second target.
        mItemTakelookcardTvTakelook?.setOnClickListener(object : DebouncedClickListener() {
            public override fun onNoDoubleClick(
                v: View?
            ) {
                openPage(mMetaverseHouseSourceCardBean?.targetList?.get(1)?.type)
            }
        })
        // The local copy of the stored bean lets the null check smart-cast it. The card reports
        // the bean's invNo as text together with immersiveVideoUrl. A tap with no bean or no
        // listener is dropped.
        itemView.setOnClickListener { var mMetaverseHouseSourceCardBean=this.mMetaverseHouseSourceCardBean
            if  (mMetaverseHouseSourceCardBean != null && onMetaverseCardClickListener != null) {
                onMetaverseCardClickListener?.onHouseSourceClick(mMetaverseHouseSourceCardBean.invNo.toString(),mMetaverseHouseSourceCardBean.immersiveVideoUrl)
            }
        }
    }


    /**
     * Sets the parsed color; a null, empty or unparsable string leaves the current color.
     */
    private fun applyTextColor(textView: TextView?, color: String?) {
        try {
            textView?.setTextColor(Color.parseColor(color))
        } catch (e: Exception) {
        }
    }

    /**
     * Maps a target type to a callback: EXPLAIN calls onSpeakHouseSourceClick and RESEMBLANCE
     * calls onRecommendHouseSourceClick. A null, empty or unrecognised type does nothing.
     */
    private fun openPage(type: String?) {
        if (TextUtils.isEmpty(type)){
            return
        }
        when (type) {
                "EXPLAIN" ->  onMetaverseCardClickListener?.onSpeakHouseSourceClick()
                "RESEMBLANCE" -> onMetaverseCardClickListener?.onRecommendHouseSourceClick()
                else ->{}
        }
    }

}
