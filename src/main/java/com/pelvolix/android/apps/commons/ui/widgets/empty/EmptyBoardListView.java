/*
 * Shows the empty-board layout and passes searches from its inner SearcheableEmptyView on to an
 * optional listener, after logging a click with the injected EventTracker. Each constructor runs
 * init, which injects the tracker, inflates the layout and then binds emptyView, in that order.
 */
package com.pelvolix.android.apps.commons.ui.widgets.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

public class EmptyBoardListView extends RelativeLayout {

    @BindView(R.id.empty_view)
    public SearcheableEmptyView emptyView;

    @Inject
    public EventTracker eventTracker;
    /**
     * Null until setOnSearchListener is called; until then searches are only tracked.
     */
    public OnSearchListener listener;

    public EmptyBoardListView(Context context) {
        super(context);
        init();
    }

    public EmptyBoardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmptyBoardListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EmptyBoardListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The context must implement Injector or the cast throws ClassCastException, so creating this
     * view with any other context fails in its constructor.
     */
    private void init() {
        ((Injector) getContext()).inject(this);
        inflate(getContext(), R.layout.empty_board, this);
        // Binding must follow the inflate, because empty_view only exists once empty_board has
        // been added as a child.
        ButterKnife.bind(this, this);
        emptyView.setOnSearchListener(new SearcheableEmptyView.OnSearchListener() {
            @Override
            public void onSearch(String query) {
                // Logged on every search, even when no listener is set.
                eventTracker.click("screen.board", "click.search_empty_board");
                if (listener != null) {
                    listener.onSearch(query);
                }
            }
        });
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public interface OnSearchListener {
        void onSearch(String query);
    }
}
