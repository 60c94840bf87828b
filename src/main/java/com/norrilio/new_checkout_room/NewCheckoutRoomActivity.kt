/*
 * Shows a row of tabs, one per time-condition model, each paired with a child fragment in a pager.
 * The models come from the intent's "json" extra, or from the presenter when that list is null or
 * empty. setData builds one radio button and one fragment per model, keyed by list index, so
 * button id, pager position and list index all match. Checking a tab centers it in the horizontal
 * scroll view, switches the page and moves the isSelected flag. startDeepActivity passes the list,
 * with those flags, onward. setData relies on the views and adapter set up in initViews.
 */
package com.norrilio.new_checkout_room

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.fastjson.JSON
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.NoScrollViewPager
import com.norrilio.model.TimeConditionModle
import com.norrilio.new_checkout_room.fragment.NewCheckoutRoomChildFragment
import com.zaldevex.router.activityrouter.ActivityRouter

class NewCheckoutRoomActivity : GodActivity<NewCheckoutRoomContract.Presenter>(),
    NewCheckoutRoomContract.View2 {
    private lateinit var radio_group: RadioGroup
    /**
     * Index of the selected model. It stays 0 when no model has isSelected == 1, so page 0 shows
     * with no tab checked.
     */
    var mOldPosition = 0
    private lateinit var scrollView: HorizontalScrollView
    /**
     * Stays null or empty until filled from the intent or the presenter. Tab changes rewrite its
     * isSelected flags.
     */
    private var mList: List<TimeConditionModle>? = null
    private var mViewGroupCode: String? = null
    /**
     * Keys run from 0 to size - 1. The pager adapter reads this map live for both its count and
     * its pages.
     */
    private var mFragmentMap = SparseArray<Fragment>()
    private lateinit var mNsvpPage: NoScrollViewPager
    override fun initViews() {
        mViewGroupCode = intent.getStringExtra("viewGroupCode");
        // This is the same "json" key that startDeepActivity writes.
        mList = JSON.parseArray(intent.getStringExtra("json"), TimeConditionModle::class.java);
        scrollView = findViewById(R.id.scrollview)!!
        radio_group = findViewById(R.id.radio_group)!!
        findViewById<View>(R.id.rl_back).setOnClickListener {
            finish();
        }
        mNsvpPage = findViewById(R.id.nsvp_page)!!
        mNsvpPage.setNoScroll(true)
        // The adapter reports zero pages until setData fills mFragmentMap and calls
        // notifyDataSetChanged. With this behavior, only the current fragment is resumed.
        mNsvpPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mFragmentMap.size()
            }

            override fun getItem(position: Int): Fragment {
                return mFragmentMap.get(position)
            }
        }
    }

    override fun getPresenter(): NewCheckoutRoomContract.Presenter {
        if (mPresenter == null) {
            return NewCheckoutRoomPresenter(this)
    }

        return mPresenter!!
    }

    /**
     * A non-empty list from the intent skips the request; otherwise the result arrives in
     * responseTimeCondition.
     */
    override fun initDatas() {
        if (mList == null || mList?.size == 0)
        presenter.requestTimeCondition()
        else {
            setData()
        }
    }

    override fun responseTimeCondition(list: MutableList<TimeConditionModle>) {
        this.mList = list
        // An empty response leaves the screen with no tabs or pages.
        if (mList == null || mList?.size == 0)
            return else {
            setData();
        }
    }

    fun setData() {
        val layoutParams =
            RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(
            resources.getDimensionPixelSize(R.dimen.dp_10),
            0,
            resources.getDimensionPixelSize(R.dimen.dp_5),
            0
        )
        for ((index, modle) in mList!!.withIndex()) {
            val radioButton = RadioButton(this)
            radioButton.setLayoutParams(layoutParams)
            // The transparent button drawable hides the radio mark. The selected state then shows
            // only through the state-list text color and the bottom line drawable.
            radioButton.setButtonDrawable(resources.getDrawable(android.R.color.transparent))
            val drawable: Drawable = resources.getDrawable(R.drawable.ach_line_bold_25);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setCompoundDrawables(null, null, null, drawable);
            radioButton.setTextColor(resources.getColorStateList(R.color.selector_red));
            radioButton.setText(modle.text);
            // Using the index as the id makes checkedId in the listener both the pager position
            // and the list index.
            radioButton.id = index
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            radio_group.addView(radioButton)
            mFragmentMap.put(index, NewCheckoutRoomChildFragment.newInstance(mViewGroupCode, modle.code))
            // If several models are flagged, the group keeps one checked and mOldPosition ends at
            // the last flagged index.
            if (modle.isSelected == 1) {
                radioButton.setChecked(true)
                mOldPosition = index;
            }

        }
        // This runs before the listener is attached, so the initial check neither scrolls the
        // strip nor touches the flags.
        mNsvpPage.getAdapter()!!.notifyDataSetChanged()
        mNsvpPage.currentItem = mOldPosition;
        val metric = DisplayMetrics()
        val display = windowManager.getDefaultDisplay()
        display.getMetrics(metric);
        val width = display.getWidth()  // 屏幕宽度（像素）
        //滑动到指定位置
        val dx: Int = (width / 2) - resources.getDimensionPixelSize(R.dimen.dp_22);
        radio_group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                val scrollX: Int = this@NewCheckoutRoomActivity.scrollView.getScrollX();
                val childAt = this@NewCheckoutRoomActivity.findViewById<View>(checkedId);
                // getLeft is relative to the scrolled content, so subtracting scrollX gives the
                // position within the visible strip.
                val indexLeft: Int = (childAt as RadioButton).getLeft() - scrollX;
                this@NewCheckoutRoomActivity.scrollView.smoothScrollBy(indexLeft - dx, 0);
                mNsvpPage.setCurrentItem(checkedId)
                // This keeps mList matching the checked tab, which is what startDeepActivity
                // serializes.
                mList!![mOldPosition].isSelected = 0;
                mList!![checkedId].isSelected = 1;
                mOldPosition = checkedId;
            }

        });
    }

    /**
     * Bundles the given code and the current list, flags included, under the keys that initViews
     * reads.
     */
    fun startDeepActivity(viewGroupCode: String) {
        val bundle = Bundle()
        bundle.putString("viewGroupCode", viewGroupCode)
        bundle.putString("json", JSON.toJSONString(mList));
        ActivityRouter.open(this, "zaldevexCustomer://achievement/NewCheckoutRoomActivity", bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.new_checkout_room_activity
    }
}
