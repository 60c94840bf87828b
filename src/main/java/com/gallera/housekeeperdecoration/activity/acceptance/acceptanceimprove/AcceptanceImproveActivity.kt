/*
 * Runs the screen where one acceptance check item is marked as passed or failed, with a failure
 * reason and up to five photos, and shows the item's before and after rectification details
 * fetched by the presenter. The lifecycle order is fetchIntents, then initViews, then initDatas;
 * initDatas seeds the status choices and photo grid from the passed CheckItemBean and asks the
 * presenter, which answers through queryImproveDetailSuccess. Photos go from the add slot to the
 * picker, back through onActivityResult into upload7, and end in setUploadPics or setFailPics;
 * mIsLoadPicSuccess blocks grid actions while an upload runs, and MyHandler closes the progress
 * dialog afterwards. Confirming checks the input, writes the uploaded URLs and the modified flag
 * into the bean, posts it on EventBus and closes the screen.
 */
package com.gallera.housekeeperdecoration.activity.acceptance.acceptanceimprove

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.bean.ImageBean
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.adapter.AcceptanceStatusAdapter
import com.gallera.housekeeperdecoration.adapter.GridPictureAdapter
import com.gallera.housekeeperdecoration.adapter.UploadPicAdapter
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher
import com.gallera.housekeeperdecoration.bean.CheckItemBean
import com.gallera.housekeeperdecoration.bean.HousePicBean
import com.gallera.housekeeperdecoration.bean.PictureItemBean
import com.gallera.housekeeperdecoration.bean.RefreshDecorationAcceptanceModel
import com.gallera.housekeeperdecoration.bean.ReviseBean
import com.gallera.housekeeperdecoration.bean.TagBean
import com.gallera.housekeeperdecoration.bean.ZonePictureItem
import com.gallera.housekeeperdecoration.utils.ArrayUtils
import com.gallera.commonlib.utils.EditFilterUtils
import com.gallera.housekeeperdecoration.utils.ImageUtils
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * View side of the acceptance-improve contract; the shared CheckItemBean is edited in place by the
 * status list, the reason box and the confirm button, and that same instance is posted back when
 * the screen closes.
 */
class AcceptanceImproveActivity : GodActivity<AcceptanceImprovePresenterImpl>(), View.OnClickListener,
    AcceptanceImproveContract.AcceptanceImproveView {
    private lateinit var mCtvTitle: CommonTitleView //顶部title

    private lateinit var mClImproveResultBody: ConstraintLayout  //整改结果

    /**
     * 顶部信息
     */
    var mCheckItemBean: CheckItemBean? = null

    private var mRoomId: String? = null
    private var mRoomName: String? = null

    private lateinit var mTvProduct: ZOTextView
    private lateinit var mTvProductValue: ZOTextView
    private lateinit var mEtQuestion: EditText
    private lateinit var mTvQuestion: ZOTextView
    private lateinit var mRvPics: ReMeasureRecyclerView    //图片
    private lateinit var mFlBottomButton: FrameLayout//确定按钮
    private var mOrderCode: String? = null

    /**
     * 上传图片
     */

    private var mUploadPicAdapter: UploadPicAdapter? = null
    /**
     * Created once, on first use, as the trailing "add" slot for initPictureData; deletePic and
     * onActivityResult add fresh PictureItemBean instances as add slots instead.
     */
    private val mEmptyPictureItemBean: PictureItemBean by lazy {
        val pictureItemBean = PictureItemBean()
        pictureItemBean.isAdd = true
        pictureItemBean
    }

    /**
     * Busy gate for the photo grid. It is set to false when an upload starts and back to true when
     * the upload callbacks finish, and every grid action returns early while it is false.
     */
    private var mIsLoadPicSuccess = false   //true 图片上传成功 false 图片上传中
    /**
     * Set only by onAdd so that onActivityResult applies picker results only after a pick was
     * started from this grid; it is reset as soon as those results are taken.
     */
    private var mIsSelectPic = false    //true 跳转相册 false 没有跳转
    /**
     * Cap on entries in mAcceptancePicList, counting the add slot; the add slot is appended only
     * while fewer than 5 entries exist, so at most 5 photos fit.
     */
    private val mMaxSize = 5
    /**
     * Backs the upload adapter. It holds photo entries in order, followed by at most one add slot
     * at the end while there is room.
     */
    private val mAcceptancePicList: MutableList<PictureItemBean> = ArrayList() //验收图片的数据集合

    /**
     * Created lazily by showProgress and reused; only dismissLoading hides it.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * Handler 处理loading操作
     */
    private val mHandler: MyHandler by lazy {
        // Bound to the main looper, so its dismissLoading call always runs on the UI thread,
        // whichever thread the upload callback uses.
        MyHandler(this)
    }


    /**
     * 合格不合格选择
     */
    private lateinit var mRvAcceptanceStatus: RecyclerView
    /**
     * Adapter for the two pass/fail tags; exactly one tag is checked after each click.
     */
    private var mAcceptanceStatusAdapter: AcceptanceStatusAdapter? = null
    /**
     * Filled by initCheckData with two entries: code 1 for pass and code 2 for fail.
     */
    val mAcceptanceStatusList: MutableList<TagBean?> = ArrayList()

    /**
     * 整改前
     */
    private lateinit var mTvImproveBeforeFollowerValue: ZOTextView
    private lateinit var mTvImproveBeforeProductName: ZOTextView
    private lateinit var mTvImproveBeforeQuestionValue: ZOTextView
    private lateinit var mRvImproveBeforePic: RecyclerView
    private var mImproveBeforePicAdapter: GridPictureAdapter? = null
    val mImproveBeforePicList: MutableList<String> = ArrayList()

    /**
     * 整改后
     */
    private lateinit var mTvImproveAfterFollowerValue: ZOTextView
    private lateinit var mTvImproveAfterProductName: ZOTextView
    private lateinit var mTvImproveAfterQuestionValue: ZOTextView
    private lateinit var mRvImproveAfterPic: RecyclerView
    private var mImproveAfterPicAdapter: GridPictureAdapter? = null
    val mImproveAfterPicList: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_acceptance_improve
    }

    override fun getPresenter(): AcceptanceImprovePresenterImpl {
        return AcceptanceImprovePresenterImpl(this)
    }

    /**
     * Reads the extras the screen depends on; mCheckItemBean is the object that the rest of the
     * activity edits and finally posts.
     */
    override fun fetchIntents() {
        mRoomName = intent.getStringExtra("roomName")
        mRoomId = intent.getStringExtra("roomId")
        mOrderCode = intent.getStringExtra("orderCode")
        mCheckItemBean = intent.getSerializableExtra("checkItem") as CheckItemBean
    }

    /**
     * Binds every view and adapter; initCheckData and initPictureData touch lateinit views set
     * here, so this must run before initDatas.
     */
    override fun initViews() {
        /**
         * 顶部title
         */
        mCtvTitle = findViewById(R.id.ctv_title)
        mCtvTitle.setMiddleTitle(mRoomName)

        /**
         * 整改前
         */
        mTvImproveBeforeProductName = findViewById(R.id.tv_improve_before_product_name)
        mTvImproveBeforeFollowerValue = findViewById(R.id.tv_improve_before_follower_value)
        mTvImproveBeforeQuestionValue = findViewById(R.id.tv_improve_before_question_value)
        mRvImproveBeforePic = findViewById(R.id.rv_improve_before_pic)
        mImproveBeforePicAdapter = GridPictureAdapter(mImproveBeforePicList)
        mRvImproveBeforePic.addItemDecoration(
            ZrZoSimpleItemDecoration(12, 12)
        )
        // Before photos are read-only; a tap opens the shared viewer on the tapped index of
        // mImproveBeforePicList.
        mImproveBeforePicAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                jumpBigPic(i, mImproveBeforePicList, "整改前照片")
            }
        })
        // Four columns, the same grid used for the after photos and the upload grid.
        mRvImproveBeforePic.setLayoutManager(GridLayoutManager(this, 4))
        mRvImproveBeforePic.adapter = mImproveBeforePicAdapter

        /**
         * 整改后
         */
        mTvImproveAfterProductName = findViewById(R.id.tv_improve_after_product_name)
        mTvImproveAfterFollowerValue = findViewById(R.id.tv_improve_after_handler_value)
        mTvImproveAfterQuestionValue = findViewById(R.id.tv_improve_after_handler_feedback_value)
        mRvImproveAfterPic = findViewById(R.id.rv_improve_after_pic)
        mImproveAfterPicAdapter = GridPictureAdapter(mImproveAfterPicList)
        mRvImproveAfterPic.addItemDecoration(
            ZrZoSimpleItemDecoration(12, 12)
        )
        mImproveAfterPicAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                jumpBigPic(i, mImproveAfterPicList, "整改后照片")
            }
        })
        mRvImproveAfterPic.setLayoutManager(GridLayoutManager(this, 4))
        mRvImproveAfterPic.adapter = mImproveAfterPicAdapter

        /**
         * 合格不合格
         */
        mRvAcceptanceStatus = findViewById(R.id.rv_acceptance_status)
        mClImproveResultBody = findViewById(R.id.cl_improve_result_body)
        mAcceptanceStatusAdapter = AcceptanceStatusAdapter(mAcceptanceStatusList)
        mAcceptanceStatusAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // Code 1 (pass) hides the rectification body and code 2 (fail) shows it; any other
                // code leaves visibility as it was.
                val chosenTagBean = mAcceptanceStatusList[i ]
                //是否隐藏其他项
                if(chosenTagBean?.code == 1){
                    //如果选择合格
                    mClImproveResultBody.visibility = View.GONE
                }else if(chosenTagBean?.code == 2){
                    //如果选择不合格
                    mClImproveResultBody.visibility = View.VISIBLE
                }

                // Clears every tag before checking the tapped one, which makes the list
                // single-choice.
                for (tagBean in mAcceptanceStatusList) {
                    tagBean?.isChecked = false
                }
                // The tapped code is stored as text, "1" or "2", which is the form onClick and
                // initCheckData compare against.
                mAcceptanceStatusList[i]?.isChecked = true

                //保存选择到实体
                mCheckItemBean?.setCheckResult(mAcceptanceStatusList[i]?.code.toString())

                mAcceptanceStatusAdapter!!.notifyDataSetChanged()
            }

        })
        mRvAcceptanceStatus.adapter = mAcceptanceStatusAdapter

        /**
         * 整改信息
         */

        // 验收项
        mTvProduct = findViewById(R.id.tv_product)
        mTvProductValue = findViewById(R.id.tv_product_value)
        // A check item type of "1" hides the product label and its value; the SKU name is still
        // written into the hidden view.
        if ("1" == mCheckItemBean?.getCheckItemType()) {
            mTvProduct.visibility = View.GONE
            mTvProductValue.visibility = View.GONE
        } else {
            mTvProduct.visibility = View.VISIBLE
            mTvProductValue.visibility = View.VISIBLE
        }
        mTvProductValue.setText(mCheckItemBean?.getSkuName())
        // 不合格原因
        mEtQuestion = findViewById(R.id.et_question)
        mTvQuestion = findViewById(R.id.tv_question)
        // 修改过

        if (mCheckItemBean != null && mCheckItemBean!!.isModify()) {
            // Restores a saved reason and its counter only for an item that was already edited;
            // the watcher is attached afterwards, so restoring does not fire it.
            mEtQuestion.setText(mCheckItemBean?.getReason())
            val length: Int = mCheckItemBean?.getReason()?.length ?: 0
            mTvQuestion.text = "$length/500"
        }
        EditFilterUtils.setEditFilter(mEtQuestion, 500)
        // On each edit the trimmed text is stored as the reason and its length is shown out of
        // 500, so "  abc " shows 3/500.
        mEtQuestion.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                val question = mEtQuestion.text.toString()
                val trimQuestion = question.trim()
                mCheckItemBean?.setReason(trimQuestion)
                mTvQuestion.text = "${trimQuestion.length}/500"
            }
        })

        // 添加图片初始化
        mRvPics = findViewById(R.id.rv_pics)
        //添加图片
        mRvPics.setLayoutManager(GridLayoutManager(this, 4))
        mRvPics.addItemDecoration(
            ZrZoSimpleItemDecoration(12, 12)
        )
        // The four callbacks below all return early while an upload is running (mIsLoadPicSuccess
        // false).
        mUploadPicAdapter = UploadPicAdapter(mAcceptancePicList)
        mUploadPicAdapter!!.setOnClickItemListener(object :
            UploadPicAdapter.OnPicActionListener {
            // Retrying marks the grid busy before calling reUploadPics, which re-sends only the
            // entry at this position.
            override fun reUpload(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                //重新上传
                mIsLoadPicSuccess = false
                reUploadPics(position)
            }

            // The position passed here is the add slot's index, which equals the number of photos
            // already in the grid; jumpToAddPic uses it to limit the pick count.
            override fun onAdd(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                // Flags that a picker result is expected so that onActivityResult accepts the
                // returned list.
                mIsSelectPic = true
                jumpToAddPic(position)
            }


            // Deletion goes through deletePic, which keeps the add slot at the end of the list.
            override fun onDelete(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                deletePic(position)
            }

            // Calls the single-argument jumpBigPic, which shows only entries that have an uploaded
            // URL.
            override fun jumpIntoBigPic(position: Int) {
                if (!mIsLoadPicSuccess) {
                    return
                }
                jumpBigPic(position)
            }

        })
        mRvPics.adapter = mUploadPicAdapter
        // Opens the grid for interaction once the adapter is attached; until this line every grid
        // callback is ignored.
        mIsLoadPicSuccess = true

        //确认按钮
        mFlBottomButton = findViewById(R.id.fl_bottom_button)
        mFlBottomButton.setOnClickListener(this)
    }

    /**
     * Handles only the confirm button. Validation applies only when the result is "2" (fail); a
     * pass is posted without checks.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        // The analytics hooks are called on the early validation returns as well as at entry.
        if (v?.id == R.id.fl_bottom_button) {
            //如果不合格，需填写原因
            if ("2" == mCheckItemBean?.getCheckResult()) {
                // The reason is the trimmed text from the watcher, so whitespace alone counts as
                // empty here.
                if (HousekeeperUtils.isEmpty(mCheckItemBean?.getReason())) {
                    ToastHelper.showToast("请填写问题描述内容，最少5个字")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // At least 5 characters are required; for example "漏水" (2) is rejected and "墙面有裂缝"
                // (5) is accepted.
                val reasonLength: Int = mCheckItemBean?.getReason()!!.length
                if (reasonLength < 5) {
                    ToastHelper.showToast("请填写问题描述内容，最少5个字")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // Add slots and failed or unsent pictures have no URL, so they do not count.
                if(ArrayUtils.isEmpty(mAcceptancePicList)
                    || mAcceptancePicList.none { !HousekeeperUtils.isEmpty(it.getPictureUrl()) }){
                    // A failed result needs at least one entry with an uploaded URL; an add slot
                    // or a photo still uploading does not count.
                    ToastHelper.showToast("请上传至少1张图片")
                    return
                }

            }
            // Operation type "1" and the room id go with the edited bean to whoever subscribes to
            // this event.
            val model = RefreshDecorationAcceptanceModel()
            model.operationType = "1"
            // The bean's URL list is rebuilt from the grid, so deleted photos drop out and only
            // entries with an uploaded URL are saved; if the bean has no list, the safe calls
            // store nothing.
            mCheckItemBean?.getPictureUrl()?.clear()
            for (value in mAcceptancePicList) {
                //保存图片地址
                if (!HousekeeperUtils.isEmpty(value.getPictureUrl())) {
                    mCheckItemBean?.getPictureUrl()?.add(value.getPictureUrl())
                }
            }
            // Marks the bean as edited; on the next open the saved result, reason and photos are
            // restored instead of the defaults.
            mCheckItemBean?.setModify(true)
            model.checkItem = mCheckItemBean
            model.roomId = mRoomId
            // Posting and then finishing is the only way this screen reports its result; no
            // activity result is set.
            EventBus.getDefault().post(model)
            finish()
        }
    }

    /**
     * Runs after initViews; the seeding order does not matter, but both must run before the detail
     * query updates the screen.
     */
    override fun initDatas() {
        super.initDatas()
        //初始化选择
        initCheckData()
        //初始化图片
        initPictureData()
        // The rectification detail is requested only when the item has an id; otherwise the before
        // and after sections stay empty.
        mCheckItemBean?.getCheckItemId()?.let {
            mPresenter.queryImproveDetail(it)
        }

    }

    /**
     * Presenter callback. A null bean leaves both sections unchanged; otherwise each section is
     * filled from its own part of the response.
     */
    override fun queryImproveDetailSuccess(bean: ReviseBean?) {
        //解析数据

        if (bean == null) {
            return
        }

        //整改前
        val before = bean.reviseBefore

        mTvImproveBeforeProductName.setText(before?.itemName)
        mTvImproveBeforeFollowerValue.text = before?.followPerson
        mTvImproveBeforeQuestionValue.text = before?.reason
        // The list is cleared before the null check below, and null URLs are skipped when copying.
        mImproveBeforePicList.clear()
        before?.pictureUrl?.let {
            it.filterNotNullTo(mImproveBeforePicList)
            mImproveBeforePicAdapter?.notifyDataSetChanged()
        }


        //整改后
        val reviseAfter = bean.reviseAfter
        mTvImproveAfterProductName.setText(reviseAfter?.itemName)
        mTvImproveAfterFollowerValue.text = reviseAfter?.followPerson
        mTvImproveAfterQuestionValue.text = reviseAfter?.reason
        // Same handling as the before section; the adapter is notified only when the response
        // carries a URL list.
        mImproveAfterPicList.clear()

        reviseAfter?.pictureUrl?.let {
            it.filterNotNullTo(mImproveAfterPicList)
            mImproveAfterPicAdapter?.notifyDataSetChanged()
        }
    }



    /**
     * 初始化选择
     */
    private fun initCheckData() {
        // An edited item restores both tags from its stored result and sets the body's visibility
        // to match; a result other than "1" or "2" leaves both tags unchecked.
        if (mCheckItemBean != null && mCheckItemBean!!.isModify()) {
            mAcceptanceStatusList.add(TagBean("合格", 1, "1" == mCheckItemBean?.getCheckResult()))
            mAcceptanceStatusList.add(TagBean("不合格", 2, "2" == mCheckItemBean?.getCheckResult()))

            when(mCheckItemBean?.getCheckResult()){
                "1" -> mClImproveResultBody.visibility = View.GONE
                "2" -> mClImproveResultBody.visibility = View.VISIBLE
            }

        } else {
            //初次进入，默认合格
            mAcceptanceStatusList.add(TagBean("合格", 1, true))
            // First visit: pass is preselected, so the rectification body keeps its layout
            // visibility until the user picks fail.
            mAcceptanceStatusList.add(TagBean("不合格", 2, false))
            // Seeds the bean to match the preselected tag and clears any reason, so onClick sees a
            // consistent pass state.
            mCheckItemBean?.setCheckResult("1")
            mCheckItemBean?.setReason("")
        }
        mAcceptanceStatusAdapter?.notifyDataSetChanged()
    }

    /**
     * 初始化图片数据
     */
    private fun initPictureData() {
        // Rebuilt from scratch on each call; for an edited item each stored URL becomes an
        // already-uploaded entry with no local path.
        mAcceptancePicList.clear()
        if (mCheckItemBean != null && mCheckItemBean!!.isModify()) {
            // Puts an empty list on the bean when it has none or an empty one, so later reads in
            // onClick find a list.
            if (ArrayUtils.isEmpty(mCheckItemBean!!.getPictureUrl())) {
                mCheckItemBean?.setPictureUrl(ArrayList())
            }
            mCheckItemBean?.getPictureUrl()?.forEach { pic ->
                val pictureItemBean = PictureItemBean()
                pictureItemBean.setPictureUrl(pic)
                mAcceptancePicList.add(pictureItemBean)
            }
        }

        // With 5 stored URLs no add slot is appended; with 3 the list becomes 3 photos plus the
        // add slot.
        if (mAcceptancePicList.size < mMaxSize) {
            mAcceptancePicList.add(mEmptyPictureItemBean)
        }
        mUploadPicAdapter?.notifyDataSetChanged()
    }

    /**
     * Re-sends one entry; upload7 uses position as the offset where the callbacks write their
     * results.
     */
    fun reUploadPics(position: Int) {
        showProgress()
        // An out-of-range position skips the upload, but the progress dialog was already shown.
        if (mAcceptancePicList.size > position) {
            upload7(mutableListOf(mAcceptancePicList[position]), position)
        }
    }

    /**
     * 跳转到相册
     * @param childPos
     */
    private fun jumpToAddPic(childPos: Int) {
        // Request code 101 is the one onActivityResult accepts.
        val bundle = Bundle()
        bundle.putInt("POSITION", childPos)
        // The pick limit is the room left: with 3 photos the add slot sits at index 3, so at most
        // 5 - 3 = 2 may be picked.
        bundle.putInt("MAXPICKNUM", mMaxSize - childPos)
        ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 101)
    }

    /**
     * 删除图片
     * @param position
     */
    private fun deletePic(position: Int) {
        // Positions past the end are ignored.
        if (mAcceptancePicList.size > position) {
            // A full list of 5 photos has no add slot, so one is appended after removing; for
            // example deleting index 1 leaves 4 photos plus the add slot.
            if (mAcceptancePicList.size == mMaxSize && !mAcceptancePicList[mMaxSize - 1].isAdd) { //列表已满且没有新增项时，删除后补回新增项
                mAcceptancePicList.removeAt(position)
                var pictureItemBean = PictureItemBean()
                pictureItemBean.isAdd = true
                mAcceptancePicList.add(pictureItemBean)
            } else {
                // The add slot already exists in this case, so a plain removal keeps it last.
                mAcceptancePicList.removeAt(position)
            }
            mUploadPicAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 图片放大
     * @param position
     */
    private fun jumpBigPic(position: Int) {
        // Opens the viewer on the photos with an uploaded URL under one title; parentPos is always
        // 0 because only one group is sent.
        val bundle = Bundle()
        bundle.putInt("parentPos", 0)
        // The viewer list skips entries without a URL, so the start index counts only the URL
        // entries before the tapped one; with [failed, A, B], tapping index 2 gives childPos 1.
        bundle.putInt("childPos", mAcceptancePicList.take(position).count { !HousekeeperUtils.isEmpty(it.getPictureUrl()) })
        val picmodellist: MutableList<HousePicBean> = ArrayList()
        val imgLists = arrayListOf<ZonePictureItem>()
        // Skips the add slot and every entry that has no uploaded URL.
        for (bean in mAcceptancePicList) {
            val pictureDTO = ZonePictureItem()
            if (!HousekeeperUtils.isEmpty(bean.getPictureUrl())) {
                pictureDTO.setPictureUrl(bean.getPictureUrl())
                imgLists.add(pictureDTO)
            }
        }

        // The group is wrapped in a one-item list because the viewer expects a list of groups
        // under "picList".
        val picModel = HousePicBean()
        picModel.picTitle = "不合格验收项图片"
        picModel.zonePictureItems = imgLists
        picmodellist.add(picModel)
        bundle.putSerializable("picList", picmodellist as Serializable)
        ActivityRouter.open(mContext, "zaldevexCustomer://zrDecoraionModule/DecorationBigImageActivity", bundle)
    }

    /**
     * 承接页反馈回来的图片集合结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Accepts picker results for request 101 with RESULT_OK or 2020 and a non-null intent; the
        // JSON string in "imglistStr" is parsed into ImageBean entries.
        super.onActivityResult(requestCode, resultCode, data)
        //当返回图片列表时
        if ((resultCode == Activity.RESULT_OK || resultCode == 2020) && data != null && requestCode == 101) {
            //1.图片选择器返回的结果集合
            val imgListStr = data.getStringExtra("imglistStr")
            //获取java对象
            val imgList: List<ImageBean> = JSONObject.parseArray(imgListStr, ImageBean::class.java)
            //2.更新图片集合数据，展示
            if (mAcceptancePicList.isEmpty()) {
                // An empty list has no add slot to replace, so the result is dropped.
                return
            }
            // Results that were not started from onAdd are ignored.
            if (!mIsSelectPic) {
                return
            }
            // Reset before the list is changed so the same pick cannot be applied twice.
            mIsSelectPic = false
            //删除添加项,后续我们会添加回去，便于删除
            mAcceptancePicList.removeAt(mAcceptancePicList.size - 1)
            // The last entry, which is the add slot, was just removed; new entries carry only a
            // local path until the upload gives them a URL.
            for (imageBean in imgList) {
                val bean = PictureItemBean()
                bean.setLocalUrl(imageBean.path)
                bean.setSuccess(true)
                mAcceptancePicList.add(bean)
            }
            // The add slot returns only while there is room; for example 2 photos plus 2 picked
            // gives 4, so the slot is appended as the fifth entry.
            if (mAcceptancePicList.size < mMaxSize) {
                //添加空项
                val bean = PictureItemBean()
                bean.setAdd(true)
                mAcceptancePicList.add(bean)
            }
            // The grid is busy and the dialog is shown from here until the upload callback runs.
            mUploadPicAdapter?.notifyDataSetChanged()
            //3.图片异步上传逻辑
            mIsLoadPicSuccess = false
            // Progress appears after the grid has redrawn with the new local entries.
            showProgress()
            //图片统一上传
            if (mAcceptancePicList[mAcceptancePicList.size - 1].isAdd) {
                // With an add slot last, the new entries end one before it: with 2 old and 2 new
                // the list has 5 entries, so the range is [2, 4) and the offset is 2.
                if (mAcceptancePicList.size - imgList.size - 1 >= 0) {
                    upload7(
                        mAcceptancePicList.subList(
                            mAcceptancePicList.size - imgList.size - 1,
                            mAcceptancePicList.size - 1
                        ), mAcceptancePicList.size - imgList.size - 1
                    )
                }
            } else {
                // With no add slot the new entries run to the end: with 2 old and 3 new the range
                // is [2, 5) and the offset is 2.
                if (mAcceptancePicList.size - imgList.size >= 0) {
                    upload7(
                        mAcceptancePicList.subList(
                            mAcceptancePicList.size - imgList.size,
                            mAcceptancePicList.size
                        ), mAcceptancePicList.size - imgList.size
                    )
                }
            }
        }
    }

    /**
     * 附件上传逻辑
     * @param pics
     */
    private fun upload7(pics: List<PictureItemBean>, position: Int) {
        // Only entries with a local path and no uploaded URL are sent, so already-uploaded entries
        // are not sent again.
        val pathUrlList: MutableList<String> = ArrayList()
        // pathUrlList can be shorter than pics when some entries already have a URL.
        for (bean in pics) {
            if (!HousekeeperUtils.isEmpty(bean.getLocalUrl()) && HousekeeperUtils.isEmpty(bean.getPictureUrl())) {
                pathUrlList.add(bean.getLocalUrl())
            }
        }
        // The callback decides the outcome: failure marks the whole range as failed, and success
        // maps the response items onto the range starting at position.
        ImageUtils.uploadNet(pathUrlList) { isSuccess, responsePicList ->
            if (!isSuccess) {
                setFailPics(pics, position)
            } else if (isSuccess) {
                setUploadPics(pics, position, responsePicList)
            }
        }
    }

    /**
     * 设置为上传失败的图片
     */
    private fun setFailPics(pics: List<PictureItemBean>?, position: Int) {
        // The toast is shown first, even when there is nothing to mark.
        ToastHelper.showToast("上传失败，请到网络较好的地方再重新上传~")
        // With no entries, only the busy flag is cleared and the dialog dismissed.
        if (pics.isNullOrEmpty()) {
            mIsLoadPicSuccess = true
            mHandler.sendEmptyMessage(1)
            return
        }
        if (mAcceptancePicList.size == 0) {
            return
        }
        // Entries from position to position + pics.size - 1 lose their URL and are marked failed,
        // which lets reUpload target them; indices past the end are skipped.
        for (i in pics.indices) {
            val p = position + i
            if (mAcceptancePicList.size > p) {
                mAcceptancePicList[p].setPictureUrl("")
                mAcceptancePicList[p].setAdd(false)
                mAcceptancePicList[p].setSuccess(false)
            }
        }
        mUploadPicAdapter?.notifyDataSetChanged()
        // Clearing the flag and sending message 1 ends the busy state and closes the dialog.
        mIsLoadPicSuccess = true
        mHandler.sendEmptyMessage(1)
    }

    /**
     * 图片上传成功，加入图片数据
     */
    private fun setUploadPics(
        pics: List<PictureItemBean>?,
        position: Int,
        uploadPictureBeans: List<UploadPictureResponse.UploadPictureBean>?
    ) {
        // An empty input or an empty response changes no entry; only the busy state ends.
        if (pics.isNullOrEmpty() || uploadPictureBeans.isNullOrEmpty()) {
            mIsLoadPicSuccess = true
            mHandler.sendEmptyMessage(1)
            return
        }
        // The response must have one item per entry in pics; if the counts differ, no entry
        // changes and only the busy state ends.
        if (pics.size != uploadPictureBeans.size) {
            mIsLoadPicSuccess = true
            mHandler.sendEmptyMessage(1)
            return
        }
        if (pics[0] == null) {
            return
        }
        // Response item i goes to list index position + i; with offset 2, the second response item
        // updates entry 3.
        for (i in uploadPictureBeans.indices) {
            val p = i+position
            val uploadPictureBean = uploadPictureBeans[i]
            if (mAcceptancePicList.size > p) {
                val pictureItemBean = mAcceptancePicList[p]
                pictureItemBean.setAdd(false)
                // A response item without a URL marks that one entry as failed, while the others
                // in the same batch still succeed.
                if (!HousekeeperUtils.isEmpty(uploadPictureBean.url)) {
                    pictureItemBean.setPictureUrl(uploadPictureBean.url)
                    pictureItemBean.setSuccess(true)
                } else {
                    pictureItemBean.setPictureUrl("")
                    pictureItemBean.setSuccess(false)
                }
            }
        }
        mUploadPicAdapter?.notifyDataSetChanged()
        mIsLoadPicSuccess = true
        mHandler.sendEmptyMessage(1)
    }

    /**
     * 展示进度
     */
    private fun showProgress() {
        // No dialog is shown once the activity is finishing; an existing dialog is reused instead
        // of creating a new one.
        if (!isFinishing) {
            // The dialog is created with an empty title and is indeterminate.
            if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog.show(this, "", "上传中...", true)
                mProgressDialog?.show()
            } else {
                mProgressDialog?.show()
            }
        }
    }

    /**
     * dismiss  mProgressDialog
     */
    fun dismissLoading() {
        // Does nothing if showProgress never created the dialog.
        mProgressDialog?.dismiss()
    }

    /**
     * Viewer entry point for the before and after lists; empty URLs are left out of the group, and
     * position is passed on as given.
     */
    fun jumpBigPic(position: Int, picUrl: List<String?>, title: String?) {
        val bundle = Bundle()
        bundle.putInt("parentPos", 0)
        // Unlike the one-argument overload, the index is passed through without counting skipped
        // entries.
        bundle.putInt("childPos", position)
        val picmodellist: MutableList<HousePicBean> = ArrayList()
        val imgLists: ArrayList<ZonePictureItem> = ArrayList()
        for (bean in picUrl) {
            val pictureDTO = ZonePictureItem()
            if (!HousekeeperUtils.isEmpty(bean)) {
                pictureDTO.setPictureUrl(bean)
                imgLists.add(pictureDTO)
            }
        }
        val picModel = HousePicBean()
        picModel.picTitle = title
        picModel.zonePictureItems = imgLists
        picmodellist.add(picModel)
        bundle.putSerializable("picList", picmodellist as Serializable)
        ActivityRouter.open(mContext, "zaldevexCustomer://zrDecoraionModule/DecorationBigImageActivity", bundle)
    }

    /**
     * Dismisses the upload dialog on the main thread for any message it receives.
     */
    class MyHandler(activity: AcceptanceImproveActivity) : Handler(Looper.getMainLooper()) {
        /**
         * A weak reference, so a pending message does not keep a closed activity in memory.
         */
        private val weakActivity: WeakReference<AcceptanceImproveActivity>

        init {
            this.weakActivity = WeakReference(activity)
        }

        /**
         * Every message does the same thing; the upload code sends what = 1.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = weakActivity.get()
            // Skips the dismiss if the activity has been collected or is finishing.
            if (activity != null && !activity.isFinishing) {
                weakActivity.get()?.dismissLoading()
            }
        }
    }

}
