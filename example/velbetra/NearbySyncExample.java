package velbetra;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part: plays the Flutter engine and the app's Dart code for one or more devices in one
 * process. Each line of standard input is {@code <device> <method> [key=value ...]}, or
 * {@code <device> grant|deny|config|detach}; it prints each reply and each event that reaches a
 * device's Dart side, behind the device's name.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbySyncExample {
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<String> printed = new ArrayList<>();

    /** A device: one activity with its own engine binding and plugin, attached as Flutter does. */
    class Device {
        final y4.l_2 activity = Robolectric.buildActivity(y4.l_2.class).setup().get();
        final h3.c_2 binding = new h3.c_2(activity);
        final I4.f_2 messenger = new I4.f_2();
        final E4.a_2 engine = new E4.a_2(messenger);
        final NearbySyncPlugin plugin = new NearbySyncPlugin();

        Device(String name) {
            messenger.dart = event -> printed.add(name + " event " + event.a + " " + show(event.b));
            plugin.onAttachedToEngine(engine);
            plugin.onAttachedToActivity(binding);
        }
    }

    /** Runs the lines and gives what they printed. */
    public List<String> run(String... lines) {
        printed.clear();
        for (String line : lines) {
            String[] words = line.trim().split("\\s+");
            Device device = devices.computeIfAbsent(words[0], Device::new);
            switch (words[1]) {
                case "grant", "deny" -> answerPrompt(device, words[1].equals("grant"));
                case "config" -> {
                    device.plugin.onDetachedFromActivityForConfigChanges();
                    device.plugin.onReattachedToActivityForConfigChanges(device.binding);
                }
                case "detach" -> {
                    device.plugin.onDetachedFromActivity();
                    device.plugin.onDetachedFromEngine(device.engine);
                }
                default -> call(device, words);
            }
        }
        return new ArrayList<>(printed);
    }

    private void call(Device device, String[] words) {
        Map<String, Object> arguments = new HashMap<>();
        for (String word : Arrays.copyOfRange(words, 2, words.length)) {
            String[] pair = word.split("=", 2);
            arguments.put(pair[0], pair[0].equals("bytes") ? pair[1].getBytes(UTF_8) : pair[1]);
        }
        device.messenger.send("com.appshive.velbetra", new I4.n_2(words[1], arguments), reply(words[0]));
    }

    /** A reply as the host hands it in, printed behind the device's name. */
    I4.p_2 reply(String name) {
        return new I4.p_2() {
            @Override
            public void a(Object result) {
                printed.add(name + " reply " + show(result));
            }

            @Override
            public void b() {
                printed.add(name + " not implemented");
            }

            @Override
            public void c(String code, String message, Object details) {
                printed.add(name + " error " + code + ": " + message);
            }
        };
    }

    /** The user answers the device's last permission prompt. */
    private void answerPrompt(Device device, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(device.activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? 0 : -1);
        if (grant) {
            shadowOf(device.activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            shadowOf(device.activity.getApplication()).denyPermissions(request.requestedPermissions);
        }
        device.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A value as the Dart side sees it: maps in key order, bytes as UTF-8 text. */
    @SuppressWarnings("unchecked")
    private static String show(Object value) {
        if (!(value instanceof Map)) {
            return String.valueOf(value);
        }
        Map<String, Object> shown = new TreeMap<>((Map<String, Object>) value);
        shown.replaceAll((key, v) -> v instanceof byte[] ? new String((byte[]) v, UTF_8) : v);
        return shown.toString();
    }

    @Test
    public void script() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                run(line).forEach(System.out::println);
            }
        }
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        var result = JUnitCore.runClasses(NearbySyncExample.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
