/*
 * Shows a map's entries as rows of a list or drop-down, with each row's text set to the entry's
 * value while getItem still returns the whole entry, so the selected key stays readable. The
 * entries are copied into a list once, in the map's iteration order, so later additions or
 * removals in the map do not show.
 */
package jp.co.ixvomex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * マップ型選択リストアダプタ
 */
public class MapAdapter<T1, T2> extends ArrayAdapter<Map.Entry<T1, T2>> {
    /**
     * コンストラクタ
     */
    public MapAdapter(Context context, int resource, Map<T1, T2> map) {
        super(context, resource, new ArrayList(map.entrySet()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (!(view instanceof TextView)) { return view; }

        TextView tv = (TextView)view;
        Map.Entry<T1, T2> entry = getItem(position);

        if (entry != null) {
            // A null value shows as an empty row, replacing the text the base adapter set.
            tv.setText(Objects.toString(entry.getValue(), ""));
        }

        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (!(view instanceof TextView)) { return view; }

        TextView tv = (TextView)view;
        Map.Entry<T1, T2> entry = getItem(position);

        if (entry != null) {
            tv.setText(Objects.toString(entry.getValue(), ""));
        }

        return tv;
    }
}
