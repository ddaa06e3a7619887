/*
 * Updates the adapter after the server accepts a praise request, then redraws. Type 1 adds the
 * returned like and raises "likenum"; any other type drops the signed-in user's likes and lowers
 * it. Both branches write "isLiked" into shareData.
 */
package com.ralviria.Share.comment;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralviria.JavaBean.Share.LikeData;
import com.ralviria.util.UserInfo;

import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * 点赞（type 1）或取消点赞的结果
 */
final class PraiseResponseHandler extends JsonHttpResponseHandler {
    private final CommentAdapter adapter;
    private final int type;

    PraiseResponseHandler(CommentAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        int likenum = adapter.shareData.getInt("likenum");
        if (type == 1) {
            // 服务器回的是这条赞；isLiked 2 让头部播一次 "+1"
            adapter.likes.add(1, new Gson().fromJson(response.optString("data"), LikeData.class));
            adapter.shareData.putInt("likenum", likenum + 1);
            adapter.shareData.putInt("isLiked", 2);
        } else {
            // Walks backwards and stops before index 0, so removals never shift rows not yet
            // visited and the null placeholder is never read. For example, [null, A, me, B, me]
            // becomes [null, A, B].
            for (int i = adapter.likes.size() - 1; i > 0; i--) {
                if (adapter.likes.get(i).getUserId().equals(UserInfo.user.getUserId())) {
                    adapter.likes.remove(i);
                }
            }
            adapter.shareData.putInt("likenum", likenum - 1);
            adapter.shareData.putInt("isLiked", 0);
        }
        adapter.notifyDataSetChanged();
    }
}
