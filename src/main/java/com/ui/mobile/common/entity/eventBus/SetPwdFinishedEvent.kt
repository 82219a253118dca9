package com.ui.mobile.common.entity.eventBus

/**
 * Posted once a new password has been set, so the screens of the reset flow close.
 */
class SetPwdFinishedEvent
