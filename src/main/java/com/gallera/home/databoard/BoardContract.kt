/*
 * Declares the view callbacks the data-board presenter calls: one receives a single board bean,
 * the other a list.
 */
package com.gallera.home.databoard

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.home.bean.BoardBean

class BoardContract {
    interface BoardPresenter:Presenter{

    }
    interface BoardView:MvpView {
        fun obtainBoardData(boardBean: BoardBean?)
        fun obtainBoardDatas(boardBeans: MutableList<BoardBean>?)
    }
}
