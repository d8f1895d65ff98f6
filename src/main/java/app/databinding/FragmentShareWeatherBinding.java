/*
 * Inflates the share layout, looks up its views by id, and fills the texts from a city name and a
 * WeatherDisplayWrap. Each setter stores its value and requests a rebind, and executeBindings then
 * writes all the texts when that rebind runs. The city is written even when it is null. The
 * weather texts stay untouched until a wrap is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.R;
import app.weather.display.WeatherDisplayWrap;

/** Binding of fragment_share_weather: the share card (city, temperature, sky, date, QR code) and its three share buttons. */
public class FragmentShareWeatherBinding extends ViewDataBinding {
    public final View clShareLayout;
    public final ImageView ivShareQrcode;
    public final View btnShareFriend;
    public final View btnShareChannel;
    public final View btnShareAll;
    public final TextView tvShareCity;
    public final TextView tvShareTemperature;
    public final TextView tvShareWeather;
    public final TextView tvShareDate;
    private WeatherDisplayWrap mWrap;
    private String mCityName;

    private FragmentShareWeatherBinding(View root) {
        super(null, root, 0);
        clShareLayout = root.findViewById(R.id.cl_share_layout);
        ivShareQrcode = root.findViewById(R.id.iv_share_qrcode);
        btnShareFriend = root.findViewById(R.id.btn_share_friend);
        btnShareChannel = root.findViewById(R.id.btn_share_channel);
        btnShareAll = root.findViewById(R.id.btn_share_all);
        tvShareCity = root.findViewById(R.id.tv_share_city);
        tvShareTemperature = root.findViewById(R.id.tv_share_temperature);
        tvShareWeather = root.findViewById(R.id.tv_share_weather);
        tvShareDate = root.findViewById(R.id.tv_share_date);
    }

    public static FragmentShareWeatherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentShareWeatherBinding(inflater.inflate(R.layout.fragment_share_weather, parent, attach));
    }

    public void setWrap(WeatherDisplayWrap wrap) {
        mWrap = wrap;
        requestRebind();
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvShareCity.setText(mCityName);
        if (mWrap != null) {
            tvShareTemperature.setText(mWrap.getTemperature());
            // For example, the name "Sunny" with low 12 and high 20 gives "Sunny 12~20". Through
            // Java string concatenation, a null part prints as "null".
            tvShareWeather.setText(mWrap.getWeatherName() + " " + mWrap.getTemperatureLow() + "~" + mWrap.getTemperatureHigh());
            tvShareDate.setText(mWrap.getDateText());
        }
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags to set, so invalidateAll only schedules a rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Because this always reports pending work, executePendingBindings runs executeBindings on
        // every call, even when nothing has changed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
