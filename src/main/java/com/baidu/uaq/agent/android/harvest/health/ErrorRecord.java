/*
 * Holds one captured exception's class name, message, thread name, stack trace and optional string
 * attributes, plus an occurrence count that ErrorCollector raises for duplicates. toJsonArray
 * writes it as a positional array: class, message, thread, frame strings, count, attributes.
 */
package com.baidu.uaq.agent.android.harvest.health;

import com.baidu.uaq.agent.android.harvest.type.HarvestableArray;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorRecord extends HarvestableArray {

	public String className;
	public String message;
	public String threadName;
	public StackTraceElement[] stackTrace;
	public Map<String, String> attributes;
	/**
	 * Starts at one because the record itself is the first occurrence; atomic so increment and
	 * addCount can run from several threads without lost updates.
	 */
	public final AtomicLong count = new AtomicLong(1);
	
	public ErrorRecord(Exception e) {
		this(e, Thread.currentThread().getName());
	}

	/**
	 * Thread name is passed separately so a caller can attribute the error to a thread other than
	 * the current one.
	 */
	public ErrorRecord(Exception e, String threadName) {
		this(e.getClass().getName(), e.getMessage(), threadName, e.getStackTrace());
		
	}

	public ErrorRecord(String className, String message, String threadName, StackTraceElement[] stackTrace) {
		this(className, message, threadName, stackTrace, null);
	}

	public ErrorRecord(String className, String message, String threadName, StackTraceElement[] stackTrace, Map<String, String> attributes) {
		this.className = className;
		this.message = message;
		this.threadName = threadName;
		this.stackTrace = stackTrace;
		this.attributes = attributes;
	}
	
	@Override
	public JSONArray toJsonArray() {
		JSONArray jsonArray = new JSONArray();
		try {
			jsonArray.put(0, className);
			// A null message becomes an empty string, so slot 1 holds a string rather than JSON
			// null.
			jsonArray.put(1, message == null ? "":message);
			jsonArray.put(2, threadName);
			jsonArray.put(3, getStackTraceStrings());
			jsonArray.put(4, count.get());
			jsonArray.put(5, getAttributesJson());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}
	
	private JSONArray getStackTraceStrings() {
		JSONArray jsonArray = new JSONArray();
		// Each frame is rendered with StackTraceElement.toString, one string per frame in trace
		// order.
		for (StackTraceElement element : stackTrace) {
			jsonArray.put(element.toString());
		}
		return jsonArray;
	}
	
	private JSONObject getAttributesJson() {
		JSONObject jsonObject = new JSONObject();
		
		try {
			// Null attributes, which the four-argument constructor passes, give an empty object,
			// so slot 5 is still present.
			if (attributes != null) {
				for (Map.Entry<String, String> entry : attributes.entrySet()) {
					jsonObject.put(entry.getKey(), entry.getValue());
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObject;
	}
	
	public String getClassName() {
		return className;
	}

	public long getCount() {
		return count.get();
	}

	public StackTraceElement[] getStackTrace() {
		return stackTrace;
	}
	
	public void increment() {
		count.getAndIncrement();
	}
	
	/**
	 * Adds any amount at once; for example a count of 1 after addCount(3) reads 4.
	 */
	public void addCount(long count) {
		this.count.getAndAdd(count);
	}
}
