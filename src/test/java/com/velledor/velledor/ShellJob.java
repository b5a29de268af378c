package com.velledor.velledor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.permission.bridge.BridgeService;
import com.zenvavia.common.kotlin.Preference;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.server.BackendServer;

/** The shell job tests' start (the driver on a fresh install) and the steps they share: lay out a list, tap a text, reach the stand-in's data. */
public abstract class ShellJob {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Forgets the splash prefs, which the app keeps in a process-wide object, as a first install would. */
    @Before
    public void freshInstall() {
        Preference.Companion.clearPreference();
    }

    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Taps the nearest view with a click listener around the first text that equals the given one. */
    void tapText(View root, String text) throws Exception {
        View view = findText(root, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("nothing to tap at " + text);
        app.click(view);
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A field of the stand-in's shop, e.g. its "comments" or "users". */
    @SuppressWarnings("unchecked")
    static <T> T shop(BackendServer server, String field) throws Exception {
        return (T) get(get(server, "shop"), field);
    }

    /** Replaces an entry of the stand-in's seed data, e.g. its "ads". */
    static void seed(BackendServer server, String key, String json) throws Exception {
        JsonObject seed = shop(server, "seed");
        seed.add(key, JsonParser.parseString(json));
    }

    /** Binds AndPermission's bridge service as the system would, so a permission request reaches its BridgeActivity. */
    static void bindPermissionBridge() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(new Intent()));
    }

    private static Object get(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
