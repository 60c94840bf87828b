/*
 * Shows the settings screen of a sublet IM group: its member list, remark name and pin state.
 * fetchIntents reads the group id. initViews binds the views, the member adapter and the click
 * listeners. initDatas then asks the presenter for members and group info. The presenter answers
 * through the View2 callbacks, which fill the list and header and store mIsTop and mGroupAvatar
 * for the pin toggle and the remark editor. Editing the remark opens a separate activity. Its
 * result updates the label and sends a member update to the server.
 */
package com.gallera.im.imgroup.sublet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.debug.log.util.LogUtil
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.im.R
import com.gallera.im.base.ImSettings
import com.gallera.im.util.ChatNavigator
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager
import com.zaldevex.ziroomcustomer.im.util.ToastUtil
import com.zaldevex.router.activityrouter.ActivityRouter

class SubletImGroupSettingActivity : GodActivity<SubletImGroupPresenter>(), SubletImGroupContract.View2 {

    private var mAdapter: ImGroupMembersAdapter? = null

    private var mBtnGroupRemark: RelativeLayout? = null

    private var mTvRemark: TextView? = null

    private var mBtnGroupChatTop: RelativeLayout? = null

    private var mIvGroupChatTop: ImageView? = null

    private var mBtnGroupChatNoDisturbing: RelativeLayout? = null

    private var mIvGroupChatNoDisturbing: ImageView? = null

    private var mClHouse: ConstraintLayout? = null

    private var mTvTitle: TextView? = null

    private var mIvHouseImg: PictureView? = null

    private var mTvSubletHouseTitle: ZOTextView? = null

    private var mTvSubletHouseTag: ZOTextView? = null

    private var mTvSubletHousePrice: ZOTextView? = null

    private var mTvSubletHouseUnit: ZOTextView? = null

    private var mTvSignTime: ZOTextView? = null

    private var mTvWatchTime: ZOTextView? = null

    private var mClGroupMembers: ConstraintLayout? = null

    private var mTvGroupMemberTitle: TextView? = null

    private var mRvMembers: RecyclerView? = null

    /**
     * The last known pin state. A pin click requests its negation, so while it still holds the
     * default false, a click before group info arrives asks to pin.
     */
    private var mIsTop: Boolean = false

    /**
     * Comes from the "groupId" extra and is passed to every group request on this screen.
     */
    private var mGroupId = ""

    private var mScene = ""

    /**
     * Filled by getGroupInfo and handed to the remark editor as "avatar". It stays empty until
     * group info has loaded.
     */
    private var mGroupAvatar = ""

    /**
     * Holds the remark returned by the editor. It is null if the result has no "groupRemark"
     * extra.
     */
    private var mGroupNotes: String? = ""

    companion object{
        /**
         * onActivityResult matches this code to pick out results from the remark editor.
         */
        const val REQUEST_REMARK_CODE:Int = 2021
    }

    override fun getPresenter(): SubletImGroupPresenter? {
        return SubletImGroupPresenter(this)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mGroupId = intent.getStringExtra("groupId")
        mScene = intent.getStringExtra("scene")
    }

    /**
     * findViews runs first because initRecyclerView and initListener use the fields it binds; a
     * view missing from the layout leaves its field null, and the ?. calls then skip it.
     */
    override fun initViews() {
        super.initViews()
        findViews()
        initRecyclerView()
        initListener()
    }

    private fun findViews() {
        mBtnGroupRemark = findViewById(R.id.btn_group_remark)
        mTvRemark = findViewById(R.id.tv_remark)
        mBtnGroupChatTop = findViewById(R.id.btn_group_chat_top)
        mIvGroupChatTop = findViewById(R.id.iv_group_chat_top)
        mBtnGroupChatNoDisturbing = findViewById(R.id.btn_group_chat_no_disturbing)
        mIvGroupChatNoDisturbing = findViewById(R.id.iv_group_chat_no_disturbing)
        mClHouse = findViewById(R.id.cl_house)
        mTvTitle = findViewById(R.id.tv_title)
        mIvHouseImg = findViewById(R.id.iv_house_img)
        mTvSubletHouseTitle = findViewById(R.id.tv_sublet_house_title)
        mTvSubletHouseTag = findViewById(R.id.tv_sublet_house_tag)
        mTvSubletHousePrice = findViewById(R.id.tv_sublet_house_price)
        mTvSubletHouseUnit = findViewById(R.id.tv_sublet_house_unit)
        mTvSignTime = findViewById(R.id.tv_sign_time)
        mTvWatchTime = findViewById(R.id.tv_watch_time)
        mClGroupMembers = findViewById(R.id.cl_group_members)
        mTvGroupMemberTitle = findViewById(R.id.tv_group_member_title)
        mRvMembers = findViewById(R.id.rv_members)
    }

    fun initListener() {
        // Sends the label's current text as "groupName"; the edited value comes back through
        // onActivityResult.
        mBtnGroupRemark?.setOnClickListener {
            val intent = Intent(this, SubletImGroupRemarkSettingActivity::class.java)
            intent.putExtra("avatar", mGroupAvatar)
            intent.putExtra("groupName", mTvRemark?.text.toString())
            startActivityForResult(intent, REQUEST_REMARK_CODE)
        }

        // Requests the opposite of mIsTop. The flag and the icon change only when getTopInfo is
        // called after the request succeeds.
        mBtnGroupChatTop?.setOnClickListener {
            mPresenter?.topGroup(UserPreferences.getUser_account(),mGroupId,!mIsTop)
        }

        mBtnGroupChatNoDisturbing?.setOnClickListener {

        }
    }

    /**
     * Member rows use item_group_members in a vertical list; taps on their chat and client-detail
     * buttons are handled below.
     */
    fun initRecyclerView() {
        mAdapter = ImGroupMembersAdapter(R.layout.item_group_members)
        mRvMembers?.layoutManager = LinearLayoutManager(this)
        mRvMembers?.adapter = mAdapter
        mAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter data, which is the list last given to
                // getMembersSuccess.
                val groupMember = mAdapter?.data!!.get(position) as GroupMember
                when (view.id) {
                    R.id.tv_chat_detail -> {
                        //聊天联系他
                        ChatNavigator.toIMChat(
                            this@SubletImGroupSettingActivity,
                            groupMember.platformMemberId,
                            groupMember.userRoleType,
                            "SCENE_CLIENT_KEEPER",
                            "ZALDEVEX_RENT_IM", "", false)
                    }

                    R.id.tv_my_client_detail -> {
                        //查看客户详情
                        var bundle = Bundle()
                        // The current user's account is sent as keeperId and the tapped member's
                        // memberId as userId.
                        bundle.putString("keeperId", ImSettings.getUser_account())
                        bundle.putString("userId", groupMember.memberId)
                        ActivityRouter.open(
                            this@SubletImGroupSettingActivity,
                            "zaldevexCustomer://zrAppointManagerModule/customerDetailPage",
                            bundle
                        )
                    }
                }
            }

        })
    }

    /**
     * Both requests run independently, and their replies may come back in either order; each one
     * updates its own views.
     */
    override fun initDatas() {
        super.initDatas()
        mPresenter?.getMembers(mGroupId)//获取群成员
        mPresenter?.getGroupInfo(ImSettings.getUser_account(),mutableListOf(mGroupId))//获取群基本信息
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_im_group_chatting
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled editor or any other request code leaves the remark unchanged.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_REMARK_CODE){
            updateRemark(data)
        }
    }

    /**
     * The label changes at once, before the server replies. RemarkUpdateCallback only shows a
     * toast, so a failed update does not restore the old label.
     */
    private fun updateRemark(data: Intent?){
        mGroupNotes = data?.getStringExtra("groupRemark")
        LogUtil.e(mGroupNotes)
        mTvRemark?.text = mGroupNotes

        GroupManager.instance().remote()
            .updateMember(
                ImSettings.getUser_account(),
                mGroupId,
                GroupMember().apply {
                    // Describes the current user as a ROLE_KEEPER member; platformMemberId
                    // prefixes the account, so account "123" becomes "zo_123".
                    userRoleType = "ROLE_KEEPER"
                    memberId = ImSettings.getUser_account()
                    groupNotes = mGroupNotes
                    platformMemberId = "zo_" + ImSettings.getUser_account()
                    nickname = ImSettings.getAgent_name()
                },
                RemarkUpdateCallback()
            )
    }

    /**
     * As a nested class it holds no reference to the activity and only reports the outcome by
     * toast.
     */
    class RemarkUpdateCallback : GenericResultCallback<Any> {
        override fun onSuccess(data: Any?) {
            ToastUtil.showToast("设置成功")
        }

        override fun onFail(code: Int, msg: String?, throwable: Throwable?) {
            ToastUtil.showToast("设置失败")
        }
    }

    override fun getHouseSourceSuccess() {

    }

    /**
     * An empty list hides the whole member section; setNewInstance replaces the adapter data with
     * this list.
     */
    override fun getMembersSuccess(list: MutableList<GroupMember>) {
        mClGroupMembers?.visibility = if (list.size == 0) View.GONE else View.VISIBLE
        mAdapter?.setNewInstance(list)
    }

    override fun getGroupInfo(groupName: String, groupAvatar: String, topStatus: Boolean) {
        // Stored here so the next pin click toggles from the server's state rather than the
        // default.
        mIsTop = topStatus
        mIvGroupChatTop?.setImageResource(if (topStatus) R.drawable.class_ic_top else R.drawable.class_ic_untop)
        mTvRemark?.text = groupName
        mGroupAvatar = groupAvatar
    }

    override fun getTopInfo(topStatus: Boolean) {
        // topStatus is the value the click requested, echoed back by the presenter on success.
        mIsTop = topStatus
        ToastUtil.showToast(if(topStatus) "置顶成功" else "取消置顶成功")
        mIvGroupChatTop?.setImageResource(if (topStatus) R.drawable.class_ic_top else R.drawable.class_ic_untop)

    }
}
