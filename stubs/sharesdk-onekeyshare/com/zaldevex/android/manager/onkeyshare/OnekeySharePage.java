// Stand-in for MobTech ShareSDK's OnekeySharePage (kept in the app's onkeyshare package, missing from the tree): a page of the one-key share panel, run by MobUIShell, with the theme that opened it.
package com.zaldevex.android.manager.onkeyshare;

import com.mob.tools.FakeActivity;

public class OnekeySharePage extends FakeActivity {
    protected final OnekeyShareThemeImpl impl;

    public OnekeySharePage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }
}
