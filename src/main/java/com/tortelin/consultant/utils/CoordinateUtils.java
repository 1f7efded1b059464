/*
 * Converts a WGS84 longitude/latitude pair to GCJ02 by adding an offset. The offset is built from
 * two trigonometric polynomials of the input shifted by fixed amounts, then scaled from distance
 * into degrees using the ellipsoid constants.
 */
package com.tortelin.consultant.utils;

/**
 * WGS84 转 GCJ02 坐标系转换工具类
 * <p>
 * 原理：WGS84 是国际通用坐标系，但中国地图（高德、腾讯等）使用 GCJ02 加密坐标系，
 * 两者之间存在一定的偏移，需要转换后才能在中国地图上正确显示。
 */
public class CoordinateUtils {

    public static final double pi = 3.1415926535897932384626;
    public static final double x_pi = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 长半轴
     */
    public static final double a = 6378245.0;
    /**
     * 偏心率平方
     */
    public static final double ee = 0.00669342162296594323;

    /**
     * WGS84 坐标 → GCJ02 坐标
     * @param wgsLng WGS84 经度（longitude）
     * @param wgsLat WGS84 纬度（latitude）
     * @return double[] 返回 {GCJ02经度, GCJ02纬度}
     */
    public static double[] wgs84ToGcj02(double wgsLng, double wgsLat) {
        // 计算偏移
        double mgLat = transformLat(wgsLng - 105.0, wgsLat - 35.0);
        // Both polynomials take the same shifted inputs. x is the shifted longitude and y is the
        // shifted latitude.
        double mgLng = transformLon(wgsLng - 105.0, wgsLat - 35.0);

        double radLat = wgsLat / 180.0 * pi;
        double magic = Math.sin(radLat);
        // magic becomes 1 - e² sin²φ, the common factor in both radii of curvature at this
        // latitude.
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        // The latitude offset is divided by the meridian radius a(1-e²)/magic^1.5 and the
        // longitude offset by the parallel radius a/√magic·cosφ, which turns both into degrees.
        mgLat = (mgLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        mgLng = (mgLng * 180.0) / ((a / sqrtMagic) * Math.cos(radLat) * pi);

        // The order is longitude first, which matches the parameter order.
        return new double[]{wgsLng + mgLng, wgsLat + mgLat};
    }

    public static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y
                + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * This differs from transformLat in its base terms, and its second and third sine groups use x
     * where transformLat uses y.
     */
    public static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y
                + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }
}
