package velbetra;

import I4.p_2;

/** Answers a Nearby call's reply with true once its task succeeds. */
public class ResultSuccessListener implements c2.OnSuccessListener {
    private final p_2 result;

    /** The tag names the operation, as for ResultFailureListener; success replies the same for all. */
    public ResultSuccessListener(p_2 result, int tag) {
        this.result = result;
    }

    @Override
    public void onSuccess() {
        result.a(true);
    }
}
