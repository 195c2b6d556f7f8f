/*
 * Builds the row list for a single board screen from three delegates: one for ads, one for a
 * collaborators header and one for an empty state. The constructor gives each delegate a view type
 * and registers it with the inherited delegates manager. updateAds and updateCollaborators change
 * the ads held here or the items held by the collaborators delegate, then trigger a rebuild
 * through refreshItems.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardCollaboratorsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardListEmptyAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.widgets.empty.EmptyBoardListView;

import java.util.ArrayList;
import java.util.List;

public class BoardDelegatesAdapter<A extends Ad> extends DelegatesRecyclerAdapter {

    /**
     * Ids passed to each delegate's init; the three values differ, and 1 is not among them.
     */
    public static final int VIEW_TYPE_ADS = 0;
    public static final int VIEW_TYPE_COLLABORATORS = 2;
    public static final int VIEW_TYPE_EMPTY = 3;

    public AdsAdapterDelegate adsAdapterDelegate;
    public BoardCollaboratorsAdapterDelegate collaboratorsAdapterDelegate;
    public BoardListEmptyAdapterDelegate emptyListAdapterDelegate;
    /**
     * updateAds replaces the contents of this list in place rather than swapping the reference.
     */
    public List<A> ads = new ArrayList<>();

    public BoardDelegatesAdapter(Context context,
                                 AdsAdapterDelegate adsAdapterDelegate,
                                 BoardCollaboratorsAdapterDelegate collaboratorsAdapterDelegate,
                                 BoardListEmptyAdapterDelegate emptyListAdapterDelegate) {
        super(context);

        this.adsAdapterDelegate = adsAdapterDelegate;
        this.collaboratorsAdapterDelegate = collaboratorsAdapterDelegate;
        this.emptyListAdapterDelegate = emptyListAdapterDelegate;

        // Must run after the fields are set, because initDelegates dereferences all three
        // delegates.
        initDelegates();
    }

    public void initDelegates() {
        adsAdapterDelegate.init(VIEW_TYPE_ADS);
        collaboratorsAdapterDelegate.init(VIEW_TYPE_COLLABORATORS);
        emptyListAdapterDelegate.init(VIEW_TYPE_EMPTY);

        delegatesManager.addDelegate(adsAdapterDelegate);
        delegatesManager.addDelegate(collaboratorsAdapterDelegate);
        delegatesManager.addDelegate(emptyListAdapterDelegate);
    }

    public void setOnAdActionListener(OnAdActionListener onAdActionListener) {
        adsAdapterDelegate.setOnAdActionListener(onAdActionListener);
    }

    public void setOnSearchEmptyListener(EmptyBoardListView.OnSearchListener listener) {
        emptyListAdapterDelegate.setOnSearchEmptyListener(listener);
    }

    public void updateAds(List<A> models) {
        // Copies the given models in, so later changes to the caller's list do not reach the
        // adapter until the next update.
        ads.clear();
        ads.addAll(models);

        refreshAndNotifyDataSetChanged();
    }

    public void updateCollaborators(List<String> items) {
        collaboratorsAdapterDelegate.updateItems(items);

        refreshAndNotifyDataSetChanged();
    }

    @Override
    public List<Object> refreshItems() {
        items.clear();

        // Ads are shown only together with the collaborators header. With no ads, or with ads but
        // no collaborator content, the list falls back to the single empty row, and it stays empty
        // if there is no empty delegate. For example, two ads plus a collaborators delegate with
        // content give three items, the header first.
        if (ads != null && !ads.isEmpty()
            && collaboratorsAdapterDelegate != null && collaboratorsAdapterDelegate.hasContent()) {
            items.add(collaboratorsAdapterDelegate.getModel());
            items.addAll(ads);
        } else if (emptyListAdapterDelegate != null) {
            items.add(emptyListAdapterDelegate.getModel());
        }

        return items;
    }
}
