/*
 * RecyclerView adapter that lists ActorMaster items, one data-bound row each. Each row loads the
 * actor's main image with Glide, shows the name and forwards a tap to OnClickItemListener. The
 * listener is read when a row is tapped, not when it is bound, so rows bound before
 * setOnClickItemListener also reach the listener.
 */
package jp.quadatec.app.ui.announcer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.AnnouncerListItemBinding;

public class AnnouncerListAdapter extends BaseRecyclerViewAdapter<ActorMaster, AnnouncerListAdapter.ViewHolder> {
    /**
     * Null until setOnClickItemListener is called. Each row's click lambda reads this field at
     * click time.
     */
    public OnClickItemListener mOnClickItemListener;

    public AnnouncerListAdapter(final Context context) {
        super(context);

        mOnClickItemListener = null;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final AnnouncerListItemBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.announcer_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only positions inside the current item range are bound. Any other position leaves the
        // holder as it was.
        if (position >= 0 && getItemCount() > position) {
            final ActorMaster item = getItem(position);
            final AnnouncerListItemBinding binding = holder.getBinding();
            // Glide.with(view) ties the image request to that view, and into(photoView) replaces
            // any earlier request on a recycled row.
            Glide.with(binding.photoView).load(item.mGeneralData.mImage.mMain).into(binding.photoView);
            binding.setName(item.mGeneralName);
            // Captures this position's item, so a tap reports the actor that was shown when the
            // row was bound.
            binding.getRoot().setOnClickListener((v) -> mOnClickItemListener.onClickAnnouncer(item));
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
        // Rebinds every visible row after the listener changes.
        notifyDataSetChanged();
    }

    public interface OnClickItemListener {
        void onClickAnnouncer(final ActorMaster actor);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. It only passes the row binding
     * to BindingViewHolder.
     */
    public class ViewHolder extends BindingViewHolder<AnnouncerListItemBinding> {
        public ViewHolder(AnnouncerListItemBinding binding) {
            super(binding);
        }
    }
}
