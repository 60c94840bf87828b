/*
 * Fills calendar day cells from TripNineBean entries with three parts: a day number styled by
 * whether it is today or in the current month, a divider, and up to three coloured labels. The
 * divider is hidden at positions 7, 14 and so on, but not at 0. bindTripNine decides which labels
 * go into the three label views, giving month entries priority over week entries and week entries
 * over day entries. setLabel then applies the text, visibility and style for each kind.
 */
package com.gallera.housekeeperschedule.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.TripNineBean

class ScheduleNineAdapter : BaseQuickAdapter<TripNineBean, BaseViewHolder>(R.layout.item_trip_schedule_day, null) {
    override fun convert(helper: BaseViewHolder, item: TripNineBean) {
        bindTripNine(helper, item)
    }

    /**
     * 绑定日期格的数据
     */
    protected fun bindTripNine(helper: BaseViewHolder, item: TripNineBean) {
        //主日期数字
        helper.setText(R.id.tv_day_num, item.dayNumber?.toString())
            .setBackgroundResource(R.id.tv_day_num, if (item.today == true) R.drawable.icon_day_selected else R.color.white)
            .setTextColor(
                R.id.tv_day_num,
                ContextCompat.getColor(
                    context, when {
                        // Text is white on today's highlighted background, a darker grey for days
                        // of the current month and light grey for other days; a null flag counts
                        // as false.
                        item.today == true -> R.color.white
                        item.currentMonth == true -> R.color.color777777
                        else -> R.color.color_cccccc
                    }
                )
            )
            //竖线
            .setGone(R.id.view_week_line, helper.layoutPosition != 0 && helper.layoutPosition % 7 == 0)

//按优先级渲染标签：月 > 周 > 日
        val tvLevel1 = helper.getView<TextView>(R.id.tv_trip_nine_level_1)
        val tvLevel2 = helper.getView<TextView>(R.id.tv_trip_nine_level_2)
        val tvLevel3 = helper.getView<TextView>(R.id.tv_trip_nine_level_3)

        // Every branch gives all three label views either text or GONE, which matters because
        // holders are recycled and would otherwise keep an earlier day's labels. Only the first
        // month and the first week are ever shown, and any days beyond the free slots are dropped.
        when {
            //有需要展示的月标签
            !item.months.isNullOrEmpty() -> {
                // When a month is present it takes level 3, and the other two views go to a week
                // plus one day, or else to up to two days.
                setLabel(tvLevel3, item.months!![0], "MONTH")
                //第二层：优先周，其次日
                when {
                    !item.weeks.isNullOrEmpty() -> {
                        setLabel(tvLevel2, item.weeks!![0], "WEEK")
                        //第一层：日标签
                        when (item.days?.size ?: 0) {
                            0 -> {
                                tvLevel1.visibility = View.GONE
                            }

                            1 -> {
                                setLabel(tvLevel1, item.days!![0], "DAY")
                            }

                            else -> {
                                setLabel(tvLevel1, item.days!![0], "DAY")
                            }
                        }
                    }

                    else -> when (item.days?.size ?: 0) {
                        // With no week, a single day fills level 2 and leaves level 1 hidden,
                        // while two or more days fill levels 1 and 2. E.g. months=[M],
                        // days=[a,b,c] shows M, a and b, and c is dropped.
                        0 -> {
                            tvLevel1.visibility = View.GONE

                            tvLevel2.visibility = View.GONE
                        }

                        1 -> {
                            setLabel(tvLevel2, item.days!![0], "DAY")

                            tvLevel1.visibility = View.GONE
                        }

                        else -> {
                            setLabel(tvLevel1, item.days!![0], "DAY")
                            setLabel(tvLevel2, item.days!![1], "DAY")
                        }
                    }
                }
            }

            !item.weeks.isNullOrEmpty() -> {
                // A week without a month takes level 3, and the days fill the other two slots by
                // the same rule as with a month.
                setLabel(tvLevel3, item.weeks!![0], "WEEK")
                //第二层：日，最多2个
                when (item.days?.size ?: 0) {
                    0 -> {
                        tvLevel1.visibility = View.GONE

                        tvLevel2.visibility = View.GONE
                    }

                    1 -> {
                        tvLevel1.visibility = View.GONE

                        setLabel(tvLevel2, item.days!![0], "DAY")
                    }

                    else -> {
                        setLabel(tvLevel1, item.days!![0], "DAY")
                        setLabel(tvLevel2, item.days!![1], "DAY")
                    }
                }
            }

            else -> when (item.days?.size ?: 0) {
                // With no month or week, days fill levels 1, 2 and 3 in order, at most three, and
                // the unused levels are hidden.
                0 -> {
                    tvLevel1.visibility = View.GONE

                    tvLevel2.visibility = View.GONE

                    tvLevel3.visibility = View.GONE
                }

                1 -> {
                    setLabel(tvLevel1, item.days!![0], "DAY")

                    tvLevel2.visibility = View.GONE
                    tvLevel3.visibility = View.GONE
                }

                2 -> {
                    setLabel(tvLevel1, item.days!![0], "DAY")
                    setLabel(tvLevel2, item.days!![1], "DAY")
                    tvLevel3.visibility = View.GONE
                }

                else -> {
                    setLabel(tvLevel1, item.days!![0], "DAY")
                    setLabel(tvLevel2, item.days!![1], "DAY")
                    setLabel(tvLevel3, item.days!![2], "DAY")
                }
            }
        }
    }

    //按类型设置标签样式，未知类型隐藏
    private fun setLabel(view: TextView, text: String, type: String) {
        // Text is set and the view shown first; a type other than the three handled here then
        // hides the view, leaving no visible label.
        view.text = text
        view.visibility = View.VISIBLE
        // 设置不同类型的标签样式
        when (type) {
            "MONTH" -> {
                // 月标签样式
                view.setTextColor(ContextCompat.getColor(context, R.color.color_008677))
                view.setBackgroundResource(R.drawable.schedule_radius_7_bg_yellow)
            }

            "WEEK" -> {
                // 周标签样式
                view.setTextColor(ContextCompat.getColor(context, R.color.color_FBE645))
                view.setBackgroundResource(R.drawable.schedule_radius_7_bg_green)
            }

            "DAY" -> {
                // 日标签样式
                view.setTextColor(ContextCompat.getColor(context, R.color.schedule_label_day_text))
                view.setBackgroundResource(R.drawable.schedule_radius_7_bg_blue)
            }

            else -> view.visibility = View.GONE
        }
    }

}
