/*
 * Carries no data; a receiver can act only on the event's type.
 */
package com.norverio.pump.event;

// 用户信息角色等发生改变
public class NoticeAccountChangeEvent {
    public NoticeAccountChangeEvent() {
    }
}
