// Stand-in for the Baidu APM agent's AgentLog (not served by any registry): the agent's logger; the app only
// holds one, so it declares no methods.
package com.baidu.uaq.agent.android.logging;

public interface AgentLog {
}
