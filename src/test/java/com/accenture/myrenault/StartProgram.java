/*
 * Boots the app under Robolectric's paused main looper against a StandInServer whose address is
 * published in the app.host system property, then runs the launcher activity until it starts
 * another screen and runs that one too. The server is started once per test class and kept in the
 * static field, so other test classes call startServer and stopServer from their own class hooks
 * and read its stored data. start and nextScreen poll the application's queue of started
 * activities while idling the looper and sleeping, so work outside the main looper, such as server
 * calls, gets real time to finish. printTexts and the test then dump the screen reached as text
 * and as a PNG.
 */
package com.accenture.myrenault;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import standin.StandInServer;

/**
 * Starts the program as the device would: the manifest's application and launcher activity, with
 * the stand-in server answering for every host. Prints what the screen shows and writes a PNG of it
 * to target/start.png. Run: mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartProgram {

    /**
     * Shared with StartTest and WordingTest, which edit the config and wording it serves.
     */
    public static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        // start returns the base URL the app reads from app.host; it is set before any activity is
        // built so the first requests already reach this server.
        System.setProperty("app.host", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        // Cleared so a later test class cannot reach a server that is already shut down.
        System.clearProperty("app.host");
    }

    /** Runs the manifest's launcher activity until it opens the next screen, then runs that screen. */
    public static Activity start() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Drops activities queued by earlier tests, so the loop below only sees the one this
        // launcher starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(activityClass(launcher), launcher).setup();
        Intent next = null;
        // Up to 400 rounds of idle plus a 50 ms sleep, about 20 seconds, for the launcher to start
        // its successor.
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        // null when the launcher started no other screen in that time.
        if (next == null) return null;
        // Built from the intent the launcher sent, so its extras reach the next screen; visible so
        // the views are laid out and can be drawn.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        // A further 40 rounds, about 2 seconds, let the new screen finish its own loading before
        // it is returned.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name a component, as launch and explicit intents do; the class is
            // found by that name.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Names the missing screen class instead of a bare ClassNotFoundException.
            throw new IllegalStateException(intent.getComponent().getClassName() + " is not in the build yet", e);
        }
    }

    /** Runs the main looper until the screen starts another; that one, or null. */
    public static Intent nextScreen() throws InterruptedException {
        Intent next = null;
        // Like start's loop but at most 200 rounds, about 10 seconds, and the queue is not cleared
        // first, so a screen started before the call is returned at once.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        return next;
    }

    public static void printTexts(View v, StringBuilder out) {
        // Hidden or gone views are skipped with all their children, so only shown text is listed.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; each kept text goes on its own line, indented two spaces.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            // Depth first in child order, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void start_program() throws Exception {
        Activity screen = start();
        if (screen == null) {
            System.out.println("The launcher activity opened no other screen.");
            return;
        }
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        printTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + texts);
        // The decor view has zero size if no layout ran; max(1, ...) keeps createBitmap from
        // getting a zero side, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, the module root under Maven; fails if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
