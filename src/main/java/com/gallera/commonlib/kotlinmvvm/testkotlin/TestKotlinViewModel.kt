/*
 * Loads the test detail from TestApiService and exposes it as LiveData, plus an observable item
 * list bound to rows through ItemBinding. getTestDetail only stores the entity, while
 * getTestDetail2 also appends its items to the list. Row clicks become KotlinMessage code 0 on
 * defUI.msgEvent, which TestKotlin3Fragment turns into navigation.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.BindingVariables
import com.gallera.commonlib.R
import com.gallera.commonlib.kotlinmvvm.event.KotlinMessage
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding

class TestKotlinViewModel : BaseViewModel() {

    // Declared before itemBinding, which binds it as an extra during initialization
    private val itemOnClickListener = object : ItemClickListener {
        override fun onItemClick(item: TestKotlinItemBean) {
            // postValue lets the click deliver its message from any thread.
            defUI.msgEvent.postValue(KotlinMessage(code = 0, obj = item))
        }
    }

    val mTestKotlinEntity = MutableLiveData<TestKotlinEntity>()

    val items = ObservableArrayList<TestKotlinItemBean>()
    var itemBinding: ItemBinding<TestKotlinItemBean> = ItemBinding.of<TestKotlinItemBean>(BindingVariables.itemVariable, R.layout.commonlib_item_test)
        .bindExtra(BindingVariables.itemClickListenerVariable, itemOnClickListener)

    fun getTestDetail(id: Int): MutableLiveData<TestKotlinEntity> {
        launchNoResult({
            val requestBody = JSONObject().apply { put("id", id) }
            val response = getService(TestApiService::class.java).getTestDetail(requestBody)
            // The response is fetched first, then passed through netCall, and netCall's result
            // becomes the entity value.
            mTestKotlinEntity.value = netCall { response }
        })
        // Returns the shared LiveData at once; its value is set later, when the launched block
        // finishes.
        return mTestKotlinEntity
    }

    fun getTestDetail2(id: Int): MutableLiveData<TestKotlinEntity> {
        launchHasResult({
            val requestBody = JSONObject().apply { put("id", id) }
            getService(TestApiService::class.java).getTestDetail(requestBody)
        }, { data ->
            mTestKotlinEntity.value = data
            // addAll appends without clearing, so each repeated load adds the same rows again.
            items.addAll(data.itemList)
        })
        return mTestKotlinEntity
    }

    interface ItemClickListener {
        fun onItemClick(item: TestKotlinItemBean)
    }
}
