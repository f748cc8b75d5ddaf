/*
 * A runnable walkthrough that prints what it finds and asserts nothing. It starts an AppServer
 * over the stubs/data folder and launches whichever activity the manifest names as the launcher.
 * It then lets background replies settle and prints the top bar, the notice, each menu label,
 * whether voting is shown, the bottom bar and every dialog raised. It fails only if a lookup or a
 * cast throws.
 */
package com.veltanor.neurological2019f;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import server.AppServer;

/** The README's start: the launcher's activity under Robolectric, against the server stand-in on stubs/data. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The path is relative to the working directory, so the data found depends on where the
        // test is run from.
        AppServer server = new AppServer(Paths.get("stubs/data")).proxyHere();
        Context app = RuntimeEnvironment.getApplication();
        // Asking the package manager for the launch intent means a change of launcher activity
        // needs no edit here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named in the intent is loaded and checked to be an Activity, and Robolectric
        // then builds it with that same intent.
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // A fixed 50 rounds of 30 ms, about 1.5 seconds, idling the main looper each round. Unlike
        // await, it waits on no condition, so a slower reply would be printed before it arrives.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast needs the bar's tagged root to be a TextView, and it throws otherwise.
        System.out.println("Top bar: " + ((TextView) main.findViewById(R.id.topV).findViewWithTag("layout/fragment_top_0")).getText());
        System.out.println("Notice: " + ((TextView) main.findViewById(R.id.main_notiTextV)).getText());
        GridView grid = main.findViewById(R.id.main_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println("Menu " + i + ": " + ((TextView) grid.getAdapter().getView(i, null, grid)).getText());
        }
        // isShown is true only when the button and all its ancestors are visible.
        System.out.println("Voting button: " + (main.findViewById(R.id.main_voting).isShown() ? "shown" : "hidden"));
        System.out.println("Bottom bar: " + ((TextView) main.findViewById(R.id.bottomV).findViewWithTag("layout/fragment_bottom_0")).getText());
        // Each dialog shown during the run is printed with its title and message. For example, the
        // error dialogs appear when the server cannot answer.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
        }
        server.stop();
    }
}
