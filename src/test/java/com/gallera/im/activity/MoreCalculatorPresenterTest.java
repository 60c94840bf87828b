package com.gallera.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.mvp.PresenterController;
import com.gallera.im.adapter.RentLeaseAdapter;
import com.gallera.im.adapter.RentPlanAdapter;
import com.gallera.im.adapter.RentTypeAdapter;
import com.gallera.im.model.MoreCalculatorPayBean;
import com.gallera.im.model.MoreCalculatorPayBean.TenancyChoiceBean.TenancyItemsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The rent calculator: tapping another lease term chooses it alone, chooses its first payment
 * cycle and shows that cycle's plan; tapping a payment cycle puts both names in the share title.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreCalculatorPresenterTest {

    static class FakeView implements MoreCalculatorContract.View2 {
        final PresenterController controller = new PresenterController();
        String leaseHint;
        String typeHint;
        String shareTitle;

        @Override public Context getMvpContext() { return RuntimeEnvironment.getApplication(); }
        @Override public PresenterController getMvpController() { return controller; }
        @Override public void showEmptyView(boolean showEmpty) { }
        @Override public void setTitles(String tenancyTitle, String paymentTitle) { }
        @Override public void setRentLeaseHint(String desc) { leaseHint = desc; }
        @Override public void setRentTypeHint(String desc) { typeHint = desc; }
        @Override public void setShareTitle(String title) { shareTitle = title; }
    }

    private static final String TRIAL = "{\"tenancyItems\":["
            + "{\"name\":\"1年\",\"desc\":\"一年\",\"isChoice\":true,\"paymentCycleChoice\":{\"paymentItems\":[{\"name\":\"月付\",\"isChoice\":true}]}},"
            + "{\"name\":\"2年\",\"desc\":\"两年\",\"paymentCycleChoice\":{\"paymentItems\":["
            + "{\"name\":\"季付\",\"payPlan\":{\"payYears\":[{\"yearLabel\":\"第一年\"}]}},"
            + "{\"name\":\"年付\",\"desc\":\"按年\",\"payPlan\":{\"payYears\":[{\"yearLabel\":\"第一年\"},{\"yearLabel\":\"第二年\"}]}}]}}]}";

    @Test
    public void leaseThenPaymentChoiceDrivesPlanAndShareTitle() {
        FakeView view = new FakeView();
        MoreCalculatorPresenter presenter = new MoreCalculatorPresenter(view);
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView lease = new RecyclerView(context);
        RecyclerView type = new RecyclerView(context);
        RecyclerView plan = new RecyclerView(context);
        presenter.initAdapter(lease, type, plan);
        List<TenancyItemsBean> terms = new Gson().fromJson(TRIAL, MoreCalculatorPayBean.TenancyChoiceBean.class).getTenancyItems();
        RentLeaseAdapter leaseAdapter = (RentLeaseAdapter) lease.getAdapter();
        leaseAdapter.setNewInstance(terms);

        leaseAdapter.getOnItemClickListener().onItemClick(leaseAdapter, lease, 1);

        assertFalse(terms.get(0).isIsChoice());
        assertTrue(terms.get(1).isIsChoice());
        assertEquals("两年", view.leaseHint);
        RentTypeAdapter typeAdapter = (RentTypeAdapter) type.getAdapter();
        assertTrue(typeAdapter.getData().get(0).isIsChoice());
        assertFalse(typeAdapter.getData().get(1).isIsChoice());
        assertEquals(1, ((RentPlanAdapter) plan.getAdapter()).getData().size());

        typeAdapter.getOnItemClickListener().onItemClick(typeAdapter, type, 1);

        assertEquals("按年", view.typeHint);
        assertEquals(2, ((RentPlanAdapter) plan.getAdapter()).getData().size());
        assertEquals("以下是\"2年/年付\"付款计划", view.shareTitle);
    }

    @Test
    public void anotherLeasePutsItsFirstPaymentCycleInTheShareTitle() {
        FakeView view = new FakeView();
        MoreCalculatorPresenter presenter = new MoreCalculatorPresenter(view);
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView lease = new RecyclerView(context);
        presenter.initAdapter(lease, new RecyclerView(context), new RecyclerView(context));
        RentLeaseAdapter leaseAdapter = (RentLeaseAdapter) lease.getAdapter();
        leaseAdapter.setNewInstance(new Gson().fromJson(TRIAL, MoreCalculatorPayBean.TenancyChoiceBean.class).getTenancyItems());

        leaseAdapter.getOnItemClickListener().onItemClick(leaseAdapter, lease, 1);

        assertEquals("以下是\"2年/季付\"付款计划", view.shareTitle);
    }
}
