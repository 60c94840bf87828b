/*
 * Fragment that loads detail record 1 through getTestDetail2, which also fills the bound item
 * list, and handles view-model messages: code 0 carries a clicked item whose name opens
 * TextKotlinActivity.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

import android.content.Intent
import com.gallera.commonlib.R
import com.gallera.commonlib.databinding.CommonlibFragmentTestkotlin2Binding
import com.gallera.commonlib.kotlinmvvm.event.KotlinMessage
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinFragment

class TestKotlin3Fragment : BaseKotlinFragment<TestKotlinViewModel, CommonlibFragmentTestkotlin2Binding>() {

    companion object {
        fun newInstance(): TestKotlin3Fragment {
            return TestKotlin3Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.commonlib_fragment_testkotlin2
    }

    override fun lazyLoadData() {
        viewModel.getTestDetail2(1)
    }

    override fun handleEvent(msg: KotlinMessage) {
        when (msg.code) {
            0 -> {
                // The cast relies on code 0 always carrying a TestKotlinItemBean, which is what
                // the view model's row click listener posts.
                val item = msg.obj as TestKotlinItemBean
                val intent = Intent()
                // activity!! throws if the fragment has no activity when the event is handled.
                intent.setClass(activity!!, TextKotlinActivity::class.java)
                intent.putExtra("name", item.name)
                startActivity(intent)
            }
        }
    }
}
