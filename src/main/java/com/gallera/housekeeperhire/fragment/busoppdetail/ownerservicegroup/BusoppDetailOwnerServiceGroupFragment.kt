/*
 * Shows the owner service group (chat) state for one business opportunity and lets the user ask
 * for that group to be created. getInstance stores the opportunity as a serialized argument, and
 * fetchIntents reads it back. Its number drives the presenter's queryChatInfo, which answers
 * through queryChatInfoSuccess. That callback switches between an in-chat panel and a not-in-chat
 * panel and builds the bottom buttons. A "toCreateChat" button press checks the contact and asks
 * the presenter to send the group-creation message, which is confirmed with a toast.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.ownerservicegroup

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.BottomButtonAdapter
import com.gallera.housekeeperhire.databinding.HireFragmentBusoppDetailOwnerServiceGroupBinding
import com.gallera.housekeeperhire.model.BusOppInfoModel
import com.gallera.housekeeperhire.model.busoppdetail.OwnerChatInfo
import com.zaldevex.commonlib.utils.ToastHelper

class BusoppDetailOwnerServiceGroupFragment : GodFragment<OwnerServiceGroupPresenter>(), OwnerServiceGroupContract.View2 {
    companion object {
        @JvmStatic
        fun getInstance(busOppInfo: BusOppInfoModel): BusoppDetailOwnerServiceGroupFragment {
            return BusoppDetailOwnerServiceGroupFragment().apply {
                arguments = Bundle().apply {
                    // The key "busOppInfo" must match the key read in fetchIntents, or the
                    // fragment starts with no opportunity.
                    putSerializable("busOppInfo", busOppInfo)
                }
            }
        }
    }

    /**
     * Stays null until initViews binds the view, and every later access goes through ?., so
     * earlier calls change nothing on screen.
     */
    private var mBinding: HireFragmentBusoppDetailOwnerServiceGroupBinding? = null
    private var mBusOppInfo: BusOppInfoModel? = null

    override fun getLayoutId(): Int {
        return R.layout.hire_fragment_busopp_detail_owner_service_group
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // Binds the layout already inflated from getLayoutId, and view!! throws if the base class
        // passes null.
        mBinding = DataBindingUtil.bind(view!!)
    }

    override fun initDatas() {
        super.initDatas()
        // Nothing is requested if fetchIntents found no BusOppInfoModel, so fetchIntents must run
        // before this for the query to be sent.
        mBusOppInfo?.let {
            mPresenter.queryChatInfo(it.busOppNum)
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        val serializable = bundle?.getSerializable("busOppInfo")
        // A missing bundle or a value of another type leaves mBusOppInfo null.
        if (serializable is BusOppInfoModel) {
            mBusOppInfo = serializable
        }
    }

    override fun getPresenter(): OwnerServiceGroupPresenter {
        return OwnerServiceGroupPresenter(this)
    }

    override fun queryChatInfoSuccess(ownerChatInfo: OwnerChatInfo?) {
        // Hidden first so it stays hidden when ownerChatInfo is null or the flag is neither 0 nor
        // 1.
        mBinding?.frameLayout?.visibility = View.GONE
        // Flag 1 shows the in-chat panel (constraintLayout2) and flag 0 shows the not-in-chat
        // panel (constraintLayout3). Any other value changes neither panel. In both branches,
        // frameLayout is visible only when that branch's detail object is present.
        ownerChatInfo?.let { chatInfo ->
            if (chatInfo.ownerInChatFlag == 1) {
                if (chatInfo.ownerInChatInfo == null) {
                    mBinding?.frameLayout?.visibility = View.GONE
                } else {
                    mBinding?.frameLayout?.visibility = View.VISIBLE
                }
                mBinding?.constraintLayout3?.visibility = View.GONE
                mBinding?.constraintLayout2?.visibility = View.VISIBLE
                mBinding?.textView11?.text = chatInfo.ownerInChatInfo?.chatCreateTime
                mBinding?.textView3?.text = chatInfo.ownerInChatInfo?.chatName
                // Appends 条 to the message count, so a count of 12 becomes "12条".
                val ownerMsgCount = "${chatInfo.ownerInChatInfo?.ownerMsgCount}条"
                mBinding?.textView7?.text = ownerMsgCount
            } else if (chatInfo.ownerInChatFlag == 0) {
                if (chatInfo.ownerNotInChatInfo == null) {
                    mBinding?.frameLayout?.visibility = View.GONE
                } else {
                    mBinding?.frameLayout?.visibility = View.VISIBLE
                }
                mBinding?.constraintLayout3?.visibility = View.VISIBLE
                mBinding?.constraintLayout2?.visibility = View.GONE
                mBinding?.textView9?.text = chatInfo.ownerNotInChatInfo?.chatStatus
                mBinding?.textView5?.text = chatInfo.ownerNotInChatInfo?.chatFlow
                mBinding?.textView1?.text = chatInfo.ownerNotInChatInfo?.desc
            }
            // The button row does not depend on the flag: a null or empty list hides
            // constraintLayout1.
            val buttonList = chatInfo.buttonList
            if (buttonList != null && buttonList.size > 0) {
                mBinding?.constraintLayout1?.visibility = View.VISIBLE
                // A new adapter is built on each success. Clicks with a null item are dropped, and
                // every other click forwards its code to onButtonClick.
                val bottomButtonAdapter = BottomButtonAdapter(buttonList, object : BottomButtonAdapter.ButtonClickListener {
                    override fun onButtonClick(item: BottomButtonAdapter.ButtonItem?) {
                        if (item == null) return
                        this@BusoppDetailOwnerServiceGroupFragment.onButtonClick(item.code)
                    }
                })
                mBinding?.recyclerView?.adapter = bottomButtonAdapter
            } else {
                mBinding?.constraintLayout1?.visibility = View.GONE
            }
        }
    }

    override fun sendMessageToChatSuccess() {
        ToastHelper.showToast("建群消息已发送至您企微Example信鸽")
    }

    /**
     * Only "toCreateChat" has an action; any other code, including null, does nothing.
     */
    fun onButtonClick(code: String?) {
        when (code) {
            "toCreateChat" -> {
                sendMessageToChat()
            }
        }
    }

    fun sendMessageToChat() {
        // Does nothing when no opportunity was passed in.
        mBusOppInfo?.also { busopp->
            val busOppNum = busopp.busOppNum
            val keyContact = busopp.keyContact
            var ownerPhone = keyContact.phone
            var ownerName = keyContact.name

            // The fallback takes both phone and name from secondContact, even if keyContact had a
            // name, so the two always come from the same contact.
            if (HousekeeperUtils.isEmpty(ownerPhone)) {
                val secondContact = busopp.secondContact
                ownerPhone = secondContact.phone
                ownerName = secondContact.name
            }

            // Each check stops with its own toast, so a missing phone is reported before a missing
            // name.
            if (HousekeeperUtils.isEmpty(ownerPhone)) {
                ToastHelper.showToast("未获取到联系人电话号码")
                return
            }

            if (HousekeeperUtils.isEmpty(ownerName)) {
                ToastHelper.showToast("未获取到联系人姓名")
                return
            }

            mPresenter.sendMessageToChat(busOppNum, ownerName, ownerPhone)
        }
    }

}
