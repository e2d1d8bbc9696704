/*
 * Runs the generated plugin registrant against a FlutterEngine built on Robolectric's application
 * context, then checks the engine's plugin count, two sample plugin classes, the exact set of shim
 * registrar keys, and the log lines under the registrant's tag. The second test claims one shim
 * key before registering, and expects a single logged error while the counts stay as in the first
 * test.
 */
package io.flutter.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GeneratedPluginRegistrantTest {
    /**
     * Keys registered through the shim registry instead of as plugins. Both tests compare the
     * whole set with the engine's shim keys, so adding or removing a shim plugin means editing
     * this set.
     */
    private static final Set<String> SHIM_KEYS = Set.of("com.wxwx.flutter_alibc.FlutterAlibcPlugin",
            "com.example.flutter_drag_scale.FlutterDragScalePlugin",
            "me.hetian.flutter_qr_reader.FlutterQrReaderPlugin");

    @Test
    public void registersEveryPluginWithTheEngine() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);
        assertEquals(95, engine.getPlugins().count());
        assertTrue(engine.getPlugins().has(com.example.zhiying_installment_payment.ZhiyingInstallmentPaymentPlugin.class));
        assertTrue(engine.getPlugins().has(cn.zhios.zhiying_push.ZhiyingPushPlugin.class));
        assertEquals(SHIM_KEYS, engine.getShimKeys());
        // An empty log under the registrant's tag means no plugin failed to register.
        assertTrue(ShadowLog.getLogsForTag("GeneratedPluginRegistrant").isEmpty());
    }

    @Test
    public void aPluginThatFailsIsLoggedByNameAndTheRestStillRegister() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // Claiming this key first makes the registrant's own claim fail. The test expects that
        // failure to be logged as an IllegalStateException naming the plugin, with registration
        // carrying on for the rest.
        new ShimPluginRegistry(engine).registrarFor("com.wxwx.flutter_alibc.FlutterAlibcPlugin");
        GeneratedPluginRegistrant.registerWith(engine);
        assertEquals(95, engine.getPlugins().count());
        assertEquals(SHIM_KEYS, engine.getShimKeys());
        List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("GeneratedPluginRegistrant");
        assertEquals(1, errors.size());
        ShadowLog.LogItem error = errors.get(0);
        assertTrue(error.msg.contains("flutter_alibc"));
        assertTrue(error.throwable instanceof IllegalStateException);
    }
}
