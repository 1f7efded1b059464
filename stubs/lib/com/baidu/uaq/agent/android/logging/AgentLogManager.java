// Stand-in for the Baidu APM agent's AgentLogManager (not served by any registry): hands out the agent's logger.
package com.baidu.uaq.agent.android.logging;

public class AgentLogManager {
    private static final AgentLog LOG = new AgentLog() {
    };

    public static AgentLog getAgentLog() {
        return LOG;
    }
}
