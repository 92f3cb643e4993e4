/*
 * Feeds stamp cells to an AdapterView, drawing each cell's background and, when present, a stamp
 * image on top. getView reuses recycled views through a ViewHolder kept in the view tag. For each
 * cell it either uses a bundled background image or loads one with Glide. The list is replaced as
 * a whole through setItemList, which triggers a redraw.
 */
package jp.quadatec.app.ui.stampcard.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import jp.co.ixvomex.view.CustomImageView;
import jp.quadatec.app.R;

public class QrCardStampListAdapter extends BaseAdapter {

    /**
     * リストレイアウトID
     */
    private int layoutId;

    /**
     * LayoutInflater
     */
    private LayoutInflater inflater;

    /**
     * データリスト
     */
    private List<QrCardStampData> mDataList = new ArrayList<>();

    /**
     * コンストラクタ
     *
     * @param context  コンテキスト
     * @param layoutId リストレイアウトID
     * @param list     データリスト
     */
    QrCardStampListAdapter(Context context, int layoutId, List<QrCardStampData> list) {
        // Gets the inflater from the context's system service; getView uses it for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.layoutId = layoutId;
        // Keeps the caller's list reference, so later changes to that list appear after
        // notifyDataSetChanged.
        this.mDataList = list;
    }

    /**
     * ビューホルダー
     */
    class ViewHolder {
        // スタンプマス画像
        CustomImageView imageView;
        // スタンプ画像
        CustomImageView stampImageView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflates with attachToRoot false; the parent is passed only to supply layout
            // parameters.
            convertView = inflater.inflate(layoutId, parent, false);

            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image_view);
            holder.stampImageView = convertView.findViewById(R.id.stamp_image_view);
            // Stores the holder in the view's tag, so recycled views skip the findViewById
            // lookups.
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        QrCardStampData stampData = mDataList.get(position);

        // スタンプ台紙のマス画像
        if (stampData.mCellImg.isEmpty()) {
            holder.imageView.setImageResource(R.mipmap.ap_12_02_img_stamp_bg);
        } else {
            Glide.with(holder.imageView).load(stampData.mCellImg).into(holder.imageView);
        }

        // スタンプ画像をマスの上に表示する
        if (!stampData.mStampImg.isEmpty()) {
            Glide.with(holder.stampImageView).load(stampData.mStampImg).into(holder.stampImageView);
        } else {
            // Clearing the stamp is needed on recycled views, which would otherwise keep the stamp
            // from an earlier position.
            holder.stampImageView.setImageBitmap(null);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Each list entry is one cell, so the cell count equals the list size.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setItemList(List<QrCardStampData> list) {
        mDataList = list;

        // Redraws every cell from the new list.
        notifyDataSetChanged();
    }
}
