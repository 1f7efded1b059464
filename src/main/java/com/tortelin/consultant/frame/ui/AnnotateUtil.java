package com.tortelin.consultant.frame.ui;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Binds the @BindView fields of an activity or fragment by reflection.
 */
public class AnnotateUtil {

    public static void initBindView(Activity activity) {
        initBindView(activity, activity.getWindow().getDecorView());
    }

    /**
     * Fills every @BindView field of owner (its class and superclasses) with the view of that id
     * in sourceView (null when there is none). Clicks of click = true views go to owner's onClick
     * when owner is a View.OnClickListener, else to its widgetClick(View).
     */
    public static void initBindView(Object owner, View sourceView) {
        View.OnClickListener listener = null;
        for (Class<?> type = owner.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                BindView bindView = field.getAnnotation(BindView.class);
                if (bindView == null) {
                    continue;
                }
                View view = sourceView.findViewById(bindView.id());
                field.setAccessible(true);
                try {
                    field.set(owner, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(field.toString(), e);
                }
                if (bindView.click() && view != null) {
                    if (listener == null) {
                        listener = clickListener(owner);
                    }
                    view.setOnClickListener(listener);
                }
            }
        }
    }

    private static View.OnClickListener clickListener(final Object owner) {
        if (owner instanceof View.OnClickListener) {
            return (View.OnClickListener) owner;
        }
        final Method widgetClick = findWidgetClick(owner.getClass());
        return v -> {
            try {
                widgetClick.invoke(owner, v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    private static Method findWidgetClick(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod("widgetClick", View.class);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new IllegalArgumentException(type.getName() + " has neither onClick nor widgetClick(View)");
    }
}
