/*
 * Declares the two roles for a paged list of dismissed customers that can be grabbed. The
 * presenter reports to View2 with refreshed or appended pages, the total count, end-of-paging
 * signals, grab success and the grab introduction.
 */
package com.gallera.housekeeperrent.highsea

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerIntroduceBean
import com.gallera.housekeeperrent.bean.ResultBean

interface DismissCustomerContract {

   interface View2 : MvpView {
      //请求失败
      fun getDataError()
      //请求成功,下啦刷新
      fun setNewDismissCustomerList(result: List<ResultBean>)
      //请求成功，上啦加载
      fun addDismissCustomerList(result: List<ResultBean>)
      //结束加载更多
      fun finishLoadMoreWithNoMoreData()
      //结束加载更多
      fun finishLoadMore()
      //结束刷新
      fun finishRefresh()
      //领取成功
      fun doGrabSuccess(position: Int, successMsg: String?)
      //设置总数
      fun setTotalCount(total: Int)
      //领取说明请求成功
      fun getGrabIntroduceSuccess(bean: HighSeaDismissCustomerIntroduceBean)

   }

   /**
    * Adds no members of its own. It only ties this feature's presenter to the shared base
    * Presenter type.
    */
   interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter
}
