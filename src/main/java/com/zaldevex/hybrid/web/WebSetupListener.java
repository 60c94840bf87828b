package com.zaldevex.hybrid.web;

import android.webkit.WebSettings;

import com.just.agentweb.c_2;

public interface WebSetupListener {

    void onReady(final c_2 agentWeb);

    void onSetupSettings(final WebSettings settings);

    void onSetupClients(final WebClientRegistrar registrar);
}
