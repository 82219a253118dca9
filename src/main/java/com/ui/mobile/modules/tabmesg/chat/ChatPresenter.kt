/*
 * Performs the chat screen's two network calls, one loading the conversation and one sending a
 * message, and applies the results to ChatActivity's adapter. Each request goes through
 * RxScheduler.io_main_obs and is bound with AutoDispose to the activity's ON_DESTROY event, so
 * results that arrive after destruction are not delivered.
 */
package com.ui.mobile.modules.tabmesg.chat

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.ui.mobile.base.BaseObserver
import com.ui.mobile.base.BasePresenter
import com.ui.mobile.common.entity.ChatModel
import com.ui.mobile.utils.RetrofitClient
import com.ui.mobile.utils.RxScheduler
import com.ui.mobile.utils.showToast

/**
 *
 * presenter
 */

class ChatPresenter(view: ChatActivity) : BasePresenter<ChatActivity>(view) {
    fun loadData(toUser: String) {
        RetrofitClient.getApi().getChatDetail(toUser)
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<List<ChatModel>>() {
                    override fun onHandleSuccess(t: List<ChatModel>) {
                        // The server list replaces the adapter's data as a whole, and the view
                        // then jumps to position 0, which the reversed layout draws at the bottom.
                        mView.rvAdapter.setNewData(t)
                        mView.binding.recycler.scrollToPosition(0)
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        (msg ?: "未知错误").showToast()
                    }
                })
    }

    fun send(toUser: String, chat: ChatModel) {
        RetrofitClient.getApi().sendPrivateMessage(toUser, chat.workDesp)
                .compose(RxScheduler.io_main_obs())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mView, Lifecycle.Event.ON_DESTROY)))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onHandleSuccess(t: Any) {
                        // Changes the ChatModel already held by the adapter and redraws every row,
                        // which hides that row's progress bar. On error the row keeps its loading
                        // state.
                        chat.isLoading = false
                        mView.rvAdapter.notifyDataSetChanged()
                    }

                    override fun onHandleError(stateCode: String, msg: String?) {
                        (msg ?: "未知错误").showToast()
                    }
                })
    }
}
