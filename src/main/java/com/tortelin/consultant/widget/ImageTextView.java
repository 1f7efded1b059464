/*
 * An avatar view that shows either a rounded image loaded from a URL or a colored badge holding
 * two characters taken from a name. Size, text size and corner radius come from XML attributes,
 * which the three-argument constructor reads before init applies them to both children. setImage
 * decides between image and badge from the URL, and uses an id to pick the badge's background
 * color.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.frame.utils.DensityUtils;
import com.tortelin.consultant.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.drawable.DrawableCreator;

/**
 * description: 图片加字母组合控件
 */

public class ImageTextView extends FrameLayout {
    /**
     * A value of 0 means "not set"; the child sizes are overridden only when both width and height
     * are nonzero.
     */
    public int width = 0;
    public int height = 0;
    public int textSize = 0;
    /**
     * Read with getInt. It is applied directly as the image's corner radius and passed through
     * dip2px for the badge background.
     */
    public int radius = 0;//圆角属性
    public View rootView;
    public TextView tvHead;
    public RoundedImageView rivHead;
    /**
     * Badge background colors, chosen by id modulo the array length.
     */
    public int[] colors = new int[]{0xffff8c00, 0xff0ac4a8, 0xff0095ff, 0xff9c00ff};//文字头像的背景色

    public boolean isThumbnail = true;

    /**
     * This constructor reads no attributes, so width and height stay 0 and the layout's own child
     * sizes are kept.
     */
    public ImageTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled inside initAttributes. That call must precede init, which
        // reads the width and height it sets.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView, defStyleAttr, 0);
        initAttributes(styledAttributes);
        init();
    }

    private void initAttributes(TypedArray typedArray) {
        //在xml中声明的自定义属性
        height = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvHeight, height);
        width = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvWidth, width);
        textSize = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_itvTextSize, textSize);
        radius = typedArray.getInt(R.styleable.ImageTextView_itvRadius, radius);
        typedArray.recycle();
    }

    //LayoutInflater:将XML 中定义的布局id转化为view对象
    private void init() {
        // 相当于setContentView
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_image_textview, this, false);
        tvHead = rootView.findViewById(R.id.tv);
        rivHead = rootView.findViewById(R.id.riv_head);
        if (width != 0 && height != 0) {
            // The casts require both children to sit in a RelativeLayout in widget_image_textview.
            // A width above 500dp is replaced by the screen width; for example, at a density of 2,
            // a width of 1200px exceeds 1000px and becomes the screen width.
            RelativeLayout.LayoutParams rivLayoutParams = (RelativeLayout.LayoutParams) rivHead.getLayoutParams();
            if (width > DensityUtils.dip2px(getContext(), 500)) {
                width = DensityUtils.getScreenW(getContext());
            }
            rivLayoutParams.width = width;
            rivLayoutParams.height = height;
            rivHead.setLayoutParams(rivLayoutParams);

            RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) tvHead.getLayoutParams();
            tvLayoutParams.width = width;
            tvLayoutParams.height = height;
            tvHead.setLayoutParams(tvLayoutParams);

            if (radius != 0) {
                rivHead.setCornerRadius(radius);
            }
        }
        addView(rootView);
    }


    /**
     * 判断字符串是否包含英文字母
     *
     * @param str
     * @return
     */
    public boolean containsLetter(String str) {
        // A null string yields false. String.matches must match the whole string, hence the ".*"
        // on both sides of the letter class.
        if (str == null) {
            return false;
        }
        // 使用正则表达式进行匹配
        String regex = ".*[a-zA-Z].*"; // 正则表达式，表示包含至少一个英文字母的字符串
        return str.matches(regex);
    }

    /**
     * 设置图片
     *
     * @param imgUrl
     * @param name
     * @param id     用于选择背景色
     */
    public void setImage(String imgUrl, String name, Long id) {
        if (id == null) {
            id = 0L;
        }
        // The badge is used when the URL is empty, shorter than 5 characters, or contains
        // "default"; any other URL is loaded as an image.
        if (TextUtils.isEmpty(imgUrl) || imgUrl.length() < 5 || imgUrl.contains("default")) {
            rivHead.setVisibility(GONE);
            if (!TextUtils.isEmpty(name)) {
                tvHead.setVisibility(VISIBLE);
                // Names with a Latin letter take the first two characters, upper-cased, while
                // other names take the last two. For example, "ab cd" shows "AB", "张三丰" shows
                // "三丰", and a single "a" shows "A".
                if (name.length() >= 2) {
                    if (containsLetter(name)) {
                        tvHead.setText(name.substring(0, 2).toUpperCase());
                    } else {
                        tvHead.setText(name.substring(name.length() - 2));
                    }
                } else {
                    tvHead.setText(name.toUpperCase());
                }
                if (textSize != 0) {
                    tvHead.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            } else {
                tvHead.setText("");
            }
            // For example, id 6 gives 6 % 4 = 2, so colors[2] is used. A negative id gives a
            // negative index, such as -1 % 4 = -1. The lookup then throws, and the catch falls
            // back to a fixed color equal to colors[0].
            int colorId = (int) (id % colors.length);
            try {  // 出错时使用固定颜色
                Drawable drawable = new DrawableCreator.Builder()
                        .setSolidColor(colors[colorId])
                        .setCornersRadius(DensityUtils.dip2px(getContext(), radius))
                        .build();
                tvHead.setBackgroundDrawable(drawable);
            } catch (Exception e) {
                Drawable drawable = new DrawableCreator.Builder()
                        .setSolidColor(0xffff8c00)
                        .setCornersRadius(DensityUtils.dip2px(getContext(), radius))
                        .build();
                tvHead.setBackgroundDrawable(drawable);
            }
        } else {
            rivHead.setVisibility(VISIBLE);
            tvHead.setVisibility(GONE);
            // Shows the image view, hides the badge, and hands the URL to Utils.showCircleImage to
            // load into rivHead.
            Utils.showCircleImage(imgUrl, rivHead);
        }
    }

    /**
     * 重载方法 id为null默认为0使用颜色默认值
     *
     * @param imgUrl
     * @param name
     * @param id
     */
    public void setImage(String imgUrl, String name, Integer id) {
        // A null Integer id becomes 0L, which selects colors[0].
        setImage(imgUrl, name, id != null ? id.longValue() : 0L);
    }

    /**
     * 设置是否是缩略图
     *
     * @param thumbnail
     */
    public void setThumbnail(boolean thumbnail) {
        isThumbnail = thumbnail;
    }

    /**
     * 加载资源图片
     */
    public void loadRes(int icon) {
        // Shows a local drawable resource in place of a loaded URL or a badge.
        rivHead.setVisibility(VISIBLE);
        tvHead.setVisibility(GONE);
        rivHead.setImageResource(icon);
    }

    /**
     * 设置点击监听器
     *
     * @param listener
     */
    public void setViewClickListener(OnClickListener listener) {
        rivHead.setOnClickListener(listener);
        tvHead.setOnClickListener(listener);
    }

    /**
     * 设置边框颜色
     */
    public void setBorder(int borderColor) {
        rivHead.setBorderWidth(1);
        // borderColor is a color resource ID, resolved through getColor, not a color value.
        rivHead.setBorderColor(getContext().getResources().getColor(borderColor));
    }
}
