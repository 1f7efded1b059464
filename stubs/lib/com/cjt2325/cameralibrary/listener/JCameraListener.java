// Stand-in for the cameralibrary's JCameraListener (com.cjt2325.cameralibrary, not served by any registry): the
// results of a capture or recording.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void takePicture();

    void cancel();
}
