/*
 * Binds a list of RoomDeviceBean items into fixed-size device cards for a RecyclerView, showing
 * each device's name, its online or offline picture, the card background and one status line. Data
 * enters through setDatas, which replaces the whole list and redraws. onBindViewHolder then sizes
 * the card and hands off to bindCommmonViewHolder. That method builds the status text in steps
 * through setDeviceDetectingText, setGroupOnOff and setGroupDesc, which share state through the
 * bean's isHaveOnff and isOpen flags, so their order matters. A tap on a card opens the device
 * tool page through ActivityRouter, with the device's ids in a Bundle.
 */
package com.zaldevex.zsmart.workstation.home.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils2
import com.zaldevex.commonlib.utils.StringUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.zsmart.workstation.R
import com.zaldevex.zsmart.workstation.common.adapter.CommonViewHolder
import com.zaldevex.zsmart.workstation.common.view.shadowlayout.ShadowLayout
import com.zaldevex.zsmart.workstation.model.device.responsebody.GroupInfoBean
import com.zaldevex.zsmart.workstation.model.device.responsebody.OperCodeStatus
import com.zaldevex.zsmart.workstation.model.device.responsebody.RoomDeviceBean

class ZsworkHomeDeviceLayoutAdapterV2(
    val mContext: Context,
    var layoutInflater: LayoutInflater,
    var itemWidth: Int
) : RecyclerView.Adapter<CommonViewHolder>() {

    /**
     * Starts equal to itemWidth, so cards begin square. onBindViewHolder raises it to at least
     * 164dp the first time a bind sees a smaller value, and because the field keeps the raised
     * value, later cards use it too. Example: an itemWidth of 300 px on a screen where 164dp is
     * 492 px gives 300 by 492 cards.
     */
    private var itemHeight = itemWidth
    /**
     * Owned by the adapter. setDatas copies the caller's elements in, so later changes to the
     * caller's list are not seen until setDatas is called again.
     */
    private val datas = ArrayList<RoomDeviceBean>()
    private var mTemEnableList: List<OperCodeStatus>? = null
    private var TAG: String = "ZsmartHomeDevice"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // Inflating with a null parent drops the layout params of the XML root, so
        // onBindViewHolder sets explicit RecyclerView.LayoutParams on each bind instead.
        val itemView = layoutInflater.inflate(R.layout.zswork_home_device_item_common_v2, null, false)
        return DefaultViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val bean = datas[position]
        Log.d(TAG, bean.devName + bean.devUuid)
        // The 164dp minimum is converted to pixels, so the pixel count it enforces differs with
        // screen density.
        if (itemHeight < DensityUtils2.dp2px(164f)) {
            itemHeight = DensityUtils2.dp2px(164f)
        }

        // New LayoutParams on every bind mean a recycled view does not carry a size from an
        // earlier bind.
        val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
        holder.itemView.layoutParams = layoutParams
        bindCommmonViewHolder(bean, holder)
    }

    /**
     * Holders are recycled, so this method resets every view the status logic touches (visibility,
     * colors, background, name) before writing. A view left alone here would keep the previous
     * device's value.
     */
    private fun bindCommmonViewHolder(bean: RoomDeviceBean, holder: CommonViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.zhome_device_name).text = bean.devName

        // A new listener is set on each bind, and its closure captures this bind's bean, so a
        // recycled card opens the device it now shows. The analytics calls are wrapped around the
        // navigation call.
        holder.itemView.findViewById<ShadowLayout>(R.id.deviceCardView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                gotoDeviceDetail(bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // isOnline picks between the online and offline picture URLs. A null or empty URL falls
        // back to the path "//", so setImageUri and display are called on every bind whatever the
        // URL.
        val picUrl = if (bean.isOnline()) bean.listOnLinePicUrl else bean.listOffLinePicUrl

        if (picUrl.isNullOrEmpty()) {
            holder.itemView.findViewById<PictureView>(R.id.image_home_detect).setImageUri("//").display()
        } else {
            holder.itemView.findViewById<PictureView>(R.id.image_home_detect).setImageUri(picUrl).display()
        }

        holder.itemView.findViewById<TextView>(R.id.zhome_device_status).visibility = View.VISIBLE
        // The status color is reset to the unselected color here. Later in this bind, only
        // setGroupDesc or the camera sleeping case change it.
        holder.itemView.findViewById<TextView>(R.id.zhome_device_status).setTextColor(mContext.resources.getColor(R.color.commonlibUnselectedColor))
        holder.itemView.findViewById<ShadowLayout>(R.id.deviceCardView).setDeviceCardBackgroundColor(
            bean.isOnline())

        // Status text is written in layers, and each later step may overwrite the earlier one:
        // online or offline, then the detecting text, the on/off state, the description, and
        // finally the camera text.
        if (bean.isOnline()) {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "在线"
            holder.itemView.findViewById<TextView>(R.id.zhome_device_name).setTextColor(mContext.resources.getColor(R.color.text_group_name))
            setDeviceDetectingText(holder, bean.modelCode, bean.isOnline())
            // Without groupInfoMap, the status stays at the online text or the detecting text from
            // setDeviceDetectingText.
            if (bean.groupInfoMap != null) {
                val groupInfoMap = bean.groupInfoMap
                // setGroupDesc reads isHaveOnff and isOpen, which setGroupOnOff writes. Because it
                // runs second, it sees the values set in this bind.
                setGroupOnOff(groupInfoMap["set_on_off"], holder, bean)
                setGroupDesc(groupInfoMap["device_description"], holder, bean)
                // The camera check reads isOpen as setGroupOnOff just left it. If that method
                // found no match, isOpen keeps whatever value the bean already had. The camera
                // text replaces anything setGroupOnOff or setGroupDesc wrote.
                if ("camera" == bean.modelCode && bean.isOnline()) {
                    if (bean.isOpen) {
                        holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "监控中"
                        holder.itemView.findViewById<TextView>(R.id.zhome_device_name).setTextColor(mContext.resources.getColor(R.color.text_group_name))
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "休眠中"
                        holder.itemView.findViewById<TextView>(R.id.zhome_device_status).setTextColor(mContext.resources.getColor(R.color.white50))
                    }
                }
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "离线"
            holder.itemView.findViewById<TextView>(R.id.zhome_device_name).setTextColor(mContext.resources.getColor(R.color.text_group_lost_line))
            // Offline cards still run setGroupOnOff so that isHaveOnff is updated on the bean.
            // That method writes text only when the device is online, so the offline text stays.
            if (bean.groupInfoMap != null) {
                setGroupOnOff(bean.groupInfoMap["set_on_off"], holder, bean)
            }
        }
    }

    /**
     * Replaces the list as a whole and redraws every card. An empty list leaves no cards.
     */
    fun setDatas(data: List<RoomDeviceBean>) {
        datas.clear()
        datas.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Rewrites the status only when the device is online and modelCode is one of the listed codes.
     * Otherwise the text is left as it was.
     */
    private fun setDeviceDetectingText(holder: CommonViewHolder, modelCode: String, isOnLine: Boolean) {
        if (isOnLine &&
            (
                modelCode == "smokealarm01" ||
                    modelCode == "waterimmersion01" ||
                    modelCode == "gasalarm01" ||
                    modelCode == "smokeAlarm01"
                )
        ) {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "监测中"
        }
    }

    /**
     * Records on the bean whether an on/off group exists, then, when online, matches the group's
     * elements against the device's current state. Any element count other than two leaves isOpen
     * and the text unchanged. The first element whose prodStateCode has a state equal to its value
     * decides: type 1 sets isOpen true and passes status 2, type 2 sets it false and passes status
     * 1, and other types stop. Example: elements (type 1, "1") and (type 2, "0") with state "0"
     * give isOpen false and status 1.
     */
    private fun setGroupOnOff(groupOnOff: GroupInfoBean?, holder: CommonViewHolder, bean: RoomDeviceBean) {
        bean.setHaveOnff(groupOnOff != null)
        if (bean.isOnline()) {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).visibility = View.VISIBLE
            val devElementList = groupOnOff?.devElementList
            if (devElementList == null || devElementList.size != 2) {
                return
            }
            for (devElementListBean in devElementList) {
                val value = devElementListBean.value
                val prodStateCode = devElementListBean.prodStateCode
                if (bean.devStateMap[prodStateCode] == null) {
                    continue
                }

                val currentValue = bean.devStateMap[prodStateCode] as String
                if (StringUtils.notNull(currentValue) && currentValue == value) {
                    // element type 1 turns the device on, type 2 turns it off
                    if (1 == devElementListBean.elementType) {
                        bean.isOpen = true
                        setDeviceIsOnLine(2, holder, bean.modelCode)
                        return
                    } else if (2 == devElementListBean.elementType) {
                        bean.isOpen = false
                        setDeviceIsOnLine(1, holder, bean.modelCode)
                        return
                    } else {
                        return
                    }
                }
            }
        }
    }

    /**
     * Writes a single-state description taken from getGroupMapLabel. With an on/off group, it
     * shows the value only while isOpen is true and leaves the color alone. Without one, it shows
     * the value while online and applies the state's color when one is present. An empty value
     * writes nothing, so earlier text stays.
     */
    private fun setGroupDesc(groupMode: GroupInfoBean?, holder: CommonViewHolder, bean: RoomDeviceBean) {
        if (groupMode != null && groupMode.devElementList != null) {
            var value = ""
            var color = ""

            val groupMapLabel = getGroupMapLabel(groupMode, bean)
            value = groupMapLabel["value"] ?: ""
            color = groupMapLabel["color"] ?: ""

            if (bean.isHaveOnff) {
                if (!StringUtils.isEmpty(value) && bean.isOpen) {
                    holder.itemView.findViewById<TextView>(R.id.zhome_device_status).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = value
                }
            } else {
                if (!StringUtils.isEmpty(value) && bean.isOnline()) {
                    holder.itemView.findViewById<TextView>(R.id.zhome_device_status).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = value

                    if (color.isNotEmpty()) {
                        // color is expected as hex digits without the leading '#'; for example,
                        // "FF8800" becomes "#FF8800" before Color.parseColor reads it.
                        var colorInt: Int = Color.parseColor("#${color}")
                        holder.itemView.findViewById<TextView>(R.id.zhome_device_status).setTextColor(colorInt)
                    }
                }
            }
        }
    }

    /**
     * Returns at most two keys. "value" holds the current state for the single element's
     * prodStateCode, and "color" holds the devStateMap entry named color. An empty list, a list
     * with more than one element, an empty code or a missing state gives an empty map. The color
     * is read only after the state lookup has found an entry.
     */
    private fun getGroupMapLabel(groupLabel: GroupInfoBean?, bean: RoomDeviceBean): Map<String, String> {
        var map = HashMap<String, String>()
        val devElementList = groupLabel?.devElementList
        if (devElementList == null || devElementList.size == 0) return map
        if (devElementList.size != 1) return map
        val devElementListBean = devElementList[0]
        var prodStateCode = devElementListBean?.prodStateCode

        if (TextUtils.isEmpty(prodStateCode) || bean.devStateMap[prodStateCode] == null) return map

        var value: String? = bean.devStateMap[prodStateCode] as String
        if (StringUtils.notNull(value)) {
            value?.let { map.put("value", it) }
        }

        //color 字段特殊处理
        if (bean.devStateMap["color"] == null) return map
        var color = bean.devStateMap["color"] as String
        map.put("color", color)

        return map
    }

    /**
     * For isAirConditionerDevice codes and the other listed codes, the text is first cleared, so
     * status 2 leaves it empty. Status 1 is checked separately and writes the closed text for
     * every code. Example: light01 with status 2 gives "", and with status 1 gives the closed
     * text.
     */
    fun setDeviceIsOnLine(status: Int, holder: CommonViewHolder, modelCode: String) {
        if (isAirConditionerDevice(modelCode) ||
            modelCode == "light01" ||
            modelCode == "waterheater01" ||
            modelCode == "touchswitch01" ||
            modelCode == "aircleaner01" ||
            modelCode == "aircleaner02" ||
            modelCode == "aircleaner03"
        ) {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = ""
        } else if (status == 2) {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "已打开"
        }

        if (status == 1) {
            holder.itemView.findViewById<TextView>(R.id.zhome_device_status).text = "已关闭"
        }

    }

    /**
     * devUuid is sent under both the devUuid and deviceUuid keys, so a receiver reading either key
     * gets the same id.
     */
    private fun gotoDeviceDetail(roomDeviceBean: RoomDeviceBean) {
        val bundle = Bundle()
        bundle.putString("devUuid", roomDeviceBean.devUuid)
        bundle.putString("deviceTypeName", roomDeviceBean.devName)
        bundle.putString("modeType", roomDeviceBean.modelCode)
        bundle.putString("deviceUuid", roomDeviceBean.devUuid)

        val scheme = "zaldevexCustomer://zrWorkStationModule/toDeviceTool"
        ActivityRouter.open(mContext, scheme, bundle)
    }

    private fun isAirConditionerDevice(modelCode: String): Boolean {
        return "conditioner01" == modelCode || "conditioner02" == modelCode
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    /**
     * Adds nothing to CommonViewHolder. Child views are looked up with findViewById on each bind
     * rather than cached.
     */
    open class DefaultViewHolder(itemView: View) : CommonViewHolder(itemView)
}
