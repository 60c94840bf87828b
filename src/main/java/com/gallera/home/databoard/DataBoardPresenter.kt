/*
 * Fetches data-board content for DataBoardFragment. getData picks one of three requests by type
 * code, and each loader stamps every returned item's itemType with the matching DataBoardFragment
 * constant. The result then goes to the view's single-bean or list callback. Errors report null,
 * which the fragment treats as no data and hides the card.
 */
package com.gallera.home.databoard

import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.home.bean.BoardBean
import com.gallera.home.net.NetService

class DataBoardPresenter(view: BoardContract.BoardView):BasePresenter2<BoardContract.BoardView>(view),BoardContract.BoardPresenter {
    /**
     * Codes 2, 3 and 21 are the fragment's USERTYPE_ZO, USERTYPE_ZE and USERTYPE_ZD; any other
     * code sends no request and makes no callback.
     */
    fun getData(type:Int){
        if(type == 2){
            loadZoBoard()
        }else if(type == 3){
            loadZeBoards()
        }else if(type == 21){
            loadZdBoard()
        }
    }

    private fun loadZoBoard(){
        val service = getService(NetService::class.java)
        getResponse(service.getHomeDataBoardZO(),object : ApiResultCallback<BoardBean>(){
            override fun onNext(t: BoardBean?) {
                // Only the datas items are tagged here; a null bean or a null datas list passes
                // through unchanged.
                t?.datas?.forEach {
                    it.itemType = with(DataBoardFragment.Companion){
                        USERTYPE_ZO
                    }
                }
                view?.obtainBoardData(t)
            }

            override fun onError(e: ApiException) {
                view?.obtainBoardData(null)
            }

        })
    }

    private fun loadZdBoard(){
        val service = getService(NetService::class.java)
        getResponse(service.getHomeDataBoardZD(),object : ApiResultCallback<BoardBean>(){
            override fun onNext(t: BoardBean?) {
                // This response is tagged through modules instead of datas, matching what the
                // fragment reads for USERTYPE_ZD.
                t?.modules?.forEach {
                    it.itemType = with(DataBoardFragment.Companion){
                        USERTYPE_ZD
                    }
                }
                view?.obtainBoardData(t)
            }
            override fun onError(e: ApiException) {
                view?.obtainBoardData(null)
            }
        })
    }

    private fun loadZeBoards(){
        val service = getService(NetService::class.java)
        getResponse(service.getHomeDataBoardZE(),object :ApiResultCallback<MutableList<BoardBean>>(){
            override fun onNext(boardItemBeans: MutableList<BoardBean>?) {
                // Every module of every bean in the list is tagged; a null list is passed on to
                // the view as it is.
                boardItemBeans?.let { bigList->
                    bigList.forEach { bigBean->
                        bigBean.modules?.forEach {item ->
                            item.apply {
                                itemType = with(DataBoardFragment.Companion){
                                    USERTYPE_ZE
                                }
                            }
                        }
                    }
                }
                // The list result goes to obtainBoardDatas, which is the only callback that builds
                // several tabs.
                view?.obtainBoardDatas(boardItemBeans)
            }

            override fun onError(e: ApiException) {
                view?.obtainBoardDatas(null)
            }

        })
    }
}
