/*
 * Shows one of two cards, chosen by the "type" argument, and reloads it when the screen resumes or
 * a PositionHolder event arrives. newInstance stores the type in the arguments, and fetchIntents
 * reads it into mType. getHttpData then sends the matching request to DesignCostPresenter, and the
 * result comes back through responseSigningInto or responseDesignCost. mIsRefresh gates
 * getHttpData so that it loads once per trigger, and isVisibility holds event-driven reloads back
 * until the fragment is resumed.
 */
package com.gallera.management.fragment.business_analysis

import android.os.Bundle
import android.view.View
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.management.R
import com.gallera.management.event.PositionHolder
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.ui.widget.CodeChangeListener
import com.gallera.management.ui.widget.ManagerDesignCostCardView
import com.gallera.management.ui.widget.SigningIntoCardView
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class ManagementBusinessKDLineFragment : GodFragment<DesignCostContract.Presenter>(),DesignCostContract.View2{
    private lateinit var mWgSigninginto: SigningIntoCardView
    private lateinit var mWgManagerDesignCost:ManagerDesignCostCardView
    private var isVisibility = false
    var mType = 0
    var mContractType = ""
    /**
     * Starts true, so the first onResume loads. getHttpData clears it, so a later resume loads
     * again only after a PositionHolder event has set it. For example, an event while paused sets
     * it without loading; the next onResume then loads once and clears it.
     */
    private var mIsRefresh = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_management_business_k_d_line
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // Throws if the fragment has no arguments, but newInstance always supplies them. A missing
        // key gives 0, which selects the signing-into card.
        mType = bundle!!.getInt("type", 0)
    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    override fun getPresenter(): DesignCostContract.Presenter {
        return DesignCostPresenter(this)
    }

    override fun initViews(rootView: View) {
        mWgSigninginto = rootView.findViewById(R.id.wg_signinginto)
        mWgSigninginto.mFilterCilckListener = object : CodeChangeListener<HashMap<String,Any>>{
            override fun onChange(code: HashMap<String,Any>) {
                // The contract type is stored so that later reloads from an event or a resume send
                // the same value. This request also bypasses the mIsRefresh gate.
                mContractType = code!!.get("code").toString()
                mPresenter.requestSigningInto(mContractType)
            }
        }
        mWgManagerDesignCost  = rootView.findViewById(R.id.wg_manager_design_cost)
    }

    override fun responseSigningInto(model: InventoryVacantModel?) {
        // A null result hides the card. Otherwise the card is shown and filled, and an exposure
        // event is tracked with module "KD".
        if (model==null){
            mWgSigninginto.visibility = View.GONE
        }else{
            mWgSigninginto.visibility = View.VISIBLE
            mWgSigninginto.setData(model)
            try {
                val `object` = JSONObject()
                `object`.put("module", "KD")
                TrackManager.trackEvent("operatePageExposure", `object`)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun responseDesignCost(model: InventoryVacantModel?) {
        if (model==null){
            mWgManagerDesignCost.visibility = View.GONE
        }else{
            mWgManagerDesignCost.visibility = View.VISIBLE
            mWgManagerDesignCost.setData(model)
            try {
                val `object` = JSONObject()
                `object`.put("module", "designCost")
                TrackManager.trackEvent("operatePageExposure", `object`)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }



    @Subscribe
    fun refreshWithFilter(event: PositionHolder) {
        mIsRefresh = true
        // While the fragment is paused, only the flag is set, so the reload waits for the next
        // onResume.
        if (isVisibility) {
            this.getHttpData()
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibility = true
        this.getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }


    fun getHttpData() {
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        // type 0 shows the signing-into card, type 1 the design cost card
        when (mType) {
            0 -> mPresenter.requestSigningInto(mContractType)
            // Any other mType requests nothing, but mIsRefresh has already been cleared.
            1 -> mPresenter.requestDesignCost()
        }
    }

    companion object {
        fun newInstance(type: Int): ManagementBusinessKDLineFragment {

            val fragment = ManagementBusinessKDLineFragment()

            val bundle = Bundle()
            bundle.putInt("type", type)

            fragment.arguments = bundle

            return fragment
        }
    }




}
