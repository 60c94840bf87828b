package com.zaldevex.lib.login.multipleaccount.dialog;

import static org.junit.Assert.assertEquals;

import com.zaldevex.lib.login.bean.MultipleAccountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The account choice marks exactly one row as the last login: the account with the latest login
 * time, whatever order the server lists them in.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleAccountAdapterTest {

    @Test
    public void onlyTheAccountWithTheLatestLoginIsMarked() {
        assertEquals("[true, false, false]", marks(100L, 50L, 80L));
        assertEquals("[false, false, true]", marks(100L, 50L, 200L));
    }

    private static String marks(long... loginTimes) {
        List<MultipleAccountBean> accounts = new ArrayList<>();
        for (long time : loginTimes) {
            MultipleAccountBean account = new MultipleAccountBean();
            account.setLastLoginTime(time);
            accounts.add(account);
        }
        MultipleAccountAdapter adapter = new MultipleAccountAdapter(RuntimeEnvironment.getApplication(), accounts);
        List<Boolean> latest = new ArrayList<>();
        for (MultipleAccountBean account : adapter.getData()) {
            latest.add(account.isLatest());
        }
        return latest.toString();
    }
}
