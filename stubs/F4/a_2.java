// Stand-in for Flutter's activity-aware plugin interface.
package F4;

public interface a_2 {
    void onAttachedToActivity(b_2 binding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(b_2 binding);
}
