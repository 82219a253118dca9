/*
 * Declares an event class with no fields or members.
 */
package com.ui.mobile.common.event

class UserEditEvent {
}
