/*
 * Adapter for a plain, non-looping list of HomeProgram entries; each row shows start time, end
 * time and title. The row at position 0 is drawn in dark text, and every later row in light gray.
 */
package jp.quadatec.app.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeNowOnAirItemBinding;
import jp.quadatec.app.network.model.HomeProgram;

public class HomeNowOnAirAdapter extends BaseRecyclerViewAdapter<HomeProgram, HomeNowOnAirAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeNowOnAirItemBinding> {
        public ViewHolder(HomeNowOnAirItemBinding binding) {
            super(binding);
        }
    }

    private Context mContext;

    public HomeNowOnAirAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNowOnAirItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_now_on_air_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeNowOnAirItemBinding binding = holder.getBinding();
        // Positions map straight onto the list; there is no wrap-around here.
        HomeProgram homeProgram = this.getItem(position);
        binding.setStartTime(homeProgram.getStartTime());
        binding.setEndTime(homeProgram.getEndTime());
        binding.setProgramName(homeProgram.mTitle);
        // Both branches set the color of both views, so a recycled row that moves between the
        // first and a later position never keeps the old color.
        if (position != 0) {
            binding.time.setTextColor(Color.rgb(200, 200, 200));
            binding.programName.setTextColor(Color.rgb(200, 200, 200));
        } else {
            binding.time.setTextColor(Color.rgb(26, 26, 26));
            binding.programName.setTextColor(Color.rgb(26, 26, 26));
        }
    }
}
