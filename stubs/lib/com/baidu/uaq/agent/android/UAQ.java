// Stand-in for the Baidu APM agent's UAQ entry point (com.baidu.uaq.agent.android, not served by any registry):
// the one agent of the process and its configuration.
package com.baidu.uaq.agent.android;

public class UAQ {
    private static final UAQ INSTANCE = new UAQ();
    private final AgentConfig config = new AgentConfig();

    public static UAQ getInstance() {
        return INSTANCE;
    }

    public AgentConfig getConfig() {
        return config;
    }
}
