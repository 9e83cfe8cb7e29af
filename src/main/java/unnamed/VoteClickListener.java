package unnamed;

import android.graphics.Color;
import android.view.View;

/**
 * Toggles the vote on one request. The voted flag and the vote count change together, by one vote, before the holder
 * repaints and the listener is called, so both see the new state. Unvoting calls onRequestUpdated;
 * voting calls onRequestSelected.
 */
final class VoteClickListener implements View.OnClickListener {
    final FeatureRequestViewHolder holder;
    final com.instabug.featuresrequest.d.b request;

    VoteClickListener(FeatureRequestViewHolder holder, com.instabug.featuresrequest.d.b request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        FeatureRequestViewHolder h = holder;
        com.instabug.featuresrequest.d.b req = request;

        if (req.p()) {// User has voted to this request
            // User pressed on vote button again so, unvote
            req.b(req.i() - 1);
            req.a(false);
            h.updateVoteState(req.p());

            h.voteButton.setRippleColor(Color.parseColor("#888888"));
            h.listener.onRequestUpdated(req);

        } else {
            // normal vote..
            req.a(true);
            req.b(req.i() + 1);

            h.voteButton.setRippleColor(Color.parseColor("#ffffff"));
            h.updateVoteState(request.p());
            h.listener.onRequestSelected(request);
        }
    }
}
