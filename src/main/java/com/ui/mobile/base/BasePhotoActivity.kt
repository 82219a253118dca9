/*
 * Runs a pick-or-capture-then-crop flow for subclasses to reuse. showSelectWindow offers album,
 * camera or cancel. Each choice asks for the needed permissions, and only a grant goes on to
 * selectFromAlbum or takePhoto. Picker and camera results both go to launchCropPhoto, which runs
 * CropPhotoContract2, and each non-null cropped File is passed to the subclass's onCropResult. All
 * launchers are created once in onCreate. takePhotoUrl is the only state passed from one step to
 * the next. getBitmapDegree and rotateBitmapByDegree are standalone helpers for fixing EXIF
 * rotation.
 */
package com.ui.mobile.base

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.exifinterface.media.ExifInterface
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SnackbarUtils
import com.ui.mobile.R
import com.ui.mobile.utils.FileProvider7
import com.ui.mobile.utils.showWarnToast
import java.io.File
import java.io.IOException

abstract class BasePhotoActivity<VB : ViewBinding, T : BasePresenter<*>> : BaseBindingActivity<VB, T>() {

    /**
     * Holds the camera output Uri between takePhoto and the TakePicture callback, because that
     * contract reports only a Boolean; it is cleared after a successful capture.
     */
    private var takePhotoUrl: Uri? = null
    private var cropResult: Any? = null
    private var cropUri: Uri? = null
    private var cropFile: File? = null
    /**
     * 缓存文件
     */
    private var resultFile: File? = null

    // 拍照
    private lateinit var takePicturePreviewLauncher: ActivityResultLauncher<Uri>
    // 从相册选择
    private lateinit var photoPickerLuancher: ActivityResultLauncher<PickVisualMediaRequest>
    // camera permission
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    // album permission
    private lateinit var albumPermissionLauncher: ActivityResultLauncher<Array<String>>
    // crop
    private lateinit var cropPhotoLauncher: ActivityResultLauncher<Uri>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launchers are created here, and subclasses must call super.onCreate before any launcher
        // is used.
        initLauncher()
    }


    private fun initLauncher() {
        // take photo 用于拍照(需要CAMERA权限)
        takePicturePreviewLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) {
                // The captured image is read back through the Uri saved in takePhotoUrl; on
                // failure or cancel the Uri is kept and overwritten by the next takePhoto.
                if (it) {
                    takePhotoUrl?.let { uri -> launchCropPhoto(uri) }
                    takePhotoUrl = null
                }
            }
        // 照片选择(从相册选择)
        photoPickerLuancher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    // Picker and camera paths meet here; a null Uri (user backed out) ends the
                    // flow silently.
                    launchCropPhoto(uri)
                }
            }
        // 动态申请相机权限
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    takePhoto()
                } else {
                    showWarnToast("未获取到相机权限")
                }
            }
        // 动态申请设备相册读写权限
        albumPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                val result = map.values.all { it }
                // The album opens only if every requested permission was granted; an empty result
                // map also counts as granted, because all() on an empty collection is true.
                if (result) {
                    selectFromAlbum()
                } else {
                    showWarnToast("未获取到相册权限")
                }
            }
        // 剪裁图片跳转
        cropPhotoLauncher = registerForActivityResult(CropPhotoContract2()) { result ->
            result?.let { onCropResult(it) }
        }
    }

    /**
     * 裁剪结果
     */
    abstract fun onCropResult(resultFile: File)

    /**
     * Builds the chooser popup each call; its listeners dismiss it after handing off to a
     * permission launcher, and the permission callbacks carry the flow on.
     */
    protected fun showSelectWindow() {
        val popupWindow = PopupWindow()
        popupWindow.apply {
            contentView = layoutInflater.inflate(R.layout.popup_choose_picture, null)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            isTouchable = true
            animationStyle = R.style.popup_fade_in_and_fade_out
        }
        popupWindow.contentView!!.findViewById<View>(R.id.tv_from_album)?.setOnClickListener {
            // On Android 13 (TIRAMISU) and later READ_MEDIA_IMAGES is requested; older versions
            // ask for both external storage permissions, and both must be granted.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES
                )
            } else {
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            albumPermissionLauncher.launch(permissions)
            popupWindow.dismiss()
        }
        popupWindow.contentView!!.findViewById<View>(R.id.tv_take_photo)?.setOnClickListener {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            popupWindow.dismiss()
        }
        popupWindow.contentView!!.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            popupWindow.dismiss()
        }
        // The popup is anchored to the first child of the content frame; the !! throws if no
        // content view has been set yet.
        val rootView = (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)!!
        if (!popupWindow.isShowing) {
            popupWindow.isOutsideTouchable = true
            // 点击弹窗空白处关闭
            popupWindow.contentView!!.setOnClickListener {
                popupWindow.dismiss()
            }
            // ColorDrawable(0) is a fully transparent background, so only the inflated layout is
            // visible over the activity.
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        }

    }

    /**
     * 选择相册操作
     */
    protected fun selectFromAlbum() {
        // 从相册中选择单个图片
        val request = PickVisualMediaRequest(
            ActivityResultContracts.PickVisualMedia.ImageOnly
        )
        photoPickerLuancher.launch(request)
    }

    /**
     * 打开相机拍照
     */
    protected fun takePhoto() {
        if (hasCamera()) {
            // Captures are stored at externalCacheDir/img/avatar.png; the fixed name means each
            // capture overwrites the previous one.
            val folder = File(externalCacheDir, "img")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val file = File(folder, "avatar.png")
            // The file is exposed through FileProvider7 so the camera app gets a content Uri it
            // can write into.
            val uri = FileProvider7.getUriForFile(this, file)
            takePhotoUrl = uri
            takePicturePreviewLauncher.launch(uri)
            SnackbarUtils.dismiss()
        } else {
            showWarnToast("未找到相机")
        }
    }

    private fun launchCropPhoto(uri: Uri) {
        cropPhotoLauncher.launch(uri)
    }

    /**
     * True when at least one activity resolves ACTION_IMAGE_CAPTURE with MATCH_DEFAULT_ONLY, so it
     * checks for a capture app rather than for camera hardware.
     */
    fun hasCamera(): Boolean {
        val pm: PackageManager = packageManager
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        return pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .isNotEmpty()
    }

    /**
     * Maps the EXIF orientation tag to a clockwise angle: ROTATE_90 gives 90, ROTATE_180 gives
     * 180, ROTATE_270 gives 270. Flipped or transposed values, a missing tag (read as NORMAL) and
     * an IOException all give 0.
     */
    fun getBitmapDegree(path: String): Int {
        var degree = 0
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(path)
            // 获取图片的旋转信息
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> {}
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Rotates about the origin; createBitmap then shifts the result into view, so degree 90 on a
     * 400x300 bitmap yields a 300x400 bitmap, filtered because the last argument is true.
     */
    fun rotateBitmapByDegree(bitmap: Bitmap, degree: Int): Bitmap {
        // 根据旋转角度，生成旋转矩阵
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
        val returnBm = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        // createBitmap can return the source itself, for example with degree 0 and an identity
        // matrix. The source is recycled only when a new bitmap came back, and callers must not
        // touch the passed bitmap after that.
        if (bitmap != returnBm && !bitmap.isRecycled) {
            // 如果返回的图片与原始图片不同，且原始图片未被回收，则回收原始图片
            bitmap.recycle()
        }
        return returnBm
    }

}
