/*
 * Builds the profile tab: click handlers open the fans, follows, works, likes, collections,
 * settings and user-info screens, and the header shows the account cached in AccountManager. The
 * header is drawn at setup and redrawn whenever a UserEditEvent arrives on RxBus. On every resume
 * the presenter fetches counts and recent works from the server and calls setUserInfo back on this
 * fragment.
 */
package com.ui.mobile.modules.tabmine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingFragment
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.business.bindPictureBrowser
import com.ui.mobile.common.debug.DebugActivity
import com.ui.mobile.common.entity.UserInfoModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.common.event.UserEditEvent
import com.ui.mobile.common.view.recentwork.OnSlideOverScrollListener
import com.ui.mobile.databinding.FragmentHomepageMineBinding
import com.ui.mobile.main.view.tabs.OnRefreshListener
import com.ui.mobile.modules.tabmine.fansAndConcerns.ConcernsActivity
import com.ui.mobile.modules.tabmine.setting.SettingActivity
import com.ui.mobile.modules.tabmine.setting.userinfo.UserInfoActivity
import com.ui.mobile.modules.tabmine.workList.WorkListActivity
import com.ui.mobile.utils.FormatUtil
import com.ui.mobile.utils.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import notchtools.geek.com.notchtools.helper.DensityUtil
import notchtools.geek.com.notchtools.helper.NotchStatusBarUtils
import kotlin.math.max

class MainMineFragment : BaseBindingFragment<FragmentHomepageMineBinding, MainMinePresenter>(),
    OnRefreshListener {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentHomepageMineBinding {
        return FragmentHomepageMineBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun createPresenter(): MainMinePresenter {
        return MainMinePresenter(this)
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_homepage_mine
    }

    override fun initData() {
    }

    override fun initView() {
        binding.myFansLL.setOnClickListener {
            context?.let { it1 -> ConcernsActivity.start(it1, ConcernsActivity.Type.Fans) }
        }
        binding.myWorksLL.setOnClickListener {
            context?.let { WorkListActivity.start(it, "my", "") }
        }
        binding.myConcernLL.setOnClickListener {
            context?.let { it1 -> ConcernsActivity.start(it1, ConcernsActivity.Type.Concern) }
        }
        binding.myLikeRL.setOnClickListener {
            context?.let { it1 -> WorkListActivity.start(it1, "like", "点赞") }
        }
        binding.myCollectRL.setOnClickListener {
            context?.let { it1 -> WorkListActivity.start(it1, "collect", "收藏") }
        }
        binding.settingIV.setOnClickListener {
            context?.let { SettingActivity.start(it) }
        }
        // A long press opens DebugActivity only in debug builds, but returning true consumes the
        // long press in every build, so no normal click follows it.
        binding.settingIV.setOnLongClickListener {
            if (AppUtils.isAppDebug()) context?.let { DebugActivity.start(it) }
            return@setOnLongClickListener true
        }
        binding.userInfoSettingIV.setOnClickListener {
            context?.let { UserInfoActivity.start(it) }
        }
        // Over-scrolling the recent-work view opens the same list as the works entry.
        binding.recentWorkView.setOnOverScrollListener(object : OnSlideOverScrollListener {
            override fun onOverScroll() {
                context?.let { it1 -> WorkListActivity.start(it1, "my", "") }
            }
        })
        // The header is filled from the cached account at once, before the request started in
        // onResume returns.
        loadUserInfo()
        // The top padding set below is the larger of 30dp and the status bar height; for example,
        // on a 3x screen with a 72px bar it is 90px.
        registerObserver()
        //处理刘海屏遮挡
        rootView.setPadding(
            0,
            max(DensityUtil.dp2px(30f), NotchStatusBarUtils.getStatusBarHeight(context)),
            0,
            0
        )
    }

    /**
     * The subscription uses this fragment and an empty tag and is delivered on the main thread;
     * each event just rereads the cached account and ignores the event's contents.
     */
    private fun registerObserver() {
        RxBus.getDefault()
            .subscribe(this, "", AndroidSchedulers.mainThread(), object : RxBus.Callback<UserEditEvent?>() {
                override fun onEvent(t: UserEditEvent?) {
                    loadUserInfo()
                }
            })
    }

    /**
     * Reads the locally cached user rather than the server; a null model leaves the name empty,
     * and the picture browser is bound only when a portrait URL exists.
     */
    private fun loadUserInfo() {
        val userModel = AccountManager.g().userModel
        binding.headerIV.loadCircle(userModel?.portraitUrl)

        userModel?.portraitUrl?.let {
            binding.headerIV.bindPictureBrowser(it)
        }
        binding.userNameTV.text = userModel?.userName
        // A null or empty signature is replaced by a placeholder line.
        binding.signTV.text = userModel?.signature.let {
            if (it.isNullOrEmpty())  "这个人很帅，但他从来不说～" else userModel?.signature
        }
    }

    override fun onRefresh() {
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the counts update after the user returns from the screens
        // opened here.
        mPresenter.loadData()
    }

    /**
     * Called by MainMinePresenter with the server result; counts are formatted as strings by
     * FormatUtil. The recent-work view is hidden for a null or empty list.
     */
    fun setUserInfo(info: UserInfoModel) {
        binding.myFansTV.text = FormatUtil.formatNum(info.fansCount.toString())
        binding.myWorksTV.text = FormatUtil.formatNum(info.workCount.toString())
        binding.myCollectTV.text = FormatUtil.formatNum(info.followCount.toString())
        binding.heatTV.text = FormatUtil.formatFloat(info.heatpower)
        if (info.latestWorks.isNullOrEmpty()) binding.recentWorkView.visibility = View.GONE
        else {
            binding.recentWorkView.visibility = View.VISIBLE
            binding.recentWorkView.setData(info.latestWorks as ArrayList<WorkProfileModel>)
        }
    }
}
