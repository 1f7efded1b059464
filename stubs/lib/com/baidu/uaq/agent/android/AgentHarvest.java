// Stand-in for the Baidu APM agent's AgentHarvest (com.baidu.uaq.agent.android, not served by any registry).
// Nothing is uploaded: error records are kept in the process's HealthHarvest.
package com.baidu.uaq.agent.android;

import com.baidu.uaq.agent.android.harvest.health.ErrorRecord;
import com.baidu.uaq.agent.android.harvest.health.HealthHarvest;

public class AgentHarvest {
    private static final HealthHarvest HEALTH = new HealthHarvest();

    public static void addErrorRecord(ErrorRecord errorRecord) {
        HEALTH.record(errorRecord);
    }
}
