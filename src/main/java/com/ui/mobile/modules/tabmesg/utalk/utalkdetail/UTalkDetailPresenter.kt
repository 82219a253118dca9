/*
 * Loads the full detail for one event and spreads it over three list adapters owned here and bound
 * by UTalkDetailActivity. The request runs through RxScheduler.io_main_obs and is auto-disposed at
 * ON_DESTROY, so results do not reach a destroyed activity. On success the adapters get their
 * lists and the activity's refreshView gets the profile. On error a toast shows the message.
 */
package com.ui.mobile.modules.tabmesg.utalk.utalkdetail

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.UTalkDetailModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

class UTalkDetailPresenter(view: UTalkDetailActivity) : BasePresenter<UTalkDetailActivity>(view) {
    val mGuestAdapter = UTalkGuestAdapter()
    val mOrganizerAdapter = UTalkOrganizerAdapter()
    val mOldAdapter = UTalkOldAdapter()

    fun refreshData(id: Int?) {
        RetrofitClient.getApi().getUtalkDetail(id ?: 0, "0")
                .compose(RxScheduler.io_main_obs())
                .`as`(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)
                        )
                )
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any?) {
                        // A null result is dropped, and the screen keeps what it shows.
                        t?.let {
                            // The result is cast to UTalkDetailModel; a payload of any other type
                            // throws here.
                            it as UTalkDetailModel
                            // Organizers and guests are replaced only when the reply carries a
                            // profile; past events are replaced either way.
                            it.uTalkProfileModel?.let {
                                mOrganizerAdapter.setNewData(it.organizer)
                                mGuestAdapter.setNewData(it.guest)
                            }
                            mOldAdapter.setNewData(it.oldUTalk)

                            // Called after the adapters are filled. A null profile leaves the
                            // header unchanged, because refreshView ignores it.
                            mView.refreshView(it.uTalkProfileModel)
                        }
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        (msg ?: "").showToast()
                    }

                })
    }
}
