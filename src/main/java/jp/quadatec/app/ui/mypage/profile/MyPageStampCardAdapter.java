/*
 * Turns a list of HomeSlider items into stamp card rows that loop without end. With two or more
 * items the adapter reports Integer.MAX_VALUE positions and folds each one back onto the list by
 * modulo. Each row loads the item's image with Glide, shows its title and passes clicks to an
 * optional listener.
 */
package jp.quadatec.app.ui.mypage.profile;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.MypageStampcardItemBinding;
import jp.quadatec.app.network.model.HomeSlider;

public class MyPageStampCardAdapter extends BaseRecyclerViewAdapter<HomeSlider, MyPageStampCardAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<MypageStampcardItemBinding> {
        public ViewHolder(MypageStampcardItemBinding binding) {
            super(binding);
        }
    }

    private OnClickItemListener mOnClickItemListener = null;

    public interface OnClickItemListener {
        void onClickItem(HomeSlider homeSlider);
    }


    public MyPageStampCardAdapter(Context c) {
        super(c);
    }

    @NonNull
    @Override
    public MyPageStampCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MypageStampcardItemBinding view = DataBindingUtil.inflate(getLayoutInflater(), R.layout.mypage_stampcard_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPageStampCardAdapter.ViewHolder holder, int position) {
        // super.getItemCount() is the base adapter's count, not the override below. Example: with
        // a base count of 3, adapter position 7 binds item 7 % 3 = 1.
        int realPosition = holder.getAdapterPosition() % super.getItemCount();
        MypageStampcardItemBinding binding = holder.getBinding();
        HomeSlider item = getItem(realPosition);

        if (item.mImageURL != null && item.mImageURL.length() > 0) {
            Glide.with(mContext).load(item.mImageURL).into(binding.cardImage);
        }
        binding.textName.setText(item.mTitle);
        // The listener field is read at click time, so one set after binding still applies; with
        // none set, clicks do nothing.
        binding.getRoot().setOnClickListener(v -> {
            Optional.ofNullable(mOnClickItemListener).ifPresent(it -> it.onClickItem(item));
        });
    }

    @Override
    public int getItemCount() {
        List<HomeSlider> itemList = getItemList();
        if (itemList == null) {
            return 0;
        }
        // Example: 0 items gives 0, 1 item gives 1 with no looping, and 4 items give
        // Integer.MAX_VALUE.
        return itemList.size() <= 1 ? itemList.size() : Integer.MAX_VALUE;
    }

    public void setOnClickItemListener(OnClickItemListener l) {
        mOnClickItemListener = l;
    }
}
