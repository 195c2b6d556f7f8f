/*
 * Shows a list of people as collaborator rows, each row a CollaboratorsListItemView created in
 * code and filled on bind. When a row view reports onClear, the person bound to that row is passed
 * to a single OnCollaboratorActionListener. updateCollaborators replaces the list as a whole and
 * redraws every row.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.ui.model.PersonViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.CollaboratorsListItemView;

import java.util.ArrayList;
import java.util.List;

public class CollaboratorsDelegatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<PersonViewModel> items = new ArrayList<>();
    public OnCollaboratorActionListener listener;

    public interface OnCollaboratorActionListener {

        void onClear(PersonViewModel person);
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list through it. A null list gives
     * an empty copy.
     */
    public List<PersonViewModel> getCollaborators() {
        return (items == null) ? new ArrayList<PersonViewModel>() : new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured as final so the clear callback reports the person from this bind; a later
        // rebind installs a new callback with the new person.
        final PersonViewModel person = items.get(position);
        final CollaboratorsListItemView itemView = (CollaboratorsListItemView) holder.itemView;
        itemView.updatePerson(person);
        itemView.setOnCollaboratorActionListener(
                new CollaboratorsListItemView.OnCollaboratorActionListener() {
            @Override
            public void onClear() {
                if (listener != null) {
                    listener.onClear(person);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CollaboratorsListItemView itemView =
                new CollaboratorsListItemView(parent.getContext());
        // An anonymous ViewHolder is enough since all row state lives in the item view; viewType
        // is ignored as there is one kind of row.
        return new RecyclerView.ViewHolder(itemView) { };
    }

    public void updateCollaborators(List<PersonViewModel> items) {
        // Stores the caller's list itself, not a copy, so later changes to it show after the next
        // notify; null is accepted and shows no rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnCollaboratorActionListener(OnCollaboratorActionListener listener) {
        this.listener = listener;
    }
}
