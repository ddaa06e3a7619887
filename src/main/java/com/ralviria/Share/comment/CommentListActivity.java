/*
 * Reads the post, its comments and its likes from the intent extras and hands them to a
 * CommentAdapter with both action options on. The adapter is shown in a ListView created in code.
 */
package com.ralviria.Share.comment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * 说说详情：说说本身在列表头部，下面是评论或赞
 */
public class CommentListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle shareData = getIntent().getExtras();
        // 第 0 行是说说本身，评论和赞从第 1 行起
        ArrayList comments = (ArrayList) shareData.getSerializable("comments");
        // PraiseResponseHandler relies on this placeholder: it inserts new likes at index 1 and
        // never reads index 0. The same holds for the likes list below.
        comments.add(0, null);
        ArrayList likes = (ArrayList) shareData.getSerializable("likes");
        likes.add(0, null);
        // getInt returns 0 for a missing "viewMode" extra, so that case takes mode 0.
        CommentAdapter adapter = new CommentAdapter(this, this, comments, shareData.getString("shareId"),
                shareData.getString("shareContent"), shareData.getInt("viewMode"), shareData, new Handler(), likes);
        adapter.setShowActions(true);
        adapter.setShowActionsOther(true);
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
    }
}
