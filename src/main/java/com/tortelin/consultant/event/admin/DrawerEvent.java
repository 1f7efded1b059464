/*
 * Has no state: creating one through the empty constructor is all there is to it.
 */
package com.tortelin.consultant.event.admin;

public class DrawerEvent {
    public DrawerEvent() {
    }
}
