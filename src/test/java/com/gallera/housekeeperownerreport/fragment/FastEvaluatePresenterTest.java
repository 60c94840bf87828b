package com.gallera.housekeeperownerreport.fragment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The quick evaluation's checks before it asks for a price.
 */
@RunWith(RobolectricTestRunner.class)
public class FastEvaluatePresenterTest {

    @Test
    public void anAreaOfALonePointIsClearedInsteadOfEvaluated() {
        String[] area = {"."};
        FastEvaluateContract.View2 view = new FastEvaluateContract.View2() {
            @Override public void setPresenter(FastEvaluateContract.Presenter presenter) { }
            @Override public void initDecorationPopView() { }
            @Override public void clearAreaInput() { area[0] = ""; }
            @Override public String getAreaInput() { return area[0]; }
            @Override public void clearAllInput() { }
            @Override public void showAlertDialog() { }
            @Override public void showLowDialog(String message) { }
        };
        FastEvaluatePresenter presenter = new FastEvaluatePresenter(view, RuntimeEnvironment.getApplication());
        presenter.setVillageData("V1", "望京花园", 0, "110000");
        presenter.setHouseRooms("2");

        presenter.startEvaluation();
        assertEquals("", area[0]);
    }
}
