package unnamed;

import android.graphics.Color;
import android.view.View;

/**
 * Toggles the vote on one request. req.j and req.h change together, by one vote, before the holder
 * repaints and the listener is called, so both see the new state. Unvoting calls onRequestUpdated;
 * voting calls onRequestSelected.
 */
final class VoteClickListener implements View.OnClickListener {
    final FeatureRequestViewHolder holder;
    final com.instabug.featuresrequest.b.b request;

    VoteClickListener(FeatureRequestViewHolder holder, com.instabug.featuresrequest.b.b request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public final void onClick(View v) {
        FeatureRequestViewHolder h = holder;
        com.instabug.featuresrequest.b.b req = request;

        if (req.j) {// User has voted to this request
            // User pressed on vote button again so, unvote
            req.h = req.h - 1;
            req.j = false;
            h.updateVoteState(req.j);

            h.voteButton.setRippleColor(Color.parseColor("#888888"));
            h.listener.onRequestUpdated(req);

        } else {
            // normal vote..
            req.j = true;
            req.h = req.h + 1;

            h.voteButton.setRippleColor(Color.parseColor("#ffffff"));
            h.updateVoteState(request.j);
            h.listener.onRequestSelected(request);
        }
    }
}
