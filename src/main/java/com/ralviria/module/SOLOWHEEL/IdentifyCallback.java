/*
 * Handles the server reply to a rank-screen request by showing the reply's message on the
 * fragment's activity through MessageUtil.
 */
package com.ralviria.module.SOLOWHEEL;

import android.content.Context;

import com.ralviria.JavaBean.NodeMessage;
import com.ralviria.module.go.util.MessageUtil;
import com.ralviria.util.http.ResponseCallback;

final class IdentifyCallback extends ResponseCallback {
    private SoloWheelRankFragment fragment;

    /**
     * The context goes to ResponseCallback. The fragment is kept so its activity can be reached
     * when the reply arrives.
     */
    IdentifyCallback(SoloWheelRankFragment soloWheelRankFragment, Context context) {
        super(context);
        this.fragment = soloWheelRankFragment;
    }

    @Override
    public final void onSuccess(String str, NodeMessage nodeMessage) {
        // Shows the server message carried in nodeMessage. The fragment must be attached so
        // getActivity returns a context. Start and failure do nothing.
        MessageUtil.showMessage(this.fragment.getActivity(), nodeMessage.message);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure() {
    }
}
