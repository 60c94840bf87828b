package com.zaldevex.housekeeperstock.main.stockmanage;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gallera.commonlib.godbase.mvp.PresenterController;
import com.zaldevex.housekeeperstock.main.model.ModuleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockManagementPresenterTest {

    @Test
    public void moduleWithNoTabsRequestsNothing() {
        PresenterController controller = new PresenterController();
        StockManageContract.StockManageView view = (StockManageContract.StockManageView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{StockManageContract.StockManageView.class},
                (proxy, method, args) -> "getMvpController".equals(method.getName()) ? controller : null);
        StockManagementPresenter presenter = new StockManagementPresenter(view);
        presenter.getAllTabData(new ModuleBean("m", "module", 0, null, null, new ArrayList<>()));
        assertTrue(presenter.getTabHashMap().isEmpty());
    }
}
