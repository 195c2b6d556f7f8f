/*
 * Shows searches in a vertical RecyclerView backed by an injected adapter. The class is abstract
 * and only attaches the adapter; filling it and handling its actions are left to subclasses.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;

import javax.inject.Inject;

/**
 * The list of the user's searches.
 */
public abstract class SearchesFragment extends BaseFragment {

  /**
   * A field of the fragment rather than of the view. A recreated view is therefore given the same
   * adapter, with whatever it already holds.
   */
  @Inject protected AllSearchesDelegatesAdapter searchesDelegatesAdapter;

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_searches, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RecyclerView list = view.findViewById(R.id.searches_list);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(searchesDelegatesAdapter);
  }
}
