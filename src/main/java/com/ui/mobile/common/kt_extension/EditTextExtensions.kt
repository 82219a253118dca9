/*
 * Adds phone-number helpers to EditText. setPhoneBlank spaces the digits as they are typed and
 * removes a trailing space on delete. The remaining functions test the text with isPhone or check
 * whether it is empty.
 */
package com.ui.mobile.common.kt_extension

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * 限制输入长度为11位，并且实现 空格分离的效果
 * */
fun EditText.setPhoneBlank(){
    // This allows 11 digits plus the two inserted spaces.
    this.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11+2))
    addTextChangedListener(object :TextWatcher{
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // For example, "138" becomes "138 " and "138 1234" becomes "138 1234 ". The setText
            // call fires this watcher again at length 4 or 9, which inserts nothing.
            if(s.length == 3||s.length==8){
                this@setPhoneBlank.setText(this@setPhoneBlank.text.toString() + " ")
                setSelection(this@setPhoneBlank.length())
            }
        }

    })
    setOnKeyListener(object :View.OnKeyListener{
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (v.hasFocus()) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {//判断是否是删除键
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if(this@setPhoneBlank.text.length>=2){//末尾字符是否是空格
                            val endStr = this@setPhoneBlank.text.toString()
                            val lastChar = endStr[endStr.length -1]
                            if(lastChar==' '){
                                // For example, "138 " becomes "13", so the space and the digit
                                // before it are removed together, and the key event is consumed.
                                this@setPhoneBlank.setText(this@setPhoneBlank.text.subSequence(0,this@setPhoneBlank.text.length -2).toString())
                                setSelection(length())
                                return true//拦截一次删除
                            }
                        }
                    }
                }
            }
            // Other keys, and deletes with no trailing space, go to the default handling.
            return false
        }
    })
}
fun EditText.isPhoneNo()=this@isPhoneNo.text.toString().isPhone()

fun EditText.isNotPhoneNo()=!this@isNotPhoneNo.text.toString().isPhone()
fun EditText.isEmpty():Boolean{
    return text.isNullOrEmpty()
}
