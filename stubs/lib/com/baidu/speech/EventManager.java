// Stand-in for the Baidu speech SDK's EventManager (com.baidu.speech, not served by any registry): the engine
// that takes named commands and reports named events to its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
