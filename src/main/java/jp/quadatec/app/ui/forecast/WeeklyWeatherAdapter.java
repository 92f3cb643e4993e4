/*
 * Binds one row per daily forecast item. The date is reformatted, and the weather code, maximum
 * and minimum temperature and precipitation value go to the row binding. An icon is loaded by
 * Glide from mIconUrl followed by the weather code and ".png". setIconUrl must run before rows
 * bind, or the icon URL begins with "null".
 */
package jp.quadatec.app.ui.forecast;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.WeeklyWeatherItemBinding;
import jp.quadatec.app.network.model.WeatherForecast;

/**
 * 週間天気のアダプタ
 */
public class WeeklyWeatherAdapter extends BaseRecyclerViewAdapter<WeatherForecast.CmsOther.Mrf, WeeklyWeatherAdapter.ViewHolder> {

    private String mIconUrl;

    public WeeklyWeatherAdapter(Context context) {
        super(context);
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final WeeklyWeatherItemBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.weekly_weather_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is looked up by adapter position; a null item leaves the row as it was last
        // bound.
        final WeatherForecast.CmsOther.Mrf mrf = getItem(holder.getAdapterPosition());
        if (mrf == null) return;
        final WeeklyWeatherItemBinding binding = holder.getBinding();

        // 日付 (yyyy-MM-dd -> MM/dd(E))
        String date = mrf.mTIME;
        try {
            // With Locale.JAPAN the weekday comes out in Japanese; if the text is not
            // "yyyy-MM-dd", the raw mTIME is shown unchanged.
            date = new SimpleDateFormat("MM/dd(E)", Locale.JAPAN)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).parse(mrf.mTIME));
        } catch (Exception e) {
        }
        binding.setDate(date);
        binding.setWx(mrf.mWX);
        binding.setMaxt(mrf.mMAXT);
        binding.setMint(mrf.mMINT);
        binding.setPop(mrf.mPOP);

        // 天気アイコン
        Glide.with(mContext)
                .load(mIconUrl + mrf.mWX + ".png")
                .into(binding.weatherImage);
    }

    public class ViewHolder extends BindingViewHolder<WeeklyWeatherItemBinding> {

        public ViewHolder(WeeklyWeatherItemBinding binding) {
            super(binding);
        }
    }
}
