// Stand-in for the cameralibrary's ClickListener (com.cjt2325.cameralibrary, not served by any registry).
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
