// Stand-in for the cameralibrary's JCameraView (com.cjt2325.cameralibrary, not served by any registry). There is
// no camera here: the view shows the capture tip, the left (back) button and the right image, keeps the settings
// it is given, and reports the left button to its ClickListener. No picture or video is ever taken.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private final TextView tipView;
    private final ImageView rightImageView;
    private ClickListener leftClickListener;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private String saveVideoPath;
    private int features;
    private int mediaQuality;
    private boolean canCapture = true;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int margin = (int) (24 * getResources().getDisplayMetrics().density);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setText("轻触拍照，长按摄像");
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tipParams.bottomMargin = margin * 4;
        addView(tipView, tipParams);

        TextView leftView = new TextView(context);
        leftView.setTextColor(Color.WHITE);
        leftView.setText("返回");
        leftView.setPadding(margin / 2, margin / 2, margin / 2, margin / 2);
        leftView.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM);
        leftParams.setMargins(margin, 0, 0, margin);
        addView(leftView, leftParams);

        rightImageView = new ImageView(context);
        LayoutParams rightParams = new LayoutParams(margin * 2, margin * 2, Gravity.END | Gravity.BOTTOM);
        rightParams.setMargins(0, 0, margin, margin);
        addView(rightImageView, rightParams);
    }

    /**
     * This stub only stores the save path, features and quality, and nothing records. The
     * library's JCameraView hands them to its recorder and capture button.
     */
    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int state) {
        features = state;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setCanCapture(boolean canCapture) {
        this.canCapture = canCapture;
    }

    /** Back to the waiting-for-capture state: the tip shows again. */
    public void resetState(int type) {
        tipView.setVisibility(VISIBLE);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * This stub only stores the listener, and no capture ever calls it back, unlike the library.
     */
    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        leftClickListener = clickListener;
    }

    /**
     * Both are empty in this stub. The library's JCameraView stops the camera preview in onPause
     * and starts it again in onResume.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
