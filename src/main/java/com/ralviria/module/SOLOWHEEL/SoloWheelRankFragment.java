/*
 * Shows a ranking per car type: a horizontal list of car types above a pull-to-refresh list of
 * rank entries. loadRankList posts the chosen car type as JSON to the rank endpoint and passes the
 * reply to RankListCallback. The refresh listener, the type adapter and the callbacks each receive
 * this fragment. The close button opens an identification dialog only while ConnectionManager
 * reports a connection. submitIdentification posts the serial and car type held in the app's car
 * data to the identify endpoint.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralviria.JavaBean.solowheel.CarRankListBean;
import com.ralviria.JavaBean.solowheel.CarTypeBean;
import com.ralviria.connection.ConnectionManager;
import com.ralviria.module.SOLOWHEEL.adapter.RankCarTypeAdapter;
import com.ralviria.module.SOLOWHEEL.adapter.SolowheelRankAdapter;
import com.ralviria.module.go.util.MessageUtil;
import com.ralviria.module.go.helper.ViewHelper;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.HttpHelper;
import com.ralviria.util.MyApplicationLike;
import com.loopj.android.http.RequestParams;
import com.rider_kool_l8.ble.R;
import com.zhy.autolayout.AutoRelativeLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class SoloWheelRankFragment extends Fragment {


    @BindView(R.id.titleTx)
    TextView mTitleTx;
    @BindView(R.id.closeBtn)
    ImageButton mIdentifyBtn;
    @BindView(R.id.otherButton)
    TextView mOtherButton;
    @BindView(R.id.linearLayout1)
    RelativeLayout mTitleBar;
    @BindView(R.id.rv_rank_cartype)
    RecyclerView mRvRankCartype;
    @BindView(R.id.srl_solowheel_rank)
    SwipeRefreshLayout mSrlSolowheelRank;
    @BindView(R.id.lv_solowheel_rank)
    ListView mLvSolowheelRank;
    @BindView(R.id.rl_rank_title)
    AutoRelativeLayout mRlRankTitle;

    public RankCarTypeAdapter carTypeAdapter;
    public SolowheelRankAdapter rankAdapter;
    public CarRankListBean rankList;
    public int selectedTypeIndex;
    public CarTypeBean carTypes;
    public SoloWheelRankFragment() {
        // Required empty public constructor
    }

    /**
     * Static and handed the fragment explicitly. The spinner is only touched when the view is
     * bound, because the field is null before ButterKnife runs. The request body is one "data"
     * field holding, for car type 3, the string {"carType":3}.
     */
    static void loadRankList(SoloWheelRankFragment fragment, int carType) {
        if (fragment.mSrlSolowheelRank != null) {
            fragment.mSrlSolowheelRank.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        try {
            object.put("carType", carType);
            params.put("data", object.toString());
            // Any exception while building or sending the request is printed and dropped, and no
            // callback runs.
            HttpHelper.sendRequest(ApiUrls.rankListUrl, params, new RankListCallback(fragment, fragment.getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_solo_wheel_rank, container, false);
        ButterKnife.bind(this, view);
        ViewHelper.updateView(mIdentifyBtn);
        // A horizontal layout puts the car types in a single scrolling row.
        mRvRankCartype.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The type adapter gets this fragment so a selection can act on it.
        carTypeAdapter = new CarTypeSelectAdapter(this, getActivity());
        mRvRankCartype.setAdapter(carTypeAdapter);
        rankAdapter = new SolowheelRankAdapter(getActivity());
        mLvSolowheelRank.setAdapter(rankAdapter);
        mSrlSolowheelRank.setOnRefreshListener(new RankRefreshListener(this));
        // The spinner is shown from creation, but this method sends no request itself.
        mSrlSolowheelRank.setRefreshing(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick(R.id.closeBtn)
    public void onClick() {

        // The dialog needs a live connection because it is prefilled from the connected car's
        // data; otherwise only a toast is shown.
        if (ConnectionManager.getInstance().isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogInput = View.inflate(getActivity(), R.layout.dialog_item_input, null);
            EditText etGameSn = (EditText) dialogInput.findViewById(R.id.et_game_sn);
            // The app's car data must be non-null here, since its serial fills the field.
            etGameSn.setText(MyApplicationLike.getInstance().getCarData().getSn());
            builder.setTitle(getString(R.string.myinformation_identification))
                    .setView(dialogInput)
                    .setPositiveButton(getString(R.string.sure), new RankDialogConfirmListener(this))
                    .setNegativeButton(getString(R.string.cancle), new DismissDialogListener())
                    .show();
        } else {
            MessageUtil.showToast(getActivity(), R.string.bluetooth_no_connect);
        }
    }

    /**
     * Reads sn and carType from the app's car data, not from the dialog's text field, and sends
     * them as one JSON "data" field; failures are printed and dropped.
     */
    static void submitIdentification(SoloWheelRankFragment fragment) {
        RequestParams params = new RequestParams();
        JSONObject object = new JSONObject();
        try {
            object.put("sn", MyApplicationLike.getInstance().getCarData().getSn());
            object.put("carType", MyApplicationLike.getInstance().getCarData().getCarType());
            params.put("data", object.toString());
            HttpHelper.sendRequest(ApiUrls.identifyUrl, params, new IdentifyCallback(fragment, fragment.getActivity()));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
