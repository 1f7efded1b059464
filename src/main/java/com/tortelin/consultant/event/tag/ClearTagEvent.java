package com.tortelin.consultant.event.tag;

/**
 * @Description 删除了多个tag
 */

public class ClearTagEvent {
}
