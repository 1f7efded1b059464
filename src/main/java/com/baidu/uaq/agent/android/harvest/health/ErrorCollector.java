/*
 * Aggregates error records into a map keyed by exception class name plus top stack frame, so a
 * repeated failure raises one record's count instead of adding an entry; toJsonObject wraps every
 * stored record's array under the AgentErrors type.
 */
package com.baidu.uaq.agent.android.harvest.health;

import com.baidu.uaq.agent.android.harvest.type.HarvestableObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorCollector extends HarvestableObject {

	public final Map<String, ErrorRecord> entries = new ConcurrentHashMap<String, ErrorRecord>();

	public void add(ErrorRecord errorRecord) {
		String key = createKey(errorRecord);

		// The lock makes lookup and insert-or-increment one step, so two threads adding the same
		// key cannot both insert; the first record kept for a key stays and later ones only add
		// one to its count.
		synchronized (entries) {
			ErrorRecord er = entries.get(key);

			if (er == null) {
				entries.put(key, errorRecord);
			} else {
				er.increment();
			}
		}
	}
	
	public void clear() {
		synchronized (entries) {
			entries.clear();
		}
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	@Override
	public JSONObject toJsonObject() {
		JSONObject jsonObject = new JSONObject();

		JSONArray jsonArray = new JSONArray();
		try {
			for (ErrorRecord e : entries.values()) {
				jsonArray.put(e.toJsonArray());
			}
			jsonObject.put("Type", "AgentErrors");
			jsonObject.put("Data", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	private static String createKey(ErrorRecord errorRecord) {
		// The parts are joined with no separator, and an empty stack trace throws
		// ArrayIndexOutOfBoundsException here.
		return errorRecord.getClassName() + errorRecord.getStackTrace()[0].toString();
	}

}
