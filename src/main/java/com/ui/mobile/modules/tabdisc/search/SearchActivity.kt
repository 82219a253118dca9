/*
 * Runs a search screen. A hot-keyword list and a query field feed a four-page ViewPager, and each
 * search goes to the fragment on the current page through SearchInterface. Typing fetches
 * suggestion words over OkHttp and shows them in a list. Tapping a hot keyword or a suggestion
 * fills the field and searches at once; the needAssociative flag stops the suggestion fetch that
 * setText would otherwise start. SearchPresenter loads the hot keywords and the search types, and
 * the search types are read back through searchParamsResult.
 */
package com.ui.mobile.modules.tabdisc.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.ui.mobile.R
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.common.TabAdapter
import com.ui.mobile.common.entity.AssociativeWordModel
import com.ui.mobile.common.entity.HotKeywordModel
import com.ui.mobile.common.entity.SearchParamsResult
import com.ui.mobile.databinding.ActivitySearchBinding
import com.ui.mobile.modules.tabdisc.search.tabs.SearchInterface
import com.ui.mobile.modules.tabdisc.search.tabs.searcharticle.SearchArticleFragment
import com.ui.mobile.modules.tabdisc.search.tabs.searchdesigner.SearchDesignerFragment
import com.ui.mobile.modules.tabdisc.search.tabs.searchinsp.SearchInspirationFragment
import com.ui.mobile.modules.tabdisc.search.tabs.searchworks.SearchWorksFragment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.startActivity
import java.io.IOException
import java.net.URLEncoder

class SearchActivity : BaseBindingActivity<ActivitySearchBinding, SearchPresenter>() {
    companion object {
        /**
         * Index i in this array is page i of the pager and tab i of adapterData, so reordering one
         * list means reordering the other.
         */
        val CLASS_FRAGMENTS = arrayOf(
                SearchWorksFragment::class.java,  //作品
                SearchArticleFragment::class.java,  //文章
                SearchInspirationFragment::class.java,  //即刻
                SearchDesignerFragment::class.java //搜索设计师
        )

        fun start(context: Context) {
            context.startActivity<SearchActivity>()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applies the fade animation when the screen opens; cancel and back apply it again when
        // the screen closes.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The search types end up in the presenter's mSearchParamsResult and are also posted on
        // RxBus.
        mPresenter.getSearchTypes()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_search
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.run {
            // The pager stays hidden until the first search shows it. INVISIBLE rather than GONE
            // keeps it measured and laid out.
            visibility = View.INVISIBLE
            // A limit above the four pages keeps every page's fragment alive while swiping, so
            // search() can still find each one in SearchPagerAdapter.fragments.
            offscreenPageLimit = 5
            adapter = SearchPagerAdapter(supportFragmentManager, this@SearchActivity)
        }
        TabAdapter(this, binding.tabRV, binding.viewPager, adapterData).also { adapter ->
            adapter.listener = object : TabAdapter.Listener {
                override fun onSelected(position: Int) {
                }

                override fun onChecked(position: Int) {
                }

                override fun onDoubleClick(position: Int) {
                }
            }
            binding.tabRV.adapter = adapter
        }
        binding.cancelBtn.setOnClickListener {
            // The keyboard is hidden before finish, while the field still holds focus, because
            // hideKeyboard needs the focused view's window token.
            hideKeyboard()
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        //热门搜索
        val layoutManager = FlexboxLayoutManager(this)
        binding.hotRecycler.layoutManager = layoutManager
        hotRecAdapter = HotRecAdapter()
        binding.hotRecycler.adapter = hotRecAdapter
        // This is requested only after hotRecAdapter is assigned, because the presenter writes the
        // result straight into it.
        mPresenter.getHotKey()

        hotRecAdapter.setOnItemClickListener { adapter, view, position ->
            val keyword = hotRecAdapter.getItem(position)?.keywords ?: return@setOnItemClickListener
            // Clearing the flag makes the next setText skip one suggestion fetch. For example,
            // tapping a hot keyword sets the flag to false, setText fires afterTextChanged with
            // non-empty text, the flag is set back to true and no request is sent.
            needAssociative = false
            binding.searchET.setText(keyword)
            search(keyword)
        }

        //输入框按键与文本变化监听
        binding.searchET.setOnKeyListener { v, keyCode, e ->
            if ((keyCode == 66) && e != null && e.action == KeyEvent.ACTION_UP) {
                // Only the key-up event searches, so one press does not search twice; returning
                // true consumes the event.
                search(binding.searchET.text.toString())
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        binding.searchET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchTxt = s.toString()
                // Emptying the field hides the suggestion list without sending a request.
                if (searchTxt.isEmpty()) {
                    binding.wordRecycler.visibility = View.GONE
                } else {
                    if (needAssociative) {
                        getWords(searchTxt)
                    } else {
                        needAssociative = true
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        wordRecyclerAdapter = WordRecyclerAdapter()
        binding.wordRecycler.run {
            this.layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = wordRecyclerAdapter
        }
        // Suggestion taps take the same path as hot keywords; an item with a null q searches with
        // an empty string.
        wordRecyclerAdapter.setOnItemClickListener { adapter, view, position ->
            val keyword = wordRecyclerAdapter.getItem(position)?.q ?: ""
            needAssociative = false
            binding.searchET.setText(keyword)
            search(keyword)
        }
    }

    /**
     * Tab titles in the same index order as CLASS_FRAGMENTS.
     */
    var adapterData = arrayListOf(
            TabAdapter.TabItem("作品", false),
            TabAdapter.TabItem("文章", false),
            TabAdapter.TabItem("即刻", false),
            TabAdapter.TabItem("设计师", false)
    )

    /**
     * Latest text in the field, updated on every change.
     */
    var searchTxt = ""
    /**
     * True unless the next text change comes from setting a chosen keyword in code.
     */
    private var needAssociative = true

    /**
     * The suggestion request currently in flight, kept so a newer query can cancel it.
     */
    private var call: Call? = null

    /**
     * Public because SearchPresenter.getHotKey fills it; it is assigned in initView.
     */
    lateinit var hotRecAdapter: HotRecAdapter
    private lateinit var wordRecyclerAdapter: WordRecyclerAdapter

    /**
     * currentFocus may be null, in which case a null token is passed.
     */
    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Null until getSearchTypes has succeeded.
     */
    val searchParamsResult: SearchParamsResult? get() {
        return mPresenter.mSearchParamsResult
    }

    /**
     * Builds the suggestion URL from the backend.suggestUrl system property, or its fallback, plus
     * the UTF-8 URL-encoded query. It cancels any earlier request, then parses the JSONP reply
     * into AssociativeWordModel and shows its g list.
     */
    private fun getWords(q: String) {
        val url =
                System.getProperty("backend.suggestUrl", "https://www.baidu.com/sugrec") + "?callback=jQuery1102026245347552668985_1592556446357&pre=1&ie=utf-8" +
                        "&json=1&prod=pc&from=pc_web&wd=${URLEncoder.encode(q, "utf-8")}&_=1592556446359"
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).get().build()
        // Cancelling the previous call before replacing it stops an older query's reply from
        // overwriting a newer one, unless that reply is already being handled.
        if (call != null) {
            call?.cancel()
        }
        call = client.newCall(request)
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d(SearchActivity::class.java.name, e.localizedMessage)
            }

            // OkHttp calls this on a background thread, so the view updates go through
            // runOnUiThread.
            override fun onResponse(call: Call, response: Response) {
                // Non-200 responses are closed and nothing is shown; in the 200 branch, reading
                // the body with string() consumes it.
                if (response.code == 200) {
                    val respStr = response.body?.string()
                    // strip the JSONP callback wrapper
                    var json: String? = respStr?.subSequence(43, respStr.length - 1).toString()
                    Log.d("------", json)
                    val wordModel: AssociativeWordModel = Gson().fromJson(
                            json,
                            AssociativeWordModel::class.java
                    )
                    runOnUiThread {
                        binding.wordRecycler.visibility = View.VISIBLE
                        wordRecyclerAdapter.setNewData(wordModel.g)
                    }
                } else {
                    response.close()
                }
            }
        })
    }

    /**
     * Hides the keyboard, the suggestions and the hot list, shows the pager and passes q to the
     * fragment on the current page. If that fragment has not been created or does not implement
     * SearchInterface, the query is dropped.
     */
    private fun search(q: String) {
        hideKeyboard()
        binding.wordRecycler.visibility = View.GONE
        binding.hotLL.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        val searchPagerAdapter =
                (binding.viewPager.adapter as? SearchPagerAdapter)
        val fragment: Fragment? =
                searchPagerAdapter?.fragments?.get(binding.viewPager.currentItem)
        (fragment as? SearchInterface)?.onSearch(q)
    }

    /**
     * Shows each hot keyword's keywords text in hotKeyTV.
     */
    class HotRecAdapter : BaseQuickAdapter<HotKeywordModel, BaseViewHolder>(
            R.layout
                    .item_recycler_hot_keyword
    ) {
        override fun convert(helper: BaseViewHolder, item: HotKeywordModel?) {
            helper.setText(R.id.hotKeyTV, item?.keywords)
        }
    }

    /**
     * Shows each suggestion's q text in wordTV.
     */
    class WordRecyclerAdapter : BaseQuickAdapter<AssociativeWordModel.GBean, BaseViewHolder>(
            R.layout
                    .item_recycler_associative_word
    ) {
        override fun convert(helper: BaseViewHolder, item: AssociativeWordModel.GBean?) {
            helper.setText(R.id.wordTV, item?.q)
        }
    }

}
