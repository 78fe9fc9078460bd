/*
 * Drives the app under Robolectric from the command line: it starts the stub server, opens a start
 * activity, replays the steps given in the imv.steps system property, and prints each screen's
 * visible texts. The fields current and back form a stack that settle() keeps in step with the
 * activities the app starts and finishes. Every step finds its views through screenRoot(), which
 * prefers a showing dialog over the activity. After the last step the final screen is drawn into
 * target/screen.png and the server is stopped.
 */
package com.ixsalia.imv;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import stub.server.StubServer;

/**
 * The README's run command: the backend stand-in and the launcher (or -Dimv.start) under
 * Robolectric; follows the steps of -Dimv.steps (README) and prints the visible texts of each
 * screen, then writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    /**
     * The activity whose views the steps act on; settle() replaces it when the app starts another
     * one and restores the one below when it finishes.
     */
    private Activity current;
    /** The activities under the current one, to go back to when it finishes. */
    private final Deque<Activity> back = new ArrayDeque<>();

    @Test
    public void show() throws Exception {
        StubServer server = Screens.startServer();
        System.out.println("backend stand-in at " + server.url());
        Screens.bindSocketService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The start activity defaults to GuideActivity; a class named by imv.start must be an
        // Activity, or asSubclass throws before anything opens.
        String start = System.getProperty("imv.start", GuideActivity.class.getName());
        current = Robolectric.buildActivity(Class.forName(start).asSubclass(Activity.class)).setup().get();
        settle();
        String steps = System.getProperty("imv.steps", "");
        // Steps are separated by ';' and each one is 'kind:argument'; an empty property runs no
        // steps. For example 'type:edt_mobile=139;click:tv_save' types into one field and then
        // taps another.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            // The limit of 2 splits only at the first ':', so any later ':' stays inside the
            // argument.
            String[] kv = step.split(":", 2);
            View root = screenRoot();
            if (kv[0].equals("click")) {
                // Views are named by resource name and resolved through id() against the current
                // activity's package.
                root.findViewById(id(kv[1])).performClick();
            } else if (kv[0].equals("type")) {
                // Splits at the first '=' only, so the typed text may itself contain '='.
                String[] field = kv[1].split("=", 2);
                ((TextView) root.findViewById(id(field[0]))).setText(field[1]);
            } else if (kv[0].equals("page")) {
                // The value after '=' must parse as an int; the page is set without scrolling
                // animation.
                String[] field = kv[1].split("=", 2);
                ((ViewPager2) root.findViewById(id(field[0]))).setCurrentItem(Integer.parseInt(field[1]), false);
            } else if (kv[0].equals("check")) {
                ((CompoundButton) root.findViewById(id(kv[1]))).setChecked(true);
            } else if (kv[0].equals("sms")) {
                // Keeps the last value in the iteration order of the stub's sent SMS codes; with
                // none sent, the field is given null text.
                String last = null;
                for (String code : server.state().smsCodes.values()) last = code;
                ((TextView) root.findViewById(id(kv[1]))).setText(last);
            } else if (kv[0].equals("wait")) {
                // A plain sleep on the test thread; the settle() that follows is what lets the app
                // react to the passing time.
                Thread.sleep(Long.parseLong(kv[1]));
            }
            // A kind that matches no branch changes nothing, but it is still printed and settled
            // like the others.
            System.out.println("> " + step);
            settle();
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            View root = screenRoot();
            // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid
            // out still yields a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screen written to target/screen.png");
        } catch (Throwable e) {
            System.out.println("no PNG here (" + e + ")");
        }
        server.stop();
    }

    private int id(String name) {
        // getIdentifier returns 0 when the app has no id of that name.
        return current.getResources().getIdentifier(name, "id", current.getPackageName());
    }

    /** The showing dialog over the current activity, else the activity's window. */
    private View screenRoot() {
        // The latest dialog may already have been dismissed, hence the isShowing check before its
        // window is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    /** Lets requests answer, moves to the activity the app started last, and prints its texts. */
    private void settle() throws Exception {
        // Fifty rounds of idling the main looper with 20 ms sleeps give background requests about
        // a second to answer and post back to the main thread.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Intent next, last = null;
        // Drains every intent started since the last check and keeps only the last one, so
        // activities the app passed through within a single step are never built.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        // An intent without a component starts nothing here, and the current activity stays.
        if (last != null && last.getComponent() != null) {
            back.push(current);
            current = Robolectric.buildActivity(Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class), last).setup().get();
            // The recursion settles and prints the new activity; the return keeps the old one from
            // being printed as well.
            settle();
            return;
        }
        // When the app finished the current activity without starting another, the one below it on
        // the stack becomes current again.
        if (current.isFinishing() && !back.isEmpty()) {
            current = back.pop();
        }
        System.out.println("== " + current.getClass().getName());
        print(screenRoot());
    }

    private void print(View view) {
        // Views that are hidden or have no size are skipped together with their children, so only
        // texts a user could see are printed.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
