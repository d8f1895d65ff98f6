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
import app.weather.city.CityRepository
import app.weather.city.model.CityInfo
import app.weather.display.WeatherDisplayWrap
import app.weather.viewmodel.CitySelectionViewModelFactory
import app.weather.viewmodel.CityHolderViewModel
import app.weather.viewmodel.PermissionViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager
import java.io.File
import java.util.Hashtable

class ShareWeatherFragment(private var wrap: WeatherDisplayWrap) : BaseDialogFragment() {

    private lateinit var mBinding: FragmentShareWeatherBinding

    private val permissionViewModel by lazy {
        ViewModelProvider(
            requireActivity(), CitySelectionViewModelFactory()
        ).get(PermissionViewModel::class.java)
    }

    private val cityHolderViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CityHolderViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        cityHolderViewModel.cityLiveData.o000o0O(Event.ValueEvent(""))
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
                hints[EncodeHintType.MARGIN] = "0"
                val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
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
        val currentCity = CityRepository.instance.currentCity()
        val cityName = (currentCity?.data as CityInfo?)!!.cityName
        mBinding.setCityName(if (cityName.isEmpty()) "" else cityName)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Renders the share layout into an image, saves it off the main thread and hands it to WeChat
    private fun share(type: Int) {
        cityHolderViewModel.cityLiveData.o000o0O(Event.ProgressEvent(""))
        val wxManager = WXManager(requireContext(), this)
        val shareLayout = mBinding.clShareLayout
        val bm = Bitmap.createBitmap(shareLayout.width, shareLayout.height, Bitmap.Config.RGB_565)
        shareLayout.draw(Canvas(bm))
        val path = requireContext().filesDir.absolutePath + File.separator + "share.jpg"
        oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.oooOO0Oo(BitmapFileSaver(path, bm))
            .o0OO0o00(oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3)
            .OooOoo(oo0o00Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo.oo0oo00.o00ooO0O.o0oo0Oo())
            .o00oOo(
                ShareImageConsumer(type, wxManager),
                oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.o00ooO0O.o0oo0Oo.ooO0o0oO_4,
                oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.o00ooO0O.o0oo0Oo.oo0oo00
            )
    }

    private class ShareFactory(private val type: Int, private val fragment: ShareWeatherFragment) :
        View.OnClickListener {

        override fun onClick(v: View) {
            fragment.share(type)
        }
    }
}
