// Stand-in for Nearby Connections' client: each client in this process is one nearby device, and
// together they relay advertising, discovery, connections and payloads between each other.
package T1;

import H1.ClientCall;
import X1.EndpointDiscoveryCallback;
import X1.PayloadCallback;
import c2.q_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class s_2 {
    private static final Map<String, s_2> CLIENTS = new LinkedHashMap<>();

    public final b_2 k = new b_2();
    /** Given when the client is made, in order: 1, 2, ... */
    public final String id;
    /** Endpoints being connected or connected, as noted by f and g and kept in step by p_2. */
    public final Set<String> notes = new HashSet<>();
    private String advertisedName, advertisedService, discoveredService;
    private X1.i_2 advertisingStrategy, discoveryStrategy;
    private X1.c_2 advertisingCallback;
    private EndpointDiscoveryCallback discoveryCallback;
    /** Lifecycle callback of each endpoint with a waiting or made connection. */
    private final Map<String, X1.c_2> links = new HashMap<>();
    /** Payload callback of each endpoint that this side accepted. */
    private final Map<String, PayloadCallback> accepted = new HashMap<>();

    public s_2() {
        id = String.valueOf(CLIENTS.size() + 1);
        CLIENTS.put(id, this);
    }

    public H1.j_2 d(Object listener, String tag) {
        return new H1.j_2(listener, tag);
    }

    public q_2 e(int unused, H1.n_2 built) {
        return run(built.d);
    }

    public void f(String endpointId) {
        notes.add(endpointId);
    }

    public void g(String endpointId) {
        notes.remove(endpointId);
    }

    q_2 run(ClientCall call) {
        // The stub runs the call at once and returns a task that is already finished, whereas the
        // real Nearby Connections tasks complete later.
        try {
            call.run(this);
            return new q_2(null);
        } catch (Exception e) {
            return new q_2(e);
        }
    }

    public void advertise(String name, String serviceId, X1.c_2 callback, X1.a_2 options) {
        if (advertisingCallback != null) {
            throw new IllegalStateException("already advertising");
        }
        advertisedName = name;
        advertisedService = serviceId;
        advertisingStrategy = options.g;
        advertisingCallback = callback;
        // Discoverers in this process hear of the advertiser during this call; the real API finds
        // devices over the air and reports them later.
        for (s_2 peer : CLIENTS.values()) {
            if (peer.finds(this)) {
                peer.discoveryCallback.onEndpointFound(id, name, serviceId);
            }
        }
    }

    public void stopAdvertising() {
        for (s_2 peer : CLIENTS.values()) {
            if (peer.finds(this)) {
                peer.discoveryCallback.onEndpointLost(id);
            }
        }
        advertisingCallback = null;
    }

    public void discover(String serviceId, EndpointDiscoveryCallback callback, X1.e_2 options) {
        if (discoveryCallback != null) {
            throw new IllegalStateException("already discovering");
        }
        discoveredService = serviceId;
        discoveryStrategy = options.g;
        discoveryCallback = callback;
        for (s_2 peer : CLIENTS.values()) {
            if (finds(peer)) {
                callback.onEndpointFound(peer.id, peer.advertisedName, serviceId);
            }
        }
    }

    public void stopDiscovery() {
        discoveryCallback = null;
    }

    private boolean finds(s_2 advertiser) {
        return advertiser != this && discoveryCallback != null && advertiser.advertisingCallback != null
            && discoveredService.equals(advertiser.advertisedService) && discoveryStrategy == advertiser.advertisingStrategy;
    }

    public void request(String name, String endpointId, X1.c_2 callback) {
        s_2 peer = CLIENTS.get(endpointId);
        if (peer == null || peer.advertisingCallback == null) {
            throw new IllegalArgumentException("unknown endpoint " + endpointId);
        }
        if (links.containsKey(endpointId)) {
            throw new IllegalStateException("already connected to " + endpointId);
        }
        links.put(endpointId, callback);
        peer.links.put(id, peer.advertisingCallback);
        callback.onConnectionInitiated(endpointId, peer.advertisedName, false);
        peer.advertisingCallback.onConnectionInitiated(id, name, true);
    }

    public void accept(String endpointId, PayloadCallback payloads) {
        if (!waits(endpointId) || accepted.containsKey(endpointId)) {
            throw new IllegalStateException("no connection waits from " + endpointId);
        }
        accepted.put(endpointId, payloads);
        if (connected(endpointId)) {
            result(endpointId, 0);
        }
    }

    public void reject(String endpointId) {
        if (!waits(endpointId)) {
            throw new IllegalStateException("no connection waits from " + endpointId);
        }
        result(endpointId, 8004);
        cut(endpointId);
    }

    public void send(String endpointId, X1.g_2 payload) {
        if (!connected(endpointId)) {
            throw new IllegalStateException("not connected to " + endpointId);
        }
        CLIENTS.get(endpointId).accepted.get(id).onPayloadReceived(id, payload);
    }

    public void disconnect(String endpointId) {
        if (!links.containsKey(endpointId)) {
            throw new IllegalStateException("not connected to " + endpointId);
        }
        cut(endpointId).onDisconnected(id);
    }

    public void disconnectAll() {
        for (String endpointId : new ArrayList<>(links.keySet())) {
            disconnect(endpointId);
        }
    }

    private boolean waits(String endpointId) {
        return links.containsKey(endpointId) && !connected(endpointId);
    }

    private boolean connected(String endpointId) {
        return accepted.containsKey(endpointId) && CLIENTS.get(endpointId).accepted.containsKey(id);
    }

    private void result(String endpointId, int statusCode) {
        links.get(endpointId).onConnectionResult(endpointId, statusCode);
        CLIENTS.get(endpointId).links.get(id).onConnectionResult(id, statusCode);
    }

    /** Ends the connection on both sides and gives the peer's lifecycle callback. */
    private X1.c_2 cut(String endpointId) {
        s_2 peer = CLIENTS.get(endpointId);
        links.remove(endpointId);
        accepted.remove(endpointId);
        peer.accepted.remove(id);
        return peer.links.remove(id);
    }
}
