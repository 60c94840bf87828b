package com.gallera.zra.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The commonlib.base presenter contract as the role screen's presenter uses it. */
@RunWith(RobolectricTestRunner.class)
public class LoginJumpPresenterTest {

    private static class FakeView implements LoginJumpContract.View2 {
        LoginJumpContract.Presenter presenter;

        @Override public void setPresenter(LoginJumpContract.Presenter presenter) { this.presenter = presenter; }
        @Override public boolean isActive() { return true; }
        @Override public Context getViewContext() { return null; }
        @Override public Intent getExtraData() { return new Intent(); }
        @Override public void setListText() { }
        @Override public void Gofinish() { }
    }

    @Test
    public void presenterBindsItselfToTheViewAndDropsItOnDetach() {
        FakeView view = new FakeView();
        LoginJumpPresenter presenter = new LoginJumpPresenter(view);

        assertSame(presenter, view.presenter);
        assertSame(view, presenter.getView());

        presenter.detachView();
        assertNull(presenter.getView());
    }
}
