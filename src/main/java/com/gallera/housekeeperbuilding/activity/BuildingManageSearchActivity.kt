/*
 * Runs a search screen: the input, list and close button are looked up lazily and given to the
 * presenter in initViews, and the presenter then owns the list adapter, the input listeners and
 * the search request. The presenter reads the query back through getInputData and calls
 * canApplyNewBlock to navigate. After the input takes focus, the keyboard is shown 50 ms later. A
 * press outside the focused input hides the keyboard.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.housekeeperbuilding.R

/**
 * 楼栋管理申请搜索页面
 */
class BuildingManageSearchActivity : GodActivity<BuildingManageSearchPresenter>(), InputApplyContract.InputApplyView {

    /**
     * Each lookup runs on first access, so these fields must not be read before the layout from
     * getLayoutId is in place.
     */
    private val etInput: EditText by lazy { findViewById<EditText>(R.id.et_input) }
    private val rvList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val btnFinish: ImageView by lazy { findViewById<ImageView>(R.id.btn_finish) }

    override fun getLayoutId(): Int = R.layout.activity_building_manage_search

    /**
     * Creates the presenter on the first call and returns the same one afterwards.
     */
    override fun getPresenter(): BuildingManageSearchPresenter {
        if (mPresenter == null) {
            mPresenter = BuildingManageSearchPresenter(this)
        }
        return mPresenter
    }

    override fun initViews() {
        super.initViews()

        btnFinish.setOnClickListener {
            finish()
        }

        mPresenter.initInputTextView(etInput)
        mPresenter.initDescBuildManageList(rvList)

        etInput.requestFocus()
        // Skipped if the activity has been destroyed before the 50 ms delay ends.
        etInput.postDelayed(Runnable {
            if (etInput == null || isDestroyed) { return@Runnable }
            InputMethodUtils2.showInputMethod(etInput)
        }, 50)
    }

    /**
     * The presenter compares this live text with pending and returned searches, so it must reflect
     * the field's current content.
     */
    override fun getInputData(): String {
        return etInput.text.toString()
    }

    /**
     * Opens SelectBuildingActivity without extras.
     */
    override fun canApplyNewBlock() {
        startActivity(Intent(this,
            SelectBuildingActivity::class.java))
    }

    /*************************点击空白区域隐藏键盘********************************/
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked for hiding the keyboard, and the event still goes through
        // normal dispatch afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (mPresenter.isShouldHideInput(v, ev)) {
                v?.let {
                    // Hides the keyboard after 100 ms, using the focused view's window token.
                    it.postDelayed(Runnable {
                        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }, 100)
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        // Every other action goes to the window first and falls back to onTouchEvent if nothing
        // consumed it.
        val window = window
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }
}
