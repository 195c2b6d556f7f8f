package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The last row of a list that has more pages: it shows that more are loading and, once it comes
 * into view, asks for the next page.
 */
public class PaginationAdapterDelegate extends AdapterDelegate<Object> {

  /** The item standing for the next page. */
  public static final Object NEXT_PAGE = new Object();

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  private final Handler handler = new Handler(Looper.getMainLooper());
  private OnLoadMoreListener listener;

  @Inject
  public PaginationAdapterDelegate() {
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    this.listener = listener;
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) == NEXT_PAGE;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_list_loading_more, parent, false));
  }

  /** The request is posted: the list may not change while it binds. */
  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    handler.post(() -> {
      if (listener != null) {
        listener.onLoadMore();
      }
    });
  }
}
