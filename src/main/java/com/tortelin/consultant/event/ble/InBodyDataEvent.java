/*
 * Carries one chunk of device data as a string, passed through unparsed and unchecked.
 */
package com.tortelin.consultant.event.ble;

/**
 * InBody 体测仪经蓝牙送来的一段数据。
 */
public class InBodyDataEvent {

    public String data;

    public InBodyDataEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
