/*
 * A settings row that inflates one layout into itself and reads a name and a style from XML
 * attributes. The style reveals one of five right-hand widgets: a switch, an arrow, hint text,
 * text with an arrow, or a circular image with an arrow. Callers fill the chosen widget after
 * construction through the setters. The row label is set from the name attribute.
 */
package com.ui.mobile.modules.tabmine.setting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sunfusheng.transformation.CircleTransformation
import com.ui.mobile.R
import com.ui.mobile.common.view.SettingSwitchButton
import com.ui.mobile.databinding.ViewSettingItemBinding
import com.ui.mobile.ktx.layoutInflater

/**
 * 设置项 支持开关、箭头、提示文字、文字加箭头、圆形图片加箭头
 */
class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is declared before init, so it is already inflated when init runs;
     * attachToParent is true, so the layout's views become children of this FrameLayout.
     */
    private val binding  = ViewSettingItemBinding.inflate(context.layoutInflater, this, true)
    /**
     * Without an attribute set, style stays 1 and the arrow is shown.
     */
    private var style = 1
    private var name = ""

    init {
        // This must run before the when, because style and name keep their defaults until it has
        // read the attributes.
        parseAttr(attrs)
        // A style outside 0 to 4 matches no branch, and no right-hand widget is revealed.
        when (style) {
            0 -> {
                if (binding.switchButton.visibility != View.VISIBLE)
                    binding.switchButton.visibility = View.VISIBLE
            }
            1 -> {
                if (binding.arrowRight.visibility != View.VISIBLE)
                    binding.arrowRight.visibility = View.VISIBLE
            }
            2 -> {
                if (binding.hintText.visibility != View.VISIBLE)
                    binding.hintText.visibility = View.VISIBLE
            }
            3 -> {
                if (binding.rightTextArrow.visibility != View.VISIBLE)
                    binding.rightTextArrow.visibility = View.VISIBLE
            }
            4 -> {
                if (binding.rightCircleImageArrow.visibility != View.VISIBLE)
                    binding.rightCircleImageArrow.visibility = View.VISIBLE
            }
        }
        binding.settingName.text = name
    }

    private fun parseAttr(attrs: AttributeSet?) {
        // A null AttributeSet gives a null typedArray, and every read below falls back to its
        // default.
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.SettingItemView) }
        // index 1: style, index 0: name
        style = typedArray?.getInt(1, 1) ?: 1
        name = typedArray?.getString(0) ?: ""
        typedArray?.recycle()
    }

    /**
     * The checked state is applied before the listener is attached, so the listener is not yet
     * registered when setChecked runs.
     */
    fun setSwitchButton(isChecked: Boolean, listener: SettingSwitchButton.OnManualCheckedChangeListener) {
        binding.switchButton.setChecked(isChecked)
        binding.switchButton.setOnManualCheckedChangeListener(listener)
    }

    val switchButton: SettingSwitchButton get() {
        return binding.switchButton
    }

    fun setHintText(hintStr : String) {
        binding.hintText.text = hintStr
    }

    fun setRightArrowText(arrowText : String) {
        binding.rightText.text = arrowText
    }

    /**
     * padding is forwarded to CircleTransformation, which is applied together with CenterCrop when
     * the image at url is loaded.
     */
    fun setCircleImage(url : String, padding : Int) {
        binding.rightCircleImage.load(url, R.color.img_normal_default, null, CenterCrop(), CircleTransformation(padding))
    }
}
