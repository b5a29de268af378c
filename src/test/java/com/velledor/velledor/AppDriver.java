/*
 * Drives the whole app under Robolectric the way a device would. start builds each activity into a
 * LinkedHashMap that acts as the back stack and stops the activity beneath it; followStarts turns
 * each intent the app starts into a new activity, clears finished ones and hands results back to
 * the activity that asked. runUntil acts as the clock: it drains the main looper between short
 * real sleeps, follows starts, prints new dialogs and toasts, and advances app time in 100 ms
 * steps until a condition holds. Helpers such as launchToMain, passGuide and passwordLogin are
 * built from click and runUntil and expect a current activity of the right kind.
 */
package com.velledor.velledor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.LoginActivity;
import com.module.commonlogin.page.LoginMainActivity;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.velledor.velledor.page.guide.GuideActivity;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/**
 * Runs the app as a phone would: from its launcher, starting each activity the app asks for, with the main clock
 * running. As a test rule it starts the backend stand-in and points the app at it.
 */
public class AppDriver extends ExternalResource {
    /**
     * Receives the printed screen texts; the no-argument constructor passes a stream that discards
     * them.
     */
    private final PrintStream out;
    /**
     * Insertion order is start order, so the last key is the top of the back stack.
     */
    private final Map<Activity, ActivityController<? extends Activity>> running = new LinkedHashMap<>();
    /**
     * Activities that were paused and stopped because another one started above them.
     */
    private final Set<Activity> stopped = new HashSet<>();
    /** For an activity started for a result: the activity that asked and the intent it asked with. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();
    /**
     * Only its shadow is used, to drain the queue of activities started for a result.
     */
    private Activity anyActivity;
    /**
     * The activity treated as on screen; null after finish or once the last running one is gone.
     */
    private Activity current;
    /**
     * The last dialog and toast already printed, so each is reported once.
     */
    private Dialog lastDialog;
    private String lastToast;

    private BackendServer server;

    public AppDriver(PrintStream out) {
        this.out = out;
    }

    public AppDriver() {
        this(new PrintStream(OutputStream.nullOutputStream()));
    }

    @Override
    protected void before() throws Exception {
        // The base URL is read after start, so it carries the port the server is actually on.
        server = new BackendServer(0).start();
        System.setProperty("app.api.base", server.baseUrl());
    }

    @Override
    protected void after() {
        // Activities are torn down before the server stops and the property is cleared.
        finish();
        server.stop();
        System.clearProperty("app.api.base");
    }

    /** Grants the permissions the manifest asks for and starts the activity that the launcher intent resolves to. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Granting every requested permission up front means no runtime permission request is left
        // pending.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // start loads the activity class from the intent's component, so the resolved launcher
        // class is set explicitly.
        main.setClassName(app, launcher.activityInfo.name);
        return start(main);
    }

    public Activity current() {
        return current;
    }

    public BackendServer server() {
        return server;
    }

    /** On the main screen: taps the bottom tab at the index (0 home, 1 member, 2 cart, 3 me). */
    public void tapTab(int index) throws Exception {
        // The tab views are the children of the tab layout's first child, in tab order.
        CommonTabLayout tabs = current.findViewById(R.id.tl_bottom);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    /** From the launcher to the main screen, then through the login gate of the given tab with a password login. */
    public boolean launchLoggedIn(int tab, String phone, String password) throws Exception {
        // Returns false at the first stage that fails: main not reached, login screen not shown,
        // or not back on the same main activity.
        if (!launchToMain()) return false;
        Activity main = current;
        tapTab(tab);
        if (!runUntilScreen(LoginMainActivity.class, 5_000)) return false;
        passwordLogin(phone, password);
        // Done only when the original main activity is current again and its tab bar shows the
        // requested tab.
        return runUntil(() -> current == main && ((CommonTabLayout) main.findViewById(R.id.tl_bottom)).getCurrentTab() == tab, 10_000);
    }

    /** Lets the app run for up to the given app time (network answers arrive meanwhile) until the condition holds. */
    public boolean runUntil(BooleanSupplier condition, long appMillis) throws Exception {
        // For appMillis 300 the loop checks at 0, 100, 200 and 300, advancing the clock after each
        // miss, so the final check comes after 400 ms of app time.
        for (long t = 0; t <= appMillis; t += 100) {
            // Short real sleeps between idles let answers from server threads be posted to the
            // main looper and then run.
            for (int i = 0; i < 4; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            // Starts and finishes are handled before the condition is checked, so a condition on
            // current sees the new screen.
            followStarts();
            report();
            if (condition.getAsBoolean()) return true;
            // Moves app time ahead, which fires delayed posts such as timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return condition.getAsBoolean();
    }

    public boolean runUntilScreen(Class<? extends Activity> screen, long appMillis) throws Exception {
        return runUntil(() -> screen.isInstance(current), appMillis);
    }

    /** On the guide: pages through to the last page and taps its start button, as a user does. */
    public void passGuide() throws Exception {
        // Page 0 is already showing, so paging starts at 1; each page gets 300 ms of app time
        // before the next.
        ViewPager pager = current.findViewById(R.id.guide_viewpager);
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            // A condition that never holds turns runUntil into a plain timed run.
            runUntil(() -> false, 300);
        }
        click(current.findViewById(R.id.btn_start));
    }

    /** From the launcher to the main screen as a user goes: through the guide on a first start, else past the ad. */
    public boolean launchToMain() throws Exception {
        launch();
        // The guide or main screen may take up to 25 s to appear; what is shown before them is
        // passed through by waiting.
        runUntil(() -> current instanceof GuideActivity || current instanceof MainActivity, 25_000);
        if (current instanceof GuideActivity) passGuide();
        return runUntilScreen(MainActivity.class, 5_000);
    }

    /** On the login screen: the phone login with a password, as a user types it. */
    public void passwordLogin(String phone, String password) throws Exception {
        click(current.findViewById(R.id.btnLoginPhone));
        // The phone and password fields are filled by setting their text directly, then login is
        // tapped.
        runUntilScreen(LoginActivity.class, 5_000);
        ((EditText) current.findViewById(R.id.etPhone2)).setText(phone);
        ((EditText) current.findViewById(R.id.etPwd)).setText(password);
        click(current.findViewById(R.id.btn_login));
    }

    /** Waits until the home page's template list shows rows. */
    public boolean runUntilHomeFilled(long appMillis) throws Exception {
        return runUntil(() -> {
            // current is null after finish, so the lookup is guarded.
            View list = current == null ? null : current.findViewById(R.id.rv_template);
            return list instanceof RecyclerView && ((RecyclerView) list).getChildCount() > 0;
        }, appMillis);
    }

    public void click(View view) throws Exception {
        view.performClick();
        // 300 ms of app time after the tap lets the starts, dialogs and toasts it causes be
        // handled before the caller goes on.
        runUntil(() -> false, 300);
    }

    public void finish() {
        for (Map.Entry<Activity, ActivityController<? extends Activity>> e : running.entrySet()) {
            // Activities already stopped are only destroyed; the others are paused and stopped
            // first, keeping the lifecycle order.
            if (!stopped.contains(e.getKey())) e.getValue().pause().stop();
            destroy(e.getValue());
        }
        running.clear();
        stopped.clear();
        resultTo.clear();
        // The last printed dialog and toast and anyActivity are kept across finish.
        current = null;
    }

    /** Destroys the activity and takes its window away, as the system does, so its views are detached. */
    private static void destroy(ActivityController<? extends Activity> controller) {
        controller.destroy();
        View decor = controller.get().getWindow().getDecorView();
        // Removing the decor view detaches the activity's views, which destroy alone leaves
        // attached.
        if (decor.isAttachedToWindow()) controller.get().getWindowManager().removeViewImmediate(decor);
    }

    private void followStarts() throws Exception {
        Intent next;
        if (anyActivity == null) anyActivity = Robolectric.buildActivity(Activity.class).get();
        // Drains every intent the app has started since the last call, in order.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Activity caller = current;
            ShadowActivity.IntentForResult request;
            // Drops entries from the started-for-result queue until the one with this very intent
            // object (compared by identity) is found; if none matches, requestCode becomes -1.
            do request = shadowOf(anyActivity).getNextStartedActivityForResult(); while (request != null && request.intent != next);
            int requestCode = request == null ? -1 : request.requestCode;
            // Only intents aimed at the app's own package get an activity; others are consumed and
            // dropped.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                Activity started = start(next);
                // A singleTask start can return the caller itself, which then gets no result link.
                if (requestCode >= 0 && caller != null && started != caller) resultTo.put(started, new Object[] {caller, next});
            }
        }
        boolean currentGone = false;
        // Loops over a copy because finished entries are removed from running inside the loop.
        for (Map.Entry<Activity, ActivityController<? extends Activity>> e : new ArrayList<>(running.entrySet())) {
            if (e.getKey().isFinishing()) {
                // remove returns true for an activity that was already stopped; only the others
                // are paused and stopped here.
                if (!stopped.remove(e.getKey())) e.getValue().pause().stop();
                Object[] to = resultTo.remove(e.getKey());
                // The result goes back only if the caller is still running and not finishing, with
                // the finished activity's result code and intent.
                if (to != null && running.containsKey((Activity) to[0]) && !((Activity) to[0]).isFinishing()) {
                    shadowOf((Activity) to[0]).receiveResult((Intent) to[1], shadowOf(e.getKey()).getResultCode(), shadowOf(e.getKey()).getResultIntent());
                }
                destroy(e.getValue());
                running.remove(e.getKey());
                currentGone |= e.getKey() == current;
            }
        }
        if (currentGone) {
            current = null;
            if (!running.isEmpty()) {
                List<Activity> stack = new ArrayList<>(running.keySet());
                // The newest remaining activity becomes current again, restarted if it had been
                // stopped.
                bringBack(stack.get(stack.size() - 1), null);
            }
        }
    }

    private void bringBack(Activity activity, Intent intent) {
        ActivityController<? extends Activity> c = running.get(activity);
        // A new intent is delivered before a stopped activity is restarted and resumed.
        if (intent != null) c.newIntent(intent);
        if (stopped.remove(activity)) c.restart().resume();
        current = activity;
        out.println();
        out.println("== back on screen: " + activity.getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        List<Activity> stack = new ArrayList<>(running.keySet());
        for (Activity a : stack) {
            // A singleTask class that already has a live instance reuses it instead of building a
            // new one.
            if (cls.isInstance(a) && !a.isFinishing() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                // Everything above the reused instance is asked to finish; followStarts removes
                // those activities on its next pass.
                for (Activity above : stack.subList(stack.indexOf(a) + 1, stack.size())) above.finish();
                if (current == a) running.get(a).newIntent(intent);
                else bringBack(a, intent);
                return a;
            }
        }
        // Any other start pushes a new instance, stopping the activity it covers, even when it is
        // the same class.
        if (current != null && !current.isFinishing()) {
            running.get(current).pause().stop();
            stopped.add(current);
        }
        // setup runs create, start and resume, so the new activity is resumed on return.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        if (anyActivity == null) anyActivity = controller.get();
        running.put(controller.get(), controller);
        show(controller.get());
        return controller.get();
    }

    private void show(Activity activity) {
        current = activity;
        out.println();
        out.println("== screen: " + activity.getClass().getSimpleName());
        // Posted work runs once before the texts are printed, so the first printed view reflects
        // it.
        runQuietly();
        printTexts("  ", activity.getWindow().getDecorView());
    }

    private void runQuietly() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void report() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Printed only while showing and only the first time this dialog is seen.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            out.println("  -- dialog on " + (current == null ? "?" : current.getClass().getSimpleName()));
            printTexts("     ", dialog.getWindow().getDecorView());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast with the same text as the last one is not printed again.
        if (toast != null && !toast.equals(lastToast)) {
            lastToast = toast;
            out.println("  -- toast: " + toast);
        }
    }

    /** Prints the screen again, e.g. once its data has arrived. */
    public void printScreen(String label) {
        out.println("  -- " + label + ":");
        printTexts("     ", current.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Both INVISIBLE and GONE views are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed and its newlines flattened to spaces; blank text adds nothing.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim().replace('\n', ' '));
        } else if (view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private void printTexts(String indent, View root) {
        out.println(indent + String.join(" | ", texts(root)));
    }
}
