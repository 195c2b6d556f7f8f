package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * The page of an ad on its source site, inside the app (the clickout). The app's subclass makes
 * the fragment that shows it, from the ad and the image shown while the page loads.
 */
public abstract class WebPageActivity<A extends Ad, F extends Fragment> extends BaseCommonActivity {

  public static final String EXTRA_AD = "extra.webpage.ad";
  public static final String EXTRA_IMAGE = "extra.webpage.image";

  /**
   * The ad (a Parcelable ad) and the URL of its image, which may be null.
   */
  public static Bundle getBundle(Ad ad, String image) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(EXTRA_AD, (Parcelable) ad);
    bundle.putString(EXTRA_IMAGE, image);
    return bundle;
  }

  protected abstract F getFragment(A ad, String image);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_container);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    if (savedInstanceState == null) {
      A ad = getIntent().getParcelableExtra(EXTRA_AD);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, getFragment(ad, getIntent().getStringExtra(EXTRA_IMAGE)))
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
