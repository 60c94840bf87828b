/*
 * Empty view and presenter interfaces that link the rent-commission detail screen to its presenter
 * through the MVP base types.
 */
package com.gallera.management.rentcommission;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 描述：出房绩效详情页
 */
public class RentCommissionContract {

    public interface RentCommissionView extends MvpView{

    }

    public interface RentCommissionPresenter extends Presenter {

    }
}
