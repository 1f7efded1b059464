/*
 * Collects the agent's own errors for reporting: recordException drops calls when agent health
 * collection is off or the exception is null, then hands a new ErrorRecord to AgentHarvest.
 * Separately, record feeds records into this instance's ErrorCollector, and toJsonArray emits
 * them.
 */
package com.baidu.uaq.agent.android.harvest.health;

import com.baidu.uaq.agent.android.AgentHarvest;
import com.baidu.uaq.agent.android.UAQ;
import com.baidu.uaq.agent.android.harvest.type.HarvestableArray;
import com.baidu.uaq.agent.android.logging.AgentLog;
import com.baidu.uaq.agent.android.logging.AgentLogManager;

import org.json.JSONArray;

public class HealthHarvest extends HarvestableArray {

	public static final AgentLog LOG = AgentLogManager.getAgentLog();
	public final ErrorCollector errors = new ErrorCollector();
	public static final UAQ AGENT = UAQ.getInstance();

	/**
	 * 记录一个异常信息
	 */
	public static void recordException(Exception e) {
		// Checked first so that with health collection disabled no ErrorRecord is built.
		if (!AGENT.getConfig().isCollectAgentHealth()) {
			return;
		}

		if (e == null) {
			return;
		}

		AgentHarvest.addErrorRecord(new ErrorRecord(e));
	}
	
	/**
	 * 构造json
	 */
	@Override
	public JSONArray toJsonArray() {
		JSONArray jsonArray = new JSONArray();
		// An empty collector yields an empty array instead of an AgentErrors object with empty
		// Data.
		if (!errors.isEmpty()) {
			jsonArray.put(errors.toJsonObject());
		}
		return jsonArray;
	}
	
	public void clear() {
		errors.clear();
	}
	
	/**
	 * 保存一条错误记录
	 */
	public void record(ErrorRecord errorRecord) {
		errors.add(errorRecord);
	}
}
