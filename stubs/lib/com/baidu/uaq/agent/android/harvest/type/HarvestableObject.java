// Stand-in for the Baidu APM agent's HarvestableObject (not served by any registry): data sent as a JSON object.
package com.baidu.uaq.agent.android.harvest.type;

import org.json.JSONObject;

public abstract class HarvestableObject {
    public abstract JSONObject toJsonObject();
}
