// Stand-in for the Baidu speech SDK's EventListener (com.baidu.speech, not served by any registry): receives the
// engine's named events with their JSON parameters.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
