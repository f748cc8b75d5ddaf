/*
 * End-to-end checks of the main screen against the local server from AppTestBase. They cover the
 * menu grid, the bars and the position of the voting button, a device id kept across launches, the
 * newest notice and its link, the error dialogs when the server is down, voting visibility
 * following voting.txt on each resume, the token upload, which screen each grid cell opens before
 * and after login, and the contents and login screens. Each test starts its own MainActivity. next
 * takes started screens in order, so each tap that opens a screen needs one next call.
 */
package com.veltanor.neurological2019f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.veltanor.neurological2019f.modules.common.Custom_SharedPreferences;
import com.veltanor.neurological2019f.modules.common.Globar;
import com.veltanor.neurological2019f.views.ContentsActivity;
import com.veltanor.neurological2019f.views.GlanceActivity;
import com.veltanor.neurological2019f.views.LoginActivity;
import com.veltanor.neurological2019f.views.MainActivity;
import com.veltanor.neurological2019f.views.PhotoActivity;
import com.veltanor.neurological2019f.views.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private Custom_SharedPreferences csp;

    private void start() {
        // setup runs create, start and resume and makes the activity visible, so the requests from
        // onResume are already running when it returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // It opens the same preferences file as the app, so it reads what the app wrote.
        csp = new Custom_SharedPreferences(main);
    }

    private void tap(int position) {
        GridView grid = main.findViewById(R.id.main_grid);
        // Passing null as the view still fires the grid's item-click listener for that position,
        // without needing a laid-out cell.
        grid.performItemClick(null, position, position);
    }

    /** The next screen that the main screen opened, checked to be the given one. */
    private Intent next(Class<?> screen) {
        // Each call removes one intent from the queue of started activities, so calls must follow
        // the order of the taps.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void start_showsMenuAndBarsAndKeepsOneDeviceId() {
        start();
        GridView grid = main.findViewById(R.id.main_grid);
        // Nine labels, one for each of the nine mainUrls entries.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("At a Glance", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());
        assertNotNull(main.findViewById(R.id.topV).findViewWithTag("layout/fragment_top_0"));
        assertNotNull(main.findViewById(R.id.bottomV).findViewWithTag("layout/fragment_bottom_0"));
        // The button is expected at y(95). For a 1920-pixel screen that is 1824, and the 0.5
        // tolerance covers the float comparison.
        assertEquals(new Globar(main).y(95), main.findViewById(R.id.main_voting).getY(), 0.5);
        String deviceId = csp.getValue("deviceid", "");
        assertFalse(deviceId.isEmpty());
        // A second launch must leave the stored id unchanged.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(deviceId, csp.getValue("deviceid", ""));
    }

    @Test
    public void notice_showsNewestSubjectAndTapOpensIt() throws Exception {
        start();
        TextView notice = main.findViewById(R.id.main_notiTextV);
        // The notice arrives from the server in the background, so the test waits for the text of
        // row 2.
        await(() -> "Newest notice".contentEquals(notice.getText()));
        main.findViewById(R.id.main_noticeV).performClick();
        // The id of the newest row, 2, becomes the sid query value.
        assertEquals("noti/view.php?sid=2", next(ContentsActivity.class).getStringExtra("paramUrl"));
        assertEquals(R.anim.anim_slide_in_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void serverDown_reportsNoticeAndTokenErrors_andNoticeTapOpensSid0() throws Exception {
        // Stopping the server before start makes both startup requests fail.
        server.stop();
        start();
        // Both failures raise a dialog and their order is not fixed, so the titles are compared as
        // a set.
        await(() -> ShadowDialog.getShownDialogs().size() == 2);
        Set<String> titles = ShadowDialog.getShownDialogs().stream()
                .map(dialog -> shadowOf((AlertDialog) dialog).getTitle().toString()).collect(Collectors.toSet());
        assertEquals(Set.of("Failed to fetch data.(Main Noti Error)", "Failed to fetch data.(Token Error)"), titles);
        main.findViewById(R.id.main_noticeV).performClick();
        // With no notice loaded, the link falls back to sid 0.
        assertEquals("noti/view.php?sid=0", next(ContentsActivity.class).getStringExtra("paramUrl"));
    }

    @Test
    public void voting_showsOnlyForAConfirmedYAndTapOpensQuestion() throws Exception {
        start();
        View voting = main.findViewById(R.id.main_voting);
        await(() -> voting.getVisibility() == View.VISIBLE);
        // N must hide the button after the next resume.
        Files.writeString(data.resolve("voting.txt"), "N");
        // Pausing and resuming runs onResume again, which checks the flag again.
        controller.pause().resume();
        await(() -> voting.getVisibility() == View.GONE);
        // Lower-case y is accepted as well.
        Files.writeString(data.resolve("voting.txt"), "y");
        controller.pause().resume();
        await(() -> voting.getVisibility() == View.VISIBLE);
        voting.performClick();
        next(QuestionActivity.class);
        // The question screen slides in with the same animation as login.
        assertEquals(R.anim.anim_slide_in_bottom_login, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        // With the file gone, the button is hidden again.
        Files.delete(data.resolve("voting.txt"));
        controller.pause().resume();
        await(() -> voting.getVisibility() == View.GONE);
    }

    @Test
    public void token_isSavedAndSentForThisDevice() throws Exception {
        start();
        String deviceId = csp.getValue("deviceid", "");
        // Waits until the server has stored a token under this device's id.
        await(() -> server.tokens.containsKey(deviceId));
        // The token sent must be the one from FirebaseInstanceId, and the same value must be kept
        // locally under the key token.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.tokens.get(deviceId));
        assertEquals(server.tokens.get(deviceId), csp.getValue("token", ""));
    }

    @Test
    public void grid_opensEachScreenAndSendsLoggedOutUsersToLogin() {
        start();
        // Cells 2, 4 and 8 need a login, so a logged-out user is sent to LoginActivity for each of
        // them.
        for (int position : new int[] {2, 4, 8}) {
            tap(position);
            next(LoginActivity.class);
        }
        // Cell 1 opens its own screen rather than a web page.
        tap(1);
        next(GlanceActivity.class);
        // Cell 6 is open to everyone and loads venue.php, which is mainUrls[6].
        tap(6);
        assertEquals("venue.php", next(ContentsActivity.class).getStringExtra("paramUrl"));
    }

    @Test
    public void contents_showsThePageUnderTheBarItsExtraNames() {
        start();
        // Cell 0 should load welcome.php under the content top bar.
        tap(0);
        // The intent sent by the main screen is used to build the contents screen.
        ContentsActivity page = Robolectric.buildActivity(ContentsActivity.class, next(ContentsActivity.class)).setup().get();
        assertNotNull(page.findViewById(R.id.topV).findViewWithTag("layout/fragment_content_top_0"));
        // The WebView is the second child of the column that holds the top frame.
        ViewGroup root = (ViewGroup) page.findViewById(R.id.topV).getParent();
        assertEquals("http://neuro2019.example/welcome.php",
                shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
        // Cell 6 is expected to get the sub top bar instead.
        tap(6);
        page = Robolectric.buildActivity(ContentsActivity.class, next(ContentsActivity.class)).setup().get();
        assertNotNull(page.findViewById(R.id.topV).findViewWithTag("layout/fragment_sub_top_0"));
    }

    @Test
    public void login_refusesAWrongPasswordAndOpensTheMenuAfterAGoodOne() throws Exception {
        start();
        // While logged out, a tap on cell 8 leads to the login screen.
        tap(8);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup().get();
        assertEquals(R.anim.anim_slide_in_bottom_login, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        ((TextView) login.findViewById(R.id.login_id)).setText("demo");
        ((TextView) login.findViewById(R.id.login_pw)).setText("wrong");
        // With a wrong password the server refuses, and a Sign-in failed dialog is expected.
        login.findViewById(R.id.login_btn).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Sign-in failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A refusal must not set isLogin.
        assertFalse(csp.getValue("isLogin", false));
        ((TextView) login.findViewById(R.id.login_pw)).setText("demo1234");
        login.findViewById(R.id.login_btn).performClick();
        // On success the login screen finishes from the UI thread, and await waits for that.
        await(login::isFinishing);
        assertTrue(csp.getValue("isLogin", false));
        // Once logged in, cell 8 opens the photo screen with choice 99 instead of login.
        tap(8);
        assertEquals("99", next(PhotoActivity.class).getStringExtra("choice"));
        // Cell 2 now opens a contents page instead of login.
        tap(2);
        next(ContentsActivity.class);
    }
}
