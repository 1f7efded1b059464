// Part of the stand-in for the Baidu APM agent (com.baidu.uaq.agent.android, not served by any registry): the
// agent's settings. No APM server is reachable here, so agent-health collection is off.
package com.baidu.uaq.agent.android;

public class AgentConfig {

    public boolean isCollectAgentHealth() {
        return false;
    }
}
