/*
 * Base for screens with one edit field. Subclasses give the field, a regex of characters to
 * remove, a counter view and a maximum. After each change, matches are removed in place and the
 * counter shows the cleaned length over the maximum.
 */
package com.ui.mobile.modules.tabmine.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ui.mobile.base.BaseBindingActivity
import com.ui.mobile.base.BasePresenter
import kotlin.text.Regex

abstract class AbsEditActivity<VB:ViewBinding,T:BasePresenter<*>>:
    BaseBindingActivity<VB, T>(), TextWatcher {

    abstract val editText:EditText
    abstract val filterRegex:String
    abstract val indicatorView:TextView
    abstract val maxInputCount:Int

    override fun initView(savedInstanceState: Bundle?) {
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Detached while the text is rewritten. Otherwise the deletions would call back into
        // this method again.
        editText.removeTextChangedListener(this)

        // Built before deletion, so its length equals the text left afterwards.
        var propertyName = s?.replace(Regex(filterRegex),"")

        if (s != null && propertyName != s.toString()) {
            // Deleted from last match to first so earlier ranges keep their indices: "a1b2" with
            // "[0-9]" removes index 3, then 1, leaving "ab".
            Regex(filterRegex).findAll(s).toList().asReversed().forEach { s.delete(it.range.first, it.range.last + 1) }
        }
        editText.addTextChangedListener(this)

        updateTextIndicator(propertyName)
    }


    protected fun updateTextIndicator(text:String?){
        indicatorView.text = "${text?.length ?:0} / ${maxInputCount}"
    }


}
