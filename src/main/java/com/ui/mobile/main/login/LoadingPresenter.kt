/*
 * Waits a fixed delay on an Rx timer, then opens ImproveActivity and closes LoadingActivity. The
 * subscription goes through the view's bindAutoDispose, and the completion and error callbacks do
 * nothing.
 */
package com.ui.mobile.main.login

import com.ui.mobile.base.BasePresenter
import com.ui.mobile.main.improve.ImproveActivity
import com.ui.mobile.utils.RxScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

class LoadingPresenter(view:LoadingActivity): BasePresenter<LoadingActivity>(view) {

    /**
     * Opens the improve page after a short delay and closes the loading page.
     */
    fun login() {

        // Observable.timer emits a single 0L after 3000 ms and then completes, so onNext runs
        // once.
        Observable.timer(3000,TimeUnit.MILLISECONDS)
            .compose(RxScheduler.io_main_obs())
            .`as`(mView.bindAutoDispose())
            .subscribe(object :Observer<Long>{
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Long) {
                    mView.startActivity<ImproveActivity>()
                    // Finishing here keeps the loading screen off the back stack, so Back from
                    // ImproveActivity does not return to it.
                    mView.finish()
                }

                override fun onError(e: Throwable) {

                }

            })
    }
}
