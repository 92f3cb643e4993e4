/*
 * Binds a list of reward entries to RecyclerView rows, each showing an image, timing text, shop
 * name, description and a used state. Point rewards use a fixed bundled image, and every other
 * type loads its image URL with Glide. Row taps are reported by adapter position to an
 * OnClickItemListener, which the owner sets after construction. The item list itself is held by
 * the base adapter in mItemList.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.quadatec.app.R;
import jp.quadatec.app.databinding.QrCardRewardListItemBinding;

/**
 * プレゼントリストアダプタ
 */
public class QrCardRewardListAdapter extends BaseRecyclerViewAdapter<QrCardRewardListData, QrCardRewardListAdapter.ViewHolder> {
  private static final String TAG = QrCardRewardListAdapter.class.getSimpleName();

  /**
   * コンストラクタ
   *
   * @param context コンテキスト
   */
  public QrCardRewardListAdapter(Context context) {
    super(context);
  }

  /**
   * ビューホルダー
   */
  public class ViewHolder extends BindingViewHolder<QrCardRewardListItemBinding> {

    public ViewHolder(QrCardRewardListItemBinding binding) {
      super(binding);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
    QrCardRewardListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_card_reward_list_item, parent, false);
    ViewHolder holder = new ViewHolder(binding);

    return holder;
  }

  @Override
  public void onBindViewHolder(ViewHolder myViewHolder, int arg1) {

    // Reads the holder's current adapter position rather than the passed index, and returns
    // without binding if that position is -1 or past the end of the list.
    int posistion = myViewHolder.getAdapterPosition();
    if (posistion < 0 || getItemCount() <= posistion) {
      return;
    }

    try {
      QrCardRewardListItemBinding binding = myViewHolder.getBinding();
      QrCardRewardListData data = mItemList.get(posistion);

      // プレゼントの使用済み状態を設定する
      binding.setIsComplete(data.mIsComplete);

      // ポイントプレゼントか
      if (data.mType.equals(QrCardRewardListData.type.POINT)) {
        binding.setIsPoint(true);
        // ポイントプレゼントの場合、静的な画像を設定する
        binding.rewardImg.setImageResource(R.mipmap.img_12_01_img_reward_point);
      } else {
        binding.setIsPoint(false);

        // Loads the image from its URL asynchronously into the row's image view.
        Glide.with(binding.rewardImg).load(data.mImgUrl).into(binding.rewardImg);
      }

      // タイミング
      binding.setTiming(data.mTiming);

      // プレゼント提供店テキストを設定する
      binding.shopName.setText(data.mShopName);
      // プレゼント説明文
      binding.description.setText(data.mDescription);

      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reads the position at click time because the row may have moved since it was bound; -1
          // means the row is no longer in the adapter.
          int pos = myViewHolder.getAdapterPosition();
          if (mOnClickItemListener != null && pos >= 0) {
            mOnClickItemListener.onClickReward(pos);
          }
        }
      });
    } catch (Exception e) {

    }
  }

  @Override
  public void setItemList(List<QrCardRewardListData> list) {
    super.setItemList(list);
  }

  public interface OnClickItemListener {
    void onClickReward(int position);
  }

  public OnClickItemListener mOnClickItemListener = null;

  public void setOnClickItemListener(OnClickItemListener listener) {
    mOnClickItemListener = listener;

    // Rebinds all rows, although the click handler already reads mOnClickItemListener when a row
    // is tapped.
    notifyDataSetChanged();
  }
}
