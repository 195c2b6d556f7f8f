/*
 * Feeds an AutoCompleteTextView with suggestions from the server. The widget calls the Filter:
 * performFiltering runs on the filter's worker thread and makes a blocking suggest request, and
 * publishResults runs on the UI thread, where it swaps in the new list and notifies the widget.
 * getCount, getItem and getView all read the suggestions field. Only publishResults replaces that
 * field, so the list the widget sees changes only on the UI thread.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Suggestions for the text typed into an AutoCompleteTextView, asked from the server's suggest
 * call. The filter runs the call on its own worker thread.
 */
public class WhatSuggesterAdapter extends BaseAdapter implements Filterable {

  /**
   * The full generic list type that Gson needs to turn the JSON array into Suggestion objects; a
   * plain List.class would lose the element type to erasure.
   */
  private static final Type SUGGESTIONS = new TypeToken<List<Suggestion>>() { }.getType();

  private final LayoutInflater inflater;
  private final ApiRequestManager apiRequestManager;
  private final Gson gson;
  /**
   * Starts empty, so the adapter reports no rows before the first result arrives; it is replaced
   * whole and never changed in place.
   */
  private List<Suggestion> suggestions = Collections.emptyList();

  @Inject
  public WhatSuggesterAdapter(@ForActivityContext Context context,
                              ApiRequestManager apiRequestManager, Gson gson) {
    this.inflater = LayoutInflater.from(context);
    this.apiRequestManager = apiRequestManager;
    this.gson = gson;
  }

  @Override
  public int getCount() {
    return suggestions.size();
  }

  @Override
  public Suggestion getItem(int position) {
    return suggestions.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position serves as the id, so ids are not stable from one result set to the next.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses the dropdown row the list hands back and inflates a new one only when there is none.
    if (convertView == null) {
      convertView = inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
    }
    ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getName());
    return convertView;
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  /**
   * The server's suggestions for what; none when the call fails or answers with an error.
   */
  private List<Suggestion> suggest(String what) {
    // Runtime exceptions from the request or from Gson's parsing (a JsonSyntaxException for
    // malformed JSON) give an empty list instead of escaping to the filter thread.
    try {
      // blockingFirst waits on the calling thread, which is always the filter's worker thread,
      // because suggest is only called from performFiltering.
      Response<ResponseBody> response =
          apiRequestManager.suggest().what(what).get().blockingFirst();
      ResponseBody body = response.body();
      if (!response.isSuccessful() || body == null) {
        return Collections.emptyList();
      }
      try {
        List<Suggestion> found = gson.fromJson(body.charStream(), SUGGESTIONS);
        // Gson returns null when the body is empty, so that case also becomes an empty list.
        return found != null ? found : Collections.<Suggestion>emptyList();
      } finally {
        // Closed in finally, so the body is released whether parsing succeeds or throws.
        body.close();
      }
    } catch (RuntimeException e) {
      return Collections.emptyList();
    }
  }

  private final Filter filter = new Filter() {
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      // A null constraint makes no request and gives no suggestions.
      List<Suggestion> found = constraint == null
          ? Collections.<Suggestion>emptyList() : suggest(constraint.toString());
      FilterResults results = new FilterResults();
      results.values = found;
      results.count = found.size();
      return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Copies the values into a new list so the adapter never holds the list built on the worker
      // thread; null results give an empty list.
      suggestions = results != null && results.values != null
          ? new ArrayList<>((List<Suggestion>) results.values)
          : Collections.<Suggestion>emptyList();
      // An empty result marks the data as invalid; otherwise the widget is told the rows changed.
      if (suggestions.isEmpty()) {
        notifyDataSetInvalidated();
      } else {
        notifyDataSetChanged();
      }
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
      // When the user picks a suggestion, its name is what goes into the text field.
      return ((Suggestion) resultValue).getName();
    }
  };
}
