/*
 * Shows a full-screen share dialog with a generated QR code, the bound weather data and the
 * current city name. Three buttons each pass a fixed int type to share, which draws the share
 * layout into a bitmap, saves it to a file on an IO thread, then hands the type and a new
 * WXManager to ImageShareConsumer on the main thread. The activity-scoped CityHolderViewModel
 * receives a ProgressEvent when sharing starts and a ValueEvent on each resume. Sharing needs the
 * layout already laid out, since its width and height size the snapshot.
 */
package app.share.weather

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.AppComponentHolder
import app.base.BaseDialogFragment
import app.databinding.FragmentShareWeatherBinding
import app.event.Event
import app.pay.wechat.BitmapFileSaver
import com.app.weather.lib.data.repository.CityRepository
import app.work.executor.CityInfo
import app.weather.display.WeatherDisplayWrap
import app.weather.viewmodel.CityHolderViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager
import java.io.File
import java.util.Hashtable

/**
 * The default empty wrap is what gets bound in createView when no wrap is passed.
 */
class ShareWeatherFragment(private var wrap: WeatherDisplayWrap = WeatherDisplayWrap()) : BaseDialogFragment() {

    private lateinit var mBinding: FragmentShareWeatherBinding

    /**
     * Scoped to the activity, so the instance is shared with the activity; the first access must
     * happen while attached, or requireActivity throws.
     */
    private val cityHolderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CityHolderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        // This clears the flag on the host activity's window, not on the dialog's window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it also follows the ProgressEvent posted by share once the
        // fragment resumes again.
        cityHolderViewModel.cityLiveData.postValue(Event.ValueEvent(""))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentShareWeatherBinding.inflate(inflater, container, false)

        // QR code size: 69dp converted to pixels
        val width = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 69.0f + 0.5f).toInt()
        val height = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 69.0f + 0.5f).toInt()
        val content = "https://weather.example/share/index.html"
        val b: Bitmap? = if (width >= 0 && height >= 0) {
            try {
                val hints = Hashtable<EncodeHintType, String>()
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                hints[EncodeHintType.ERROR_CORRECTION] = ""
                // A zero margin lets the code fill the whole bitmap with no blank border.
                hints[EncodeHintType.MARGIN] = "0"
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                // The array is row-major, so the pixel at x=5, y=2 in a 190-wide code sits at
                // index 2*190+5 = 385.
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = Color.BLACK
                        } else {
                            pixels[y * width + x] = Color.WHITE
                        }
                    }
                }
                val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The stride equals width, matching the row-major layout of pixels.
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                qrBitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        b?.let {
            mBinding.ivShareQrcode.setImageBitmap(it)
        }

        // The int is passed unchanged through share to ImageShareConsumer; each button uses its
        // own value 0, 1 or 2.
        mBinding.btnShareFriend.setOnClickListener(
            ShareFactory(
                0, this@ShareWeatherFragment
            )
        )
        mBinding.btnShareChannel.setOnClickListener(
            ShareFactory(
                1, this@ShareWeatherFragment
            )
        )
        mBinding.btnShareAll.setOnClickListener(
            ShareFactory(
                2, this@ShareWeatherFragment
            )
        )
        mBinding.setWrap(wrap)
        // Read once when the view is created; later city changes do not update the label.
        val currentCity = CityRepository.currentCity.value
        // A current city holding CityInfo data must exist before the view is created, or the !!
        // throws.
        val cityName = (currentCity?.data as CityInfo?)!!.name
        mBinding.setCityName(if (cityName.isEmpty()) "" else cityName)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Renders the share layout into an image, saves it off the main thread and hands it to WeChat
    private fun share(type: Int) {
        // Posted before the snapshot and file write start.
        cityHolderViewModel.cityLiveData.postValue(Event.ProgressEvent(""))
        val wxManager = WXManager(requireContext(), this)
        val shareLayout = mBinding.clShareLayout
        // The snapshot uses the layout's measured size, so the view must be laid out before a
        // button can share.
        val bm = Bitmap.createBitmap(shareLayout.width, shareLayout.height, Bitmap.Config.RGB_565)
        shareLayout.draw(Canvas(bm))
        // The same file name is used for every share, so each save overwrites the previous image.
        val path = requireContext().filesDir.absolutePath + File.separator + "share.jpg"
        // The file write runs on the IO scheduler and the consumer is called on the main thread.
        Observable.create(BitmapFileSaver<String>(path, bm))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ImageShareConsumer(type, wxManager),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
    }

    /**
     * Each button gets its own listener holding the fragment and that button's type.
     */
    private class ShareFactory(private val type: Int, private val fragment: ShareWeatherFragment) :
        View.OnClickListener {

        override fun onClick(v: View) {
            fragment.share(type)
        }
    }
}
