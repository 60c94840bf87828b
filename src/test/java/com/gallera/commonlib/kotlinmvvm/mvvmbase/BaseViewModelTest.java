package com.gallera.commonlib.kotlinmvvm.mvvmbase;

import static org.junit.Assert.assertEquals;

import com.gallera.commonlib.kotlinmvvm.kotlinnet.ResponseThrowable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** launchHasResult hands a successful response's data to success, a failed one's code and message to error, and nothing once cleared. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void responseGoesToSuccessOrError() {
        BaseViewModel viewModel = new BaseViewModel();
        List<String> data = new ArrayList<>();
        List<ResponseThrowable> errors = new ArrayList<>();

        viewModel.<String>launchHasResult(
                continuation -> new BaseKotlinResponse<>("ok", "200", "rooms", "success"),
                value -> { data.add(value); return Unit.INSTANCE; },
                error -> { errors.add(error); return Unit.INSTANCE; },
                () -> Unit.INSTANCE, false);
        assertEquals("rooms", data.get(0));
        assertEquals(0, errors.size());

        viewModel.<String>launchHasResult(
                continuation -> new BaseKotlinResponse<String>("boom", "500", null, "fail"),
                value -> { data.add(value); return Unit.INSTANCE; },
                error -> { errors.add(error); return Unit.INSTANCE; },
                () -> Unit.INSTANCE, false);
        assertEquals(1, data.size());
        assertEquals("500", errors.get(0).getCode());
        assertEquals("boom", errors.get(0).getMessage());

        viewModel.onClear();
        viewModel.<String>launchHasResult(
                continuation -> new BaseKotlinResponse<>("ok", "200", "late", "success"),
                value -> { data.add(value); return Unit.INSTANCE; },
                error -> { errors.add(error); return Unit.INSTANCE; },
                () -> Unit.INSTANCE, false);
        assertEquals(1, data.size());
    }
}
