/*
 * Renders one incentive card from an IncentiveModel. The card has a top summary, an optional link
 * to a rules page, an optional hint banner, and up to four optional sections chosen by matching
 * the titles in the model's tableVoList. The constructor inflates the card layout and caches its
 * child views in fields. setData then hides every optional section, shows again only those the
 * model supplies, and builds a new RecyclerView adapter for each list section. The
 * reward-achievement list styles each row against model.levelNum. The three rules sections each
 * draw a nested grid per row, and all three depend on mIsShowRules.
 */
package com.gallera.management.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.management.R
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.ManagementCityModel
import com.zaldevex.router.activityrouter.ActivityRouter

class HousingIncentiveCardView @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Header part of the card: setData writes the title and tips into its mTtvTitle, passes it the
     * model's baseData, and shows or hides its mTvMore link.
     */
    var mTopView: HousingIncentiveTopCardView
    /**
     * Shown only when tableVoList has a "团队详情" entry, whose tabList goes straight to setTableData.
     */
    var mTable: Table2View<*>
    /**
     * Reward-achievement list, filled from an "激励详情" entry with a new layout manager and adapter
     * on each setData.
     */
    var mRvRewardAchievement: RecyclerView
    /**
     * Heading shared by the "增益收房激励规则" and "单量规则" sections; it shows the title of whichever
     * matching entry was handled last.
     */
    var mTvScalarRules: ZOTextView
    /**
     * List shared by the same two sections, so the later of them in tableVoList sets the adapter
     * that stays.
     */
    var mRvScalarRules: RecyclerView
    /**
     * Heading of the "奖金规则" section, which has its own views and can appear next to either
     * scalar-rules section.
     */
    var mTvBonusRules: ZOTextView
    var mRvBonusRules: RecyclerView
    /**
     * Hint icon: the congratulation drawable when incentiveMsg contains "恭喜", the plain incentive
     * drawable otherwise.
     */
    var mIvHint: ImageView
    var mTvHint: ZOTextView
    /**
     * Container of the hint banner, gone whenever incentiveMsg is empty.
     */
    var mClHint: ConstraintLayout
    /**
     * Divider above the reward-achievement list, shown and hidden together with it.
     */
    var mVLineRewardAchievement: View
    /**
     * Bottom spacer, shown when the hint banner or any rules section is shown and otherwise left
     * gone by the reset in setData.
     */
    var mVBottom: View
    /**
     * Only read while setData runs, so it has to be set before the call; false skips all three
     * rules sections even when the model carries them.
     */
    var mIsShowRules = true

    /**
     * The layout is inflated with this view as its attached root, so the lookups below search its
     * children; each field has a non-null type, so every id must exist in the layout or
     * construction fails.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.free_view_layout_housing_incentive_card, this)
        mTopView = findViewById(R.id.top_view)
        mTable = findViewById(R.id.table)
        mVLineRewardAchievement = findViewById(R.id.v_line_reward_achievement)
        mTvScalarRules = findViewById(R.id.tv_scalar_rules)
        mRvRewardAchievement = findViewById(R.id.rv_reward_achievement)
        mRvScalarRules = findViewById(R.id.rv_scalar_rules)
        mTvBonusRules = findViewById(R.id.tv_bonus_rules)
        mRvBonusRules = findViewById(R.id.rv_bonus_rules)
        mIvHint = findViewById(R.id.iv_hint)
        mTvHint = findViewById(R.id.tv_hint)
        mClHint = findViewById(R.id.cl_hint)
        mVBottom = findViewById(R.id.v_bottom)
    }

    /**
     * Safe to call again on the same view with another model, because every optional section is
     * first hidden and then shown again only for data this model carries. A null tableVoList
     * leaves all those sections hidden, and entries with any other title are ignored.
     */
    fun setData(model: IncentiveModel) {
        // The title and tips go on the header's own title view, separately from the baseData the
        // header binds itself.
        mTopView.mTtvTitle.setTitle(model.title)
        mTopView.mTtvTitle.setTips(model.tips)
        mTopView.setData(model.baseData)
        // Hidden when routingDate is null or its text is empty. Both branches set the visibility,
        // so a reused card never keeps the previous model's link.
        if(model.routingDate == null || TextUtils.isEmpty(model.routingDate.text)){
            mTopView.mTvMore.visibility = View.GONE
        }else{
            mTopView.mTvMore.visibility = View.VISIBLE
            mTopView.mTvMore.text = model.routingDate.text
            mTopView.mTvMore.setOnClickListener {
                val bundle = Bundle()
                // The page URL is routingUrl followed by the app token as a "token" query
                // parameter. The token is read when the link is clicked, not when the card is
                // bound, and "激励规则" is passed as the opened page's titleString.
                bundle.putString("url", model.routingDate.routingUrl + "?token=" + UserPreferences.getAppToken())
                bundle.putString("titleString", "激励规则")
                ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        }
        // Resets every optional section to gone before the loop below, where each branch shows
        // only its own views again.
        mTable.visibility = View.GONE
        mVLineRewardAchievement.visibility = View.GONE
        mRvRewardAchievement.visibility = View.GONE
        mTvScalarRules.visibility = View.GONE
        mRvScalarRules.visibility = View.GONE
        mTvBonusRules.visibility = View.GONE
        mRvBonusRules.visibility = View.GONE
        mVBottom.visibility = View.GONE
        // mClHint is not part of the reset above because both branches here set it; a non-empty
        // message also turns on mVBottom.
        if(TextUtils.isEmpty(model.incentiveMsg)){
            mClHint.visibility = View.GONE
        }else{
            mClHint.visibility = View.VISIBLE
            mVBottom.visibility = View.VISIBLE
            mTvHint.text = model.incentiveMsg
            // Only this substring test picks the icon; the message itself is shown unchanged.
            if(model.incentiveMsg.contains("恭喜")){
                mIvHint.setImageResource(R.drawable.free_card_incentive_congratulation)
            }else{
                mIvHint.setImageResource(R.drawable.free_card_incentive)
            }
        }
        // Entries are matched by exact title. Order matters only for the two titles that share
        // mTvScalarRules and mRvScalarRules, where the later entry wins.
        model.tableVoList?.forEach { bean ->
            when (bean.title) {
                "团队详情" -> {
                    // The entry's tabList is handed over as it is; no row is inspected here.
                    mTable.visibility = View.VISIBLE
                    mTable.setTableData(bean.tabList)
                }
                "激励详情" -> {
                    mVLineRewardAchievement.visibility = View.VISIBLE
                    mRvRewardAchievement.visibility = View.VISIBLE
                    // The new layout manager and adapter replace the ones from an earlier setData,
                    // so repeated calls do not stack lists.
                    mRvRewardAchievement.layoutManager = LinearLayoutManager(context)
                    // Each item is one row of cells, and row 0 is the header. The header reads
                    // data[0][0..2] and later rows read item[0..2] as name, value and goal, so
                    // every row needs at least three cells or the indexing throws.
                    mRvRewardAchievement.adapter = object :
                        BaseQuickAdapter<List<ManagementCityModel.TableDataBean>, BaseViewHolder>(
                            R.layout.free_item_rv_card_reward_achievement_first, bean.tabList) {
                        // Called for each bound row. holder.layoutPosition drives every
                        // row-specific choice, while data is the whole tabList.
                        override fun convert(
                            holder: BaseViewHolder,
                            item: List<ManagementCityModel.TableDataBean>
                        ) {
                            // Column titles always come from the first row
                            holder.setText(R.id.tv_title1, data[0][0].text)
                                .setText(R.id.tv2, data[0][1].text)
                                .setText(R.id.tv3, data[0][2].text)
                            val clGroup1 = holder.getView<Group>(R.id.v_group1)
                            val clGroup2 = holder.getView<Group>(R.id.v_group2)
                            // Header row: only group1 is shown, and the goal text and both icons
                            // are hidden.
                            if (holder.layoutPosition == 0) {
                                clGroup1.visibility = View.VISIBLE
                                clGroup2.visibility = View.GONE
                                holder.getView<ZOTextView>(R.id.tv_programgoal)
                                    .visibility = View.GONE
                                holder.getView<ImageView>(R.id.iv_title_hint)
                                    .visibility = View.GONE
                                holder.getView<ImageView>(R.id.iv_rewardAchievement)
                                    .visibility = View.GONE
                            } else {
                                // The constraints are cloned from the row's current state,
                                // changed, and applied back to the same layout.
                                val clItem = holder.getView<ConstraintLayout>(R.id.v_all)
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(clItem)
                                // A value shorter than five characters, such as "120", gets its
                                // right edge tied to the right edge of tv2 so that it lines up
                                // under that column title. Longer values leave the constraint as
                                // cloned.
                                if (item[1].text.length < 5) {
                                    constraintSet.connect(
                                        R.id.tv_value,
                                        ConstraintSet.RIGHT,
                                        R.id.tv2,
                                        ConstraintSet.RIGHT
                                    )
                                }
                                // Applied before visibility and text are set, so this bind lays
                                // out with the new constraint.
                                constraintSet.applyTo(clItem)
                                // INVISIBLE rather than GONE keeps group1's views taking up space,
                                // so data rows keep the header row's measurements.
                                clGroup1.visibility = View.INVISIBLE
                                clGroup2.visibility = View.VISIBLE
                                holder.setText(R.id.tv_name, item[0].text)
                                    .setText(R.id.tv_value, item[1].text)
                                    .setText(R.id.tv_programgoal, item[2].text)
                                // Values containing "@" are shown as an icon instead of text
                                if (item[2].text.contains("@")) {
                                    holder.getView<ZOTextView>(R.id.tv_programgoal).visibility =
                                        View.GONE
                                    holder.getView<ImageView>(R.id.iv_title_hint).visibility =
                                        View.GONE
                                    holder.getView<ImageView>(R.id.iv_rewardAchievement).visibility =
                                        View.VISIBLE
                                    // Only these four codes set an image; the icon view was
                                    // already made visible above.
                                    when (item[2].text) {
                                        "@0" -> {
                                            holder.getView<ImageView>(R.id.iv_rewardAchievement)
                                                .setImageResource(R.drawable.free_card_reward_achievement_icon1)
                                        }
                                        "@1" -> {
                                            holder.getView<ImageView>(R.id.iv_rewardAchievement)
                                                .setImageResource(R.drawable.free_card_reward_achievement_icon2)
                                        }
                                        "@1.5" -> {
                                            holder.getView<ImageView>(R.id.iv_rewardAchievement)
                                                .setImageResource(R.drawable.free_card_reward_achievement_icon3)
                                        }
                                        "@2" -> {
                                            holder.getView<ImageView>(R.id.iv_rewardAchievement)
                                                .setImageResource(R.drawable.free_card_reward_achievement_icon4)
                                        }
                                    }
                                } else {
                                    // Plain goal text: the text and its check icon are shown and
                                    // the achievement icon is hidden.
                                    holder.getView<ZOTextView>(R.id.tv_programgoal).visibility =
                                        View.VISIBLE
                                    holder.getView<ImageView>(R.id.iv_title_hint).visibility =
                                        View.VISIBLE
                                    holder.getView<ImageView>(R.id.iv_rewardAchievement).visibility =
                                        View.GONE
                                }
                            }
                            // Connector lines: position 1 has no line above it, the last row has
                            // none below it, and the header hides both. With a header and three
                            // rows, position 1 shows only its bottom line, position 2 shows both,
                            // and position 3 shows only its top line.
                            val topLine = holder.getView<View>(R.id.v_top_line)
                            if (holder.layoutPosition == 1 || holder.layoutPosition == 0) {
                                topLine.visibility = View.INVISIBLE
                            } else {
                                topLine.visibility = View.VISIBLE
                            }
                            val bottomLine = holder.getView<View>(R.id.v_bottom_line)
                            if (holder.layoutPosition == data.size - 1 || holder.layoutPosition == 0) {
                                bottomLine.visibility = View.INVISIBLE
                            } else {
                                bottomLine.visibility = View.VISIBLE
                            }
                            // Rows below the reached level are done, the reached one is highlighted
                            if (model.levelNum > holder.layoutPosition) {
                                // Done style. With levelNum 2, positions 0 and 1 take this branch,
                                // position 2 takes the current branch below, and positions 3 and
                                // later take the pending branch. The header at position 0 counts
                                // too, so levelNum 0 makes the header the current row.
                                topLine.setBackgroundColor(Color.parseColor("#B8B8B8"))
                                bottomLine.setBackgroundColor(Color.parseColor("#B8B8B8"))
                                // setColorFilter tints the star with the given colour. The
                                // eight-digit strings are ARGB, so "#db000000" is black with alpha
                                // 0xDB.
                                holder.getView<ImageView>(R.id.iv_star).setColorFilter(Color.parseColor("#B8B8B8"))
                                holder.getView<ZOTextView>(R.id.tv_name).setTextColor(
                                    Color.parseColor(
                                        "#db000000"
                                    )
                                )
                                holder.getView<ZOTextView>(R.id.tv_value).setTextColor(
                                    Color.parseColor(
                                        "#db000000"
                                    )
                                )
                                holder.getView<ZOTextView>(R.id.tv_programgoal).setTextColor(
                                    Color.parseColor(
                                        "#db000000"
                                    )
                                )
                                // Any goal text with a zero count before "/", such as "0/3",
                                // gets the grey check even on a done row.
                                if (Regex("(^|\\D)0/").containsMatchIn(item[2].text)) {
                                    holder.getView<ImageView>(R.id.iv_title_hint)
                                        .setImageResource(R.drawable.free_ic_check_circle_grey)
                                } else {
                                    holder.getView<ImageView>(R.id.iv_title_hint)
                                        .setImageResource(R.drawable.free_ic_check_circle)
                                }
                            } else if (model.levelNum == holder.layoutPosition) {
                                // Current row: the line above turns grey, the line below stays
                                // pale, and all three texts turn white. The texts are drawn over
                                // v_bg, which the block after this chain shows only for this row.
                                topLine.setBackgroundColor(Color.parseColor("#B8B8B8"))
                                bottomLine.setBackgroundColor(Color.parseColor("#F2F4F5"))
                                holder.getView<ImageView>(R.id.iv_star).setColorFilter(Color.parseColor("#222222"))
                                holder.getView<ZOTextView>(R.id.tv_name).setTextColor(
                                    Color.parseColor(
                                        "#FFFFFF"
                                    )
                                )
                                holder.getView<ZOTextView>(R.id.tv_value).setTextColor(
                                    Color.parseColor(
                                        "#FFFFFF"
                                    )
                                )
                                holder.getView<ZOTextView>(R.id.tv_programgoal).setTextColor(
                                    Color.parseColor(
                                        "#FFFFFF"
                                    )
                                )
                                // The regex needs the 0 to start the text or to follow a
                                // non-digit. So "0/3" and "done 0/3" match and get the grey check,
                                // while "10/3" does not match.
                                if (Regex("(^|\\D)0/").containsMatchIn(item[2].text)) {
                                    holder.getView<ImageView>(R.id.iv_title_hint)
                                        .setImageResource(R.drawable.free_ic_check_circle_grey)
                                } else {
                                    holder.getView<ImageView>(R.id.iv_title_hint)
                                        .setImageResource(R.drawable.free_ic_check_circle)
                                }
                            } else {
                                // Pending row: pale lines and star, lighter text with alpha 0x70,
                                // and always the grey check whatever the goal text says.
                                topLine.setBackgroundColor(Color.parseColor("#F2F4F5"))
                                bottomLine.setBackgroundColor(Color.parseColor("#F2F4F5"))
                                holder.getView<ImageView>(R.id.iv_star).setColorFilter(Color.parseColor("#F2F4F5"))
                                holder.getView<ZOTextView>(R.id.tv_name).setTextColor(
                                    Color.parseColor(
                                        "#70000000"
                                    )
                                )
                                holder.getView<ZOTextView>(R.id.tv_value).setTextColor(
                                    Color.parseColor(
                                        "#70000000"
                                    )
                                )
                                holder.getView<ZOTextView>(R.id.tv_programgoal).setTextColor(
                                    Color.parseColor(
                                        "#70000000"
                                    )
                                )
                                holder.getView<ImageView>(R.id.iv_title_hint)
                                    .setImageResource(R.drawable.free_ic_check_circle_grey)
                            }
                            // v_bg is set on every bind and shown only for the row at levelNum, so
                            // a recycled holder never keeps the highlight.
                            if (model.levelNum == holder.layoutPosition) {
                                holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                            } else {
                                holder.getView<View>(R.id.v_bg).visibility = View.GONE
                            }
                        }
                    }
                }
                "增益收房激励规则" -> {
                    // Draws into the same heading and list as the "单量规则" branch.
                    if (mIsShowRules) {
                        mVBottom.visibility = View.VISIBLE
                        mTvScalarRules.text = bean.title
                        mTvScalarRules.visibility = View.VISIBLE
                        mRvScalarRules.visibility = View.VISIBLE
                        mRvScalarRules.layoutManager = LinearLayoutManager(context)
                        // Outer list with one item per table row; each row hosts its own grid of
                        // cells, built in convert.
                        mRvScalarRules.adapter = object :
                            BaseQuickAdapter<MutableList<ManagementCityModel.TableDataBean>, BaseViewHolder>(
                                R.layout.free_item_rv_card_scalar_rules, bean.tabList) {
                            override fun convert(
                                holder: BaseViewHolder,
                                item: MutableList<ManagementCityModel.TableDataBean>
                            ) {
                                // setGone hides the divider only on the last row.
                                holder.setGone(
                                    R.id.v_divider,
                                    holder.layoutPosition == data.size - 1
                                )
                                // The header row's nested list gets the title background drawable;
                                // every other row gets plain white.
                                val rv = holder.getView<RecyclerView>(R.id.rv_data)
                                if (holder.layoutPosition == 0) {
                                    rv.setBackgroundResource(R.drawable.free_bg_place_order_title)
                                } else {
                                    rv.setBackgroundResource(R.color.white)
                                }
                                // One span per cell, so the cells of a row share its width
                                // equally. A row with no cells would give a span count of 0, which
                                // GridLayoutManager rejects.
                                val layoutManager = GridLayoutManager(context, item.size)
                                // Captured because, inside the nested adapter, holder is the
                                // cell's holder, whose layoutPosition is the column index rather
                                // than the row index.
                                val parentPosition = holder.layoutPosition
                                // Cell background depends on the row: header, last row or middle row
                                val background = when (holder.layoutPosition) {
                                    // The header uses plain white, the last row uses the line
                                    // drawable without a top edge, and middle rows use the
                                    // drawable without top and bottom edges.
                                    0 -> {
                                        R.color.white
                                    }
                                    data.size - 1 -> {
                                        R.drawable.free_line_19dp_999_without_top
                                    }
                                    else -> {
                                        R.drawable.free_line_19dp_999_without_top_and_bottom
                                    }
                                }
                                rv.layoutManager = layoutManager
                                // A new nested layout manager and adapter are built each time a
                                // row is bound, including when a row view is recycled.
                                rv.adapter = object :
                                    BaseQuickAdapter<ManagementCityModel.TableDataBean, BaseViewHolder>(
                                        R.layout.free_item_rv_card_scalar_rules2, item) {
                                    override fun convert(
                                        holder: BaseViewHolder,
                                        item: ManagementCityModel.TableDataBean
                                    ) {
                                        // Here data is this row's cells, so the vertical separator
                                        // is hidden only after the last cell.
                                        holder.setGone(
                                            R.id.v_line_vertical,
                                            holder.layoutPosition == data.size - 1
                                        )
                                        holder.setText(R.id.tv1, item.text)
                                        val t = holder.getView<TextView>(R.id.tv1)
                                        // Cells in the header row or in the first column get the
                                        // row background and the lighter #47000000 text. All other
                                        // cells get #70000000 text and keep whatever background
                                        // their view already had.
                                        if (holder.layoutPosition != 0 && parentPosition != 0) {
                                            t.setTextColor(Color.parseColor("#70000000"))
                                        } else {
                                            holder.getView<ConstraintLayout>(R.id.cl_item)
                                                .setBackgroundResource(background)
                                            t.setTextColor(Color.parseColor("#47000000"))
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                "单量规则" -> {
                    // Same drawing as the previous branch except for a fixed 22-span grid.
                    // Whichever of the two comes later in tableVoList owns the shared views.
                    if (mIsShowRules) {
                        mVBottom.visibility = View.VISIBLE
                        mTvScalarRules.text = bean.title
                        mTvScalarRules.visibility = View.VISIBLE
                        mRvScalarRules.visibility = View.VISIBLE
                        mRvScalarRules.layoutManager = LinearLayoutManager(context)
                        mRvScalarRules.adapter = object :
                            BaseQuickAdapter<MutableList<ManagementCityModel.TableDataBean>, BaseViewHolder>(
                                R.layout.free_item_rv_card_scalar_rules, bean.tabList) {
                            override fun convert(
                                holder: BaseViewHolder,
                                item: MutableList<ManagementCityModel.TableDataBean>
                            ) {
                                holder.setGone(
                                    R.id.v_divider,
                                    holder.layoutPosition == data.size - 1
                                )
                                val rv = holder.getView<RecyclerView>(R.id.rv_data)
                                if (holder.layoutPosition == 0) {
                                    rv.setBackgroundResource(R.drawable.free_bg_place_order_title)
                                } else {
                                    rv.setBackgroundResource(R.color.white)
                                }
                                // The first cell takes 4 spans and each later cell 9, so 4 + 9 + 9
                                // = 22 fills a line with three cells, and a fourth cell wraps onto
                                // a new line.
                                val layoutManager = GridLayoutManager(context, 22)
                                layoutManager.spanSizeLookup = object :
                                    GridLayoutManager.SpanSizeLookup() {
                                    // position is the cell index within the row, not the row
                                    // index.
                                    override fun getSpanSize(position: Int): Int {
                                        return if (position == 0) {
                                            4
                                        } else {
                                            9
                                        }
                                    }

                                }
                                val parentPosition = holder.layoutPosition
                                val background = when (holder.layoutPosition) {
                                    0 -> {
                                        R.color.white
                                    }
                                    data.size - 1 -> {
                                        R.drawable.free_line_19dp_999_without_top
                                    }
                                    else -> {
                                        R.drawable.free_line_19dp_999_without_top_and_bottom
                                    }
                                }
                                rv.layoutManager = layoutManager
                                rv.adapter = object :
                                    BaseQuickAdapter<ManagementCityModel.TableDataBean, BaseViewHolder>(
                                        R.layout.free_item_rv_card_scalar_rules2, item) {
                                    override fun convert(
                                        holder: BaseViewHolder,
                                        item: ManagementCityModel.TableDataBean
                                    ) {
                                        holder.setGone(
                                            R.id.v_line_vertical,
                                            holder.layoutPosition == data.size - 1
                                        )
                                        holder.setText(R.id.tv1, item.text)
                                        val t = holder.getView<TextView>(R.id.tv1)
                                        if (holder.layoutPosition != 0 && parentPosition != 0) {
                                            t.setTextColor(Color.parseColor("#70000000"))
                                        } else {
                                            holder.getView<ConstraintLayout>(R.id.cl_item)
                                                .setBackgroundResource(background)
                                            t.setTextColor(Color.parseColor("#47000000"))
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                "奖金规则" -> {
                    // Uses its own heading and list, so it can be shown next to either
                    // scalar-rules section.
                    if (mIsShowRules) {
                        mVBottom.visibility = View.VISIBLE
                        mTvBonusRules.text = bean.title
                        mTvBonusRules.visibility = View.VISIBLE
                        mRvBonusRules.visibility = View.VISIBLE
                        mRvBonusRules.layoutManager = LinearLayoutManager(context)
                        mRvBonusRules.adapter = object :
                            BaseQuickAdapter<MutableList<ManagementCityModel.TableDataBean>, BaseViewHolder>(
                                R.layout.free_item_rv_card_scalar_rules, bean.tabList) {
                            override fun convert(
                                holder: BaseViewHolder,
                                item: MutableList<ManagementCityModel.TableDataBean>
                            ) {
                                holder.setGone(
                                    R.id.v_divider,
                                    holder.layoutPosition == data.size - 1
                                )
                                val rv = holder.getView<RecyclerView>(R.id.rv_data)
                                if (holder.layoutPosition == 0) {
                                    rv.setBackgroundResource(R.drawable.free_bg_place_order_title)
                                } else {
                                    rv.setBackgroundResource(R.color.white)
                                }
                                // Same 22-span line with narrower later cells: 4 + 6 + 6 + 6 = 22
                                // fits four cells, and a fifth starts a new line.
                                val layoutManager = GridLayoutManager(context, 22)
                                layoutManager.spanSizeLookup = object :
                                    GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return if (position == 0) {
                                            4
                                        } else {
                                            6
                                        }
                                    }

                                }
                                rv.layoutManager = layoutManager
                                val parentPosition = holder.layoutPosition
                                val background = when (holder.layoutPosition) {
                                    0 -> {
                                        R.color.white
                                    }
                                    data.size - 1 -> {
                                        R.drawable.free_line_19dp_999_without_top
                                    }
                                    else -> {
                                        R.drawable.free_line_19dp_999_without_top_and_bottom
                                    }
                                }
                                rv.adapter = object :
                                    BaseQuickAdapter<ManagementCityModel.TableDataBean, BaseViewHolder>(
                                        R.layout.free_item_rv_card_scalar_rules2, item) {
                                    override fun convert(
                                        holder: BaseViewHolder,
                                        item: ManagementCityModel.TableDataBean
                                    ) {
                                        val t = holder.getView<TextView>(R.id.tv1)
                                        holder.setGone(
                                            R.id.v_line_vertical,
                                            holder.layoutPosition == data.size - 1
                                        )
                                        holder.setText(R.id.tv1, item.text)
                                        if (holder.layoutPosition != 0 && parentPosition != 0) {
                                            t.setTextColor(Color.parseColor("#70000000"))
                                        } else {
                                            holder.getView<ConstraintLayout>(R.id.cl_item)
                                                .setBackgroundResource(background)
                                            t.setTextColor(Color.parseColor("#47000000"))
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
