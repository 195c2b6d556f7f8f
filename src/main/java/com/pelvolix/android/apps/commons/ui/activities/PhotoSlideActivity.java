/*
 * Shows an ad's photos full screen in a ViewPager fed by an injected PhotosAdapter, with a
 * position label over them. getIntent packs the ad's title and photo list as extras, and onCreate
 * reads them back. The label follows each page change and shows a no-photos text when the list is
 * empty.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * An ad's photos, full screen, one page each, with "n / total" over them.
 */
public class PhotoSlideActivity extends BaseCommonActivity {

  public static final String EXTRA_PHOTOS = "extra.photos";
  public static final String EXTRA_TITLE = "extra.photos.title";

  @Inject PhotosAdapter photosAdapter;

  private ViewPager pager;
  private TextView position;

  /**
   * The gallery of the ad's photos (a car ad's multi_photos; none for other ads).
   */
  public static Intent getIntent(Context context, Ad ad) {
    Intent intent = new Intent(context, PhotoSlideActivity.class);
    intent.putExtra(EXTRA_TITLE, ad.getTitle());
    // Only a CarsAd carries photos; any other ad gets an empty list, so the screen then shows the
    // no-photos text.
    intent.putParcelableArrayListExtra(EXTRA_PHOTOS, ad instanceof CarsAd
        ? new ArrayList<>(((CarsAd) ad).getMultiPhotos()) : new ArrayList<PhotoFormats>());
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_slide);
    setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    pager = findViewById(R.id.photo_slide_pager);
    position = findViewById(R.id.photo_slide_position);
    List<PhotoFormats> photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
    // An intent without the photos extra yields null, which becomes an empty list so the count is
    // zero.
    photosAdapter.setPhotos(photos == null ? new ArrayList<>() : photos);
    pager.setAdapter(photosAdapter);
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int page) {
        // The listener fires only when the page changes, so the label for the first page is set by
        // hand below.
        showPosition(page);
      }
    });
    showPosition(0);
  }

  private void showPosition(int page) {
    if (photosAdapter.getCount() == 0) {
      position.setText(R.string.photo_slide_no_photos);
      return;
    }
    // Pages count from 0 but the label counts from 1: the third of five photos is page 2 and reads
    // as 3 of 5.
    position.setText(getString(R.string.photo_slide_position, page + 1,
        photosAdapter.getCount()));
  }
}
