package velbetra;

import H4.h_2;

/** Answers a Nearby call's reply with true once its task succeeds. */
public class ResultSuccessListener implements c2.OnSuccessListener {
    private final h_2 result;

    /** The tag names the operation, as for ResultFailureListener; success replies the same for all. */
    public ResultSuccessListener(h_2 result, int tag) {
        this.result = result;
    }

    @Override
    public void onSuccess() {
        result.a(true);
    }
}
