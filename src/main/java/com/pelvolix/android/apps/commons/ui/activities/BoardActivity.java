/*
 * Shows one board's ads in a single-column list and forwards user actions to BoardPresenter. The
 * presenter calls back through the BoardViewer methods to fill the list, collaborators and title,
 * toggle the loading view, and report failures. The adapter and presenter are not created here;
 * they must be assigned before onCreate runs setupView, which attaches the adapter and calls
 * presenter.init with this activity before any board is loaded. presenter.resume in onCreate is
 * paired with presenter.pause in onDestroy. A search from the empty view, a deleted board or a
 * cancelled result for request 50 each just finish the screen.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.BoardViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.EmptyBoardListView;

import java.util.List;

/**
 * The Activity providing the Board list of Ads
 * It implements BoardViewer and set calls to the Board Presenter
 * It is mainly responsible for receiving the actions/events from user
 */
public abstract class BoardActivity<A extends Ad> extends BaseCommonActivity implements BoardViewer<A>,
    OnAdActionListener<A>, EmptyBoardListView.OnSearchListener {

    /**
     * Intent extra keys read in onCreate; a missing board id gives a null id, and a missing flag
     * gives false.
     */
    public static final String KEY_BOARD_ID = "key.board_id";
    public static final String IS_NEW_BOARD = "is_new";
    /**
     * Reason codes accepted by fail; any other value shows the no-connection message.
     */
    public static final int ERROR_REMOVING_AD = 1;
    public static final int ERROR_LOAD_BOARD = 2;


    public BoardDelegatesAdapter adapter;

    public BoardPresenter presenter;

    @BindView(R.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.loading_view)
    public LoadingView loadingView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board);
        setupView();

        // Without extras the screen finishes, but presenter.resume below still runs on that path.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            String idBoard = extras.getString(KEY_BOARD_ID);
            boolean isNew = extras.getBoolean(IS_NEW_BOARD, false);
            presenter.loadBoard(idBoard, isNew);
        }
        presenter.resume();
    }

    private void setupView() {
        adapter.setOnAdActionListener(this);
        adapter.setOnSearchEmptyListener(this);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives one item per row.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Runs before loadBoard in onCreate, so the presenter has its viewer before any loading
        // starts.
        presenter.init(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Close this screen when the screen started with request 50 was cancelled
        if (requestCode == 50 && resultCode == RESULT_CANCELED) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The presenter is paused before the activity's own teardown in super.onDestroy.
        presenter.pause();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_board, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click; unknown ids fall through to the
        // base class.
        if (R.id.menu_edit == item.getItemId()) {
            presenter.edit();
            return true;
        }
        if (R.id.menu_refresh == item.getItemId()) {
            presenter.refresh();
            return true;
        }
        if (R.id.menu_share == item.getItemId()) {
            presenter.share();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAction(AdAction action, A ad) {
        // Actions other than OPEN and UNFAVORITE are ignored.
        if (action.equals(AdAction.OPEN)) {
            presenter.openAd(ad);
        } else if (action.equals(AdAction.UNFAVORITE)) {
            presenter.removeAdfromBoard(ad);
        }
    }

    @Override
    public void updateContent(List<A> ads) {
        adapter.updateAds(ads);
    }

    @Override
    public void updateCollaborators(List<String> collaborators) {
        adapter.updateCollaborators(collaborators);
    }

    @Override
    public void updateTitle(String title) {
        setActionBarTitle(title);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onSearch(String query) {
        // The query is ignored; the screen just closes.
        finish();
    }

    @Override
    public void deleted() {
        finish();
    }

    @Override
    public void fail(int reason) {
        // Starts as the no-connection text and is replaced only for the two known codes: fail(2)
        // shows error_loading_board, while fail(5) keeps the no-connection text.
        int textResId = com.pelvolix.android.apps.commons.R.string.app_error_no_connection_description;
        switch(reason){
            case ERROR_REMOVING_AD:
                textResId = com.pelvolix.android.apps.commons.R.string.remove_ad_fail;
                break;
            case ERROR_LOAD_BOARD:
                textResId = com.pelvolix.android.apps.commons.R.string.error_loading_board;
                break;
        }
        // -1 is the short snackbar duration
        Snackbar.make(findViewById(android.R.id.content), textResId, -1).show();
    }

    @Override
    public void finishError() {
        // Hides the spinner and closes the screen only once the snackbar is dismissed, whatever
        // the dismiss event.
        loadingView.setVisibility(View.GONE);
        Snackbar.make(findViewById(android.R.id.content), R.string.error_loading_board, -1)
                .addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        finish();
                    }
                }).show();
    }


}
