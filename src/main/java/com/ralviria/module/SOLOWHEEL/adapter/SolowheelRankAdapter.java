/*
 * Counts rows from the public rankList, which the caller assigns after construction; a null bean
 * or a null data list gives zero rows. Each row reuses the platform's single-line layout and fills
 * it through the rank_item format string.
 */
package com.ralviria.module.SOLOWHEEL.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralviria.JavaBean.solowheel.CarRankListBean;
import com.rider_kool_l8.ble.R;

/**
 * One row per rider of the ranking: place, name and mileage.
 */
public class SolowheelRankAdapter extends BaseAdapter {
    private Context context;
    public CarRankListBean rankList;

    public SolowheelRankAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return rankList == null || rankList.getData() == null ? 0 : rankList.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return rankList.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change meaning whenever rankList is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, which is why the view can be
            // cast directly below without a findViewById.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // The place shown is position + 1, so the first entry of the data list shows as place 1;
        // the list's order is taken as the ranking order.
        CarRankListBean.DataBean rider = rankList.getData().get(position);
        ((TextView) convertView).setText(context.getString(R.string.rank_item, position + 1, rider.getNickName(), rider.getMileage()));
        return convertView;
    }
}
