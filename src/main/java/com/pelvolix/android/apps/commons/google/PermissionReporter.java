package com.pelvolix.android.apps.commons.google;

import android.util.SparseArray;

import com.pelvolix.android.apps.commons.utils.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the outcome of a permission request to the observers registered under its request id:
 * success(requestId) when granted, fail(requestId) when denied. One instance per activity.
 */
public class PermissionReporter {

  private final SparseArray<List<Callback<Integer, Integer>>> observers = new SparseArray<>();

  public void registerReportObserver(int requestId, Callback<Integer, Integer> observer) {
    List<Callback<Integer, Integer>> list = observers.get(requestId);
    if (list == null) {
      list = new ArrayList<>();
      observers.put(requestId, list);
    }
    if (!list.contains(observer)) {
      list.add(observer);
    }
  }

  public void unregisterReportObserver(int requestId, Callback<Integer, Integer> observer) {
    List<Callback<Integer, Integer>> list = observers.get(requestId);
    if (list != null) {
      list.remove(observer);
    }
  }

  public void report(int requestId, boolean granted) {
    List<Callback<Integer, Integer>> list = observers.get(requestId);
    if (list == null) {
      return;
    }
    // A copy, so an observer may unregister itself while being told.
    for (Callback<Integer, Integer> observer : new ArrayList<>(list)) {
      if (granted) {
        observer.success(requestId);
      } else {
        observer.fail(requestId);
      }
    }
  }
}
