/*
 * Shows a swipeable gallery of image URLs, one page per URL, with a "current/total" counter. start
 * packs the URL list and a starting index into an Intent. initView calls parseIntent to read them
 * back, then builds an inline adapter over imageList and jumps to the starting page. A page
 * callback keeps the counter in sync as the user swipes. parseIntent must run before the adapter
 * and indicator read imageList, because both use its size.
 */
package com.ui.mobile.common.view.photoview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ui.mobile.R
import com.ui.mobile.base.AbsNotchFitActivity
import com.ui.mobile.databinding.ActivityPhotoBinding

class PhotoActivity : AbsNotchFitActivity<ActivityPhotoBinding, PhotoPresenter>() {

    var imageList = arrayListOf<String>()
    var defautPos = 0

    companion object {

        const val KEY_IMAGE_LIST = "key_image_list"
        const val KEY_DEFAULT_POSITION = "key_default_position"

        /**
         * jumpPos is zero-based. parseIntent reads it back and uses 0 when the extra is absent.
         */
        fun start(context: Context, imageList: ArrayList<String>, jumpPos: Int) {
            val intent = Intent(context, PhotoActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGE_LIST, imageList)
            intent.putExtra(KEY_DEFAULT_POSITION, jumpPos)
            context.startActivity(intent)
        }

    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater): ActivityPhotoBinding {
        return ActivityPhotoBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        parseIntent()

        binding.viewPager2.apply {
            adapter = object : RecyclerView.Adapter<PhotoViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
                    return PhotoViewHolder(parent)
                }

                override fun getItemCount(): Int {
                    return imageList.size
                }

                override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
                    holder.bind(imageList[position])
                }
            }

            // Jumps without animation. The page callback is registered only after this jump, so it
            // never sees the first page, and the counter is set by hand on the next line.
            setCurrentItem(defautPos, false)
            // The counter is one-based: index 2 of 5 images shows "3/5".
            setIndicator(defautPos + 1)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setIndicator(position + 1)
                }
            })
        }
    }

    private fun setIndicator(i: Int) {
        binding.photoIndicator.text = "$i/${imageList.size}"
    }

    override fun createPresenter(): PhotoPresenter {
        return PhotoPresenter(this)
    }

    fun parseIntent(){
        // A missing list becomes an empty one, so getItemCount returns 0 rather than failing on
        // null.
        imageList = intent.getStringArrayListExtra(KEY_IMAGE_LIST) ?: arrayListOf()
        defautPos = intent.getIntExtra(KEY_DEFAULT_POSITION, 0)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_photo
    }
}
