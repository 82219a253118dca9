/*
 * Shows a one-to-one chat with the UserModel passed in the intent extra and sends new text
 * messages through ChatPresenter. initData asks the presenter for the message history, which
 * replaces the adapter's contents. A sent message is inserted at index 0 right away in a loading
 * state, and the presenter clears that state once the request succeeds.
 */
package com.ui.mobile.modules.tabmesg.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sunfusheng.GlideImageView
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.AccountManager
import com.ui.mobile.common.entity.ChatModel
import com.ui.mobile.common.entity.UserModel
import com.ui.mobile.databinding.ActivityChatBinding
import org.jetbrains.anko.startActivity

class ChatActivity : BaseBindingActivity<ActivityChatBinding, ChatPresenter>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    lateinit var rvAdapter: RVAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleTV.text = intent.getSerializableExtra(USER).let { (it as UserModel).userName }
        val layoutManager = LinearLayoutManager(this)
        // With reverseLayout, position 0 sits at the bottom, so a message inserted at index 0
        // appears at the bottom and scrollToPosition(0) brings it into view.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.recycler.layoutManager = layoutManager
        rvAdapter = RVAdapter(mutableListOf())
        binding.recycler.adapter = rvAdapter
        binding.sendBtn.setOnClickListener {
            val s = binding.contentET.text.toString()
            // Empty input is ignored, and the field is cleared before the message is built.
            if (s.isNotEmpty()) {
                binding.contentET.setText("")
                val message =
                        ChatModel(s, "", AccountManager.g().userModel, 1)
                message.isLoading = true
                try {
                    rvAdapter.addData(0, message)
                } catch (e: UnsupportedOperationException) {
                    e.printStackTrace()
                    return@setOnClickListener
                }
                binding.recycler.scrollToPosition(0)
                // The same ChatModel instance goes to the presenter, so its success callback can
                // clear isLoading on the row already shown. Nothing is sent when userId is null.
                intent.getSerializableExtra(USER).let { (it as UserModel).userId }?.let { it1 -> mPresenter.send(it1, message) }
            }
        }
    }

    override fun initData() {
        intent.getSerializableExtra(USER).let { (it as UserModel).userId }?.let { mPresenter.loadData(it) }
    }

    override fun createPresenter(): ChatPresenter = ChatPresenter(this)

    override fun onMenuClick() {
        super.onMenuClick()
        ChatMenuDialog().show(this)
    }

    class RVAdapter(data: List<ChatModel>) : BaseMultiItemQuickAdapter<ChatModel, BaseViewHolder>(data) {
        init {
            // Type 0 rows use the white layout and type 1 rows use the blue one.
            addItemType(0, R.layout.item_chat_white)
            addItemType(1, R.layout.item_chat_blue)
        }

        override fun convert(helper: BaseViewHolder, item: ChatModel?) {
            helper
                    .setText(R.id.contentTV, item?.workDesp)
                    .setText(R.id.timeTV, item?.time)
                    .getView<GlideImageView>(R.id.headerIV)
                    .loadCircle(item?.author?.portraitUrl)
            if (item?.itemType == 1) {
                // Only type 1 rows handle the progress bar: it shows while the message is loading
                // and is gone once loading ends.
                helper.setGone(R.id.progressBar, item.isLoading)
            }
        }
    }

    companion object {
        private const val USER = "user"
        fun start(context: Context, user: UserModel) {
            context.startActivity<ChatActivity>(USER to user)
        }

    }

    override fun getContentViewId(): Int = R.layout.activity_chat
}
