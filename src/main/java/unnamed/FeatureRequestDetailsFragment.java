/*
 * Shows one feature request: its title, expandable description, owner, status, date, comment count
 * and a toolbar vote button, with a list of comments below. onCreate reads the feature from the
 * arguments and builds the presenter. initContentViews binds the views, renders the cached feature
 * and then asks the presenter to fetch it by id. The fetch result comes back through showComments
 * or showNoComments and then updateCommentButtonState. The vote button toggles the vote locally,
 * saves it, starts the vote service, posts the feature on the event bus and repaints itself.
 * onDestroy tells the listener when any vote was toggled.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.eventbus.FeatureRequestsEventBus;
import com.instabug.featuresrequest.ui.custom.DynamicToolbarFragment;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

import java.util.ArrayList;

import org.json.JSONException;

public final class FeatureRequestDetailsFragment extends DynamicToolbarFragment<FeatureRequestDetailsPresenter> implements FeatureRequestDetailsContract.View2 {
    /**
     * Replaced on each showFeature call and mutated in place by the vote button.
     */
    public com.instabug.featuresrequest.d.b feature;
    /**
     * Remembers whether the description is expanded, so a later showFeature redraws it in the same
     * state.
     */
    private boolean descriptionExpanded = false;
    private TextView voteCount, descriptionText, titleText, statusText, dateText, ownerText, addCommentText, commentCountText;
    private ListView commentsList;
    private LinearLayout voteLayout, noCommentsLayout, addCommentLayout;
    private ImageView voteIcon, noCommentsIcon;

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system recreates
     * has it as null; onDestroy checks for that.
     */
    private com.instabug.featuresrequest.ui.b.c.i listener;
    /**
     * Backing list for commentsAdapter; showComments replaces both together.
     */
    private ArrayList<com.instabug.featuresrequest.d.f> comments = new ArrayList<>();
    private com.instabug.featuresrequest.ui.c.e commentsAdapter;
    /**
     * Becomes true on any vote tap, even when two taps cancel each other out; onDestroy reads it.
     */
    private boolean voteChanged = false;

    /**
     * The feature travels as a Serializable argument, while the listener is kept only in a field.
     */
    public static FeatureRequestDetailsFragment newInstance(com.instabug.featuresrequest.d.b feature, com.instabug.featuresrequest.ui.b.c.i listener) {
        Bundle args = new Bundle();
        args.putSerializable("key_feature", feature);
        FeatureRequestDetailsFragment fragment = new FeatureRequestDetailsFragment();
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the "key_feature" argument from newInstance; without it this cast yields null
        // and initContentViews fails on feature.g().
        feature = (com.instabug.featuresrequest.d.b) getArguments().getSerializable("key_feature");
        presenter = new FeatureRequestDetailsPresenter(this);
    }

    @Override
    public final com.instabug.featuresrequest.ui.custom.f getToolbarCloseActionButton() {
        // The back icon calls goBack through presenter.view, which is this fragment.
        return new com.instabug.featuresrequest.ui.custom.f(R.drawable.instabug_ic_back
                , R.string.feature_request_go_back
                , new com.instabug.featuresrequest.ui.custom.f.a() {
            @Override
            public void a() {
                if (presenter.view != null) {
                    presenter.view.goBack();
                }
            }
        }
                , com.instabug.featuresrequest.ui.custom.f.b.ICON
        );
    }

    @Override
    public final void addToolbarActionButtons() {
        // -1 is passed where the close button passes a drawable.
        toolbarActionButtons.add(new com.instabug.featuresrequest.ui.custom.f(-1
                , R.string.ib_feature_rq_str_votes
                , new com.instabug.featuresrequest.ui.custom.f.a() {
            @Override
            public void a() {
                voteChanged = true;
                // This is the same object as the feature field, so the toggle below also changes
                // what the fragment holds.
                com.instabug.featuresrequest.d.b votedFeature = feature;
                // Toggle the user's vote, store it locally and let the vote service sync it
                if (votedFeature.p()) {
                    // Removing a vote lowers the count by one: a feature at 5 votes that the user
                    // had voted for drops to 4.
                    votedFeature.a(false);
                    votedFeature.b(votedFeature.i() - 1);
                    votedFeature.a(com.instabug.featuresrequest.d.b.b.USER_UN_VOTED);
                    // A failed cache write is only logged, and the vote service is still started.
                    try {
                        com.instabug.featuresrequest.cache.a.a(votedFeature);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.startVoteService();
                    FeatureRequestsEventBus.getInstance().post(votedFeature);
                } else {
                    // Adding a vote raises the count by one, so 5 becomes 6.
                    votedFeature.a(true);
                    votedFeature.b(votedFeature.i() + 1);
                    votedFeature.a(com.instabug.featuresrequest.d.b.b.USER_VOTED_UP);
                    try {
                        com.instabug.featuresrequest.cache.a.a(votedFeature);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.startVoteService();
                    FeatureRequestsEventBus.getInstance().post(votedFeature);
                }
                // Only the vote button is repainted; the other fields keep their last rendering.
                if (presenter.view != null) {
                    presenter.view.updateFeature(votedFeature);
                }
            }
        }
                , com.instabug.featuresrequest.ui.custom.f.b.VOTE
        ));
    }

    @Override
    public final String getTitle() {
        return getString(R.string.feature_requests_details);
    }

    @Override
    public final int getContentLayout() {
        return R.layout.ib_fr_features_details_fragment;
    }

    @Override
    public final void initContentViews(View view, Bundle savedInstanceState) {
        // The vote views belong to the toolbar, not to the inflated content view, so they are
        // looked up there.
        voteLayout = toolbar.findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
        voteCount = toolbar.findViewById(R.id.ib_toolbar_vote_count);
        voteIcon = toolbar.findViewById(R.id.ib_toolbar_vote_icon);
        descriptionText = view.findViewById(R.id.ib_fr_tv_feature_details_desc);
        titleText = view.findViewById(R.id.ib_fr_details_title);
        statusText = view.findViewById(R.id.instabug_txt_feature_request_status);
        dateText = view.findViewById(R.id.ib_txt_feature_request_date);
        ownerText = view.findViewById(R.id.ib_txt_feature_request_owner);
        addCommentText = view.findViewById(R.id.tv_add_comment);
        commentCountText = view.findViewById(R.id.ib_features_request_comment_count);
        noCommentsLayout = view.findViewById(R.id.ib_fr_details_no_comments_layout);
        noCommentsIcon = view.findViewById(R.id.ib_fr_details_no_comments_icon);
        commentsList = view.findViewById(R.id.instabug_feature_details_comments_list);
        addCommentLayout = view.findViewById(R.id.addCommentLayoutContainer);

        noCommentsIcon.setColorFilter(AttrResolver.getColor(getContext(), R.attr.ib_fr_no_comments_icon_color));

        // onClick reacts only to the add-comment text.
        addCommentText.setOnClickListener(this);

        // Starts with an empty list until the fetch result arrives.
        commentsAdapter = new com.instabug.featuresrequest.ui.c.e(comments, this);
        commentsList.setAdapter(commentsAdapter);

        // Views must be bound before this call. The cached feature is shown at once and then
        // refreshed from the fetch keyed by g().
        showFeature(feature);
        presenter.fetchFeature(feature.g());
    }

    public final void showFeature(com.instabug.featuresrequest.d.b feature) {
        this.feature = feature;
        titleText.setText(feature.m());
        // A description that is null, empty or the literal text "null" hides the view.
        if (feature.e() == null || feature.e().equalsIgnoreCase("null") || TextUtils.isEmpty(feature.e())) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
            // The collapsed flag is the inverse of descriptionExpanded. The Runnable flips that
            // field on each toggle, so a redraw keeps what the user last chose.
            ExpandableTextHelper.setExpandableText(descriptionText
                    , feature.e()
                    , getString(R.string.feature_request_str_more)
                    , getString(R.string.feature_request_str_less)
                    , !descriptionExpanded
                    , new Runnable() {
                        @Override
                        public void run() {
                            descriptionExpanded = !descriptionExpanded;
                        }
                    }
            );
        }
        // When o() is true, commenting and voting are switched off.
        if (feature.o()) {
            addCommentLayout.setVisibility(View.GONE);
            voteLayout.setEnabled(false);
        } else {
            addCommentLayout.setVisibility(View.VISIBLE);
            voteLayout.setEnabled(true);
        }

        // The same null, "null" and empty check on c() picks the anonymous owner string; otherwise
        // c() is formatted into the owner string.
        String ownerText = feature.c() == null || feature.c().equalsIgnoreCase("null") || TextUtils.isEmpty(feature.c())
                ? getString(R.string.feature_request_owner_anonymous) : getString(R.string.feature_request_owner, feature.c());
        this.ownerText.setText(ownerText);
        commentCountText.setText(getString(R.string.feature_request_comments_count, feature.b()));

        // FeatureStatusBinder styles the status text from l() and a().
        FeatureStatusBinder.bindStatus(feature.l(), feature.a(), statusText, getContext());
        dateText.setText(RelativeDateFormatter.formatRelativeDate(getContext(), feature.d()));

        updateVoteButton(feature);
    }

    @Override
    public final void goBack() {
        // The activity's back press handles leaving this screen.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Does nothing before initContentViews has bound voteLayout. post() runs the styling on the
     * view's UI queue.
     */
    private void updateVoteButton(final com.instabug.featuresrequest.d.b feature) {
        if (voteLayout != null) {
            voteLayout.post(new Runnable() {
                @Override
                public void run() {
                    // The white arrow is set again on each call before it is tinted.
                    voteIcon.setImageResource(R.drawable.ib_fr_ic_vote_arrow_white);
                    // This cast requires the layout's background to be a GradientDrawable.
                    GradientDrawable drawable = (GradientDrawable) voteLayout.getBackground();
                    voteCount.setText(getString(R.string.feature_request_votes_count, feature.i()));
                    // Four styles, each with a 2dp stroke. Light and voted: white fill and stroke,
                    // with primary-colored text and icon. Light and not voted: stroke from a color
                    // resource, transparent fill, white text and icon. Dark and voted: primary
                    // fill and stroke, white text and icon. Dark and not voted: primary stroke,
                    // transparent fill, primary text and icon.
                    if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                        if (feature.p()) {
                            drawable.setStroke(ViewUtils.convertDpToPx(getContext(), 2.0F), ContextCompat.getColor(getContext(), android.R.color.white));
                            drawable.setColor(ContextCompat.getColor(getContext(), android.R.color.white));
                            voteCount.setTextColor(Instabug.getPrimaryColor());
                            DrawableCompat.setTint(voteIcon.getDrawable(), Instabug.getPrimaryColor());
                            // setBackground exists from API 16 on; older releases use the
                            // deprecated setBackgroundDrawable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                voteLayout.setBackground(drawable);
                            } else {
                                voteLayout.setBackgroundDrawable(drawable);
                            }
                        } else {
                            drawable.setStroke(ViewUtils.convertDpToPx(getContext(), 2.0F), ContextCompat.getColor(getContext(), R.color.ib_fr_toolbar_vote_btn_stroke_color));
                            drawable.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                            voteCount.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                            DrawableCompat.setTint(voteIcon.getDrawable(), ContextCompat.getColor(getContext(), android.R.color.white));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                voteLayout.setBackground(drawable);
                            } else {
                                voteLayout.setBackgroundDrawable(drawable);
                            }
                        }
                    } else {
                        if (feature.p()) {
                            drawable.setStroke(ViewUtils.convertDpToPx(getContext(), 2.0F), Instabug.getPrimaryColor());
                            drawable.setColor(Instabug.getPrimaryColor());
                            voteCount.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                            DrawableCompat.setTint(voteIcon.getDrawable(), ContextCompat.getColor(getContext(), android.R.color.white));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                voteLayout.setBackground(drawable);
                            } else {
                                voteLayout.setBackgroundDrawable(drawable);
                            }
                        } else {
                            drawable.setStroke(ViewUtils.convertDpToPx(getContext(), 2.0F), Instabug.getPrimaryColor());
                            drawable.setColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                            voteCount.setTextColor(Instabug.getPrimaryColor());
                            DrawableCompat.setTint(voteIcon.getDrawable(), Instabug.getPrimaryColor());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                voteLayout.setBackground(drawable);
                            } else {
                                voteLayout.setBackgroundDrawable(drawable);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_add_comment) {
            if (getActivity() != null) {
                // The comment screen receives only the feature id.
                com.instabug.featuresrequest.ui.a.c addCommentFragment = new com.instabug.featuresrequest.ui.a.c();
                Bundle args = new Bundle();
                args.putLong("featureId", feature.g());
                addCommentFragment.setArguments(args);
                // Adding the transaction to the back stack lets the back button return to this
                // details screen.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.instabug_fragment_container, addCommentFragment)
                        .addToBackStack("add_comment")
                        .commit();
            }
        }
    }

    @Override
    public final void showComments(com.instabug.featuresrequest.d.g featureRequest) {
        // Each result gets a fresh list and adapter, so a repeated fetch replaces the comments
        // instead of appending to them.
        comments = null;
        comments = new ArrayList<>();
        commentsAdapter = null;
        commentsAdapter = new com.instabug.featuresrequest.ui.c.e(comments, this);
        commentsList.setAdapter(commentsAdapter);

        // Copies the comments out of featureRequest.b().
        comments.addAll(featureRequest.b());
        commentsAdapter.notifyDataSetChanged();

        noCommentsLayout.setVisibility(View.GONE);
        commentsList.invalidate();
        // Sizes the ListView so that every row is laid out at full height.
        ListViewUtils.setListViewHeightToContent(commentsList);
    }

    @Override
    public final void showNoComments() {
        // Shows the empty state without clearing any comments already listed.
        noCommentsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void updateCommentButtonState() {
        if (comments.size() > 0) {
            // The loop stops before the last index, so the final comment is never inspected. With
            // 3 comments only indices 0 and 1 are checked, and a single comment is never checked
            // at all.
            for (int i = 0; i < comments.size() - 1; i++) {
                // The first status update found decides whether commenting and voting stay available
                if (comments.get(i) instanceof com.instabug.featuresrequest.d.e) {
                    com.instabug.featuresrequest.d.b.a status = ((com.instabug.featuresrequest.d.e) comments.get(i)).c();
                    // A Completed status hides the comment box and disables voting; any other
                    // status shows the box and enables voting. If no status update is found, the
                    // state showFeature set stays.
                    if (status == com.instabug.featuresrequest.d.b.a.Completed) {
                        addCommentLayout.setVisibility(View.GONE);
                        voteLayout.setEnabled(false);
                        return;
                    }
                    addCommentLayout.setVisibility(View.VISIBLE);
                    voteLayout.setEnabled(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void updateFeature(com.instabug.featuresrequest.d.b feature) {
        updateVoteButton(feature);
    }

    @Override
    public final void refreshComments() {
        // Re-measures the list after a row's height changes, such as an expanded comment.
        ListViewUtils.setListViewHeightToContent(commentsList);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // listener.K() runs only when this fragment was built by newInstance and a vote was
        // toggled.
        if (listener != null && voteChanged) {
            listener.K();
        }
    }
}
