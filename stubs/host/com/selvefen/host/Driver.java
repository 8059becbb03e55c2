/*
 * Stand-in for the phone: drives the app under Robolectric (its host here) as a user would.
 * It starts the stub server of stubs/server once per run and points Link at it, starts activities,
 * types into and taps views by their id name or text, follows the activities the app starts, and
 * prints what the screen shows. Used by AppStart (the README's start) and by the tests.
 */
package com.selvefen.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.selvefen.stub.StubServer;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Driver {
    private static StubServer server;
    private final List<Activity> stack = new ArrayList<>();
    /** Toasts shown before the last action: screen() prints only a toast that action brought. */
    private int toastsBefore;
    /** The external links (VIEW intents without a component) the app opened, newest last. */
    public final List<String> opened = new ArrayList<>();

    /**
     * The stub server, started once per JVM; Link reads its address from system properties when
     * it is first loaded. With -Dselvefen.baseurl given, that server is used and none is started.
     */
    public static synchronized StubServer server() throws IOException {
        if (server == null && System.getProperty("selvefen.external") == null) {
            if (System.getProperty("selvefen.baseurl") != null) {
                System.setProperty("selvefen.external", "true");
                return null;
            }
            server = StubServer.start(0, Paths.get("stubs/server/catalog.txt"));
            System.setProperty("selvefen.baseurl", server.baseUrl());
            System.setProperty("selvefen.imageurl", server.imageUrl());
        }
        return server;
    }

    /** Sends a form POST to the stub server as another client would; returns the reply. */
    public static String post(String path, String form) throws IOException {
        server();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("selvefen.baseurl") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public Driver start(Class<? extends Activity> activity) throws IOException {
        server();
        toastsBefore = ShadowToast.shownToastCount();
        Robolectric.setupContentProvider(PicassoProvider.class);
        stack.add(Robolectric.buildActivity(activity).setup().get());
        return settle();
    }

    public Activity current() {
        return stack.get(stack.size() - 1);
    }

    /** The view with this id name ("name" or "name#2" for the third match), else the one showing this text. */
    public View find(String key) {
        String name = key;
        int index = 0;
        if (key.matches(".*#\\d+")) {
            name = key.substring(0, key.lastIndexOf('#'));
            index = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
        }
        int id = current().getResources().getIdentifier(name, "id", current().getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, id, name, found);
        }
        if (found.size() <= index) {
            throw new AssertionError("no view '" + key + "' on screen:\n" + screen());
        }
        return found.get(index);
    }

    public Driver type(String key, String text) {
        toastsBefore = ShadowToast.shownToastCount();
        ((EditText) find(key)).setText(text);
        return settle();
    }

    public Driver tap(String key) {
        toastsBefore = ShadowToast.shownToastCount();
        find(key).performClick();
        return settle();
    }

    public Driver select(String key, int position) {
        toastsBefore = ShadowToast.shownToastCount();
        ((Spinner) find(key)).setSelection(position);
        return settle();
    }

    public Driver back() {
        toastsBefore = ShadowToast.shownToastCount();
        current().onBackPressed();
        return settle();
    }

    /** Lets the app's clock run on, e.g. for a countdown. */
    public Driver waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return settle();
    }

    /** Idles the main looper until the condition holds, at most about ten seconds. */
    public boolean until(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            step();
            if (done.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /** Idles until no request is in flight, nothing is due on the main looper and no progress dialog shows. */
    public Driver settle() {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 10; i++) {
            step();
            boolean busy = volleyBusy() || !shadowOf(Looper.getMainLooper()).isIdle() || screen().contains("(progress)");
            quiet = busy ? 0 : quiet + 1;
            sleep();
        }
        return this;
    }

    /** True while one of Volley's dispatcher threads works (they wait on their queue when idle). */
    private static boolean volleyBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().startsWith("com.android.volley.") && t.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        boolean moved = true;
        while (moved) {
            moved = false;
            for (Activity activity : new ArrayList<>(stack)) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    open(next);
                    moved = true;
                }
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                moved = true;
            }
        }
        stack.removeIf(a -> a.isFinishing() && stack.size() > 1);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            opened.add(String.valueOf(intent.getData()));
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The current activity's window, then every dialog showing over it. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    public List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog.getContext()) == current()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void collect(View view, int id, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if ((id != 0 && view.getId() == id)
                || (id == 0 && view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, text, found);
            }
        }
    }

    /** The texts the screen shows: "[id] text" per shown TextView, dialogs after the activity. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + current().getClass().getSimpleName() + " ==\n");
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                Dialog dialog = dialogs().get(i - 1);
                boolean progress = dialog instanceof SweetAlertDialog
                        && ((SweetAlertDialog) dialog).getAlertType() == SweetAlertDialog.PROGRESS_TYPE;
                out.append("-- dialog").append(progress ? " (progress)" : "").append(" --\n");
            }
            print(roots.get(i), out);
        }
        if (ShadowToast.shownToastCount() > toastsBefore) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void print(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) : "";
            if (tv.getText().length() > 0 || view instanceof EditText) {
                out.append('[').append(name).append("] ").append(tv.getText());
                if (view instanceof EditText && tv.getText().length() == 0 && tv.getHint() != null) {
                    out.append("(hint: ").append(tv.getHint()).append(')');
                }
                if (tv.getError() != null) {
                    out.append("  <error: ").append(tv.getError()).append('>');
                }
                out.append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }

    public String pref(String file, String key) {
        return current().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
