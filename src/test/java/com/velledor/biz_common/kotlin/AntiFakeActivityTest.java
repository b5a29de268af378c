package com.velledor.biz_common.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velledor.biz_common.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The anti-fake query: a known code shows genuine, any error shows fake, a scanned link gives its code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AntiFakeActivityTest {
    private TestBackend backend;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        backend = new TestBackend();
        activity = TestBackend.current(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aKnownCodeOpensTheGenuineResult() throws Exception {
        backend.answers.put("/mall-sn/api/sn/query", "{\"code\":200,\"msg\":\"ok\",\"data\":{\"sn\":{\"times\":\"3\",\"firstSweepTime\":\"2024-05-01 10:00\"}}}");
        query(" ABCDEF123456 ");
        Intent result = awaitResult();

        assertTrue(backend.lastBody.contains("\"sn\":\"ABCDEF123456\""));
        assertFalse(result.getBooleanExtra("key_is_fake", true));
        assertEquals("3", result.getStringExtra("key_times"));
        assertEquals("2024-05-01 10:00", result.getStringExtra("key_datestr"));
    }

    @Test
    public void anErrorOpensTheFakeResult() throws Exception {
        backend.answers.put("/mall-sn/api/sn/query", "{\"code\":500,\"msg\":\"no such code\"}");
        query("ABCDEF123456");

        assertTrue(awaitResult().getBooleanExtra("key_is_fake", false));
    }

    @Test
    public void aScannedLinkIsCutAfterItsLastEqualsSign() {
        AntiFakeActivity page = new AntiFakeActivity();
        assertEquals("ABCDEF123456", page.querySnCode("https://sn.example/q?sn=ABCDEF123456"));
        assertEquals("ABCDEF123456", page.querySnCode("ABCDEF123456"));
    }

    private void query(String code) {
        new AntiFakeActivity.PageModel().clickButton(code);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent awaitResult() throws InterruptedException {
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AntiFakeResultActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
