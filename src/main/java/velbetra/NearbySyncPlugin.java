/*
 * Bridges calls arriving on the "com.appshive.velbetra" channel to nearby-device work: discovering
 * and advertising endpoints, accepting, rejecting, requesting and dropping connections, sending
 * bytes, and checking or requesting the matching Android permissions. Setup has a required order:
 * onAttachedToEngine stores the engine binding, and onAttachedToActivity then reads that binding's
 * messenger, builds the channel and takes the context. onMethodCall switches on the call name.
 * Most branches get a client from W1.a_2.a(context), submit a task and attach listeners that
 * answer the caller's result object. Permission requests keep the result in
 * pendingPermissionResult until onRequestPermissionsResult answers and clears it.
 */
package velbetra;

import H1.j_2;

import I4.n_2;
import I4.o_2;
import I4.p_2;
import I4.q_2;
import I4.u_2;

import T0.w_2;

import T1.s_2;

import X1.i_2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import b1.t_2;

import c2.k;

import java.io.ByteArrayInputStream;
import java.util.HashSet;
import java.util.UUID;

import y4.l_2;

public class NearbySyncPlugin implements E4.b_2, o_2, F4.a_2, u_2 {

    /**
     * Created in onAttachedToActivity and set back to null in onDetachedFromActivity, so it exists
     * only while an activity is attached.
     */
    public q_2 channel;
    /**
     * Comes from the activity binding and is passed to every client lookup and permission check;
     * onMethodCall refuses all calls while it is still null.
     */
    public l_2 context;
    /**
     * Kept so that onDetachedFromActivity can remove this plugin from the same set it was added to
     * on attach.
     */
    public F4.b_2 activityBinding;
    /**
     * onAttachedToActivity reads this binding's messenger, so the engine attach must happen before
     * any activity attach.
     */
    public E4.a_2 pluginBinding;
    /**
     * Holds the result of the latest askNearbyPermissions call until the permission reply arrives;
     * a second ask before that reply replaces the first, and the first is then never answered.
     */
    public p_2 pendingPermissionResult;

    // 接受连接时注册的回调
    public final AcceptedConnectionHandler payloadCallback = new AcceptedConnectionHandler(this);

    // 端点发现回调（扫描）
    public final EndpointDiscoveryHandler discoveryCallback = new EndpointDiscoveryHandler(this);

    // 广播生命周期回调 (Android Nearby Connections API)
    public final ConnectionLifecycleHandler advertisingLifecycleCallback = new ConnectionLifecycleHandler(this, 0);

    // 请求连接时的生命周期回调 (Android Nearby Connections API)
    public final ConnectionLifecycleHandler requestLifecycleCallback = new ConnectionLifecycleHandler(this, 1);

    @Override
    public final void onAttachedToEngine(E4.a_2 flutterPluginBinding) {
        Log.d("velbetra", "onAttachedToEngine");
        // Only the binding is stored here; the channel is not built until an activity attaches,
        // because the context comes from the activity binding.
        pluginBinding = flutterPluginBinding;
    }

    @Override
    public final void onDetachedFromEngine(E4.a_2 binding) {
        pluginBinding = null;
    }

    @Override
    public final void onAttachedToActivity(F4.b_2 binding) {
        // this method used for activity scope!
        Log.d("velbetra", "onAttachedToActivity");
        activityBinding = binding;
        // Reads the binding stored in onAttachedToEngine; if that attach has not happened yet,
        // this dereferences null.
        I4.f_2 messenger = pluginBinding.b;
        context = (l_2) ((h3.c_2) binding).h;
        // The channel name is the same string as the default service id in onMethodCall. A new
        // channel is built on every attach, including each reattach after a config change.
        channel = new q_2(messenger, "com.appshive.velbetra");
        // Passes this plugin as the receiver for calls; onDetachedFromActivity passes null to the
        // same method before dropping the channel.
        channel.b(this);
        // Adds this plugin to the activity binding's set j. A failure here is only printed, so the
        // channel stays registered either way.
        try {
            ((HashSet) (((h3.c_2) activityBinding).j)).add(this);
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public final void onDetachedFromActivity() {
        // this method used for activity scope!
        ((HashSet) ((h3.c_2) activityBinding).j).remove(this);
        activityBinding = null;
        // The channel is handed null before the field is cleared, so a channel that is still
        // referenced elsewhere no longer routes calls here.
        channel.b(null);
        channel = null;
    }

    /**
     * A config change runs the full teardown, and onReattachedToActivityForConfigChanges rebuilds
     * everything through the normal attach path.
     */
    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // this method used for activity scope!
        this.onDetachedFromActivity();
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(F4.b_2 binding) {
        // this method used for activity scope!
        this.onAttachedToActivity(binding);
    }

    /**
     * Every branch answers the result exactly once. Some answer right away and others only when
     * their submitted task completes; an unknown name falls through to result.b().
     */
    @Override
    public final void onMethodCall(n_2 call, p_2 result) {
        // Guards every branch, because each one needs the context for a client or a permission
        // check.
        if (context == null) {
            result.c("no_activity", "velbetra plugin requires a foreground activity", null);
            return;
        }

        // 服务标识符,用于区分不同的应用程序功能。限制30字节,只能包含字母、数字和句号
        final String SERVICE_ID = "com.appshive.velbetra";
        // The same strategy value goes into both the discovery and the advertising options,
        // through each options object's g field.
        final i_2 strategy = i_2.k;

        switch (call.a) {
            case "startDiscovery":
                // 开始发现设备
                Log.d("velbetra", "startDiscovery, call.serviceId=" + call.a("serviceId"));
                // A missing or empty serviceId falls back to the default. For example, "" becomes
                // "com.appshive.velbetra", and so does an absent key, which gives null.
                String serviceId = (String) call.a("serviceId");
                if (serviceId == null || serviceId.isEmpty()) {
                    serviceId = SERVICE_ID;
                }
                // Every flag is set explicitly, so nothing depends on the defaults of a new
                // options object.
                X1.e_2 discoveryOptions = new X1.e_2();
                discoveryOptions.h = false;
                discoveryOptions.i = true;
                discoveryOptions.j = true;
                discoveryOptions.k = false;
                discoveryOptions.m = true;
                discoveryOptions.n = true;
                discoveryOptions.o = true;
                discoveryOptions.p = false;
                discoveryOptions.q = 0;
                discoveryOptions.r = 0;
                discoveryOptions.t = 0;
                discoveryOptions.v = true;
                discoveryOptions.w = false;
                discoveryOptions.x = true;
                discoveryOptions.y = true;
                discoveryOptions.g = strategy;
                // 设置支持的连接类型: 若给出介质列表,只启用列表中的介质
                int[] discoveryMediums = discoveryOptions.u;
                // A non-empty medium list first clears flags j, i, n, o and m. Each listed value
                // then sets one flag back: 2 sets i, 4 sets j, 5 sets m, 6 sets o and 7 sets n.
                // The value 11 is accepted but sets nothing, and any other value is only logged.
                // For example, [2, 7] leaves i and n true and j, m and o false. Flags k and p keep
                // their values.
                if (discoveryMediums != null && discoveryMediums.length > 0) {
                    discoveryOptions.j = false;
                    discoveryOptions.i = false;
                    discoveryOptions.n = false;
                    discoveryOptions.o = false;
                    discoveryOptions.m = false;
                    for (int i = 0; i < discoveryMediums.length; i++) {
                        switch (discoveryMediums[i]) {
                            case 2:
                                discoveryOptions.i = true;
                                break;
                            case 4:
                                discoveryOptions.j = true;
                                break;
                            case 5:
                                discoveryOptions.m = true;
                                break;
                            case 6:
                                discoveryOptions.o = true;
                                break;
                            case 7:
                                discoveryOptions.n = true;
                                break;
                            case 11:
                                break;
                            default:
                                Log.d("NearbyConnections", "Illegal discovery medium " + discoveryMediums[i]);
                        }
                    }
                }
                // 开始发现端点
                s_2 client = W1.a_2.a(context);
                EndpointDiscoveryHandler callback = discoveryCallback;
                // The listener is registered under the key "discovery". stopDiscovery and
                // stopAllEndpoints pass that same key to k.c, so the strings must stay in step.
                j_2 listener = client.k.a(client, callback, "discovery");
                T1.b_2 clientApi = client.k;
                H1.l_2 registration = new H1.l_2();
                registration.d = listener;
                // The registration carries the client, the service id chosen above, the listener
                // and the options built in this branch; 1267 is stored in its a field.
                registration.b = new t_2(client, serviceId, listener, discoveryOptions);
                registration.c = T1.o_2.l;
                registration.a = 1267;
                c2.q_2 task = clientApi.b(client, registration.a());
                // The listeners from b1.e_2 and T1.o_2.m are attached to the task before the two
                // listeners that answer the caller.
                task.c(k.a, new b1.e_2(client, 13, discoveryOptions));
                task.b(k.a, T1.o_2.m);
                // The caller is answered only when the task completes, not when onMethodCall
                // returns; tag 2 is shared by the success and failure listeners.
                task.c(k.a, new ResultSuccessListener(result, 2));
                task.b(k.a, new ResultFailureListener(result, 2));
                break;

            // 停止发现
            case "stopDiscovery":
                s_2 stopClient = W1.a_2.a(context);
                // The stop task is not awaited: a listener is attached, but the caller gets null
                // right away whatever the outcome.
                c2.q_2 stopDiscoveryTask = stopClient.k.c(stopClient, "discovery");
                stopDiscoveryTask.c(k.a, new A4.g_2(stopClient, 22));
                result.a(null);
                break;

            // 接收连接
            case "acceptConnection":
                // The id is used without a null or empty check.
                String endpointId1 = (String) call.a("endpointId");
                s_2 acceptClient = W1.a_2.a(context);
                // The same payloadCallback object is registered for every accepted endpoint, under
                // AcceptedConnectionHandler's class name.
                j_2 acceptListener = acceptClient.d(payloadCallback, AcceptedConnectionHandler.class.getName());
                H1.n_2 acceptBuilder = H1.n_2.b();
                acceptBuilder.d = new b1.l_2(acceptClient, endpointId1, acceptListener);
                acceptBuilder.c = 1227;
                // Tag 0 is shared by the two listeners that answer the caller once the accept task
                // completes.
                c2.q_2 acceptTask = acceptClient.e(1, acceptBuilder.a());
                acceptTask.c(k.a, new ResultSuccessListener(result, 0));
                acceptTask.b(k.a, new ResultFailureListener(result, 0));
                break;

            // 拒绝连接
            case "rejectConnection":
                String endpointId2 = (String) call.a("endpointId");
                s_2 rejectClient = W1.a_2.a(context);
                // Reject builds the same target and uses the same 1229 code as
                // disconnectFromEndpoint, but here the task outcome is passed back to the caller
                // under tag 1.
                A0.a_2 rejectTarget = new A0.a_2(endpointId2, false);
                H1.n_2 rejectBuilder = H1.n_2.b();
                rejectBuilder.c = 1229;
                rejectBuilder.d = new A4.b_2(rejectClient, rejectTarget);
                c2.q_2 rejectTask = rejectClient.e(1, rejectBuilder.a());
                rejectTask.c(k.a, new ResultSuccessListener(result, 1));
                rejectTask.b(k.a, new ResultFailureListener(result, 1));
                break;

            // 请求连接
            case "requestConnection":
                // 设备名
                String deviceName = (String) call.a("partnerName");
                String connectingId = (String) call.a("endpointId");
                s_2 requestClient = W1.a_2.a(context);
                // Incoming lifecycle events for this request go to requestLifecycleCallback, under
                // X1.c_2's class name. startAdvertising uses the same key with
                // advertisingLifecycleCallback instead.
                j_2 requestListener = requestClient.d(new T1.p_2(requestClient, requestLifecycleCallback), X1.c_2.class.getName());
                // f is called with the endpoint id before the request is submitted, so it runs
                // even if the request later fails.
                requestClient.f(connectingId);
                H1.n_2 requestBuilder = H1.n_2.b();
                requestBuilder.d = new b1.m_2(requestClient, deviceName, connectingId, requestListener);
                requestBuilder.c = 1226;
                c2.q_2 requestTask = requestClient.e(1, requestBuilder.a());
                // This listener carries the endpoint id and is attached before the listeners with
                // tag 4 that answer the caller.
                requestTask.b(k.a, new b1.l_2(requestClient, 12, connectingId));
                requestTask.c(k.a, new ResultSuccessListener(result, 4));
                requestTask.b(k.a, new ResultFailureListener(result, 4));
                break;

            // 断开连接
            case "disconnectFromEndpoint":
                // 断开与端点的连接
                String endpointId3 = (String) call.a("endpointId");
                s_2 disconnectClient = W1.a_2.a(context);
                A0.a_2 disconnectTarget = new A0.a_2(endpointId3, false);
                H1.n_2 disconnectBuilder = H1.n_2.b();
                disconnectBuilder.c = 1229;
                disconnectBuilder.d = new A4.b_2(disconnectTarget, 23);
                // The submitted task is not observed, and g is called with the same id straight
                // away, so the null reply does not show whether the disconnect succeeded.
                disconnectClient.e(1, disconnectBuilder.a());
                disconnectClient.g(endpointId3);

                result.a(null);
                break;

            // 断开所有连接
            case "stopAllEndpoints":
                s_2 stopAllClient = W1.a_2.a(context);
                // Both the "advertising" and "discovery" keys are released before the 1229 task is
                // submitted with T1.o_2.k; only the discovery release gets a listener.
                stopAllClient.k.c(stopAllClient, "advertising");
                c2.q_2 stopAllDiscoveryTask = stopAllClient.k.c(stopAllClient, "discovery");
                stopAllDiscoveryTask.c(k.a, new A4.g_2(stopAllClient, 22));
                H1.n_2 stopAllBuilder = H1.n_2.b();
                stopAllBuilder.c = 1229;
                stopAllBuilder.d = new A4.b_2(T1.o_2.k, 23);
                c2.q_2 stopAllTask = stopAllClient.e(1, stopAllBuilder.a());
                stopAllTask.j(new A4.b_2(stopAllClient, 24));
                // The caller gets null at once; the listener passed to j runs later, when the stop
                // task completes.
                result.a(null);
                break;

            // 发送消息
            case "sendPayload":
                // 发送数据
                String endpointId5 = (String) call.a("endpointId");
                // A missing "bytes" value makes the ByteArrayInputStream constructor throw
                // NullPointerException, so no answer is sent.
                byte[] data = (byte[]) call.a("bytes");
                s_2 sendClient = W1.a_2.a(context);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
                // The payload id is the low 64 bits of a random UUID, so separate sends get ids
                // that are independent of each other.
                long leastSigBits = UUID.randomUUID().getLeastSignificantBits();
                b1.l_2 streamSource = new b1.l_2(null, inputStream, 13, false);
                X1.g_2 payload = new X1.g_2(leastSigBits, 3, null, null, streamSource);
                H1.n_2 sendBuilder = H1.n_2.b();
                sendBuilder.d = new b1.c_2(sendClient, endpointId5, payload);
                sendBuilder.c = 1228;
                sendClient.e(1, sendBuilder.a());
                // true only means the send was submitted. The task is not observed, so it does not
                // confirm delivery.
                result.a(true);
                break;

            // 检查权限是否允许, 根据不同版本返回不同权限范围
            case "checkNearbyPermissions":
                // On API 33 and up, all six permissions must be granted, including
                // NEARBY_WIFI_DEVICES given as a string literal. On API 31 and 32 five are
                // checked, and below 31 true is returned without any check. The && chain stops at
                // the first permission that is not granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (w_2.f(context, "android.permission.NEARBY_WIFI_DEVICES") == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                        result.a(true);
                    } else {
                        result.a(false);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 31
                    if (w_2.f(context, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && w_2.f(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ) {
                        result.a(true);
                    } else {
                        result.a(false);
                    }
                } else {
                    result.a(true);
                }
                break;

            // 请求权限, 根据不同版本返回不同权限范围
            case "askNearbyPermissions":
                // The result is stored before the request is made, so the reply in
                // onRequestPermissionsResult can find it.
                pendingPermissionResult = result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The request code 6001 must match the one onRequestPermissionsResult checks;
                    // otherwise the stored result is never answered.
                    w_2.w(context, new String[] {
                        "android.permission.NEARBY_WIFI_DEVICES",
                        Manifest.permission.BLUETOOTH_ADVERTISE, 
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                        }, 6001);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 31
                    w_2.w(context, new String[] { 
                        Manifest.permission.BLUETOOTH_ADVERTISE, 
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    }, 6001);
                } else {
                    // Below API 31 nothing is requested and the caller gets true at once; the
                    // field is not cleared on this path.
                    pendingPermissionResult.a(true);
                }
                break;

            // 开始广播 (Android Nearby Connections API)
            case "startAdvertising":
                Log.d("velbetra", "startAdvertising, call.serviceId=" + call.a("serviceId") + ", call.partnerName=" + call.a("partnerName"));
                // Falls back to the default service id in the same way as startDiscovery. The
                // partner name is passed on unchecked.
                String serviceId2 = (String) call.a("serviceId");
                String deviceName2 = (String) call.a("partnerName");
                // if not config serviceId, use default.
                if (serviceId2 == null || serviceId2.isEmpty()) {
                    serviceId2 = SERVICE_ID;
                }
                // 设置广播选项
                X1.a_2 advertisingOptions = new X1.a_2();
                advertisingOptions.h = true;
                advertisingOptions.i = true;
                advertisingOptions.j = true;
                advertisingOptions.k = true;
                advertisingOptions.m = false;
                advertisingOptions.o = true;
                advertisingOptions.p = true;
                advertisingOptions.q = true;
                advertisingOptions.r = false;
                advertisingOptions.s = false;
                advertisingOptions.t = false;
                advertisingOptions.u = 0;
                advertisingOptions.v = 0;
                advertisingOptions.x = 0;
                advertisingOptions.z = false;
                advertisingOptions.A = true;
                advertisingOptions.B = false;
                advertisingOptions.C = true;
                advertisingOptions.F = true;
                advertisingOptions.G = 0;
                advertisingOptions.I = true;
                advertisingOptions.J = 0;
                advertisingOptions.K = false;
                advertisingOptions.L = true;
                advertisingOptions.M = true;
                advertisingOptions.N = true;
                advertisingOptions.g = strategy;
                // 设置支持的连接类型: 若给出介质列表,只启用列表中的介质
                int[] advertisingMediums = advertisingOptions.D;
                // A non-empty list clears flags k, j, p, q, o and s. Each listed value then sets
                // one flag back: 4 sets k, 6 sets q, 7 sets p, 9 sets s, 2 sets j and 5 sets o.
                // The value 11 sets nothing, and any other value is logged. For example, [4, 9]
                // leaves k and s true.
                if (advertisingMediums != null && advertisingMediums.length > 0) {
                    advertisingOptions.k = false;
                    advertisingOptions.j = false;
                    advertisingOptions.p = false;
                    advertisingOptions.q = false;
                    advertisingOptions.o = false;
                    advertisingOptions.s = false;
                    for (int i = 0; i < advertisingMediums.length; i++) {
                        switch (advertisingMediums[i]) {
                            case 4:
                                advertisingOptions.k = true;
                                break;
                            default:
                                Log.d("NearbyConnections", "Illegal advertising medium " + advertisingMediums[i]);
                                break;
                            case 6:
                                advertisingOptions.q = true;
                                break;
                            case 7:
                                advertisingOptions.p = true;
                                break;
                            case 9:
                                advertisingOptions.s = true;
                                break;
                            case 2:
                                advertisingOptions.j = true;
                                break;
                            case 11:
                                break;
                            case 5:
                                advertisingOptions.o = true;
                                break;
                        }
                    }
                }
                
                int[] extraAdvertisingMediums = advertisingOptions.E;
                // A non-empty extra list leaves B true only if it contains 9; the loop stops at
                // the first 9 it finds.
                if (extraAdvertisingMediums != null && extraAdvertisingMediums.length > 0) {
                    advertisingOptions.B = false;
                    for (int i = 0; i < advertisingOptions.E.length; i++) {
                        if (advertisingOptions.E[i] == 9) {
                            advertisingOptions.B = true;
                            break;
                        }
                    }
                }
            
                // When G is 0, it is derived from m. With the values set above, m is false, so G
                // becomes 3. A nonzero G instead sets m, which is true unless G is 3.
                int optionG = advertisingOptions.G;
                if (optionG == 0) {
                    int derivedG = advertisingOptions.m ? 1 : 3;
                    advertisingOptions.G = derivedG;
                } else {
                    advertisingOptions.m = optionG != 3;
                }
                int optionJ = advertisingOptions.J;
                // When J is 0, it is derived from A. With A set true above, J becomes 0. A nonzero
                // J instead sets A, which is true only when J is 1.
                if (optionJ == 0) {
                    advertisingOptions.J = (!advertisingOptions.A) ? 2: 0;
                } else {
                    advertisingOptions.A = (optionJ == 1);
                }

                s_2 advertiseClient = W1.a_2.a(context);
                // Incoming connection events while advertising go to advertisingLifecycleCallback,
                // not to requestLifecycleCallback.
                j_2 advertiseListener = advertiseClient.d(new T1.p_2(advertiseClient, advertisingLifecycleCallback), X1.c_2.class.getName()); // 回调，监听链接
                // The holder is registered under the key "advertising", which stopAdvertising and
                // stopAllEndpoints release; the new Object only serves as the registered value.
                j_2 advertisingHolder = advertiseClient.k.a(advertiseClient, new Object(), "advertising");
                T1.b_2 advertiseClientApi = advertiseClient.k;
                H1.l_2 advertiseRegistration = new H1.l_2();
                advertiseRegistration.d = advertisingHolder;
                advertiseRegistration.b = new b1.i_2(advertiseClient, deviceName2, serviceId2, advertiseListener, advertisingOptions);
                advertiseRegistration.c = T1.o_2.j;
                advertiseRegistration.a = 1266;
                c2.q_2 advertiseTask = advertiseClientApi.b(advertiseClient, advertiseRegistration.a());
                // Tag 3 is shared by the two listeners that answer the caller once the advertising
                // task completes.
                advertiseTask.c(k.a, new ResultSuccessListener(result, 3));
                advertiseTask.b(k.a, new ResultFailureListener(result, 3));
                break;

            // 停止广播
            case "stopAdvertising":
                // 停止广播
                s_2 stopAdvertiseClient = W1.a_2.a(context);
                // The release is not awaited, and null is returned immediately.
                stopAdvertiseClient.k.c(stopAdvertiseClient, "advertising");
                result.a(null);
                break;

            default:
                result.b();
        }
    }

    @Override
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only replies with code 6001 and at least one permission are handled here, and true is
        // returned for them; any other reply returns false.
        if (requestCode == 6001 && permissions.length > 0) {
            // A single denial gives false. For example, grants [0, -1] fail allMatch because -1 is
            // PERMISSION_DENIED.
            if (java.util.Arrays.stream(grantResults).allMatch(g -> g == PackageManager.PERMISSION_GRANTED)) {
                // The null check covers a reply that arrives when no ask is pending. Clearing the
                // field afterwards makes sure each stored result is answered at most once.
                if (pendingPermissionResult != null) {
                    pendingPermissionResult.a(true);
                    pendingPermissionResult = null;
                }
            } else {
                if (pendingPermissionResult != null) {
                    pendingPermissionResult.a(false);
                    pendingPermissionResult = null;
                }
            }
            return true;
        }
        return false;
    }
}
