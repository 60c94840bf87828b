package com.gallera.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.gallera.service.bean.HotSpotQuestionCategoryBean;
import com.zaldevex.android.manager.start.StartSupport;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 帮帮 home's hot-spot questions are only those the server sends. */
@RunWith(RobolectricTestRunner.class)
public class BangBangHomeViewModelTest {

    @Test
    public void aFailedHotSpotRequestGivesNoSampleCategories() throws Exception {
        StartSupport.useLocalServer();
        BangBangHomeViewModel viewModel = new BangBangHomeViewModel();
        MutableLiveData<List<HotSpotQuestionCategoryBean>> hotSpots = viewModel.getBangBangHomeHotSpotQuestionList();

        assertTrue(StartSupport.waitFor(() -> hotSpots.getValue() != null || viewModel.getDefUI().getToastEvent().getValue() != null, 15000));
        assertNull(hotSpots.getValue());
    }
}
