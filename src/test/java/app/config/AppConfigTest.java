/*
 * Checks AppConfig against the settings file loaded when the app starts, then again after load has
 * replaced those settings with other JSON.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    /**
     * A Gson type token for HashMap<String, String>, so getObject returns the NativeTrans entries
     * as such a map.
     */
    private static final TypeToken<?> STRING_MAP = TypeToken.getParameterized(HashMap.class, String.class, String.class);

    @Test
    public void answersFromTheShippedSettingsElseTheDefault() {
        AppConfig config = AppConfig.getInstance();
        assertTrue(config.getBoolean("AdsOnOff", false));
        assertEquals("123", config.getString("FacebookLargeNative", "123"));
        // The shipped NativeTrans parses to an empty map.
        assertEquals(new HashMap<String, String>(), config.getObject("NativeTrans", STRING_MAP));

        config.load("{\"NativeBackgroundColor\": \"#123456\", \"NativeTrans\": {\"a.B\": \"x\"}}");
        assertEquals("#123456", config.getString("NativeBackgroundColor", "#FFFFFF"));
        assertEquals("x", ((HashMap<?, ?>) config.getObject("NativeTrans", STRING_MAP)).get("a.B"));
        // load replaces the whole object, so AdsOnOff is now absent and the caller's default,
        // true, is returned.
        assertTrue(config.getBoolean("AdsOnOff", true));
    }
}
