package com.zaldevex.hybrid.web;

import java.util.Map;

/**
 * A module's web functions: init() maps each function name a page may call to the route that runs it.
 */
public interface IRegisterHandler {
    Map<String, String> init();
}
