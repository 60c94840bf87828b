// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): the web container handed to a page's ready callback; no member of it is called.
package com.just.agentweb;

public class AgentWeb {
}
