/*
 * Click binders that open the picture browser, either for one image URL with the bound view passed
 * along, or for a user model.
 */
package com.ui.mobile.common.business

import android.view.View
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.modules.tabmine.pictureBrowser.PictureBrowserActivity

fun View.bindPictureBrowser(url:String){
    setOnClickListener {
        // Inside the lambda, this is the extension receiver, the bound view.
        PictureBrowserActivity.start(context, this, url)
    }
}
fun View.bindPictureBrowser(model:UserModel){
    setOnClickListener {
        PictureBrowserActivity.start(context, model)
    }
}
