/*
 * Wraps one batch of ScanResult objects from the scanner library as a single list, kept by
 * reference and not filtered or copied here.
 */
package com.tortelin.consultant.event.ble;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import java.util.List;

/**
 * 蓝牙扫描到设备时发出。
 */
public class BleScanResultEvent {

    public List<ScanResult> results;

    public BleScanResultEvent(List<ScanResult> results) {
        this.results = results;
    }

    public List<ScanResult> getResults() {
        return results;
    }

    public void setResults(List<ScanResult> results) {
        this.results = results;
    }
}
