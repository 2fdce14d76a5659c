/*
 * Empty marker event posted over EventBus when a login succeeds.
 */
package com.norverio.pump.ui.login;

public class LoginSuccessEvent {
}
