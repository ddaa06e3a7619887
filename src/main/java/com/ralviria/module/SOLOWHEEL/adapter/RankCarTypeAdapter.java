/*
 * Abstract adapter that fetches the car-type list from the server as soon as it is constructed and
 * shows each type as a padded TextView. Subclasses implement onItemSelected to react to a type. It
 * is called with index 0 once data arrives, and again for any tapped row. The list is empty until
 * the reply is parsed, and selected picks the row drawn in the selected colour.
 */
package com.ralviria.module.SOLOWHEEL.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviria.JavaBean.NodeMessage;
import com.ralviria.JavaBean.solowheel.CarTypeBean;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.HttpHelper;
import com.ralviria.util.MyApplicationLike;
import com.loopj.android.http.RequestParams;
import com.ralviria.util.http.ResponseCallback;
import com.rider_kool_l8.ble.R;

/**
 * The car types in a horizontal list. They are loaded from the server when the adapter is made;
 * the first is then selected, and a tap selects another.
 */
public abstract class RankCarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    public CarTypeBean carTypes;
    /**
     * Starts at 0, which matches the automatic selection of the first type after loading.
     */
    private int selected;

    public RankCarTypeAdapter(Context context) {
        this.context = context;
        HttpHelper.sendRequest(ApiUrls.carTypeUrl, new RequestParams(), new ResponseCallback(context) {
            @Override
            public void onSuccess(String str, NodeMessage nodeMessage) {
                carTypes = MyApplicationLike.getInstance().mGson.fromJson(str, CarTypeBean.class);
                notifyDataSetChanged();
                // The guard skips selection when the reply has no types, so the automatic call
                // never passes an index into an empty list.
                if (getItemCount() > 0) {
                    onItemSelected(0);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Called with the index in carTypes of the type the user selects.
     */
    public abstract void onItemSelected(int i);

    @Override
    public int getItemCount() {
        // A null carTypes or null data both count as zero rows, which covers the time before the
        // reply arrives.
        return carTypes == null || carTypes.getData() == null ? 0 : carTypes.getData().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.rank_car_type_padding);
        textView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(carTypes.getData().get(position).getCarTypeName());
        textView.setBackgroundResource(position == selected ? R.color.rank_car_type_selected : R.color.rank_car_type_normal);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured, so each row's listener reports the index it was
                // bound with.
                selected = position;
                onItemSelected(position);
            }
        });
    }
}
