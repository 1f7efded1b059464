// Stand-in for the cameralibrary's ErrorListener (com.cjt2325.cameralibrary, not served by any registry).
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
