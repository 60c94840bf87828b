/*
 * Maps a numeric authentication type to a new Authenticator instance on each call.
 */
package com.zaldevex.sdk.ziroomauthen.api;

import com.zaldevex.sdk.ziroomauthen.bank.BankAuthenticator;
import com.zaldevex.sdk.ziroomauthen.dispatch.RouterAuthenticator;
import com.zaldevex.sdk.ziroomauthen.noop.NoopAuthenticator;
import com.zaldevex.sdk.ziroomauthen.sensetime.SenseTimeAuthenticator;
import com.zaldevex.sdk.ziroomauthen.zm.ZmAuthenticator;
import com.zaldevex.sdk.ziroomauthen.zm.ZmLegacyAuthenticator;

public class AuthenticatorFactory {

    /**
     * Types 0 to 4 and 7 each get a fresh implementation, so a type of 3 yields a
     * RouterAuthenticator; 5, 6 and every other value return null.
     */
    public static Authenticator getAuthenticate(int authType) {
        switch (authType) {
            case 0:
                return new NoopAuthenticator();
            case 1:
                return new ZmAuthenticator();
            case 2:
                return new ZmLegacyAuthenticator();
            case 3:
                return new RouterAuthenticator();
            case 4:
                return new BankAuthenticator();
            case 7:
                return new SenseTimeAuthenticator();
            default:
                return null;
        }
    }
}
