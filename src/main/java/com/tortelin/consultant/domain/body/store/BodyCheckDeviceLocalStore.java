/*
 * Reads go getConfig → fromJson and writes go saveConfig → toJson. Both directions rebuild the
 * object with fillNullConfig, or use getDefaultConfig when the stored text is blank, cannot be
 * parsed or parses to null, or when null is saved. The static GSON instance and AppContext.mCtx
 * are the only shared state.
 */
package com.tortelin.consultant.domain.body.store;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.domain.body.ClubFitnessTesterConfig;
import com.tortelin.consultant.frame.utils.PreferenceHelper;
import com.google.gson.Gson;

/**
 * Stores the enabled body-check device flags as JSON, under KEY_BODY_CHECK_DEVICE_CONFIG in the
 * "TortelinTraineeInfo" preferences.
 */
public class BodyCheckDeviceLocalStore {
    public static final String KEY_BODY_CHECK_DEVICE_CONFIG = "body_check_device_config";

    public static final Gson GSON = new Gson();

    /**
     * Copies the seven device flags, read through their isX getters, onto a fresh instance, so
     * nothing else the input carries is kept. The argument must not be null, and both callers
     * check for null before calling.
     */
    public static ClubFitnessTesterConfig fillNullConfig(ClubFitnessTesterConfig config) {
        ClubFitnessTesterConfig nullObject = new ClubFitnessTesterConfig();
        nullObject.setInbody(config.isInbody());
        nullObject.setYj(config.isYj());
        nullObject.setWs(config.isWs());
        nullObject.setWs2(config.isWs2());
        nullObject.setHd(config.isHd());
        nullObject.setLw(config.isLw());
        nullObject.setZk(config.isZk());
        return nullObject;
    }

    /**
     * Null, "" or "   " gives the defaults (inbody, yj and ws on, the rest off), and so does any
     * exception while parsing. Only a non-null parse result is kept, and it is copied through
     * fillNullConfig.
     */
    public static ClubFitnessTesterConfig fromJson(String jsonString) {
        if (jsonString == null || jsonString.trim().length() == 0) {
            return getDefaultConfig();
        }
        try {
            ClubFitnessTesterConfig config = GSON.fromJson(jsonString, ClubFitnessTesterConfig.class);
            if (config == null) {
                return getDefaultConfig();
            } else {
                return fillNullConfig(config);
            }
        } catch (Exception e) {
            return getDefaultConfig();
        }
    }

    public static ClubFitnessTesterConfig getConfig() {
        // The empty-string fallback means that when nothing has been stored yet, fromJson returns
        // the defaults.
        String jsonString = PreferenceHelper.readString(AppContext.mCtx, "TortelinTraineeInfo",
                KEY_BODY_CHECK_DEVICE_CONFIG, "");
        return fromJson(jsonString);
    }

    public static ClubFitnessTesterConfig getDefaultConfig() {
        ClubFitnessTesterConfig nullObject = new ClubFitnessTesterConfig();
        nullObject.setInbody(true);
        nullObject.setYj(true);
        nullObject.setWs(true);
        nullObject.setWs2(false);
        nullObject.setHd(false);
        nullObject.setLw(false);
        nullObject.setZk(false);
        return nullObject;
    }

    public static void saveConfig(ClubFitnessTesterConfig config) {
        PreferenceHelper.write(AppContext.mCtx, "TortelinTraineeInfo",
                KEY_BODY_CHECK_DEVICE_CONFIG, toJson(config));
    }

    /**
     * Saving null writes the default set rather than a JSON null, so the next getConfig returns
     * those same defaults.
     */
    public static String toJson(ClubFitnessTesterConfig config) {
        if (config == null) {
            config = getDefaultConfig();
        } else {
            config = fillNullConfig(config);
        }
        return GSON.toJson(config);
    }
}
