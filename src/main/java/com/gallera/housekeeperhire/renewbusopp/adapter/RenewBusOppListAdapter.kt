/*
 * Binds renewal business-opportunity rows into a RecyclerView, or a single placeholder row when
 * the list is null or empty. Item count and view type both read mThisDatas on each call, so a
 * replaced list shows up on the next bind after a notify. Each content bind clears and rebuilds
 * tags, sets each optional text block to shown or GONE, and creates a fresh bottom-button adapter
 * whose clicks log a tracking event and then open a follow-up screen or a grade dialog.
 * showNoResourceView only changes the placeholder's visibility and rebinds, leaving the data
 * untouched.
 */
package com.gallera.housekeeperhire.renewbusopp.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.FlowLayoutLimitLine
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.FlowTagViews
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NewAddFollowActivity
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.renewbusopp.widget.RenewModifyTransactionForecastInfoDialog
import com.gallera.housekeeperhire.utils.BusoppNavigator
import com.zaldevex.commonlib.utils.CollectionUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * mFragmentManager may be null, in which case the grade-edit button does nothing; row clicks cast
 * mContext to Activity, so the adapter needs an Activity context for them to work.
 */
class RenewBusOppListAdapter(private val mContext: Context,
                             private val mFragmentManager: FragmentManager?,
                             var mThisDatas: List<OwnerRenewalListBean.DataListBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view-type ids only need to differ from each other; onCreateViewHolder treats any
     * value other than TYPE_NO_RESOURCE as a content row.
     */
    private val TYPE_CONTENT = 1
    private val TYPE_NO_RESOURCE = 2
    /**
     * Starts true, so an empty list shows the placeholder until showNoResourceView(false) is
     * called.
     */
    private var mShowNoResourceView = true

    /**
     * Both layouts are inflated with attachToRoot false, because RecyclerView attaches holder
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //当ViewType为item_no_resource
        return if (viewType == TYPE_NO_RESOURCE) {
            NoResourceViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_no_resource, parent, false))
        } else ItemViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.entry_list_item_new, parent, false))
    }

    /**
     * The position is ignored: an empty list yields TYPE_NO_RESOURCE for every position, but
     * getItemCount then reports only 1, so exactly one placeholder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return if (CollectionUtils.isEmpty(mThisDatas)) TYPE_NO_RESOURCE else TYPE_CONTENT//当前需要展示无数据页面
    }

    /**
     * Recycled holders keep their old state, so every branch below sets visibility in both
     * directions rather than only showing views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            //要展示的列表Item，根据数据给UI填充
            val item = mThisDatas!![position]
            val itemViewHolder = holder
            itemViewHolder.entry_address.text = item.renewBusOppAddress
            // Removing old tag views first stops tags from a recycled row piling up under the new
            // item's tags.
            if (itemViewHolder.find_house_item_tag is ViewGroup) {
                itemViewHolder.find_house_item_tag.removeAllViews()
            }
            // One layout-params object with 4dp right and top margins is passed to every tag in
            // this bind.
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.rightMargin = DensityUtils.dip2px(mContext, 4f)
            lp.topMargin = DensityUtils.dip2px(mContext, 4f)
            if (item.markList != null) {
                if (!TextUtils.isEmpty(item.timeLevelDes)) {
                    //只有在标签数据不包含timeLevelDes时才添加，才不会重复
                    if (!item.markList.contains(item.timeLevelDes)) {
                        // This adds to the bean's own list, so the tag persists across later binds
                        // of the same item; the contains check is what stops it being added again
                        // on each rebind.
                        item.markList.add(item.timeLevelDes)
                    }
                }
                // Tags are added in list order, so timeLevelDes, when newly appended, is always
                // the last tag shown.
                for (editTag in item.markList.indices) {
                    FlowTagViews.addTagDefaultMargin(mContext, itemViewHolder.find_house_item_tag, item.markList[editTag], lp)
                }
            }

            // INVISIBLE rather than GONE keeps the top marker's space, so rows with and without it
            // lay out alike.
            if (item.topFlag == 1) {
                itemViewHolder.iv_resource_top.visibility = View.VISIBLE
            } else {
                itemViewHolder.iv_resource_top.visibility = View.INVISIBLE
            }

            // An empty status hides the label, and so does any code not listed below.
            if (TextUtils.isEmpty(item.renewBusOppStatus)) {
                itemViewHolder.entry_state.visibility = View.GONE
            } else {
                itemViewHolder.entry_state.visibility = View.VISIBLE
                // Each known status code maps to one fixed label text; matching is exact and
                // case-sensitive.
                when (item.renewBusOppStatus) {
                    "dsk" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "待实勘"
                    }
                    "dbj" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "待报价"
                    }
                    "dgj" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "待跟进"
                    }
                    "dscgj" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "待首次跟进"
                    }
                    "gjz" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "跟进中"
                    }
                    "dqy" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "待签约"
                    }
                    "qyz" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "签约中"
                    }
                    "yqy" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "签约"
                    }
                    "yjy" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "已解约"
                    }
                    "zqz" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "租期中"
                    }
                    "yhx" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "已核销"
                    }
                    "ydq" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "已到期"
                    }
                    "ycs" -> {
                        itemViewHolder.entry_state.visibility = View.VISIBLE
                        itemViewHolder.entry_state.text = "已超时"
                    }
                    else -> {
                        // An unknown non-empty code also hides the label, undoing the VISIBLE set
                        // just above.
                        itemViewHolder.entry_state.visibility = View.GONE
                    }
                }
            }
            itemViewHolder.entry_owner_name.text = item.customerName

            //计划约谈时间
            if (TextUtils.isEmpty(item.estimateDate)) {
                itemViewHolder.tv_stimated_appointment_time_tips.visibility = View.GONE
                itemViewHolder.tv_stimated_appointment_time_value.visibility = View.GONE
            } else {
                itemViewHolder.tv_stimated_appointment_time_tips.visibility = View.VISIBLE
                itemViewHolder.tv_stimated_appointment_time_value.visibility = View.VISIBLE
                // The suffix in full-width brackets is added only when present, e.g. estimateDate
                // "X" with estimateDateDays "Y" shows "X（Y）", and with empty days shows just "X".
                var estimateDatetext = item.estimateDate
                if (!TextUtils.isEmpty(item.estimateDateDays)) {
                    estimateDatetext = item.estimateDate + "（" + item.estimateDateDays + "）"
                }
                itemViewHolder.tv_stimated_appointment_time_value.text = estimateDatetext
            }
            //合约到期时间
            if (TextUtils.isEmpty(item.agentEndDate)) {
                itemViewHolder.create_time.visibility = View.GONE
                itemViewHolder.tv_contract_expiry_time_tip.visibility = View.GONE
                itemViewHolder.tv_contract_expiry_time.visibility = View.GONE
            } else {
                itemViewHolder.create_time.visibility = View.GONE
                itemViewHolder.tv_contract_expiry_time_tip.visibility = View.VISIBLE
                itemViewHolder.tv_contract_expiry_time.visibility = View.VISIBLE
                // Built like the appointment text: agentEndDate "X" with surveyQuoteTip "Y" gives
                // "X（Y）".
                var agentEndDateText = item.agentEndDate
                if (!TextUtils.isEmpty(item.surveyQuoteTip)) {
                    agentEndDateText = item.agentEndDate + "（" + item.surveyQuoteTip + "）"
                }

                itemViewHolder.tv_contract_expiry_time.text = agentEndDateText
            }
            //跟进标题
            if (TextUtils.isEmpty(item.latestFollow)) {
                itemViewHolder.tv_follow_up_tip.visibility = View.GONE
                itemViewHolder.tv_follow_up_tip_value.visibility = View.GONE
            } else {
                itemViewHolder.tv_follow_up_tip.visibility = View.VISIBLE
                itemViewHolder.tv_follow_up_tip_value.visibility = View.VISIBLE
                itemViewHolder.tv_follow_up_tip_value.text = item.latestFollow
            }

            // 业务品类+房屋类型+面积
            var categoryHouseTypeArea = ""
            // The four fields are joined with "|", skipping empty ones so no stray separators
            // appear; e.g. managedMode "A", empty productName, houseInfo "B", area "C" gives
            // "A|B|C".
            if (!TextUtils.isEmpty(item.managedMode)) {
                categoryHouseTypeArea = item.managedMode
            }
            if (!TextUtils.isEmpty(item.productName)) {
                if (TextUtils.isEmpty(categoryHouseTypeArea)) {
                    categoryHouseTypeArea = item.productName
                } else {
                    categoryHouseTypeArea = "$categoryHouseTypeArea|" + item.productName
                }
            }
            if (!TextUtils.isEmpty(item.houseInfo)) {
                if (TextUtils.isEmpty(categoryHouseTypeArea)) {
                    categoryHouseTypeArea = item.houseInfo
                } else {
                    categoryHouseTypeArea = "$categoryHouseTypeArea|" + item.houseInfo
                }
            }
            if (!TextUtils.isEmpty(item.area)) {
                if (TextUtils.isEmpty(categoryHouseTypeArea)) {
                    categoryHouseTypeArea = item.area
                } else {
                    categoryHouseTypeArea = "$categoryHouseTypeArea|" + item.area
                }
            }
            // If all four fields are empty the whole line is hidden.
            if (TextUtils.isEmpty(categoryHouseTypeArea)) {
                itemViewHolder.tv_product_housetype_area.visibility = View.GONE
            } else {
                itemViewHolder.tv_product_housetype_area.visibility = View.VISIBLE
                itemViewHolder.tv_product_housetype_area.text = categoryHouseTypeArea
            }

            // The lambda captures the position as bound; it is passed on to the detail screen
            // together with the opportunity number.
            itemViewHolder.item_layout.setOnClickListener { BusoppNavigator.startNewBusoppDetailActivity(mContext as Activity, item.renewBusOppNum, position) }
            // A new button adapter is made on every bind, so the listener below always closes over
            // the current item and never a previously bound one.
            val bottomButtonAdapter = BottomButtonAdapter()
            // With no buttons the adapter keeps no data, and both the button strip and its divider
            // line are hidden.
            if (!CollectionUtils.isEmpty(item.buttonList)) {
                bottomButtonAdapter.setNewInstance(item.buttonList)
                itemViewHolder.rv_button.visibility = View.VISIBLE
                itemViewHolder.view_line.visibility = View.VISIBLE
            } else {
                itemViewHolder.rv_button.visibility = View.GONE
                itemViewHolder.view_line.visibility = View.GONE
            }

            // Only two button codes are handled; a click on any other code does nothing.
            bottomButtonAdapter.setOnItemClickListener(object : BottomButtonAdapter.OnItemClickListener2 {
                override fun onItemClick(button: OwnerRenewalListBean.Button) {
                    // The tracking event is sent first; a JSONException while building it is only
                    // printed, and navigation still goes ahead.
                    if ("biz_list_input_follow" == button.code) {
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("job_code", UserPreferences.jobCode)
                            jsonObject.put("keeper_id", UserPreferences.getUser_account())
                            jsonObject.put("button", "lrgj")
                            TrackManager.trackEvent("xylist_button", jsonObject)
                        } catch (e: JSONException) {
                            // Catching here keeps a failed tracking payload from blocking the
                            // button's real action.
                            e.printStackTrace()
                        }

                        // FOLLOWTYPE is 1 when ifollowType is exactly "zq" and 2 for every other
                        // value, including null.
                        val intent = Intent(mContext, NewAddFollowActivity::class.java)
                        intent.putExtra("busOppNum", item.renewBusOppNum)
                        if ("zq" == item.ifollowType) {
                            intent.putExtra("FOLLOWTYPE", 1)
                        } else {
                            intent.putExtra("FOLLOWTYPE", 2)
                        }
                        mContext.startActivity(intent)
                    } else if ("biz_list_modify_grade" == button.code) {//修改意向度
                        // Logged under the same event name as the follow button, told apart only
                        // by the "button" field.
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("job_code", UserPreferences.jobCode)
                            jsonObject.put("keeper_id", UserPreferences.getUser_account())
                            jsonObject.put("button", "xgpj")
                            TrackManager.trackEvent("xylist_button", jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // Without a FragmentManager the dialog cannot be shown, so the click is
                        // tracked but otherwise ignored.
                        if (mFragmentManager != null) {
                            val dialog = RenewModifyTransactionForecastInfoDialog(item.renewBusOppNum, "1")
                            dialog.show(mFragmentManager, "RenewModifyTransactionForecastInfoDialog")
                        }
                    }
                }
            })
            // Setting the adapter last means the listener is already in place before any button
            // can be bound or clicked.
            itemViewHolder.rv_button.adapter = bottomButtonAdapter
        } else if (holder is NoResourceViewHolder) {
            // The placeholder holder always exists while the list is empty; this flag only decides
            // whether its content is shown.
            if (mShowNoResourceView) {
                holder.llNoResource.visibility = View.VISIBLE
            } else {
                holder.llNoResource.visibility = View.GONE
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every holder so the placeholder picks up the new flag at once.
     */
    fun showNoResourceView(show: Boolean) {
        mShowNoResourceView = show
        notifyDataSetChanged()
    }

    /**
     * Returns 1 for a null or empty list so the single placeholder row can appear, otherwise one
     * row per item.
     */
    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(mThisDatas)) 1 else mThisDatas!!.size
    }

    /**
     * All views are looked up once at construction, so the layout must contain every id listed, or
     * findViewById returns null into a non-null field and construction fails.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val find_house_item_tag: FlowLayoutLimitLine
        val entry_owner_name: TextView
        val iv_resource_top: ImageView

        val create_time: TextView
        val entry_state: TextView
        val entry_address: TextView
        private val tv_timeout: TextView

        val item_layout: LinearLayout

        val tv_contract_expiry_time_tip: ZOTextView
        val tv_contract_expiry_time: ZOTextView
        val tv_stimated_appointment_time_tips: ZOTextView
        val tv_stimated_appointment_time_value: ZOTextView

        val rv_button: RecyclerView
        val tv_follow_up_tip: ZOTextView
        val tv_follow_up_tip_value: ZOTextView
        val tv_product_housetype_area: ZOTextView
        val view_line: View

        init {

            find_house_item_tag = itemView.findViewById(R.id.find_house_item_tag)
            iv_resource_top = itemView.findViewById(R.id.iv_resource_top)
            tv_timeout = itemView.findViewById(R.id.tv_timeout)
            item_layout = itemView.findViewById(R.id.item_layout)
            entry_owner_name = itemView.findViewById(R.id.entry_owner_name)
            create_time = itemView.findViewById(R.id.create_time)
            entry_state = itemView.findViewById(R.id.entry_state)
            entry_address = itemView.findViewById(R.id.entry_address)

            tv_contract_expiry_time_tip = itemView.findViewById(R.id.tv_contract_expiry_time_tip)
            tv_contract_expiry_time = itemView.findViewById(R.id.tv_contract_expiry_time)
            tv_stimated_appointment_time_tips = itemView.findViewById(R.id.tv_stimated_appointment_time_tips)
            tv_stimated_appointment_time_value = itemView.findViewById(R.id.tv_stimated_appointment_time_value)

            rv_button = itemView.findViewById(R.id.rv_button)
            tv_follow_up_tip = itemView.findViewById(R.id.tv_follow_up_tip)
            tv_follow_up_tip_value = itemView.findViewById(R.id.tv_follow_up_tip_value)
            tv_product_housetype_area = itemView.findViewById(R.id.tv_product_housetype_area)
            view_line = itemView.findViewById(R.id.view_line)
        }
    }

    /**
     * Holds only the placeholder's container, whose visibility follows mShowNoResourceView.
     */
    class NoResourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llNoResource: LinearLayout

        init {
            llNoResource = itemView.findViewById(R.id.ll_no_resource)
        }
    }

}
