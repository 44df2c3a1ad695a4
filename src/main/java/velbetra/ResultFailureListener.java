package velbetra;

import I4.p_2;

/** Answers a Nearby call's reply with an error named after the operation once its task fails. */
public class ResultFailureListener implements c2.OnFailureListener {
    /** The operation of each tag. */
    private static final String[] OPERATIONS = {
        "acceptConnection", "rejectConnection", "startDiscovery", "startAdvertising", "requestConnection"
    };
    private final p_2 result;
    private final int tag;

    public ResultFailureListener(p_2 result, int tag) {
        this.result = result;
        this.tag = tag;
    }

    @Override
    public void onFailure(Exception e) {
        result.c(OPERATIONS[tag], e.getMessage(), null);
    }
}
