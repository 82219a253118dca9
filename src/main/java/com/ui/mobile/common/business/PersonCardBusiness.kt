/*
 * Adds a click handler to a view. The handler opens the signed-in user's own center when the model
 * is that account, and otherwise opens that user's person card.
 */
package com.ui.mobile.common.business

import android.view.View
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.modules.tabmine.personCard.PersonCardActivity
import com.ui.mobile.utils.jumpToUserCenter

fun View.bindPersonCard(userModel: UserModel){
    setOnClickListener {
        // The current account id is read at click time, not at bind time.
        if (userModel.userId == AccountManager.g().userId) {
            context.jumpToUserCenter()
        } else {
            PersonCardActivity.start(context, userModel)
        }
    }
}
