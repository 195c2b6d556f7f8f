/*
 * Makes and binds the ad rows of a mixed list. The binder creates and fills each view, and then
 * the policy, asked for each ad, decides whether a tap opens it, whether the new label, visited
 * mark and favourite button show, and whether a long press opens a menu of contextual actions.
 * Every user action ends in act, which passes the ad and the action to the listener when one is
 * set.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.policy.AdFlag;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.AdSnippetView;

import java.util.List;

/**
 * The ad rows of a list: the binder draws each ad, the policy says what the user may do with it.
 */
public class AdsAdapterDelegate extends AdapterDelegate<Object> {

  private final Context context;
  private final AdViewBinder binder;
  private final AdViewPolicy policy;
  /**
   * Set after construction; while it is null, taps and menu picks do nothing.
   */
  private OnAdActionListener listener;

  public AdsAdapterDelegate(Context context, AdViewBinder binder, AdViewPolicy policy) {
    this.context = context;
    this.binder = binder;
    this.policy = policy;
  }

  public void setOnAdActionListener(OnAdActionListener listener) {
    this.listener = listener;
  }

  public AdViewPolicy getPolicy() {
    return policy;
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) instanceof Ad;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(binder.getView(context));
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    final Ad ad = (Ad) items.get(position);
    View view = holder.itemView;
    binder.bind(ad, view);

    // Without OPEN the row loses its click listener and becomes unclickable, so a recycled view
    // that was last bound to an openable ad keeps no stale handler.
    List<AdAction> actions = policy.getAvailableActions(ad);
    if (actions.contains(AdAction.OPEN)) {
      view.setOnClickListener(v -> act(ad, AdAction.OPEN));
    } else {
      view.setOnClickListener(null);
      view.setClickable(false);
    }
    // Only a snippet view has the new label, the visited mark and the favourite button; other
    // binder views skip these steps.
    if (view instanceof AdSnippetView) {
      AdSnippetView snippet = (AdSnippetView) view;
      snippet.setNewLabelShown(!policy.getForbiddenFields().contains(AdField.NEW_LABEL));
      // A missing SHOW_VISITED flag counts as off, since Boolean.TRUE.equals(null) is false.
      snippet.setVisitedShown(Boolean.TRUE.equals(policy.getFlags().get(AdFlag.SHOW_VISITED)));
      // UNFAVORITE wins when the policy offers both actions; with neither, the favourite button
      // gets no listener.
      final AdAction toggle = actions.contains(AdAction.UNFAVORITE) ? AdAction.UNFAVORITE
          : actions.contains(AdAction.FAVORITE) ? AdAction.FAVORITE : null;
      snippet.setOnFavoriteClickListener(toggle == null ? null : v -> act(ad, toggle));
    }

    final List<AdAction> contextual = policy.getAvailableContextualActions(ad);
    // The long-click listener is cleared explicitly so a recycled row does not keep the menu of
    // the ad it showed before.
    if (contextual.isEmpty()) {
      view.setOnLongClickListener(null);
    } else {
      view.setOnLongClickListener(v -> {
        showMenu(v, ad, contextual);
        return true;
      });
    }
  }

  private void showMenu(View anchor, final Ad ad, List<AdAction> actions) {
    PopupMenu menu = new PopupMenu(context, anchor);
    for (AdAction action : actions) {
      // The item id is the action's ordinal, so the click maps it back through AdAction.values();
      // for example, an action with ordinal 2 is read back as values()[2].
      menu.getMenu().add(Menu.NONE, action.ordinal(), Menu.NONE, title(action));
    }
    menu.setOnMenuItemClickListener(item -> {
      act(ad, AdAction.values()[item.getItemId()]);
      return true;
    });
    menu.show();
  }

  private static int title(AdAction action) {
    switch (action) {
      case FAVORITE:
        return R.string.favorite_add;
      case UNFAVORITE:
        return R.string.favorite_remove;
      case SHARE:
        return R.string.action_share;
      default:
        // Every other action, OPEN included, gets the open title.
        return R.string.action_open;
    }
  }

  @SuppressWarnings("unchecked")
  private void act(Ad ad, AdAction action) {
    if (listener != null) {
      listener.onAdAction(ad, action);
    }
  }
}
