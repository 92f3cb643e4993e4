/*
 * Adapter for an AdapterView that draws StampCardStampData rows. Each row shows a cell background
 * with a stamp image on top, both loaded with Glide. Rows are recycled: the child views are looked
 * up once per inflated row and cached in a ViewHolder stored as the view's tag. setItemList swaps
 * in a new list and asks the view to redraw.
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

public class StampCardStampListAdapter extends BaseAdapter {
    /**
     * Caches the two image views of an inflated row, so recycled rows skip findViewById.
     */
    class ViewHolder {
        CustomImageView imageView;
        CustomImageView stampImageView;
    }

    private int layoutId;
    private LayoutInflater inflater;
    private List<StampCardStampData> mDataList = new ArrayList<>();

    StampCardStampListAdapter(Context context, int layoutId, List<StampCardStampData> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutId = layoutId;
        mDataList = items;
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without attaching it to the parent. A recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image_view);
            holder.stampImageView = convertView.findViewById(R.id.stamp_image_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StampCardStampData data = mDataList.get(position);
        // An empty cell image URL falls back to the bundled background resource.
        if (data.mCellImg.isEmpty()) {
            holder.imageView.setImageResource(R.mipmap.ap_12_02_img_stamp_bg);
        } else {
            Glide.with(holder.imageView).load(data.mCellImg).into(holder.imageView);
        }
        // A non-empty stamp image is loaded with rotation reset to 0. An empty one clears the
        // bitmap, so a recycled row does not keep showing the previous row's stamp.
        if (!data.mStampImg.isEmpty()) {
            Glide.with(holder.stampImageView).load(data.mStampImg).into(holder.stampImageView);
            holder.stampImageView.setRotation(0);
        } else {
            holder.stampImageView.setImageBitmap(null);
        }

        return convertView;
    }

    /**
     * Replaces the backing list and notifies the view so getCount and getView read the new items.
     */
    public void setItemList(List<StampCardStampData> items) {
        mDataList = items;
        notifyDataSetChanged();
    }

}
