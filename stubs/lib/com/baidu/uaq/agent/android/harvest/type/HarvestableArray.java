// Stand-in for the Baidu APM agent's HarvestableArray (not served by any registry): data sent as a JSON array.
package com.baidu.uaq.agent.android.harvest.type;

import org.json.JSONArray;

public abstract class HarvestableArray {
    public abstract JSONArray toJsonArray();
}
