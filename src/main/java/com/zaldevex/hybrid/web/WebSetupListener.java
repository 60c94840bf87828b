/*
 * Hooks into web setup, receiving the AgentWeb instance, the WebSettings and a registrar for
 * custom clients.
 */
package com.zaldevex.hybrid.web;

import android.webkit.WebSettings;

import com.just.agentweb.AgentWeb;

public interface WebSetupListener {

    void onReady(final AgentWeb agentWeb);

    void onSetupSettings(final WebSettings settings);

    void onSetupClients(final WebClientRegistrar registrar);
}
