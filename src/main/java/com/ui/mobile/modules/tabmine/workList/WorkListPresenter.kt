/*
 * Loads the total work count for the list screen and writes it into the activity's count label,
 * clearing the label on error; the request is disposed when the activity reaches ON_DESTROY.
 */
package com.ui.mobile.modules.tabmine.workList

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.WorkCountModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler

class WorkListPresenter(view: WorkListActivity) : BasePresenter<WorkListActivity>(view) {

    /*获取作品总数*/
    fun loadCount(type: String) {
        RetrofitClient.getApi().getWorkCount(type).compose(RxScheduler.io_main_obs())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
            .subscribe(object : BaseObserver<Any>() {

                override fun onHandleSuccess(t: Any?) {
                    // The result is read as a WorkCountModel, and its total is placed between the
                    // same fixed prefix and suffix that the workCount event handler uses.
                    t as WorkCountModel?
                    mView.binding.workCountTV.text = StringBuilder("共").append(t?.total).append('个').toString()
                }

                override fun onHandleError(stateCode: String, msg: String?) {
                    mView.binding.workCountTV.text = ""
                }
            })
    }
}
