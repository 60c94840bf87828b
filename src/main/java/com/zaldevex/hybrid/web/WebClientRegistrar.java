/*
 * Collects custom client objects passed through its two add methods.
 */
package com.zaldevex.hybrid.web;

import com.just.agentweb.aa;
import com.just.agentweb.ab;

public interface WebClientRegistrar {

    void addCustomWebClient(ab webClient);

    void addCustomChromeClient(aa customChromeClient);
}
