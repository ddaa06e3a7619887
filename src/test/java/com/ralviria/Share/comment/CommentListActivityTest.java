/*
 * Drives CommentListActivity under Robolectric against AppServer. Each test builds a post Bundle
 * shaped like the one the list screen passes, opens the activity with it, then reads rows of its
 * ListView and the CommentAdapter behind it. Tests that sign in register a user through
 * ShareEndpoints and copy the returned id and key into the static UserInfo fields; signOut resets
 * those fields after every test so one test's user cannot leak into the next. Server answers come
 * back as main-looper tasks, so tests that tap server-backed controls wait with await, which steps
 * the looper one task at a time.
 */
package com.ralviria.Share.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralviria.JavaBean.Share.CommentData;
import com.ralviria.JavaBean.Share.LikeData;
import com.ralviria.JavaBean.Share.SharePicData;
import com.ralviria.Share.picRead.ImagePagerActivity;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.UserInfo;
import com.rider_kool_l8.ble.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ShareEndpoints;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class CommentListActivityTest {
    /**
     * Set by open for the post being shown; a test that calls open again replaces the activity,
     * list and adapter together.
     */
    private CommentListActivity activity;
    private ListView list;
    private CommentAdapter adapter;

    /**
     * Runs before every test, because both the activity's requests and the ShareEndpoints helpers
     * need the server running.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * UserInfo is static, so a user signed in by one test would otherwise change the header kind
     * and the like handling in later tests.
     */
    @After
    public void signOut() {
        UserInfo.user = UserInfo.currentUser = null;
        UserInfo.isGuest = true;
        UserInfo.loginKey = null;
        UserInfo.userName = "";
    }

    /**
     * Registers the name with the server, stores the returned userId and loginKey in UserInfo, and
     * returns the id so a test can build a post owned by that user.
     */
    private static String signIn(String name) throws Exception {
        JSONObject user = ShareEndpoints.signIn(name);
        UserInfo.signIn(new UserInfo.User(user.getString("userId"), name), user.getString("loginKey"));
        return user.getString("userId");
    }

    /** Runs the main looper's tasks one at a time (the test sees each step) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The counter only advances on the idle-wait branch, so up to 500 sleeps of 10 ms (about
        // five seconds) are spent waiting for the server, while queued tasks run without using up
        // the budget.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); ) {
            // A zero next-task time means nothing is queued, so the only thing left is to wait for
            // a reply from the server thread.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                Thread.sleep(10); // waits for the server
                i++;
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // Fails the test if the condition still does not hold once the wait budget is spent.
        assertTrue(condition.getAsBoolean());
    }

    /** A post by that user, as the list screen hands it on, with two comments (one a reply) and a like. */
    private static Bundle post(String shareId, String userName, String userId, int viewMode, SharePicData... pictures) {
        Gson gson = new Gson();
        Bundle post = new Bundle();
        post.putString("shareId", shareId);
        post.putInt("viewMode", viewMode);
        post.putString("userName", userName);
        post.putString("userId", userId);
        post.putString("shareContent", "Ride at dawn");
        post.putString("createTime", "2026-12-01 06:00");
        post.putString("avatar", "");
        post.putString("userNameColor", "#ff3300");
        post.putInt("isCrown", 1);
        // The counts match the two comments and one like below, so the header reads "Comments 2"
        // and "Likes 1" before any action.
        post.putInt("commentnum", 2);
        post.putInt("likenum", 1);
        // The first comment has no replyToUserName, so it shows as plain text, and its avatar URL
        // is what the avatar-tap test expects. The second is written by the post's owner, and its
        // id is prefixed with shareId, so a test can register it with ShareEndpoints.addComment
        // and delete it as that user.
        post.putSerializable("comments", new ArrayList<>(Arrays.asList(
                gson.fromJson("{commentId:'c1',userId:'x9',userName:'eve',avatar:'" + ApiUrls.BASE_URL + "eve',commentContent:'nice'}", CommentData.class),
                gson.fromJson("{commentId:'" + shareId + "c2',userId:'" + userId + "',userName:'" + userName
                        + "',replyToUserName:'eve',commentContent:'thanks'}", CommentData.class))));
        post.putSerializable("likes", new ArrayList<>(Arrays.asList(
                gson.fromJson("{userId:'x9',userName:'eve',createTime:'2026-12-01 07:00'}", LikeData.class))));
        // Without pictures the attachmentList key is left out entirely; an empty list is a
        // separate case, covered by aVideoPostWithAnEmptyAttachmentListStillShows.
        if (pictures.length > 0) {
            post.putParcelableArrayList("attachmentList", new ArrayList<>(Arrays.asList(pictures)));
        }
        return post;
    }

    /** A picture on the server stand-in; a picture without a size is not shown. */
    private static SharePicData pic(String name, int size) {
        // The name is appended to ApiUrls.BASE_URL, so tests can compare intent extras with the
        // same base plus name. Size 0 yields a picture the grid is expected to skip.
        return new SharePicData(ApiUrls.BASE_URL + name, "", size, size);
    }

    /**
     * setup takes the activity through create, start and resume. The comment list is taken as the
     * first child of the content frame, which assumes the activity's content view is that ListView
     * itself.
     */
    private void open(Bundle post) {
        activity = Robolectric.buildActivity(CommentListActivity.class, new Intent().putExtras(post)).setup().get();
        list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        adapter = (CommentAdapter) list.getAdapter();
    }

    private View row(int position) {
        // First lets 20 ms of main-looper time pass, so a pending adapter change or layout is
        // applied before the row is read. Position 0 is the post header, and comment or like rows
        // follow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildAt(position);
    }

    private TextView text(int position, int id) {
        return row(position).findViewById(id);
    }

    /**
     * Pops the next intent the activity started, so successive calls see successive launches in
     * order.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void postShowsItsHeaderCommentsAndLikes() throws Exception {
        // Five pictures, one with size 0; only the four sized ones are expected in the grid.
        open(post("p1", "ann", "x1", 1, pic("a", 10), pic("b", 0), pic("c", 10), pic("d", 10), pic("e", 10)));
        assertEquals("ann", text(0, R.id.name).getText().toString());
        // The "#ff3300" userNameColor, parsed as an opaque ARGB colour, gives 0xffff3300.
        assertEquals(0xffff3300, text(0, R.id.name).getCurrentTextColor());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_crown).getVisibility());
        assertEquals("Ride at dawn", text(0, R.id.content).getText().toString());
        assertEquals("2026-12-01 06:00", text(0, R.id.time).getText().toString());
        assertEquals("Comments 2", text(0, R.id.pinglunshu).getText().toString());
        assertEquals("Likes 1", text(0, R.id.dianzanshu).getText().toString());
        GridView grid = row(0).findViewById(R.id.gv);
        assertEquals(2, grid.getNumColumns()); // four pictures with a size: two columns
        assertEquals(4, grid.getAdapter().getCount());

        // a reply colours the replied name only
        TextView reply = text(2, R.id.content);
        assertEquals("Reply eve : thanks", reply.getText().toString());
        Spanned spanned = (Spanned) reply.getText();
        // Only the first ForegroundColorSpan is checked. Its range must cover exactly the
        // replied-to name, and it must use the dialcolor resource.
        ForegroundColorSpan span = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0];
        assertEquals("eve", spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        assertEquals(activity.getResources().getColor(R.color.dialcolor), span.getForegroundColor());
        // Row 1 is the first comment, which has no replyToUserName, so its text is the content
        // alone.
        assertEquals("nice", text(1, R.id.content).getText().toString());
    }

    @Test
    public void headerKindFollowsViewModeAndOwner() throws Exception {
        String me = signIn("ann");
        int[][] kinds = {{0, 0, 4}, {1, 1, 5}}; // viewMode, someone else's, mine
        for (int[] kind : kinds) {
            open(post("p2", "bob", "x77", kind[0]));
            // For someone else's post the header view type equals viewMode (0 or 1); the owner's
            // header adds 4, as the kinds table records.
            assertEquals(kind[1], adapter.getItemViewType(0));
            // Only the owner's header carries the pull control.
            assertNull(row(0).findViewById(R.id.pull));
            open(post("p2", "ANN", "other", kind[0])); // the name alone makes it mine
            assertEquals(kind[2], adapter.getItemViewType(0));
            open(post("p2", "someone", me, kind[0])); // so does the user id
            assertEquals(kind[2], adapter.getItemViewType(0));
            assertNotNull(row(0).findViewById(R.id.pull));
            // Picture posts (viewMode 1) show the grid and video posts (viewMode 0) show the video
            // view.
            assertNotNull(row(0).findViewById(kind[0] == 1 ? R.id.gv : R.id.video));
        }
    }

    @Test
    public void aVideoPostWithAnEmptyAttachmentListStillShows() throws Exception {
        String me = signIn("ann");
        for (String userId : new String[]{"x77", me}) { // someone else's header, then mine
            Bundle post = post("p9", "bob", userId, 0);
            // An empty list, rather than a missing key, must still let both header kinds bind
            // without failing.
            post.putParcelableArrayList("attachmentList", new ArrayList<SharePicData>());
            open(post);
            assertEquals("bob", text(0, R.id.name).getText().toString());
        }
    }

    @Test
    public void tabsListCommentsOrLikes() {
        open(post("p3", "bob", "x77", 0));
        // Header plus two comment rows.
        assertEquals(3, list.getCount());
        // Tapping the likes count switches the list to likes. This gives the header plus one like
        // row, which shows name and like time but has no content view.
        text(0, R.id.dianzanshu).performClick();
        assertEquals(2, list.getCount());
        assertEquals("eve", text(1, R.id.name).getText().toString());
        assertEquals("2026-12-01 07:00", text(1, R.id.time).getText().toString());
        assertNull(row(1).findViewById(R.id.content));
        // Tapping the comments count switches back to the header and two comments.
        text(0, R.id.pinglunshu).performClick();
        assertEquals(3, list.getCount());
    }

    @Test
    public void likeAndTakeItBack() throws Exception {
        String me = signIn("bob");
        open(post("p4", "ann", "x1", 0));
        // Signed in as someone other than the owner, the first tap sends a like to the server.
        row(0).findViewById(R.id.dianzan).performClick();
        await(() -> list.getChildAt(0).findViewById(123456) != null); // the "+1" hint
        assertEquals("Likes 2", text(0, R.id.dianzanshu).getText().toString());
        // Right after liking, index 1 of adapter.likes holds the signed-in user's like.
        assertEquals(me, adapter.likes.get(1).getUserId());
        // Within one second of main-looper time the "+1" hint view is removed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(row(0).findViewById(123456));

        row(0).findViewById(R.id.dianzan).performClick(); // liked: takes it back
        // Taking the like back restores likenum to 1 and sets isLiked to 0.
        await(() -> adapter.shareData.getInt("likenum") == 1);
        assertEquals(0, adapter.shareData.getInt("isLiked"));
        // The list returns to the two entries it held before the like, with the earlier like back
        // at index 1.
        assertEquals(2, adapter.likes.size());
        assertEquals("x9", adapter.likes.get(1).getUserId());
    }

    @Test
    public void aGuestSignsInAndAUserWithoutKeyIsTold() throws Exception {
        open(post("p5", "ann", "x1", 0));
        // As a guest, tapping like opens the sign-in dialog instead of sending a like.
        row(0).findViewById(R.id.dianzan).performClick();
        AlertDialog login = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(login).getView()).setText("carl");
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !UserInfo.isGuest);
        assertEquals("carl", UserInfo.userName);
        assertNotNull(UserInfo.loginKey);
        // Signing in does not like the post by itself: the count stays 1.
        assertEquals(1, adapter.shareData.getInt("likenum"));

        // With a user but no loginKey, the tap shows the src_datalose toast instead of sending
        // anything.
        UserInfo.loginKey = null;
        row(0).findViewById(R.id.dianzan).performClick();
        assertEquals(activity.getString(R.string.src_datalose), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingOwnCommentDeletesIt() throws Exception {
        String me = signIn("dan");
        // Both comment ids are registered on the server, so a delete request for either one can be
        // answered.
        ShareEndpoints.addComment("c1", "x9");
        ShareEndpoints.addComment("p6c2", me);
        open(post("p6", "dan", me, 0));
        row(1).findViewById(R.id.ly).performClick(); // eve's comment stays
        row(2).findViewById(R.id.ly).performClick();
        // After the server reply only the header and the other comment remain, and the header
        // count drops to 1.
        await(() -> list.getCount() == 2);
        assertEquals("nice", text(1, R.id.content).getText().toString());
        assertEquals("Comments 1", text(0, R.id.pinglunshu).getText().toString());
    }

    @Test
    public void ownPostIsDeletedAndTheScreenCloses() throws Exception {
        String me = signIn("fay");
        // The post must exist on the server for the delete request to succeed.
        ShareEndpoints.addPost("p7", me);
        open(post("p7", "fay", me, 0));
        // The owner's pull control deletes the post, and the screen finishing is the only result
        // checked.
        row(0).findViewById(R.id.pull).performClick();
        await(() -> activity.isFinishing());
    }

    @Test
    public void picturesAvatarVideoForwardAndCopy() {
        open(post("p8", "bob", "x77", 1, pic("a", 10), pic("b", 10)));
        GridView grid = row(0).findViewById(R.id.gv);
        // Clicking grid position 1 opens the pager with every picture URL and that index.
        grid.performItemClick(null, 1, 1);
        Intent pager = nextStarted();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(ApiUrls.BASE_URL + "b", pager.getStringArrayExtra("image_urls")[1]);
        // Building the pager activity from that intent checks that it opens on the clicked
        // picture, not the first one.
        ViewGroup shown = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get().findViewById(android.R.id.content);
        assertEquals(1, ((ViewPager) shown.getChildAt(0)).getCurrentItem());

        // Tapping a comment's avatar opens the same pager, with the avatar URL as the first image.
        row(1).findViewById(R.id.head).performClick();
        assertEquals(ApiUrls.BASE_URL + "eve", nextStarted().getStringArrayExtra("image_urls")[0]);

        // Forward starts a chooser whose wrapped intent carries the post text and the first
        // picture URL on separate lines.
        row(0).findViewById(R.id.zhuanfa).performClick();
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ride at dawn\n" + ApiUrls.BASE_URL + "a", shared.getStringExtra(Intent.EXTRA_TEXT));

        // A long press on the content copies the post text to the clipboard.
        row(0).findViewById(R.id.content).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Ride at dawn", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // In a video post the attachment's first URL is the video itself; tapping the video view
        // starts an intent whose data is that URL.
        open(post("p8", "bob", "x77", 0, new SharePicData(ApiUrls.BASE_URL + "v.mp4", ApiUrls.BASE_URL + "v", 0, 0)));
        row(0).findViewById(R.id.video).performClick();
        assertEquals(ApiUrls.BASE_URL + "v.mp4", nextStarted().getDataString());
    }
}
