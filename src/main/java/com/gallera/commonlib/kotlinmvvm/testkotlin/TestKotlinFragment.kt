/*
 * Fragment that loads detail record 1 and shows the returned entity's name as a toast, without
 * binding the view model into its layout.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.R
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinFragment

class TestKotlinFragment : BaseKotlinFragment<TestKotlinViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): TestKotlinFragment {
            return TestKotlinFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.commonlib_fragment_testkotlin
    }

    override fun lazyLoadData() {
        // Observes the LiveData that getTestDetail returns with this fragment as lifecycle owner,
        // so the toast fires each time mTestKotlinEntity gets a value.
        viewModel.getTestDetail(1)
            .observe(this, Observer<TestKotlinEntity> { t ->
                ToastUtils2.showToast(t.name)
            })
    }
}
