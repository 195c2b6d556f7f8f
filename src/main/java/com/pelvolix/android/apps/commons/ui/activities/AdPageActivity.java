package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.fragments.AdPageFragment;

/**
 * The screen of one ad, opened from results, favourites, a related ad or a notification. It shows
 * an AdPageFragment with the ad and the search it was found by (none when it was not found by a
 * search); the app's subclass names the component that injects it and its fragment.
 */
public abstract class AdPageActivity<A extends Ad, Q extends Query> extends BaseCommonActivity {

  public static final String EXTRA_AD = "extra.adpage.ad";
  public static final String EXTRA_QUERY = "extra.adpage.query";

  /** The ad to show (a Parcelable ad). */
  public static Bundle getBundle(Ad ad) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(EXTRA_AD, (Parcelable) ad);
    return bundle;
  }

  /** The search the ad was found by (a Parcelable query), or null. */
  public static Bundle getBundle(Query query) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(EXTRA_QUERY, (Parcelable) query);
    return bundle;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ad_page);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.ad_page_container, AdPageFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
