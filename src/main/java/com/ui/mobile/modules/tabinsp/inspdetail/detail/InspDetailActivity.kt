/*
 * Shows one inspection work by placing an InspDetailFragment into the container. start serializes
 * the model into the intent, and initView reads it back to build the fragment.
 */
package com.ui.mobile.modules.tabinsp.inspdetail.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ui.mobile.R
import com.ui.mobile.base.AbsNotchFitActivity
import com.ui.mobile.common.entity.InspWorkModel
import com.ui.mobile.common.entity.WorkProfileModel
import com.ui.mobile.databinding.ActivityInspDetailBinding
import java.io.Serializable

class InspDetailActivity : AbsNotchFitActivity<ActivityInspDetailBinding, InspDetailActPresenter>() {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityInspDetailBinding {
        return ActivityInspDetailBinding.inflate(layoutInflater)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_insp_detail
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing or is not an InspWorkModel, this is null and no fragment is
        // added.
        val inspWork =
                intent.getSerializableExtra(INTENT_KEY_INSP_WORK)
                        ?.let {
                            it as? InspWorkModel
                        }
        // Only on first creation: after recreation the fragment manager restores the fragment
        // already added, so adding it again would stack a duplicate. commitAllowingStateLoss does
        // not throw if state was already saved.
        if (savedInstanceState == null) inspWork?.let {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, InspDetailFragment.newInstance(it))
                    .commitAllowingStateLoss()
        }
    }



    override fun createPresenter(): InspDetailActPresenter {
        return InspDetailActPresenter(this)
    }

    companion object {
        const val INTENT_KEY_INSP_WORK = "intent_key_insp_work"

        /**
         * Wraps the profile in an InspWorkModel and delegates to the other overload.
         */
        fun start(context: Context, workProfileModel: WorkProfileModel) {
            start(context,InspWorkModel(workProfileModel))
        }

        fun start(context: Context, inspModel: InspWorkModel) {
            val intent = Intent(context, InspDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra on the reading side.
            intent.putExtra(INTENT_KEY_INSP_WORK,inspModel as Serializable)
            context.startActivity(intent)

        }
    }
}
