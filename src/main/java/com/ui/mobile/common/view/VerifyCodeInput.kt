/*
 * Builds a horizontal row of single-digit numeric EditTexts for entering a code, sized and styled
 * from XML attributes. Each box is tagged with its index. Typing a digit moves focus to the next
 * box, and Delete in an empty box clears and focuses the previous one. The code is read back by
 * concatenating the boxes in child order. After every edit, the listener receives that text and
 * whether every box is filled. initView reads the attributes before initEditText creates the
 * boxes, because the count and sizes must be known first.
 */
package com.ui.mobile.common.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.SizeUtils
import com.elvishew.xlog.XLog
import com.ui.mobile.R

class VerifyCodeInput(context: Context, val attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Defaults are converted from dp to pixels here. Only attributes actually present in the XML
     * replace them.
     */
    private var codeViewHeight = SizeUtils.applyDimension(60f, TypedValue.COMPLEX_UNIT_DIP)
    private var codeViewWidth = codeViewHeight
    private var codeViewSpacing = SizeUtils.applyDimension(25f, TypedValue.COMPLEX_UNIT_DIP)
    private var codeViewCount = 4//需要获取的验证码数量
    private var codeViewTextSize = SizeUtils.applyDimension(24f, TypedValue.COMPLEX_UNIT_DIP)

    /**
     * Loaded once in initEditText and shared by every box.
     */
    private var typeface: Typeface? = null

    init {
        gravity = Gravity.CENTER
        initView()
    }

    private fun initView() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInput)
        val n = typedArray.indexCount
        // indexCount covers only the attributes set in the XML, so unset ones keep their defaults.
        for (i in 0 until n) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.VerifyCodeInput_codeViewNumber) {
                codeViewCount = typedArray.getInt(attr, codeViewCount)

            } else if (attr == R.styleable.VerifyCodeInput_codeViewHeight) {
                codeViewHeight = typedArray.getDimension(attr, codeViewHeight)

            } else if (attr == R.styleable.VerifyCodeInput_codeViewSpacing) {
                codeViewSpacing = typedArray.getDimension(attr, codeViewSpacing)

            } else if (attr == R.styleable.VerifyCodeInput_codeViewTextSize) {
                codeViewTextSize = typedArray.getDimension(attr, codeViewTextSize)

            } else if (attr == R.styleable.VerifyCodeInput_codeViewWidth) {
                codeViewWidth = typedArray.getDimension(attr, codeViewWidth)

            }

        }
        // codeViewWidth was copied from the default height before the attributes were read.
        // Re-syncing keeps boxes square, so codeViewHeight="48dp" alone gives 48dp-wide boxes.
        if (!typedArray.hasValue(R.styleable.VerifyCodeInput_codeViewWidth)) codeViewWidth = codeViewHeight
        typedArray.recycle()

        initEditText()
    }

    private fun initEditText() {

        typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")

        for (position in 0 until codeViewCount) {
            addEditText(position)
        }
    }

    private fun addEditText(position: Int) {

        // The tag holds the box index that focus moves rely on. LengthFilter(1) keeps at most one
        // character per box.
        val et = AppCompatEditText(context).apply {
            tag = position
            maxLines = 1
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            inputType = InputType.TYPE_CLASS_NUMBER//数字
            gravity = Gravity.CENTER
            typeface = this@VerifyCodeInput.typeface
        }

        // A fresh view has no layoutParams until added. addView gives it default LinearLayout
        // params, which are then resized.
        addView(et)

        et.layoutParams.run {
            width = codeViewWidth.toInt()
            height = codeViewHeight.toInt()
            et.layoutParams = this
        }

        // Attributes are read again for each box, so each box gets its own background and text
        // colour lookup.
        context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInput).run {

            et.background = this.getDrawable(R.styleable.VerifyCodeInput_codeViewBackground)
            et.setTextColor(this.getColorStateList(R.styleable.VerifyCodeInput_codeViewTextColor))
            this.recycle()
        }
        // Uses pixel units because codeViewTextSize was already converted from dp.
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, codeViewTextSize)

        // Only boxes after the first get the spacing as a left margin. With the defaults, four
        // boxes give 4 × 60dp + 3 × 25dp = 315dp of total width.
        if (position != 0) {

            (et.layoutParams as ViewGroup.MarginLayoutParams)?.run {
                codeViewSpacing.toInt().let {
                    leftMargin = it
                    topMargin = 0
                    rightMargin = 0
                    bottomMargin = 0
                }
                et.layoutParams = this
            }
        }

        // The focus listener only logs.
        et.setOnFocusChangeListener { v, hasFocus ->
            v?.run {
                if (v is EditText) {
                    val editText = v
                    XLog.d("OnFocusChangeListener: ${editText.tag}, hasFocus: $hasFocus, text: ${editText.text}")
                }
            }
        }

        et.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Fires on every change, deletions included, with the full concatenated code.
                mOnTextChangedListener?.onTextChanged(isFinished(), text)

                // Once every box is filled, focus stays where it is.
                if (isFinished()) {

                    return
                }

                val currentFocus = focusedChild
                if (currentFocus != null && currentFocus is EditText) {

                    if (currentFocus.text.length == 1) {//当前输入了1个


                        currentFocus.tag?.let {
                            (it as Int).run {
                                // For the last box, getChildAt(tag + 1) is out of range and
                                // returns null. With four boxes, tag 3 asks for child 4, and the
                                // null check skips the focus move.
                                if (this < childCount) {
                                    (getChildAt(this + 1)).also {
                                        if (it != null && it is EditText) {
                                            it.requestFocus()
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // This listener handles only a Delete ACTION_DOWN in a focused, empty box with index above
        // 0. That case clears and focuses the previous box and consumes the event. Every other key
        // returns false, so a box holding a digit deletes its own digit normally.
        et.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                v.run {
                    if (v is EditText) {
                        val editText = v

                        if (editText.hasFocus()) {

                            if (keyCode == KeyEvent.KEYCODE_DEL) {

                                if (event.action == KeyEvent.ACTION_DOWN) {


                                    if (editText.text.isEmpty()) {

                                        editText.tag?.run {
                                            this as? Int
                                        }?.run {

                                            if (this > 0) {
                                                getChildAt(this - 1).run {
                                                    if (this is EditText) {
                                                        this.run {
                                                            setText("")
                                                            requestFocus()
                                                        }
                                                    }
                                                }

                                                return true
                                            }
                                        }
                                    }
                                }
                            }


                        }
                    }
                }

                return false
            }
        })

        // Only the first box takes focus at creation.
        if (position == 0) {

            et.requestFocus()
        }
    }

    /**
     * Ignores the argument, so the row stays horizontal even if another orientation is requested.
     */
    override fun setOrientation(orientation: Int) {
        super.setOrientation(HORIZONTAL)
    }


    private var mOnTextChangedListener: OnTextChangedListener? = null

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnTextChangedListener(l: OnTextChangedListener) {

        mOnTextChangedListener = l
    }

    /**
     * Each box holds at most one character, so this is true only when every box has a digit. With
     * four boxes holding "1", "2", "", "", the length is 2 and the result is false.
     */
    fun isFinished(): Boolean {
        return text.length == codeViewCount
    }

    interface OnTextChangedListener {
        fun onTextChanged(isFinish: Boolean, code: String)
    }

    /**
     * Loops up to childCount inclusive. Children that are not EditTexts, and the null returned for
     * the out-of-range last index, fail the type check and are skipped.
     */
    val text: String get() {

        val builder = StringBuilder()
        for (i in 0..childCount) {

            getChildAt(i).run {
                if (this is EditText) {
                    builder.append(this.text.toString())

                }
            }
        }

        return builder.toString()
    }
}
