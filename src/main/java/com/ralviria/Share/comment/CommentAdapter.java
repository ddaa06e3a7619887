/*
 * Drives the list on the post-detail screen, with the post itself in row 0 and its comments or
 * likes in the rows below. Row 0 is always a header built from the shareData Bundle. Its layout is
 * one of four, picked by viewMode and by whether the signed-in user wrote the post. The other rows
 * are bound from the comments or likes list, depending on tab. getView caches view lookups in
 * holder objects stored as each view's tag, attaches listener objects that receive this adapter,
 * and writes isLiked back into shareData after the one-time praise animation. submitPraise and the
 * two static request methods post signed JSON requests whose response handlers receive the
 * adapter.
 */
package com.ralviria.Share.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.ralviria.JavaBean.Share.CommentData;
import com.ralviria.JavaBean.Share.LikeData;
import com.ralviria.JavaBean.Share.SharePicData;
import com.ralviria.MyInformation.tools.AppStorage;
import com.ralviria.Share.Listpopadapter;
import com.ralviria.Share.picRead.ImagePagerActivity;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.ContentTextHelper;
import com.ralviria.util.DensityUtil;
import com.ralviria.util.HashUtil;
import com.ralviria.util.HttpClient;
import com.ralviria.util.LoginHelper;
import com.ralviria.util.MyGridView;
import com.ralviria.util.TimeHelper;
import com.ralviria.util.UserInfo;
import com.loopj.android.http.RequestParams;
import com.meg7.widget.RectangleImageView;
import com.rider_kool_l8.ble.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 说说评论适配器
 *
 */
final class CommentAdapter extends BaseAdapter {

    /**
     * Every image load below goes through this object's a method, with a URL or the fixed drawable
     * URI, a target view and one of the two option sets built in the constructor.
     */
    private f_2 imageLoader = f_2.a();

    /**
     * Used to inflate rows, to read strings, colors and animations, and as the Context for Toasts,
     * Intents and HTTP posts. The CommentListActivity passed alongside it is kept separately in
     * activity.
     */
    Activity context;
    String shareId;
    /**
     * Source of comment rows while tab is 1. Position 0 is always drawn as the header, so elements
     * from index 1 onward appear as comment rows, while element 0 still counts toward getCount.
     */
    ArrayList<CommentData> comments;
    String shareContent;
    /**
     * Together with the owner check in getItemViewType, this picks the header layout. A value of 1
     * selects the layouts with a picture grid; any other value selects the layouts with a single
     * video image.
     */
    private int viewMode;
    /**
     * Holds the post shown in the header. getView reads userName, userId, userType, commentnum,
     * likenum, shareContent, avatar, createTime, isLiked, isCrown, userNameColor and
     * attachmentList from it, and writes isLiked from 2 to 1 once the praise animation has
     * started.
     */
    Bundle shareData;
    Handler handler;
    /**
     * A value of 1 means the comment list is active. Any other value switches the count, the
     * items, the row type and the header styling over to the like list.
     */
    private int tab;
    /**
     * Source of like rows when tab is not 1. It is indexed the same way as comments, with position
     * 0 taken by the header.
     */
    ArrayList<LikeData> likes;
    /**
     * Both sets are built once in the constructor and reused on every bind. avatarOptions is used
     * for every avatar; pictureOptions is used only for the video thumbnail in the video-style
     * headers.
     */
    private d_2 avatarOptions, pictureOptions;
    final CommentListActivity activity;
    ShareMenu shareMenu;
    TextView topCommentText;
    TextView topPraiseText;

    // 打开大图浏览
    static void openImagePager(CommentAdapter adapter, int index, String[] urls) {
        // The full URL array goes in the image_urls extra and the index of the picture to start
        // from goes in image_index. The adapter's context starts the pager activity.
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        adapter.context.startActivity(intent);
    }

    /**
     * Assigns the lists and the Bundle by reference, with no copy made here, so later changes the
     * caller makes to them appear on the next getView. The raw ArrayList parameters are stored in
     * the typed comments and likes fields unchecked.
     */
    public CommentAdapter(CommentListActivity activity, Activity context, ArrayList comments, String shareId, String shareContent,
                          int viewMode, Bundle shareData, Handler handler, ArrayList likes) {
        this.activity = activity;
        this.context = context;
        this.shareId = shareId;
        this.comments = comments;
        this.shareContent = shareContent;
        this.viewMode = viewMode;
        this.shareData = shareData;
        this.handler = handler;
        // The adapter starts on the comment list until setTab changes it.
        tab = 1;
        this.likes = likes;

        // The avatar set passes the new_avatar drawable into two of the builder calls. The rest of
        // the chain is identical to pictureOptions.
        avatarOptions = new e_2()
                .a(R.drawable.new_avatar)
                .b(R.drawable.new_avatar).b().c()
                .a(true).d(com.a.a.b.a.e.f)
                .a(Bitmap.Config.RGB_565)
                .a(new BitmapFactory.Options()).a()
                .a(new com.a.a.b.c.d())
                .d();
        // Same chain as avatarOptions, except that the qiangray color resource is passed where the
        // avatar set passes its drawable.
        pictureOptions = new e_2()
                .b(R.color.qiangray)
                .c(R.color.qiangray).b().c()
                .a(true).d(com.a.a.b.a.e.f)
                .a(Bitmap.Config.RGB_565)
                .a(new BitmapFactory.Options()).a()
                .a(new com.a.a.b.c.d())
                .d();
    }

    /**
     * Controls whether the header's action bar is visible while the comment tab is active;
     * showActionsOther does the same for the like tab. Both start false, so the bar stays hidden
     * until a setter turns it on.
     */
    private boolean showActions = false;
    private boolean showActionsOther = false;

    /**
     * Only stores the value. getCount, getItem, getItemViewType and the header styling read it on
     * the next pass, and nothing here calls notifyDataSetChanged.
     */
    public final void setTab(int tab) {
        this.tab = tab;
    }

    /**
     * Read only while tab is 1, when each header binding decides the actionLayout visibility.
     */
    public final void setShowActions(boolean showActions) {
        this.showActions = showActions;
    }

    /**
     * Read only while tab is not 1, in the same visibility check as showActions.
     */
    public final void setShowActionsOther(boolean showActionsOther) {
        this.showActionsOther = showActionsOther;
    }

    @Override
    public final int getCount() {
        // Counts the whole active list, element 0 included, because that slot is rendered as the
        // header. A comment list of 4 elements gives 4 rows: the header plus 3 comments. An empty
        // list gives 0 rows, so even the header is not drawn.
        return 1 == tab ? comments.size() : likes.size();
    }

    public final void setComments(ArrayList<CommentData> comments) {
        // Replaces the reference only. The list shows the new data after the caller refreshes it.
        this.comments = comments;
    }

    /**
     * Swaps the source of like rows. getCount uses it only while tab is not 1.
     */
    public final void setLikes(ArrayList<LikeData> likes) {
        this.likes = likes;
    }

    /**
     * Swaps the Bundle the header reads. getItemViewType also reads it, so an ownership change can
     * switch the header layout on the next redraw.
     */
    public final void setShareData(Bundle shareData) {
        this.shareData = shareData;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the raw list element, so position 0 yields the element whose slot the header
        // occupies.
        return 1 == tab ? comments.get(position) : likes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0L;
    }

    @Override
    public final int getItemViewType(int position) {
        // Header types are 0 and 1 for someone else's post and 4 and 5 for the signed-in user's
        // own post. Within each pair, the higher value is the picture-grid layout chosen by
        // viewMode 1. Ownership holds when UserInfo.userName equals the Bundle's userName ignoring
        // case, or when a signed-in user's non-null id equals its userId.
        if (position == 0) { // 动态主体
            if (1 == viewMode) {
                // For example, with viewMode 1, a local user name "ann" matches a post by "ANN"
                // even when the ids differ, and the header becomes type 5.
                if (UserInfo.userName.equalsIgnoreCase(shareData.getString("userName")) || (null != UserInfo.user
                        && null != UserInfo.user.getUserId() && UserInfo.user.getUserId().equals(shareData.getString("userId")))) { // 如果是用户本人
                    return 5;
                } else {
                    return 1;
                }
            } else {
                // This is the same ownership test as above. With viewMode other than 1, a match
                // gives 4 and no match gives 0.
                if (UserInfo.userName.equalsIgnoreCase(shareData.getString("userName")) || (null != UserInfo.user
                        && null != UserInfo.user.getUserId() && UserInfo.user.getUserId().equals(shareData.getString("userId")))) { // 如果是用户本人
                    return 4;
                } else {
                    return 0;
                }
            }
        } else { // 评论或赞列表
            // Rows after the header depend on tab alone, so the same position changes type when
            // the tab flips. Each type keeps its own recycled views.
            if (1 == tab) { // 评论
                return 2;
            } else { // 赞
                return 3;
            }
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Must exceed every value getItemViewType returns, which range from 0 to 5. ListView hands
        // getView a convertView only from rows of the same type.
        return 6;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // After the first phase, only the holder local that matches the row type is set. The
        // binding switch dereferences that one local for the same type. Comment and like rows
        // share commentholder.
        HeadTopHolder headtop = null;
        HeadListHolder head = null;
        CommentHolder commentholder = null;
        HeadAlbumHolder headAlbum = null;
        HeadAlbumSpHolder headAlbumSp = null;

        int type = getItemViewType(position);
        // A new view is inflated and every child is looked up once, then cached in the view's tag
        // so that recycled views can skip findViewById.
        if (convertView == null) {
            // 根据布局来源不同定义不同的显示模式
            switch (type) {
                // Video-style header for another user's post. It has videoImage but no picture
                // grid and no pull button.
                case 0:
                    convertView = View.inflate(context,
                            R.layout.head_fragment_list_sp, null);
                    headtop = new HeadTopHolder();
                    headtop.commentCount = (TextView) convertView
                            .findViewById(R.id.pinglunshu);// 评论按钮id
                    headtop.crown = (ImageView) convertView
                            .findViewById(R.id.iv_crown);// 皇冠标志
                    headtop.praiseCount = (TextView) convertView
                            .findViewById(R.id.dianzanshu);// 点赞按钮id
                    headtop.tabBackground = (LinearLayout) convertView
                            .findViewById(R.id.bg);// 评论点赞按钮
                    headtop.praiseButton = (ImageButton) convertView
                            .findViewById(R.id.dianzan);// 点赞图标按钮id
                    headtop.forwardButton = (ImageButton) convertView
                            .findViewById(R.id.zhuanfa);// 转发图标按钮id
                    headtop.videoImage = (ImageView) convertView
                            .findViewById(R.id.video);// 视频播放按钮
                    headtop.content = (TextView) convertView
                            .findViewById(R.id.content);// 文字内容
                    headtop.name = (TextView) convertView.findViewById(R.id.name);
                    headtop.actionLayout = (RelativeLayout) convertView
                            .findViewById(R.id.re);
                    headtop.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                    headtop.avatar = (RectangleImageView) convertView
                            .findViewById(R.id.head);// 头像id
                    headtop.rootLayout = (RelativeLayout) convertView
                            .findViewById(R.id.ly);
                    headtop.userType = (ImageView) convertView
                            .findViewById(R.id.userType);// 用户类型id
                    // The holder is stored as the tag, so a recycled type-0 view yields it back in
                    // the second switch.
                    convertView.setTag(headtop);
                    break;
                // Picture-grid header for another user's post, with a MyGridView and no pull
                // button.
                case 1:
                    convertView = View.inflate(context,
                            R.layout.head_fragment_list, null);
                    head = new HeadListHolder();
                    head.commentCount = (TextView) convertView.findViewById(R.id.pinglunshu);// 评论按钮id
                    head.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                    head.praiseCount = (TextView) convertView.findViewById(R.id.dianzanshu);// 点赞按钮id
                    head.tabBackground = (LinearLayout) convertView.findViewById(R.id.bg);// 评论点赞按钮
                    head.praiseButton = (ImageButton) convertView.findViewById(R.id.dianzan);// 点赞图标按钮id
                    head.forwardButton = (ImageButton) convertView.findViewById(R.id.zhuanfa);// 转发图标按钮id
                    head.content = (TextView) convertView.findViewById(R.id.content);// 文字内容
                    head.name = (TextView) convertView.findViewById(R.id.name);
                    head.actionLayout = (RelativeLayout) convertView.findViewById(R.id.re);
                    head.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                    head.pictureGrid = (MyGridView) convertView.findViewById(R.id.gv);// 图片
                    head.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                    head.rootLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
                    head.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                    convertView.setTag(head);
                    break;
                // Comment row. It is the only row holder with content and rootLayout looked up,
                // which the comment binding relies on.
                case 2:
                    convertView = View.inflate(context,
                            R.layout.pinglun_item, null);
                    commentholder = new CommentHolder();
                    commentholder.name = (TextView) convertView.findViewById(R.id.name);
                    commentholder.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                    commentholder.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                    commentholder.content = (TextView) convertView.findViewById(R.id.content);// 文字内容
                    commentholder.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                    commentholder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
                    commentholder.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                    convertView.setTag(commentholder);
                    break;
                // Like rows reuse CommentHolder, but zan_item gets no content or rootLayout
                // lookup. Those two fields stay null for type 3, and its binding never touches
                // them.
                case 3:
                    convertView = View.inflate(context,
                            R.layout.zan_item, null);
                    commentholder = new CommentHolder();
                    commentholder.name = (TextView) convertView.findViewById(R.id.name);
                    commentholder.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                    commentholder.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                    commentholder.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                    commentholder.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                    convertView.setTag(commentholder);
                    break;
                // Own post in the video layout. It matches type 0, with an extra pullButton.
                case 4:
                    convertView = View.inflate(context,
                            R.layout.head_myalbum_list_sp, null);
                    headAlbumSp = new HeadAlbumSpHolder();
                    headAlbumSp.commentCount = (TextView) convertView.findViewById(R.id.pinglunshu);// 评论按钮id
                    headAlbumSp.praiseCount = (TextView) convertView.findViewById(R.id.dianzanshu);// 点赞按钮id
                    headAlbumSp.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                    headAlbumSp.tabBackground = (LinearLayout) convertView.findViewById(R.id.bg);// 评论点赞按钮
                    headAlbumSp.praiseButton = (ImageButton) convertView.findViewById(R.id.dianzan);// 点赞图标按钮id
                    headAlbumSp.forwardButton = (ImageButton) convertView.findViewById(R.id.zhuanfa);// 转发图标
                    headAlbumSp.pullButton = (ImageButton) convertView.findViewById(R.id.pull);
                    headAlbumSp.actionLayout = (RelativeLayout) convertView.findViewById(R.id.re);
                    headAlbumSp.videoImage = (ImageView) convertView.findViewById(R.id.video);// 视频播放按钮
                    headAlbumSp.content = (TextView) convertView.findViewById(R.id.content);// 文字内容
                    headAlbumSp.name = (TextView) convertView.findViewById(R.id.name);
                    headAlbumSp.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                    headAlbumSp.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                    headAlbumSp.rootLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
                    headAlbumSp.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                    convertView.setTag(headAlbumSp);
                    break;
                // Own post in the grid layout. It matches type 1, with an extra pullButton.
                case 5:
                    convertView = View.inflate(context,
                            R.layout.head_myalbum_list, null);
                    headAlbum = new HeadAlbumHolder();
                    headAlbum.commentCount = (TextView) convertView.findViewById(R.id.pinglunshu);// 评论按钮id
                    headAlbum.praiseCount = (TextView) convertView.findViewById(R.id.dianzanshu);// 点赞按钮id
                    headAlbum.tabBackground = (LinearLayout) convertView.findViewById(R.id.bg);// 评论点赞按钮
                    headAlbum.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                    headAlbum.praiseButton = (ImageButton) convertView.findViewById(R.id.dianzan);// 点赞图标按钮id
                    headAlbum.forwardButton = (ImageButton) convertView.findViewById(R.id.zhuanfa);// 转发图标
                    headAlbum.pullButton = (ImageButton) convertView.findViewById(R.id.pull);
                    headAlbum.content = (TextView) convertView.findViewById(R.id.content);// 文字内容
                    headAlbum.name = (TextView) convertView.findViewById(R.id.name);
                    headAlbum.actionLayout = (RelativeLayout) convertView.findViewById(R.id.re);
                    headAlbum.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                    headAlbum.pictureGrid = (MyGridView) convertView.findViewById(R.id.gv);// 图片
                    headAlbum.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                    headAlbum.rootLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
                    headAlbum.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                    convertView.setTag(headAlbum);
                    break;
                default:
                    break;
            }
        } else {
            // Types 0 to 3 take the holder straight from the tag of the recycled view of the same
            // type.
            switch (type) {
                case 0:
                    headtop = (HeadTopHolder) convertView.getTag();
                    break;
                case 1:
                    head = (HeadListHolder) convertView.getTag();
                    break;
                case 2:
                    commentholder = (CommentHolder) convertView.getTag();
                    break;
                case 3:
                    commentholder = (CommentHolder) convertView.getTag();
                    break;
                case 4:
                    if (convertView.getTag().getClass().equals(null)) {
                        headAlbumSp = (HeadAlbumSpHolder) convertView.getTag();
                    } else {
                        // This branch inflates a fresh own-post video header with the same lookups
                        // as the new-view path. The returned view then replaces the recycled one.
                        convertView = View.inflate(context, R.layout.head_myalbum_list_sp, null);
                        headAlbumSp = new HeadAlbumSpHolder();
                        headAlbumSp.commentCount = (TextView) convertView.findViewById(R.id.pinglunshu);// 评论按钮id
                        headAlbumSp.praiseCount = (TextView) convertView.findViewById(R.id.dianzanshu);// 点赞按钮id
                        headAlbumSp.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                        headAlbumSp.tabBackground = (LinearLayout) convertView.findViewById(R.id.bg);// 评论点赞按钮
                        headAlbumSp.praiseButton = (ImageButton) convertView.findViewById(R.id.dianzan);// 点赞图标按钮id
                        headAlbumSp.forwardButton = (ImageButton) convertView.findViewById(R.id.zhuanfa);// 转发图标
                        headAlbumSp.pullButton = (ImageButton) convertView.findViewById(R.id.pull);
                        headAlbumSp.actionLayout = (RelativeLayout) convertView.findViewById(R.id.re);
                        headAlbumSp.videoImage = (ImageView) convertView.findViewById(R.id.video);// 视频播放按钮
                        headAlbumSp.content = (TextView) convertView.findViewById(R.id.content);// 文字内容
                        headAlbumSp.name = (TextView) convertView.findViewById(R.id.name);
                        headAlbumSp.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                        headAlbumSp.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                        headAlbumSp.rootLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
                        headAlbumSp.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                        convertView.setTag(headAlbumSp);
                    }
                    break;
                case 5:
                    if (convertView.getTag().getClass().equals(null)) {
                        headAlbum = (HeadAlbumHolder) convertView.getTag();
                    } else {
                        // Grid counterpart of the branch above. It builds a fresh
                        // head_myalbum_list view and holder and tags the new view with it.
                        convertView = View.inflate(context, R.layout.head_myalbum_list, null);
                        headAlbum = new HeadAlbumHolder();
                        headAlbum.commentCount = (TextView) convertView.findViewById(R.id.pinglunshu);// 评论按钮id
                        headAlbum.praiseCount = (TextView) convertView.findViewById(R.id.dianzanshu);// 点赞按钮id
                        headAlbum.tabBackground = (LinearLayout) convertView.findViewById(R.id.bg);// 评论点赞按钮
                        headAlbum.praiseButton = (ImageButton) convertView.findViewById(R.id.dianzan);// 点赞图标按钮id
                        headAlbum.forwardButton = (ImageButton) convertView.findViewById(R.id.zhuanfa);// 转发图标
                        headAlbum.pullButton = (ImageButton) convertView.findViewById(R.id.pull);
                        headAlbum.content = (TextView) convertView.findViewById(R.id.content);// 文字内容
                        headAlbum.name = (TextView) convertView.findViewById(R.id.name);
                        headAlbum.actionLayout = (RelativeLayout) convertView.findViewById(R.id.re);
                        headAlbum.time = (TextView) convertView.findViewById(R.id.time);// 时间id
                        headAlbum.pictureGrid = (MyGridView) convertView.findViewById(R.id.gv);// 图片
                        headAlbum.avatar = (RectangleImageView) convertView.findViewById(R.id.head);// 头像id
                        headAlbum.rootLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
                        headAlbum.userType = (ImageView) convertView.findViewById(R.id.userType);// 用户类型id
                        headAlbum.crown = (ImageView) convertView.findViewById(R.id.iv_crown);// 皇冠标志
                        convertView.setTag(headAlbum);
                    }
                    break;
                default:
                    break;
            }
        }
        // 填充数据
        switch (type) {
            case 0:
                // 显示类型图标
                AppStorage.showUserType(shareData.getInt("userType"), headtop.userType);

                // 根据当前标签及对应开关控制显示
                if (1 == tab) {
                    // The action bar follows the flag of whichever tab is active, so flipping the
                    // tab can show or hide it without changing either flag.
                    if (showActions) {
                        headtop.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        headtop.actionLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (showActionsOther) {
                        headtop.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        headtop.actionLayout.setVisibility(View.GONE);
                    }
                }

                // Label, a space, then the number from the Bundle. A commentnum of 12 renders as
                // the comment label followed by " 12". getInt yields 0 when the key is absent.
                headtop.commentCount.setText(context.getString(R.string.layout_comment) + " " + shareData.getInt("commentnum"));
                headtop.praiseCount.setText(context.getString(R.string.layout_praise) + " " + shareData.getInt("likenum"));
                if (1 == tab) {
                    // The active tab's count is black and the other is grgray. The background
                    // drawable swaps between pinglunlist and zanlist on the same condition.
                    headtop.tabBackground.setBackgroundResource(R.drawable.pinglunlist);
                    headtop.commentCount.setTextColor(context.getResources().getColor(
                            R.color.black));
                    headtop.praiseCount.setTextColor(context.getResources().getColor(
                            R.color.grgray));
                } else {
                    headtop.tabBackground.setBackgroundResource(R.drawable.zanlist);
                    headtop.commentCount.setTextColor(context.getResources().getColor(
                            R.color.grgray));
                    headtop.praiseCount.setTextColor(context.getResources().getColor(
                            R.color.black));
                }
                // Empty text hides the content view. Otherwise the text is parsed by
                // AppStorage.parseContent and given LinkMovementMethod so that clickable spans in
                // it respond to taps. ContentTextHelper and a long-click listener are then
                // attached.
                if (!shareData.getString("shareContent").equals("")) {
                    headtop.content.setText(AppStorage.parseContent(context, shareData.getString("shareContent")));
                    headtop.content.setMovementMethod(LinkMovementMethod.getInstance());
                    headtop.content.setVisibility(View.VISIBLE);
                    ContentTextHelper.setup(headtop.content);
                    headtop.content.setOnLongClickListener(new ContentLongClickListener(this));
                } else {
                    headtop.content.setVisibility(View.GONE);
                }

                // Name and time are shown as stored in the Bundle; createTime is not formatted
                // here.
                headtop.name.setText(shareData.getString("userName"));
                headtop.time.setText(shareData.getString("createTime"));
                // 加载头像，失败时显示默认头像
                String avatar = shareData.getString("avatar");
                // The flag becomes true only when the load call returns without throwing. An empty
                // URL or a thrown exception leaves it false, and the view then gets the fixed
                // drawable URI below.
                boolean avatarLoaded = false;
                if (!avatar.equals("")) {
                    try {
                        imageLoader.a(avatar, headtop.avatar,
                                avatarOptions);
                        avatarLoaded = true;
                    } catch (Exception e) {

                    }
                }
                // Fallback load into the same view with the same options. It runs for an empty
                // avatar URL as well as for a failed call.
                if (!avatarLoaded) {
                    imageLoader
                            .a("drawable://2130838491",
                                    headtop.avatar, avatarOptions);
                }
                // An isLiked of 1 means already liked: the button gets the filled icon and the
                // liked-state listener. A value of 2 means a like was just submitted, so a +1
                // label is animated once. Any other value, including 0 when the key is missing,
                // gives the outline icon and the like listener.
                if (shareData.getInt("isLiked") == 1) {
                    headtop.praiseButton.setImageResource(R.drawable.dianzanhou);
                    headtop.praiseButton.setOnClickListener(new LikedClickListener(this));
                } else if (shareData.getInt("isLiked") == 2) { // 提交点赞后的控件显示
                    // A new TextView is added to rootLayout every time this branch runs.
                    // PraiseHintRunnable receives it to run 1000 ms later.
                    final TextView oneText = new TextView(context);
                    oneText.setText("+1");
                    // The fixed id 123456 is set on every +1 label, so labels added by repeated
                    // likes share the same id.
                    oneText.setId(123456);
                    oneText.setTextSize(18f);
                    oneText.setTextColor(context.getResources().getColor(
                            R.color.praise_text));
                    // The 20dp bottom padding lifts the label's text above the bottom edge it is
                    // aligned to.
                    oneText.setPadding(0, 0, 0, DensityUtil.dpToPx(20f));
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The horizontal position follows the praise button: its left edge plus 5dp. A
                    // button that has not been laid out yet reports getLeft() as 0, which leaves
                    // the label 5dp from the parent's left edge.
                    relParams.leftMargin = headtop.praiseButton.getLeft()
                            + DensityUtil.dpToPx(5f);
                    headtop.rootLayout.addView(oneText, relParams);
                    // The praise_anim resource runs on the new label only, and the button itself
                    // is not animated.
                    Animation animation = AnimationUtils.loadAnimation(context,
                            R.anim.praise_anim);
                    oneText.startAnimation(animation);
                    // The button switches to the liked icon and listener right away, as in the
                    // isLiked 1 branch.
                    headtop.praiseButton.setImageResource(R.drawable.dianzanhou);
                    headtop.praiseButton.setOnClickListener(new LikedClickListener(this));

                    // Writing 1 back makes the next getView for this header take the already-liked
                    // branch, so the animation plays only once per like.
                    shareData.putInt("isLiked", 1); // 点赞样式之后直接缓存修改
                    // The new Handler attaches to the looper of the calling thread, which is the
                    // UI thread for getView, so the runnable also runs there.
                    new Handler().postDelayed(new PraiseHintRunnable(oneText), 1000);
                } else {
                    headtop.praiseButton.setImageResource(R.drawable.dianzan);
                    // Not liked: the like listener is attached, and the like submission itself is
                    // sent by submitPraise with type 1.
                    headtop.praiseButton.setOnClickListener(new LikeClickListener(this));
                }

                // New listener objects are created on each bind and replace the ones from the
                // previous binding of a recycled view.
                headtop.praiseCount.setOnClickListener(new PraiseCountClickListener(this));
                headtop.commentCount.setOnClickListener(new CommentCountClickListener(this));
                // Only the first attachment is used. Its fileUrl feeds the video click and the
                // forward button, and its thumbImage is loaded into videoImage with
                // pictureOptions.
                if (shareData.containsKey("attachmentList") && !shareData.getParcelableArrayList("attachmentList").isEmpty()) {
                    ArrayList<SharePicData> datas = shareData
                            .getParcelableArrayList("attachmentList");

                    SharePicData sharePicData = datas.get(0);
                    // These values are stored on the holder because the forward listener below
                    // reads them even when this block is skipped. Without attachments they keep
                    // the values from the holder's previous binding, or null on a new holder.
                    headtop.fileUrl = sharePicData.getFileUrl();
                    headtop.thumbImage = sharePicData.getThumbImage();
                    // An empty thumbnail URL skips the load. A load that throws is swallowed, and
                    // the view keeps whatever it showed before.
                    if (!headtop.thumbImage.equals("")) {
                        try {
                            imageLoader.a(headtop.thumbImage, headtop.videoImage,
                                    pictureOptions);
                        } catch (Exception e) {

                        }
                    }
                    // The video click gets the full file URL, not the thumbnail.
                    headtop.videoImage.setOnClickListener(new VideoClickListener(this, headtop.fileUrl));
                }
                // Forward here gets the thumbnail and the file URL, whereas the grid headers pass
                // their list of picture URLs.
                headtop.forwardButton
                        .setOnClickListener(new ForwardClickListener(this, headtop.thumbImage,
                                headtop.fileUrl));

                // The avatar listener takes only the adapter, so it can reach the post's user only
                // through shareData.
                headtop.avatar.setOnClickListener(new AvatarClickListener(this));

                // isCrown 不为 0 时显示皇冠
                int isCrown = shareData.getInt("isCrown", 0);
                // The name color comes from userNameColor through AppStorage.parseColor. The crown
                // shows for any isCrown other than 0, and getInt's default of 0 hides it when the
                // key is absent.
                headtop.name.setTextColor(AppStorage.parseColor(shareData.getString("userNameColor")));
                if (isCrown != 0) {

                    headtop.crown.setVisibility(View.VISIBLE);
                } else {
                    headtop.crown.setVisibility(View.GONE);
                }
                break;
            // Grid header for another user's post. The binding mirrors case 0, except that the
            // attachments fill a picture grid instead of one video image.
            case 1:
                AppStorage.showUserType(shareData.getInt("userType"), head.userType);// 显示类型图标

                if (1 == tab) {
                    if (showActions) {
                        head.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        head.actionLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (showActionsOther) {
                        head.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        head.actionLayout.setVisibility(View.GONE);
                    }
                }
                // Same label-plus-count text and tab coloring as case 0.
                head.commentCount.setText(context.getString(R.string.layout_comment) + " " + shareData.getInt("commentnum"));
                head.praiseCount.setText(context.getString(R.string.layout_praise) + " " + shareData.getInt("likenum"));
                if (1 == tab) {
                    head.tabBackground.setBackgroundResource(R.drawable.pinglunlist);
                    head.commentCount.setTextColor(context.getResources().getColor(
                            R.color.black));
                    head.praiseCount.setTextColor(context.getResources().getColor(
                            R.color.grgray));
                } else {
                    head.tabBackground.setBackgroundResource(R.drawable.zanlist);
                    head.commentCount.setTextColor(context.getResources().getColor(
                            R.color.grgray));
                    head.praiseCount.setTextColor(context.getResources().getColor(
                            R.color.black));
                }

                if (!shareData.getString("shareContent").equals("")) {
                    // Same content handling as case 0: parsed text, link movement, helper setup
                    // and long-click listener, or hidden when empty.
                    head.content.setText(AppStorage.parseContent(context, shareData.getString("shareContent")));
                    head.content.setMovementMethod(LinkMovementMethod.getInstance());
                    head.content.setVisibility(View.VISIBLE);
                    ContentTextHelper.setup(head.content);
                    head.content.setOnLongClickListener(new ContentLongClickListener(this));
                } else {
                    head.content.setVisibility(View.GONE);
                }

                head.name.setText(shareData.getString("userName"));
                head.time.setText(shareData.getString("createTime"));
                // 加载头像，失败时显示默认头像
                String avatar1 = shareData
                        .getString("avatar");
                boolean avatarLoaded1 = false;
                // Same avatar fallback as case 0. Either the URL load succeeds, or the fixed
                // drawable URI is loaded.
                if (!avatar1.equals("")) {
                    try {
                        imageLoader.a(avatar1, head.avatar,
                                avatarOptions);
                        avatarLoaded1 = true;
                    } catch (Exception e) {

                    }

                }
                if (!avatarLoaded1) {
                    imageLoader
                            .a("drawable://2130838491",
                                    head.avatar, avatarOptions);
                }

                head.praiseCount.setOnClickListener(new PraiseCountClickListener(this));

                head.commentCount.setOnClickListener(new CommentCountClickListener(this));

                if (shareData.getInt("isLiked") == 1) { // 如果已经点赞过
                    head.praiseButton.setImageResource(R.drawable.dianzanhou);
                    // Already liked: filled icon and liked-state listener, with no animation.
                    head.praiseButton.setOnClickListener(new LikedClickListener(this));
                } else if (shareData.getInt("isLiked") == 2) { // 提交点赞后缓存修改后的动画引导
                    // 提交点赞后的控件显示
                    final TextView oneText = new TextView(context);
                    oneText.setText("+1");
                    oneText.setId(123456);
                    oneText.setTextSize(18f);
                    oneText.setTextColor(context.getResources().getColor(
                            R.color.praise_text));
                    oneText.setPadding(0, 0, 0, DensityUtil.dpToPx(20f));
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Same +1 placement as case 0, offset 5dp from the praise button's left edge.
                    relParams.leftMargin = head.praiseButton.getLeft()
                            + DensityUtil.dpToPx(5f);
                    head.rootLayout.addView(oneText, relParams);
                    Animation animation = AnimationUtils.loadAnimation(context,
                            R.anim.praise_anim);
                    oneText.startAnimation(animation);
                    head.praiseButton.setImageResource(R.drawable.dianzanhou);
                    head.praiseButton.setOnClickListener(new LikedClickListener(this));

                    // Reset to 1 so that scrolling or a redraw does not replay the +1 animation.
                    shareData.putInt("isLiked", 1); // 点赞样式之后直接缓存修改
                    new Handler().postDelayed(new PraiseHintRunnable(oneText), 1000);
                } else {
                    head.praiseButton.setImageResource(R.drawable.dianzan);
                    head.praiseButton.setOnClickListener(new LikeClickListener(this));
                }
                // Built outside the attachment check, so the forward listener always gets a list,
                // which is empty when there are no attachments.
                final ArrayList<String> imgUrls = new ArrayList<>();
                if (shareData.containsKey("attachmentList")) {
                    ArrayList<SharePicData> datas = new ArrayList<>();
                    ArrayList<SharePicData> sharePicDatas = shareData.getParcelableArrayList("attachmentList");
                    // A null list leaves the grid and its adapter as last bound. An empty list
                    // reaches the column rules with 0 URLs.
                    if (sharePicDatas != null) {
                        for (SharePicData sharePicData :sharePicDatas
                                 ) {
                            // Attachments whose thumbnail width or height is 0 are dropped from
                            // both lists together. This keeps imgUrls and datas index-aligned, so
                            // grid position i opens URL i.
                            if (sharePicData.getThumbWidth() != 0 && sharePicData.getThumbHeight() != 0){
                                imgUrls.add(sharePicData.getFileUrl());
                                datas.add(sharePicData);
                            }
                        }
                        // One picture gets 1 column. Four pictures get 2 columns plus 75dp right
                        // and 10dp bottom padding, forming a 2 by 2 block. Any other count, 0
                        // included, gets 3 columns of AppStorage.pictureColumnWidth. For example,
                        // 5 pictures give rows of 3 and 2.
                        if (1 == imgUrls.size()) { // 只有一张图片时的显示方式
                            head.pictureGrid.setNumColumns(1);
                        } else if (4 == imgUrls.size()) {
                            head.pictureGrid.setNumColumns(2);
                            head.pictureGrid.setColumnWidth(AppStorage.pictureColumnWidth);
                            // The padding narrows the grid so that two columns of
                            // pictureColumnWidth sit side by side rather than spreading across the
                            // row.
                            head.pictureGrid.setPadding(0, 0, DensityUtil.dpToPx(75f), DensityUtil.dpToPx(10f));
                        } else {
                            head.pictureGrid.setNumColumns(3);
                            head.pictureGrid.setColumnWidth(AppStorage.pictureColumnWidth);
                        }
                        // datas is a new list on every bind, so the reference check is true
                        // whenever the existing adapter has data. After the adapter is first
                        // created, every later bind hands it the new list through setData.
                        if (head.pictureAdapter == null) {
                            head.pictureAdapter = new Listpopadapter(
                                    context,datas);
                        } else if (head.pictureAdapter.getData() != null
                                && head.pictureAdapter.getData().size() != 0) {
                            if (head.pictureAdapter.getData() != datas) {
                                head.pictureAdapter.setData(datas);
                            }
                        } else {
                            head.pictureAdapter.setData(datas);
                        }
                        // The adapter is set on the grid and notified on each bind, so a recycled
                        // header shows the current post's pictures.
                        head.pictureGrid.setAdapter(head.pictureAdapter);
                        head.pictureAdapter.notifyDataSetChanged();
                        // The listener gets the filtered URL list, which matches the grid's items
                        // index for index.
                        head.pictureGrid.setOnItemClickListener(new PictureItemClickListener(this, imgUrls));
                    }
                }
                // Forward receives every displayable picture URL of the post. The list is empty
                // when the post has none.
                head.forwardButton.setOnClickListener(new ForwardClickListener(this, imgUrls));

                head.avatar.setOnClickListener(new AvatarClickListener(this));

                // isCrown 不为 0 时显示皇冠
                int isCrown1 = shareData.getInt("isCrown", 0);
                // Same name color and crown rule as case 0.
                head.name.setTextColor(AppStorage.parseColor(shareData.getString("userNameColor")));
                if (isCrown1 != 0) {
                    head.crown.setVisibility(View.VISIBLE);
                } else {
                    head.crown.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Comment row. Every value comes from comments at this position, and element 0
                // never reaches this case because position 0 is the header.
                AppStorage.showUserType(comments.get(position).getUserType(), commentholder.userType);
                commentholder.time.setText(comments.get(position).getCreateTime());
                String userName = comments.get(position).getUserName();
                String replyToUserName = comments.get(position).getReplyToUserName();
                // With no reply target, a null or empty name, the content is the plain comment.
                // Otherwise it reads as the reply label, a space, the target name, " : ", then the
                // comment.
                if (replyToUserName == null
                        || replyToUserName.equals("")) {
                    commentholder.name.setText(userName);
                    commentholder.content.setText(comments.get(position).getCommentContent());
                } else {
                    commentholder.name.setText(userName);
                    commentholder.content.setText(context.getString(R.string.src_reply) + " "
                            + replyToUserName + " : " + comments.get(position).getCommentContent());
                    // Rebuilt from the plain text just set, so that one span can color only the
                    // target name.
                    SpannableStringBuilder style = new SpannableStringBuilder(commentholder.content.getText().toString());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.dialcolor));
                    // The span runs from the end of the label plus its space to that point plus
                    // the name length. For example, a 5-character label and the name "Ann" give
                    // indices 6 to 9, which cover exactly the name. EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge out of the color.
                    style.setSpan(colorSpan, (context.getString(R.string.src_reply) + " ").length(), (context.getString(R.string.src_reply)
                            + " ").length() + replyToUserName.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commentholder.content.setText(style);
                }

                // Crown and name color are set on every bind, so values left by a recycled row are
                // always replaced.
                commentholder.crown.setVisibility(comments.get(position).getIsCrown() != 0 ? View.VISIBLE : View.GONE);
                commentholder.name.setTextColor(AppStorage.parseColor(comments.get(position).getUserNameColor()));
                // 加载头像，失败时显示默认头像
                String avatar2 = comments.get(position).getAvatar();
                boolean avatarLoaded2 = false;
                if (!avatar2
                        .equals("")) {
                    try {
                        // The comment's avatar URL, with the same fallback rule as the headers.
                        imageLoader.a(
                                avatar2,
                                commentholder.avatar, avatarOptions);
                        avatarLoaded2 = true;
                    } catch (Exception e) {

                    }
                }
                if (!avatarLoaded2) {
                    imageLoader
                            .a("drawable://2130838491",
                                    commentholder.avatar, avatarOptions);
                }
                // The listener receives the position, so it can look up the same element in
                // comments.
                commentholder.avatar.setOnClickListener(new CommentAvatarClickListener(this  , position));

                // 评论点击事件
                commentholder.rootLayout.setOnClickListener(new CommentItemClickListener(this, position));
                break;
            // Like row. Its holder has no content or rootLayout, so only type, name, time, avatar,
            // name color and crown are bound.
            case 3:
                int userType = 0;
                try {
                    // If getUserType throws, the type stays 0 and the row still binds.
                    userType = likes.get(position).getUserType();
                } catch (Exception e) {

                }
                // The type value, 0 when the lookup failed, picks the icon shown in userType.
                AppStorage.showUserType(userType, commentholder.userType);
                commentholder.name.setText(likes.get(position).getUserName());

                // An empty time is written as an empty string rather than skipped, so a recycled
                // row never shows the previous like's time.
                if (!AppStorage.isEmpty(likes.get(position).getCreateTime()))
                {
                    commentholder.time.setText(likes.get(position).getCreateTime());
                }
                else
                {
                    commentholder.time.setText("");
                }

                // 加载头像，失败时显示默认头像
                String avatar3 = likes.get(position).getAvatar();
                boolean avatarLoaded3 = false;
                // Same avatar fallback as the other rows.
                if (!avatar3.equals("")) {
                    try {
                        imageLoader.a(avatar3,
                                commentholder.avatar, avatarOptions);
                        avatarLoaded3 = true;
                    } catch (Exception e) {

                    }
                }
                if (!avatarLoaded3) {
                    imageLoader
                            .a("drawable://2130838491",
                                    commentholder.avatar, avatarOptions);
                }

                // The position lets the listener reach the same element in likes.
                commentholder.avatar.setOnClickListener(new LikeAvatarClickListener(this, position));

                // Likes get the same name color and crown rules as comments.
                commentholder.name.setTextColor(AppStorage.parseColor(likes.get(position).getUserNameColor()));

                commentholder.crown.setVisibility(likes.get(position).getIsCrown() != 0 ? View.VISIBLE
                        : View.GONE);
                break;
            // Own post in the video layout. The binding matches case 0, except that the +1 label
            // is anchored to the right and a pull button listener is attached.
            case 4:
                AppStorage.showUserType(shareData.getInt("userType"), headAlbumSp.userType);// 显示类型图标
                if (1 == tab) {
                    if (showActions) {
                        headAlbumSp.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        headAlbumSp.actionLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (showActionsOther) {
                        headAlbumSp.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        headAlbumSp.actionLayout.setVisibility(View.GONE);
                    }
                }
                // Same label-plus-count text and tab coloring as the other headers.
                headAlbumSp.commentCount.setText(context.getString(R.string.layout_comment) + " " + shareData.getInt("commentnum"));
                headAlbumSp.praiseCount.setText(context.getString(R.string.layout_praise) + " " + shareData.getInt("likenum"));
                if (1 == tab) {
                    headAlbumSp.tabBackground.setBackgroundResource(R.drawable.pinglunlist);
                    headAlbumSp.commentCount.setTextColor(context.getResources().getColor(R.color.black));
                    headAlbumSp.praiseCount.setTextColor(context.getResources().getColor(R.color.grgray));
                } else {
                    headAlbumSp.tabBackground.setBackgroundResource(R.drawable.zanlist);
                    headAlbumSp.commentCount.setTextColor(context.getResources().getColor(R.color.grgray));
                    headAlbumSp.praiseCount.setTextColor(context.getResources().getColor(R.color.black));
                }
                // Same content handling as case 0.
                if (!shareData.getString("shareContent").equals("")) {
                    headAlbumSp.content.setText(AppStorage.parseContent(context, shareData.getString("shareContent")));
                    headAlbumSp.content.setMovementMethod(LinkMovementMethod.getInstance());
                    headAlbumSp.content.setVisibility(View.VISIBLE);
                    ContentTextHelper.setup(headAlbumSp.content);
                    headAlbumSp.content.setOnLongClickListener(new ContentLongClickListener(this));
                } else {
                    headAlbumSp.content.setVisibility(View.GONE);
                }
                headAlbumSp.name.setText(shareData.getString("userName"));
                headAlbumSp.time.setText(shareData.getString("createTime"));
                // 加载头像，失败时显示默认头像
                String avatar4 = shareData.getString("avatar");
                boolean avatarLoaded4 = false;
                if (!avatar4.equals(""))
                {
                    try {
                        imageLoader.a(avatar4, headAlbumSp.avatar,
                                avatarOptions);
                        avatarLoaded4 = true;
                    } catch (Exception e) {

                    }
                }
                if (!avatarLoaded4) {
                    imageLoader
                            .a("drawable://2130838491",
                                    headAlbumSp.avatar, avatarOptions);
                }
                // Same three isLiked states as case 0.
                if (shareData.getInt("isLiked") == 1)
                {
                    headAlbumSp.praiseButton.setImageResource(R.drawable.dianzanhou);
                    headAlbumSp.praiseButton.setOnClickListener(new LikedClickListener(this));
                } else if (shareData.getInt("isLiked") == 2) { // 提交点赞后的控件显示
                    final TextView oneText = new TextView(context);
                    oneText.setText("+1");
                    oneText.setId(123456);
                    oneText.setTextSize(18f);
                    oneText.setTextColor(context.getResources().getColor(
                            R.color.praise_text));
                    oneText.setPadding(0, 0, 0, DensityUtil.dpToPx(20f));
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The label is anchored at the parent's bottom-right with a 55dp right margin,
                    // instead of following the praise button's position.
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    relParams.rightMargin = DensityUtil.dpToPx(55f);
                    headAlbumSp.rootLayout.addView(oneText, relParams);
                    Animation animation = AnimationUtils.loadAnimation(context,
                            R.anim.praise_anim);
                    oneText.startAnimation(animation);
                    headAlbumSp.praiseButton.setImageResource(R.drawable.dianzanhou);
                    headAlbumSp.praiseButton.setOnClickListener(new LikedClickListener(this));

                    // Reset to 1 so that the +1 animation does not replay on the next bind.
                    shareData.putInt("isLiked", 1); // 点赞样式之后直接缓存修改
                    new Handler().postDelayed(new PraiseHintRunnable(oneText), 1000);
                } else {
                    headAlbumSp.praiseButton.setImageResource(R.drawable.dianzan);
                    headAlbumSp.praiseButton.setOnClickListener(new LikeClickListener(this));
                }

                headAlbumSp.praiseCount.setOnClickListener(new PraiseCountClickListener(this));

                headAlbumSp.commentCount.setOnClickListener(new CommentCountClickListener(this));
                // Same single-attachment logic as case 0: the first entry supplies the file URL
                // and the thumbnail.
                if (shareData.containsKey("attachmentList") && !shareData.getParcelableArrayList("attachmentList").isEmpty()) {
                    ArrayList<SharePicData> datas = shareData
                            .getParcelableArrayList("attachmentList");

                    SharePicData sharePicData = datas.get(0);

                    // As in case 0, the holder keeps these values, and the forward listener reads
                    // them even without attachments.
                    headAlbumSp.fileUrl = sharePicData.getFileUrl(); // 图片地址
                    headAlbumSp.thumbImage = sharePicData.getThumbImage();
                    if (!headAlbumSp.thumbImage.equals("")) { // 图片存在且不为空时
                        try {
                            imageLoader.a(headAlbumSp.thumbImage,
                                    headAlbumSp.videoImage, pictureOptions);
                        } catch (Exception e) {

                        }
                    }
                    headAlbumSp.videoImage.setOnClickListener(new VideoClickListener(this, headAlbumSp.fileUrl));
                }
                // Forward gets the thumbnail and file URL stored on the holder.
                headAlbumSp.forwardButton.setOnClickListener(new ForwardClickListener(this
                        , headAlbumSp.thumbImage, headAlbumSp.fileUrl));

                headAlbumSp.avatar.setOnClickListener(new AvatarClickListener(this));

                // Only own-post headers have a pull button, so only cases 4 and 5 attach this
                // listener.
                headAlbumSp.pullButton.setOnClickListener(new PullClickListener(this));

                // isCrown 不为 0 时显示皇冠
                int isCrown3 = shareData.getInt("isCrown", 0);
                headAlbumSp.name.setTextColor(AppStorage.parseColor(shareData.getString("userNameColor")));
                if (isCrown3 != 0) {
                    headAlbumSp.crown.setVisibility(View.VISIBLE);
                } else {
                    headAlbumSp.crown.setVisibility(View.GONE);
                }
                break;
            // Own post in the grid layout. The binding matches case 1, with a right-anchored +1
            // label and the pull button listener.
            case 5:
                AppStorage.showUserType(shareData.getInt("userType"), headAlbum.userType);// 显示类型图标

                if (1 == tab) {
                    if (showActions) {
                        headAlbum.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        headAlbum.actionLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (showActionsOther) {
                        headAlbum.actionLayout.setVisibility(View.VISIBLE);
                    } else {
                        headAlbum.actionLayout.setVisibility(View.GONE);
                    }
                }

                // Same label-plus-count text and tab coloring as the other headers.
                headAlbum.commentCount.setText(context.getString(R.string.layout_comment) + " " + shareData.getInt("commentnum"));
                headAlbum.praiseCount.setText(context.getString(R.string.layout_praise) + " " + shareData.getInt("likenum"));
                if (1 == tab) {
                    headAlbum.tabBackground.setBackgroundResource(R.drawable.pinglunlist);
                    headAlbum.commentCount.setTextColor(context.getResources().getColor(R.color.black));
                    headAlbum.praiseCount.setTextColor(context.getResources().getColor(R.color.grgray));
                } else {
                    headAlbum.tabBackground.setBackgroundResource(R.drawable.zanlist);
                    headAlbum.commentCount.setTextColor(context.getResources().getColor(R.color.grgray));
                    headAlbum.praiseCount.setTextColor(context.getResources().getColor(R.color.black));
                }

                if (!shareData.getString("shareContent").equals(""))
                {
                    headAlbum.content.setText(AppStorage.parseContent(context, shareData.getString("shareContent")));
                    headAlbum.content.setMovementMethod(LinkMovementMethod.getInstance());
                    headAlbum.content.setVisibility(View.VISIBLE);
                    ContentTextHelper.setup(headAlbum.content);
                    headAlbum.content.setOnLongClickListener(new ContentLongClickListener(this));
                } else {
                    headAlbum.content.setVisibility(View.GONE);
                }
                headAlbum.name.setText(shareData.getString("userName"));
                headAlbum.time.setText(shareData.getString("createTime"));
                // 加载头像，失败时显示默认头像
                String avatar5 = shareData.getString("avatar");
                boolean avatarLoaded5 = false;
                if (!avatar5.equals(""))
                {
                    try {
                        imageLoader.a(avatar5, headAlbum.avatar,
                                avatarOptions);
                        avatarLoaded5 = true;
                    } catch (Exception e) {

                    }
                }
                if (!avatarLoaded5) {
                    imageLoader
                            .a("drawable://2130838491",
                                    headAlbum.avatar, avatarOptions);
                }

                headAlbum.praiseCount.setOnClickListener(new PraiseCountClickListener(this));
                headAlbum.commentCount.setOnClickListener(new CommentCountClickListener(this));
                // Same three isLiked states, with the right-anchored +1 label of case 4.
                if (shareData.getInt("isLiked") == 1)
                {
                    headAlbum.praiseButton.setImageResource(R.drawable.dianzanhou);
                    headAlbum.praiseButton.setOnClickListener(new LikedClickListener(this));
                } else if (shareData.getInt("isLiked") == 2) { // 提交点赞后的控件显示
                    final TextView oneText = new TextView(context);
                    oneText.setText("+1");
                    oneText.setId(123456);
                    oneText.setTextSize(18f);
                    oneText.setTextColor(context.getResources().getColor(
                            R.color.praise_text));
                    oneText.setPadding(0, 0, 0, DensityUtil.dpToPx(20f));
                    RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // The fixed 55dp right margin places the label by the parent's right edge,
                    // whatever the praise button's position.
                    relParams.rightMargin = DensityUtil.dpToPx(55f);
                    headAlbum.rootLayout.addView(oneText, relParams);
                    Animation animation = AnimationUtils.loadAnimation(context,
                            R.anim.praise_anim);
                    oneText.startAnimation(animation);
                    headAlbum.praiseButton.setImageResource(R.drawable.dianzanhou);
                    headAlbum.praiseButton.setOnClickListener(new LikedClickListener(this));

                    // Reset to 1 so that the +1 animation plays only once.
                    shareData.putInt("isLiked", 1); // 点赞样式之后直接缓存修改
                    new Handler().postDelayed(new PraiseHintRunnable(oneText), 1000);

                } else {
                    headAlbum.praiseButton.setImageResource(R.drawable.dianzan);
                    headAlbum.praiseButton.setOnClickListener(new LikeClickListener(this));
                }

                // 显示说说图片
                final ArrayList<String> albumImgUrls = new ArrayList<>();
                // Unlike case 1, once the key exists the grid is configured even for a null or
                // empty list. That gives 0 URLs, 3 columns and an empty adapter.
                if (shareData.containsKey("attachmentList")) {
                    ArrayList<SharePicData> datas = new ArrayList<>();
                    ArrayList<SharePicData> sharePicDatas = shareData.getParcelableArrayList("attachmentList");
                    if (sharePicDatas != null && sharePicDatas.size() != 0) {
                        for (SharePicData sharePicData :sharePicDatas
                                ) {
                            // The same width-and-height filter as case 1 keeps albumImgUrls and
                            // datas aligned by index.
                            if (sharePicData.getThumbWidth() != 0 && sharePicData.getThumbHeight() != 0){
                                albumImgUrls.add(sharePicData.getFileUrl());
                                datas.add(sharePicData);
                            }
                        }
                    }
                    // Same column rules as case 1: 1 picture, 1 column; 4 pictures, a padded
                    // 2-column block; otherwise 3 columns.
                    if (1 == albumImgUrls.size()) {
                        headAlbum.pictureGrid.setNumColumns(1);
                    } else if (4 == albumImgUrls.size()) {
                        headAlbum.pictureGrid.setNumColumns(2);
                        headAlbum.pictureGrid.setColumnWidth(AppStorage.pictureColumnWidth);
                        headAlbum.pictureGrid.setPadding(0, 0, DensityUtil.dpToPx(75f), DensityUtil.dpToPx(10f));
                    } else {
                        headAlbum.pictureGrid.setNumColumns(3);
                        headAlbum.pictureGrid.setColumnWidth(AppStorage.pictureColumnWidth);
                    }
                    // As in case 1, the fresh datas list reaches the adapter on every bind after
                    // the first.
                    if (headAlbum.pictureAdapter == null) {
                        headAlbum.pictureAdapter = new Listpopadapter(
                                context,datas);
                    } else if (headAlbum.pictureAdapter.getData() != null
                            && headAlbum.pictureAdapter.getData().size() != 0) {
                        if (headAlbum.pictureAdapter.getData() != datas) {
                            headAlbum.pictureAdapter.setData(datas);
                        }
                    } else {
                        headAlbum.pictureAdapter.setData(datas);
                    }
                    headAlbum.pictureGrid.setAdapter(headAlbum.pictureAdapter);
                    headAlbum.pictureAdapter.notifyDataSetChanged();
                    // The item listener gets the filtered URL list, so a tap on picture i opens
                    // URL i.
                    headAlbum.pictureGrid.setOnItemClickListener(new PictureItemClickListener(this, albumImgUrls));
                }

                // Forward gets every displayable picture URL, which is empty when the post has
                // none.
                headAlbum.forwardButton.setOnClickListener(new ForwardClickListener(this, albumImgUrls));

                headAlbum.avatar.setOnClickListener(new AvatarClickListener(this));

                headAlbum.pullButton.setOnClickListener(new PullClickListener(this));

                // isCrown 不为 0 时显示皇冠
                headAlbum.name.setTextColor(AppStorage.parseColor(shareData.getString("userNameColor")));
                int isCrown4 = shareData.getInt("isCrown", 0);
                // The crown shows for any nonzero isCrown; a missing key counts as 0.
                if (isCrown4 != 0) {
                    headAlbum.crown.setVisibility(View.VISIBLE);
                } else {
                    headAlbum.crown.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // For the own-post types this may be a freshly inflated view rather than the convertView
        // passed in.
        return convertView;
    }

    /**
     * 点赞提交
     */
    public final void submitPraise(final String shareId, final int type) {
        // Guests are sent to the login screen and nothing is posted. A signed-in user with no
        // loginKey sees the src_datalose toast instead.
        if (!UserInfo.isGuest) {
            if (UserInfo.loginKey != null) {
                RequestParams params = new RequestParams();
                JSONObject json = new JSONObject();
                try {
                    // The body is a JSON object with the post id under shareArticleId, sent as the
                    // data parameter.
                    json.put("shareArticleId", shareId);
                    params.put("data", json.toString());
                    // The token is HashUtil.encode applied to loginKey concatenated with
                    // TimeHelper.currentTime(), so its value depends on when it is made.
                    String token = HashUtil.encode(UserInfo.loginKey
                            + TimeHelper.currentTime());
                    params.put("token", token);
                    // 提交的地址
                    String url;
                    // A type of 1 posts to the praise URL, and any other value to the cancel URL.
                    if (type == 1) {
                        url = ApiUrls.PRAISE;
                    } else {
                        url = ApiUrls.CANCEL_PRAISE;
                    }
                    // The response handler receives this adapter together with the same type that
                    // chose the URL.
                    HttpClient.post(context, url, params,
                            new PraiseResponseHandler(this, type));
                } catch (Exception e) {
                    // A failure while building the JSON or the token is only printed, and no
                    // request goes out.
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(
                        context,
                        context.getString(R.string.src_datalose),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // LoginHelper's shared instance shows login against this adapter's context.
            LoginHelper.getInstance().showLogin(context);
        }
    }

    // 按评论 id 提交请求
    static void submitCommentRequest(CommentAdapter adapter, String commentId, int index) {
        // Unlike submitPraise there is no guest check here; only a missing loginKey stops the
        // request.
        if (UserInfo.loginKey != null) {
            RequestParams params = new RequestParams();
            JSONObject json = new JSONObject();
            try {
                // The token is built the same way as in submitPraise, and the comment id travels
                // as shareArticleCommentId inside data.
                params.put("token", HashUtil.encode(UserInfo.loginKey + TimeHelper.currentTime()));
                json.put("shareArticleCommentId", commentId);
                params.put("data", json.toString());
                // The index is handed only to CommentRequestHandler and is not sent to the server.
                HttpClient.post(adapter.context, ApiUrls.COMMENT_OPERATION, params,
                        new CommentRequestHandler(adapter, index));
            } catch (Exception e) {
                // A failure while building the parameters is printed, and nothing is posted.
                e.printStackTrace();
            }
        } else {
            // Missing loginKey: a short src_datalose toast, and no request.
            Toast.makeText(
                    adapter.context,
                    adapter.context.getString(R.string.src_datalose),
                    Toast.LENGTH_SHORT).show();
        }
    }

    // 按说说 id 提交请求
    static void submitShareRequest(CommentAdapter adapter, String shareId) {
        // Same pattern as submitCommentRequest, but keyed by the post id and posted to
        // SHARE_OPERATION.
        if (UserInfo.loginKey != null) {
            RequestParams params = new RequestParams();
            JSONObject json = new JSONObject();
            try {
                // The post id travels as shareArticleId inside the data JSON, the same as in
                // submitPraise.
                json.put("shareArticleId", shareId);
                params.put("data", json.toString());
                params.put("token", HashUtil.encode(UserInfo.loginKey + TimeHelper.currentTime()));
                // The handler receives only the adapter, since no position is involved.
                HttpClient.post(adapter.context, ApiUrls.SHARE_OPERATION, params,
                        new ShareRequestHandler(adapter));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Missing loginKey: a short src_datalose toast, and no request.
            Toast.makeText(
                    adapter.context,
                    adapter.context.getString(R.string.src_datalose),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
