/*
 * Listener that receives a chosen color as an int.
 */
package com.tortelin.consultant.callback;

public interface IColorSelectCallBack {
    public void selectedColor(int color);
}
