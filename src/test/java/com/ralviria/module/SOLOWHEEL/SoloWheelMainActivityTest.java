/*
 * Drives SoloWheelMainActivity under Robolectric the way a user reaches it. Each test either signs
 * in through UserInfo and builds the activity from the package's launch intent, or goes through
 * LauncherScreenshot's signed-out flow. It then clicks tabs and rows and idles the main looper so
 * posted work runs before asserting. Every test starts the local AppServer and re-enables
 * ButterKnife's static debounce flag first. Afterwards it clears the static sign-in state and the
 * application's car data, which outlive the activity and would leak into the next test.
 */
package com.ralviria.module.SOLOWHEEL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralviria.MyCars.CarData;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.MyApplicationLike;
import com.ralviria.util.UserInfo;
import com.rider_kool_l8.ble.R;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.AppServer;

/** The SoloWheel screens, reached as a user does: the launcher intent, then the tabs. */
@RunWith(RobolectricTestRunner.class)
public class SoloWheelMainActivityTest {
    /**
     * Runs before each test so every request the activity makes has the local server to answer it.
     */
    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // ButterKnife's debounce flag is shared: an earlier test's click leaves it off when its
        // re-enabling post is dropped with that test's looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null receiver; without this the first click of this test
        // could be swallowed.
        enabled.setBoolean(null, true);
    }

    @After
    public void signOut() {
        // Clears the static user fields so the next test starts signed out; the failed sign-in
        // test relies on isGuest starting true.
        UserInfo.user = UserInfo.currentUser = null;
        UserInfo.isGuest = true;
        // Car data lives on the application singleton, so it is cleared here or the next launch
        // would show this test's car.
        MyApplicationLike.getInstance().setCarData(null);
    }

    /** Opens the launcher already signed in. */
    private static SoloWheelMainActivity launch() {
        // Signing in before the build means the activity starts with a current user.
        UserInfo.signIn(new UserInfo.User("7", "rider"), "key");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rider_kool_l8.ble");
        // Checks that the manifest routes the launcher intent to this activity, so the tests
        // exercise the real entry point.
        assertEquals(SoloWheelMainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the tabs and screens exist when
        // this returns.
        return Robolectric.buildActivity(SoloWheelMainActivity.class, launcher).setup().get();
    }

    private static void click(SoloWheelMainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as fragment transactions, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewUserSignsInThroughTheDialogThenGetsTheFiveScreens() throws Exception {
        assertNotNull(MyApplicationLike.getInstance());
        File png = new File("target/launcher-test.png");
        // Deleting first makes the later length check prove that this run wrote the screenshot,
        // not an earlier one.
        png.delete();
        SoloWheelMainActivity activity = LauncherScreenshot.start(png);
        assertTrue(png.length() > 0);
        assertEquals("rider", UserInfo.currentUser.getUserName());
        for (int i = 0; i < 5; i++) {
            // All five screens are added at launch, but only index 0 is visible; the rest stay
            // hidden until their tab is picked.
            assertTrue(activity.screens[i].isAdded());
            assertEquals(i == 0, activity.screens[i].isVisible());
        }
        // With no car data set, the first page shows only the "SN: " label with an empty serial.
        assertEquals("SN: ", ((CarFragment) activity.screens[0]).pages[0].getText().toString());
        // Picking the rank tab makes screens[2] visible and hides screens[0], so tabs switch which
        // added screen is shown.
        click(activity, R.id.tab_rank);
        assertTrue(activity.screens[2] instanceof SoloWheelRankFragment);
        assertTrue(activity.screens[2].isVisible());
        assertFalse(activity.screens[0].isVisible());
    }

    @Test
    public void aFailedSignInLeavesTheUserOutAndAsksAgain() throws Exception {
        SoloWheelMainActivity activity = LauncherScreenshot.openSignedOut();
        Dialog first = ShadowAlertDialog.getLatestDialog();
        // The sign-in dialog can't be cancelled, so a signed-out user can't reach the screens
        // without signing in.
        assertFalse(shadowOf(first).isCancelable());
        System.setProperty(ApiUrls.SERVER_SETTING, "127.0.0.1:1"); // nothing listens there
        // load() rereads the server setting, so the next sign-in goes to an address where the
        // connection fails.
        ApiUrls.load();
        // Waits until the latest dialog is a different object, meaning the failed attempt has put
        // up a new sign-in dialog.
        LauncherScreenshot.signIn("rider", () -> ShadowAlertDialog.getLatestDialog() != first);
        assertTrue(UserInfo.isGuest);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // After the failure the user stays a guest, a dialog is showing and no screen has been
        // added.
        assertFalse(activity.screens[0].isAdded());
        AppServer.start();
        // The second attempt, with the server started again, signs in, and only then is screens[0]
        // added.
        LauncherScreenshot.signIn("rider", () -> !UserInfo.isGuest);
        assertTrue(activity.screens[0].isAdded());
    }

    @Test
    public void shopLoadsItsHomePageAndKeepsFollowedLinks() {
        SoloWheelMainActivity activity = launch();
        click(activity, R.id.tab_shop);
        WebView shop = activity.findViewById(R.id.wv_shop);
        ShadowWebView shadow = shadowOf(shop);
        // Opening the shop tab loads the shop's home URL into the tab's web view.
        assertEquals("http://shop.example/", shadow.getLastLoadedUrl());
        WebSettings settings = shop.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getUseWideViewPort() && settings.getBuiltInZoomControls());
        // Script, wide viewport and zoom are on while file access stays off.
        assertFalse(settings.getAllowFileAccess());
        // The client returns true and loads the link itself, so a followed link stays in this web
        // view and becomes the last loaded URL.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(shop, "http://shop.example/wheel"));
        assertEquals("http://shop.example/wheel", shadow.getLastLoadedUrl());
    }

    @Test
    public void moreShowsTheVersionAndEachRowDoesWhatItSays() {
        SoloWheelMainActivity activity = launch();
        click(activity, R.id.tab_more);
        assertEquals("1.0", MyApplicationLike.mVersionName);
        // The version name is held statically on MyApplicationLike, and the More tab shows the
        // same text.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_more_app_version)).getText().toString());
        click(activity, R.id.ll_company_profile);
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // intent started by the next row.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(ApiUrls.COMPANY_PROFILE_URL, page.getDataString());
        click(activity, R.id.ll_server);
        assertEquals(ApiUrls.SERVER_URL, shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.ll_version);
        // The version row starts nothing; it shows a toast saying the version is current.
        assertEquals(activity.getString(R.string.more_version_current), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.ll_share);
        // Share starts a chooser, and the actual send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.more_share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void carShowsTheCurrentCarAndRefreshesPageOneWhenSelected() {
        Gson gson = new Gson();
        // Car data is set before launch so both pages fill from it at creation: serial SN1 gives
        // "SN: SN1" and type 3 gives "Type: 3".
        MyApplicationLike.getInstance().setCarData(gson.fromJson("{carId:'c1',sn:'SN1',carType:3}", CarData.class));
        SoloWheelMainActivity activity = launch();
        CarFragment car = (CarFragment) activity.screens[0];
        assertEquals("SN: SN1", car.pages[0].getText().toString());
        assertEquals("Type: 3", car.pages[1].getText().toString());
        // The second car replaces the first after creation, so only a page refreshed on selection
        // can show it.
        MyApplicationLike.getInstance().setCarData(gson.fromJson("{carId:'c2',sn:'SN2',carType:5}", CarData.class));
        ((ViewPager) car.getView()).setCurrentItem(1);
        // Idles so the page-selection callback runs before the pages are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Type: 5", car.pages[1].getText().toString());
        // Selecting page 1 refreshes only that page: it shows type 5 while page 0 keeps SN1 from
        // the first car.
        assertEquals("SN: SN1", car.pages[0].getText().toString());
    }
}
