/*
 * Caches the child views of one feature request row, looked up once from the row's root view, and
 * repaints the vote button area when the vote state changes. VoteClickListener toggles a request's
 * vote, then calls updateVoteState and the stored listener. The static applyStatusColor paints
 * statusView either from a color string on the request or from a color resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.util.AttrResolver;

/**
 * Feature Requests view-holder. Keeps the views of a single feature request item so that
 * findViewById is called only once per item.
 */
public final class FeatureRequestViewHolder {

    final TextView titleView;
    final TextView voteCountView;
    final TextView commentCountView;
    final TextView statusView;
    final TextView dateView;
    /**
     * Package-private because VoteClickListener sets its ripple color directly after each vote
     * toggle.
     */
    final IbFrRippleView voteButton;
    private final TextView voteTextView;
    private final ImageView voteIconView;
    View rootView;
    /**
     * Called by VoteClickListener: onRequestUpdated after an unvote, onRequestSelected after a
     * vote.
     */
    FeatureRequestsView listener;


    /**
     * Every lookup runs against rootView, so it must be the inflated row layout holding all eight
     * ids; findViewById yields null for any id it lacks.
     */
    FeatureRequestViewHolder(View rootView, FeatureRequestsView listener) {
        this.rootView = rootView;
        this.listener = listener;
        voteTextView = rootView.findViewById(R.id.instabug_txt_feature_request_vote_txt);
        voteIconView = rootView.findViewById(R.id.instabug_txt_feature_request_vote_icon);
        titleView = rootView.findViewById(R.id.instabug_txt_feature_request_title);
        voteCountView = rootView.findViewById(R.id.instabug_txt_feature_request_vote_count);
        commentCountView = rootView.findViewById(R.id.instabug_txt_feature_request_comment_count);
        statusView = rootView.findViewById(R.id.instabug_txt_feature_request_status);
        dateView = rootView.findViewById(R.id.instabug_txt_feature_request_date);
        voteButton = rootView.findViewById(R.id.ib_btn_fr_vote);
    }


    /**
     * A non-null request.a() takes precedence over colorResId. It must be a string Color.parseColor
     * accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     */
    static void applyStatusColor(com.instabug.featuresrequest.d.b request, FeatureRequestViewHolder holder, Context context, int colorResId) {
        if (request.a() != null) {
            com.instabug.featuresrequest.g.b.a(holder.statusView, Color.parseColor(request.a()));
        } else {
            com.instabug.featuresrequest.g.b.a(holder.statusView, ContextCompat.getColor(context, colorResId));
        }
    }

    /**
     * Sets the arrow drawable on each call, then tints it in the branch below. A null voted throws
     * NullPointerException when it is unboxed in the if.
     */
    public final void updateVoteState(Boolean voted) {

        voteIconView.setImageDrawable(AppCompatResources.getDrawable(rootView.getContext(), R.drawable.ib_fr_ic_vote_arrow));

        if (voted) {// user has voted to this request

            // Voted: white arrow, count and label on a button filled with the color from
            // Instabug.getPrimaryColor.
            voteIconView.setColorFilter(ContextCompat.getColor(rootView.getContext(), R.color.ib_fr_white));
            com.instabug.featuresrequest.g.b.a(voteButton, Instabug.getPrimaryColor());

            voteCountView.setTextColor(ContextCompat.getColor(rootView.getContext(), android.R.color.white));
            voteTextView.setTextColor(ContextCompat.getColor(rootView.getContext(), android.R.color.white));
        } else {

            // Not voted: the button gets white, and the arrow and text colors then follow the
            // Instabug color theme.
            com.instabug.featuresrequest.g.b.a(voteButton, ContextCompat.getColor(rootView.getContext(), android.R.color.white));

            // The light theme uses one color resource for all three views; any other theme tints
            // the icon from a separate resource and takes the text color from the
            // instabug_fr_text_color attribute.
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                voteIconView.setColorFilter(ContextCompat.getColor(rootView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                voteCountView.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
                voteTextView.setTextColor(ContextCompat.getColor(rootView.getContext(), R.color.ib_fr_color_ptr_loading_txt));
            } else {
                voteIconView.setColorFilter(ContextCompat.getColor(rootView.getContext(), R.color.ib_fr_vote_text_dark));
                voteCountView.setTextColor(AttrResolver.getColor(rootView.getContext(), R.attr.instabug_fr_text_color));
                voteTextView.setTextColor(AttrResolver.getColor(rootView.getContext(), R.attr.instabug_fr_text_color));
            }
        }
    }

}
