package com.tortelin.consultant.frame.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field that AnnotateUtil fills with the view of the given id; with click = true the
 * view's clicks go to the owner's widgetClick (through its onClick when the owner is a
 * View.OnClickListener).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
    int id();

    boolean click() default false;
}
