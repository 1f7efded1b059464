/*
 * No fields are declared, so the type alone conveys the event.
 */
package com.tortelin.consultant.event.body;

public class ReportAddViewBackEvent {
}
