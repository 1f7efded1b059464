package com.tortelin.consultant.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a jump into the trainer assistant app lands: the source path names the assistant screen
 * to open, and the host screen's extras go along unchanged.
 */
public class AssistantRouteResolver {

    public static Route resolve(String sourcePath, Map<String, Object> extras) {
        Map<String, Object> routeExtras = new HashMap<>();
        if (extras != null) {
            routeExtras.putAll(extras);
        }
        return new Route(sourcePath, routeExtras);
    }

    public static final class Route {
        public final String launchActivityClassName;
        public final Map<String, Object> extras;

        public Route(String launchActivityClassName, Map<String, Object> extras) {
            this.launchActivityClassName = launchActivityClassName;
            this.extras = extras;
        }

        public String getLaunchActivityClassName() {
            return launchActivityClassName;
        }

        public Map<String, Object> getExtras() {
            return extras;
        }
    }
}
