/*
 * Fragment that puts the shared TestKotlinViewModel into its data-binding layout and asks it to
 * load detail record 1, so the layout's bindings show the result.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

import android.os.Bundle
import com.gallera.commonlib.R
import com.gallera.commonlib.databinding.CommonlibFragmentTestkotlinBinding
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinFragment

class TestKotlin2Fragment : BaseKotlinFragment<TestKotlinViewModel, CommonlibFragmentTestkotlinBinding>() {

    companion object {
        fun newInstance(): TestKotlin2Fragment {
            return TestKotlin2Fragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.commonlib_fragment_testkotlin
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The ?. skips the assignment while mBinding is null, so the layout then gets no view
        // model.
        mBinding?.viewModel = viewModel
    }

    override fun lazyLoadData() {
        viewModel.getTestDetail(1)
    }

}
