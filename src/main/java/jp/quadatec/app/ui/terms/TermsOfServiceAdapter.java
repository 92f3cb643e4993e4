/*
 * Adapts a list of Cms items for a RecyclerView. Position 0 is bound as a header showing title and
 * body, and every later position as a body-only row. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the base
 * adapter's item list.
 */
package jp.quadatec.app.ui.terms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.TermsItemBinding;
import jp.quadatec.app.databinding.TermsItemTopBinding;

public class TermsOfServiceAdapter extends BaseRecyclerViewAdapter<Cms, RecyclerView.ViewHolder> {

  TermsOfServiceAdapter(Context context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case ViewType.TOP: {
        TermsItemTopBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.terms_item_top, parent, false);
        return new HeaderViewHolder(binding);
      }
      case ViewType.OTHER: {
        TermsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.terms_item, parent, false);
        return new BodyViewHolder(binding);
      }
      default:
        return null;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Uses the holder's current adapter position rather than the passed one; NO_POSITION (-1) or
    // an index past the end skips binding.
    int bindingAdapterPosition = holder.getAdapterPosition();
    if (bindingAdapterPosition < 0 || getItemCount() <= bindingAdapterPosition) {
      return;
    }

    Cms item = mItemList.get(bindingAdapterPosition);
    // A null entry leaves the row showing whatever text it last held.
    if (item == null) {
      return;
    }

    if (holder instanceof HeaderViewHolder) {
      TermsItemTopBinding binding = ((HeaderViewHolder) holder).getBinding();
      binding.header.setText(item.mCmsTitle);
      binding.body.setText(item.mCmsBody);

    } else if (holder instanceof BodyViewHolder) {
      TermsItemBinding binding = ((BodyViewHolder) holder).getBinding();
      binding.body.setText(item.mCmsBody);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // With three items the types are TOP, OTHER, OTHER; positions outside 0 to count minus 1 fall
    // through to the base class.
    if (position == 0) {
      return ViewType.TOP;

    } else if (position > 0 && position < getItemCount()) {
      return ViewType.OTHER;
    }

    return super.getItemViewType(position);
  }

  private class HeaderViewHolder extends BindingViewHolder<TermsItemTopBinding> {
    HeaderViewHolder(TermsItemTopBinding binding) {
      super(binding);
    }
  }

  private class BodyViewHolder extends BindingViewHolder<TermsItemBinding> {
    BodyViewHolder(TermsItemBinding binding) {
      super(binding);
    }
  }

  /**
   * Limits view type ints to TOP (1) and OTHER (2), the two values onCreateViewHolder builds
   * holders for.
   */
  @IntDef({
          ViewType.TOP,
          ViewType.OTHER,
  })
  private @interface ViewType {
    int TOP = 1;
    int OTHER = 2;
  }
}
