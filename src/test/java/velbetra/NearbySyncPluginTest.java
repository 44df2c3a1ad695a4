/*
 * Drives NearbySyncPlugin through the NearbySyncExample host: each run call feeds script lines to
 * named devices and returns what their Dart sides received, and the tests compare those printed
 * lines. Devices are made on first use and share one process, so the stub Nearby clients relay
 * advertising, discovery, connections and payloads between them. The request and connect helpers
 * build the usual two-device setup and hand back both endpoint ids. After each test, every device
 * sends stopAllEndpoints so its advertising, discovery and links end.
 */
package velbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Build;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/** Each method of the plugin, attached as the example attaches it, one device per name. */
@RunWith(RobolectricTestRunner.class)
public class NearbySyncPluginTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with no devices.
     */
    private final NearbySyncExample example = new NearbySyncExample();

    @After
    public void stopEverything() {
        // A test may leave SDK_INT lowered, so it is set back to 35 before the stop calls run.
        sdk(35);
        // Copying the names first keeps the loop off the live key set of the map that run also
        // reads.
        List.copyOf(example.devices.keySet()).forEach(name -> example.run(name + " stopAllEndpoints"));
    }

    private static void sdk(int level) {
        // Overwrites the static final field through reflection, so code that reads
        // Build.VERSION.SDK_INT sees this level for the rest of the test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    private static String idIn(String event) {
        // Keeps only the word characters after endpointId=; a line ending endpointId=2} gives 2. A
        // line without endpointId comes back unchanged.
        return event.replaceAll(".*endpointId=(\\w+).*", "$1");
    }

    @Test
    public void checkNearbyPermissionsNeedsEachPermissionOfItsSdk() {
        example.run("alice askNearbyPermissions", "alice grant");
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        application.denyPermissions("android.permission.NEARBY_WIFI_DEVICES");
        assertEquals(List.of("alice reply false"), example.run("alice checkNearbyPermissions"));
        // At 32 the denied Wi-Fi permission no longer counts, so the check turns true; denying
        // BLUETOOTH_SCAN then makes it false, showing that this level reads it.
        sdk(32);
        assertEquals(List.of("alice reply true"), example.run("alice checkNearbyPermissions"));
        application.denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        assertEquals(List.of("alice reply false"), example.run("alice checkNearbyPermissions"));
        // At 30 neither denied permission is read, so the check passes again.
        sdk(30);
        assertEquals(List.of("alice reply true"), example.run("alice checkNearbyPermissions"));
    }

    @Test
    public void askNearbyPermissionsAnswersWithThePrompt() {
        // The ask line prints nothing by itself; the first reply comes when grant answers the
        // prompt, and the second is the check.
        assertEquals(List.of("alice reply true", "alice reply true"),
            example.run("alice askNearbyPermissions", "alice grant", "alice checkNearbyPermissions"));
        assertEquals(List.of("bob reply false", "bob reply false"),
            example.run("bob askNearbyPermissions", "bob deny", "bob checkNearbyPermissions"));
        sdk(30);
        // At 30 carol's ask replies within its own line, with no grant line needed.
        assertEquals(List.of("carol reply true"), example.run("carol askNearbyPermissions"));
    }

    @Test
    public void permissionResultsAnswerTheirOwnRequestOnce() {
        example.run("alice askNearbyPermissions");
        NearbySyncPlugin plugin = example.devices.get("alice").plugin;
        String[] asked = {Manifest.permission.BLUETOOTH_SCAN};
        // 42 is not the code the plugin asked with, so the result is not claimed.
        assertFalse(plugin.onRequestPermissionsResult(42, asked, new int[] {0}));
        // An empty permissions array under the plugin's code is not claimed either.
        assertFalse(plugin.onRequestPermissionsResult(6001, new String[0], new int[0]));
        assertTrue(plugin.onRequestPermissionsResult(6001, asked, new int[] {-1}));
        // Still claimed, but no ask is pending any more, so no second reply is printed.
        assertTrue(plugin.onRequestPermissionsResult(6001, asked, new int[] {0}));
        // printed is read directly because the direct calls add to it without run clearing it
        // first.
        assertEquals(List.of("alice reply false"), example.printed);
        example.run("alice askNearbyPermissions");
        String[] both = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        // One denied entry among granted ones is enough for a false answer.
        assertTrue(plugin.onRequestPermissionsResult(6001, both, new int[] {0, -1}));
        assertEquals(List.of("alice reply false"), example.printed);
    }

    @Test
    public void unknownMethodsAndCallsWithoutActivityAreRefused() {
        // fly is not a method the plugin knows, so the reply is not implemented.
        assertEquals(List.of("alice not implemented"), example.run("alice fly"));
        NearbySyncPlugin plugin = new NearbySyncPlugin();
        plugin.onAttachedToEngine(new E4.a_2(new I4.f_2()));
        // This plugin is attached to an engine but never to an activity, so startDiscovery is
        // refused.
        plugin.onMethodCall(new I4.n_2("startDiscovery", null), example.reply("dave"));
        // Index 1, because printed still holds alice's line from the first run; direct calls
        // append without clearing.
        assertEquals("dave error no_activity: velbetra plugin requires a foreground activity", example.printed.get(1));
    }

    @Test
    public void theChannelAndPermissionAnswersFollowTheActivity() {
        // The config line detaches and reattaches with the same binding, and the prompt is still
        // answered afterwards.
        assertEquals(List.of("alice reply true"), example.run("alice config", "alice askNearbyPermissions", "alice grant"));
        h3.c_2 binding = example.devices.get("alice").binding;
        assertEquals(1, binding.j.size());
        // After detach the messenger finds no handler on the channel and answers not implemented.
        assertEquals(List.of("alice not implemented"), example.run("alice detach", "alice checkNearbyPermissions"));
        assertTrue(binding.j.isEmpty());
    }

    /** Alice advertises on s, bob finds her and asks to connect; gives their endpoint ids. */
    private String[] request() {
        example.run("alice startAdvertising serviceId=s partnerName=Alice");
        // The found event for alice prints before the reply, so it is the first line.
        String alice = idIn(example.run("bob startDiscovery serviceId=s").get(0));
        List<String> printed = example.run("bob requestConnection partnerName=Bob endpointId=" + alice);
        String bob = idIn(printed.get(1));
        // The requester's callback (type=1) fires before the advertiser's (type=0), and both fire
        // before the reply.
        assertEquals(List.of("bob event onConnectionInitiated {endpointId=" + alice + ", endpointName=Alice, type=1}",
            "alice event onConnectionInitiated {endpointId=" + bob + ", endpointName=Bob, type=0}", "bob reply true"), printed);
        return new String[] {alice, bob};
    }

    /** As request, then both accept. */
    private String[] connect() {
        String[] ids = request();
        // Each side accepts the other's id; the connection results fire on the second accept.
        example.run("alice acceptConnection endpointId=" + ids[1], "bob acceptConnection endpointId=" + ids[0]);
        return ids;
    }

    @Test
    public void startAdvertisingFallsBackToTheDefaultServiceIdAndStartsOnce() {
        // With no serviceId the plugin advertises under com.appshive.velbetra, and bob's empty
        // serviceId= still finds it, so an empty value also falls back to the default.
        assertEquals(List.of("alice reply true"), example.run("alice startAdvertising partnerName=Alice"));
        // matches is used because the endpoint id is not known ahead.
        assertTrue(example.run("bob startDiscovery serviceId=").get(0)
            .matches("bob event onEndpointFound \\{endpointId=\\d+, endpointName=Alice, serviceId=com.appshive.velbetra}"));
        // A second advertise fails even on another service, and the error is named
        // startAdvertising.
        assertEquals(List.of("alice error startAdvertising: already advertising"), example.run("alice startAdvertising serviceId=t"));
    }

    @Test
    public void startDiscoveryFindsAdvertisersOfItsServiceUntilTheyStop() {
        // carol advertises on t, so bob, who discovers s, finds only alice.
        example.run("alice startAdvertising serviceId=s partnerName=Alice", "carol startAdvertising serviceId=t partnerName=Carol");
        List<String> printed = example.run("bob startDiscovery serviceId=s");
        String alice = idIn(printed.get(0));
        assertEquals(List.of("bob event onEndpointFound {endpointId=" + alice + ", endpointName=Alice, serviceId=s}", "bob reply true"), printed);
        // Discoverers hear onEndpointLost before the stop replies null rather than true.
        assertEquals(List.of("bob event onEndpointLost {endpointId=" + alice + "}", "alice reply null"), example.run("alice stopAdvertising"));
    }

    @Test
    public void stopDiscoveryEndsTheFoundEvents() {
        // bob stops before alice advertises, so no found event appears among the replies.
        assertEquals(List.of("bob reply true", "bob reply null", "alice reply true"),
            example.run("bob startDiscovery serviceId=s", "bob stopDiscovery", "alice startAdvertising serviceId=s partnerName=Alice"));
    }

    @Test
    public void requestConnectionReachesOnlyAKnownAdvertiser() {
        request();
        // nobody is no client's id, so the call fails and the error carries the reason.
        assertEquals(List.of("bob error requestConnection: unknown endpoint nobody"),
            example.run("bob requestConnection partnerName=Bob endpointId=nobody"));
    }

    @Test
    public void acceptConnectionConnectsOnceBothSidesAccept() {
        String[] ids = request();
        // One accept replies true but sends no result event; results come only once both sides
        // have accepted.
        assertEquals(List.of("alice reply true"), example.run("alice acceptConnection endpointId=" + ids[1]));
        // On the second accept the accepting side hears its result first, then the peer.
        assertEquals(List.of("bob event onConnectionResult {endpointId=" + ids[0] + ", statusCode=0, type=1}",
            "alice event onConnectionResult {endpointId=" + ids[1] + ", statusCode=0, type=0}", "bob reply true"),
            example.run("bob acceptConnection endpointId=" + ids[0]));
        // Accepting again fails because the connection is no longer waiting.
        assertEquals(List.of("bob error acceptConnection: no connection waits from " + ids[0]),
            example.run("bob acceptConnection endpointId=" + ids[0]));
    }

    @Test
    public void rejectConnectionEndsTheWaitingConnection() {
        String[] ids = request();
        // Rejecting sends status 8004 to the rejecting side first, then the requester, and the
        // connection ends.
        assertEquals(List.of("alice event onConnectionResult {endpointId=" + ids[1] + ", statusCode=8004, type=0}",
            "bob event onConnectionResult {endpointId=" + ids[0] + ", statusCode=8004, type=1}", "alice reply true"),
            example.run("alice rejectConnection endpointId=" + ids[1]));
        assertEquals(List.of("alice error rejectConnection: no connection waits from " + ids[1]),
            example.run("alice rejectConnection endpointId=" + ids[1]));
    }

    @Test
    public void sendPayloadDeliversTheBytesInOrder() {
        String[] ids = connect();
        // Each payload event reaches alice before bob's reply to that send, and the two sends keep
        // their order.
        assertEquals(List.of("alice event onPayloadReceived {bytes=hi, endpointId=" + ids[1] + "}", "bob reply true",
            "alice event onPayloadReceived {bytes=there, endpointId=" + ids[1] + "}", "bob reply true"),
            example.run("bob sendPayload endpointId=" + ids[0] + " bytes=hi", "bob sendPayload endpointId=" + ids[0] + " bytes=there"));
    }

    @Test
    public void disconnectFromEndpointTellsThePeer() {
        String[] ids = connect();
        // Only the peer hears onDisconnected; the side that disconnects gets a null reply.
        assertEquals(List.of("alice event onDisconnected {endpointId=" + ids[1] + ", type=0}", "bob reply null"),
            example.run("bob disconnectFromEndpoint endpointId=" + ids[0]));
        assertEquals(List.of("bob reply true"), example.run("bob sendPayload endpointId=" + ids[0] + " bytes=hi"));
    }

    @Test
    public void stopAllEndpointsStopsAdvertisingDiscoveryAndConnections() {
        String[] ids = connect();
        // alice also discovers here, so the stop below has discovery to end as well.
        example.run("alice startDiscovery serviceId=u");
        assertEquals(List.of("bob event onEndpointLost {endpointId=" + ids[0] + "}",
            "bob event onDisconnected {endpointId=" + ids[0] + ", type=1}", "alice reply null"), example.run("alice stopAllEndpoints"));
        // No found event for alice appears, so her discovery on u has ended too.
        assertEquals(List.of("carol reply true"), example.run("carol startAdvertising serviceId=u partnerName=Carol"));
    }
}
