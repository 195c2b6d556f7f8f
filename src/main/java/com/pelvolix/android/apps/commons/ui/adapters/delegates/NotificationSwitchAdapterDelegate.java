/*
 * Shows a switch row bound to a mutable NotificationSwitch item. Flipping the switch writes the
 * new state into the item and reports it to the listener, so a later rebind of the row shows the
 * last choice without the list being rebuilt.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

import javax.inject.Inject;

/**
 * A row with a switch that turns the new-ads notifications of the shown search on or off.
 */
public class NotificationSwitchAdapterDelegate extends AdapterDelegate<Object> {

  /** The item: whether the notifications are on. */
  public static class NotificationSwitch {
    /**
     * Not final, because the switch's listener writes the user's choice back into it.
     */
    public boolean enabled;

    public NotificationSwitch(boolean enabled) {
      this.enabled = enabled;
    }
  }

  public interface OnNotificationSwitchListener {
    void onNotificationSwitched(boolean enabled);
  }

  /**
   * May be null; the item is still updated when it is.
   */
  private OnNotificationSwitchListener listener;

  @Inject
  public NotificationSwitchAdapterDelegate() {
  }

  public void setOnNotificationSwitchListener(OnNotificationSwitchListener listener) {
    this.listener = listener;
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) instanceof NotificationSwitch;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_list_notification_switch, parent, false));
  }

  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    final NotificationSwitch item = (NotificationSwitch) items.get(position);
    CompoundButton toggle = holder.itemView.findViewById(R.id.notification_switch);
    // The listener is detached before setChecked so that restoring the state of a recycled row
    // does not report a change the user never made.
    toggle.setOnCheckedChangeListener(null);
    toggle.setChecked(item.enabled);
    toggle.setOnCheckedChangeListener((button, checked) -> {
      item.enabled = checked;
      if (listener != null) {
        listener.onNotificationSwitched(checked);
      }
    });
  }
}
