/*
 * Shared setup for tests that talk to a local AppServer. Before each test it writes notices, one
 * user and a voting flag into a fresh temporary folder and starts the server over that folder.
 * After each test it stops the server. await polls a condition while draining the main looper, so
 * background replies can reach the UI.
 */
package com.veltanor.neurological2019f;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import server.AppServer;

public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected Path data;
    protected AppServer server;

    @Before
    public void startServer() throws IOException {
        data = folder.getRoot().toPath();
        // The rows are separated by tabs. Tests expect the second row, id 2, to be shown as the
        // newest notice.
        Files.writeString(data.resolve("notices.tsv"), "1\tFirst notice\n2\tNewest notice\n");
        Files.writeString(data.resolve("users.tsv"), "demo\tdemo1234\n");
        Files.writeString(data.resolve("voting.txt"), "Y");
        server = new AppServer(data).proxyHere();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the app's background requests answer, until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // It tries at most 250 rounds of 20 ms, about five seconds, before giving up.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling runs the messages posted to the paused main looper, such as CustomHandler
            // dialogs, that would otherwise stay queued.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
