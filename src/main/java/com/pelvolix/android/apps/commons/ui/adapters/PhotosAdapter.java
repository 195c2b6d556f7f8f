/*
 * Pages a list of photos in a ViewPager, each page an ImageView inflated on demand and filled by
 * the photos binder. setPhotos replaces the list and tells the pager, which then calls
 * instantiateItem and destroyItem as pages come into and leave range. The pager matches pages to
 * their keys through isViewFromObject.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.ui.binders.PhotosViewBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The pages of the photo gallery, one photo each.
 */
public class PhotosAdapter extends PagerAdapter {

  private final PhotosViewBinder binder;
  private final LayoutInflater inflater;
  /**
   * setPhotos copies the given entries into this list, so later changes to the caller's list are
   * not seen until setPhotos is called again.
   */
  private final List<PhotoFormats> photos = new ArrayList<>();

  @Inject
  public PhotosAdapter(PhotosViewBinder binder, LayoutInflater inflater) {
    this.binder = binder;
    this.inflater = inflater;
  }

  public void setPhotos(List<PhotoFormats> photos) {
    this.photos.clear();
    this.photos.addAll(photos);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return photos.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Not attached on inflation, because the view is added to the container by hand once the
    // binder has filled it.
    ImageView view = (ImageView) inflater.inflate(R.layout.item_photo_slide, container, false);
    binder.bind(photos.get(position), view);
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // The page view itself is the key returned by instantiateItem, so an identity check is enough.
    return view == object;
  }
}
