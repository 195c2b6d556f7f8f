/*
 * Shows one ad as a page driven by an injected AdPagePresenter. onCreateView finds the views, adds
 * the details binder's view and sends every click to the presenter; onViewCreated then reads the
 * ad and query from the arguments and calls init, after which the presenter calls back the
 * AdPageViewer methods (showAd, showRelated, showFavorite, showExpired and the error toasts) to
 * fill the page. onDestroyView destroys the presenter, so init and destroy pair up with each view
 * the fragment creates. Reporting and the contact form come back through ReportAdDialog and
 * RequestInfoView to the presenter.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.activities.AdPageActivity;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.dialogs.ReportAdDialog;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.presenters.AdPagePresenter;
import com.pelvolix.android.apps.commons.ui.viewers.AdPageViewer;
import com.pelvolix.android.apps.commons.ui.widgets.RelatedAdsListView;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;
import com.pelvolix.android.apps.commons.utils.Feedback;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * The ad page: photo, the vertical's details view, the actions on the ad (favourite, call, the
 * source page, share, report, contact form) and the ads related to it. It is filled by the ad
 * page presenter of the activity's component.
 */
public class AdPageFragment<A extends Ad, V extends View> extends BaseFragment
    implements AdPageViewer<A>, RequestInfoView.OnRequestInfoSentListener {

  /**
   * Passed to the details binder with every ad bound on this page.
   */
  static final String TAG_DETAILS = "screen.adpage";

  @Inject AdPagePresenter presenter;
  @Inject DetailsViewBinder detailsViewBinder;

  /**
   * Whatever view the details binder builds; V is only assumed by the caller and is cast unchecked
   * in onCreateView.
   */
  private V detailsView;
  private ImageView photo;
  private TextView photosCount;
  private TextView expired;
  private TextView contacted;
  private View loading;
  private Button favorite;
  private Button call;
  private Button goToWeb;
  private Button requestInfo;
  private RequestInfoView requestInfoForm;
  private RelatedAdsListView relatedAds;

  /**
   * The arguments hold the ad and the query under the keys of AdPageActivity.getBundle.
   */
  public static <A extends Ad, V extends View> AdPageFragment<A, V> newInstance(Bundle arguments) {
    AdPageFragment<A, V> fragment = new AdPageFragment<>();
    fragment.setArguments(arguments);
    return fragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ad_page, container, false);
    photo = view.findViewById(R.id.ad_page_photo);
    photosCount = view.findViewById(R.id.ad_page_photos_count);
    expired = view.findViewById(R.id.ad_page_expired);
    contacted = view.findViewById(R.id.ad_page_contacted);
    loading = view.findViewById(R.id.ad_page_loading);
    favorite = view.findViewById(R.id.ad_page_favorite);
    call = view.findViewById(R.id.ad_page_call);
    goToWeb = view.findViewById(R.id.ad_page_go_to_web);
    requestInfo = view.findViewById(R.id.ad_page_request_info);
    requestInfoForm = view.findViewById(R.id.ad_page_request_info_form);
    relatedAds = view.findViewById(R.id.ad_page_related);
    detailsView = (V) detailsViewBinder.getView();
    ((ViewGroup) view.findViewById(R.id.ad_page_details)).addView(detailsView);

    photo.setOnClickListener(v -> presenter.photoClicked());
    favorite.setOnClickListener(v -> presenter.favoriteClicked());
    call.setOnClickListener(v -> presenter.callClicked());
    goToWeb.setOnClickListener(v -> presenter.goToWebClicked(0));
    requestInfo.setOnClickListener(v -> presenter.requestInfoClicked());
    view.findViewById(R.id.ad_page_share).setOnClickListener(v -> presenter.shareClicked());
    // The dialog gives the picked row's position as the reason id, and that id goes straight to
    // the presenter's reportClicked.
    view.findViewById(R.id.ad_page_report).setOnClickListener(
        v -> ReportAdDialog.showReasons(requireContext(), presenter::reportClicked));
    // Only OPEN actions on a related ad reach the presenter; any other action is dropped.
    relatedAds.setOnAdActionListener((OnAdActionListener<A>) (ad, action) -> {
      if (action == AdAction.OPEN) {
        presenter.relatedAdClicked(ad);
      }
    });
    return view;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The ad and query come from the arguments given to newInstance, under AdPageActivity's keys;
    // the cast to A is unchecked.
    A ad = (A) requireArguments().getParcelable(AdPageActivity.EXTRA_AD);
    Query query = requireArguments().getParcelable(AdPageActivity.EXTRA_QUERY);
    // Runs after every view creation, when all views above are found and wired, so a recreated
    // view gets filled again by the presenter.
    presenter.init(this, ad, query);
  }

  @Override
  public void onDestroyView() {
    // Pairs with the init in onViewCreated, before the fragment's views go.
    presenter.destroy();
    super.onDestroyView();
  }

  @Override
  public void showLoading() {
    loading.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    loading.setVisibility(View.GONE);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void showAd(A ad) {
    detailsViewBinder.bind(ad, detailsView, TAG_DETAILS);
    expired.setVisibility(View.GONE);
    // The source-page button shows only when the ad has a URL; an empty or null URL hides it.
    goToWeb.setVisibility(TextUtils.isEmpty(ad.getUrl()) ? View.GONE : View.VISIBLE);
    // Call, form button and photo are set only for a CarsAd; for other ads they keep the state
    // they had.
    if (ad instanceof CarsAd) {
      CarsAd carsAd = (CarsAd) ad;
      call.setVisibility(TextUtils.isEmpty(carsAd.getPhone()) ? View.GONE : View.VISIBLE);
      requestInfo.setVisibility(carsAd.hasForm() ? View.VISIBLE : View.GONE);
      showPhoto(carsAd.getMultiPhotos());
    }
  }

  private void showPhoto(List<PhotoFormats> photos) {
    // Only the first photo's xhigh format is shown; with no photos or no xhigh the placeholder
    // stays, the photo stops being clickable so photoClicked can't fire, and the count is hidden.
    if (photos.isEmpty() || photos.get(0).getXhigh() == null) {
      photo.setImageResource(R.drawable.car_placeholder);
      photo.setClickable(false);
      photosCount.setVisibility(View.GONE);
      return;
    }
    Picasso.get().load(photos.get(0).getXhigh().getUrl()).placeholder(R.drawable.car_placeholder)
        .into(photo);
    photo.setClickable(true);
    // Counts all photos, e.g. a list of 5 shows "5" though only the first is loaded here.
    photosCount.setText(String.valueOf(photos.size()));
    photosCount.setVisibility(View.VISIBLE);
  }

  @Override
  public void showExpired() {
    // An expired ad loses every way to reach the seller, including a form already opened; showAd
    // hides the notice again but sets only the buttons, not the form.
    expired.setVisibility(View.VISIBLE);
    goToWeb.setVisibility(View.GONE);
    call.setVisibility(View.GONE);
    requestInfo.setVisibility(View.GONE);
    requestInfoForm.setVisibility(View.GONE);
  }

  @Override
  public void showLoadError() {
    Feedback.showToast(requireContext(), getString(R.string.adpage_load_error),
        Toast.LENGTH_SHORT);
  }

  @Override
  public void showRelated(List<A> ads) {
    relatedAds.setAds(ads);
  }

  @Override
  public void showFavorite(boolean isFavorite) {
    // The same button adds or removes; its label shows the action a click will take.
    favorite.setText(isFavorite ? R.string.adpage_unfavorite : R.string.adpage_favorite);
  }

  @Override
  public void showContacted() {
    contacted.setVisibility(View.VISIBLE);
  }

  @Override
  public void showRequestInfo(A ad) {
    // The fragment is the form's listener, so a sent form comes back through onRequestInfoSent to
    // the presenter.
    requestInfoForm.setAd(ad, this);
  }

  @Override
  public void onRequestInfoSent() {
    presenter.requestInfoSent();
  }

  @Override
  public void showReportSent() {
    ReportAdDialog.showSent(requireContext());
  }

  @Override
  public void showReportError() {
    ReportAdDialog.showError(requireContext());
  }

  @Override
  public void showRedirectError() {
    Feedback.showToast(requireContext(), getString(R.string.adpage_redirect_error),
        Toast.LENGTH_SHORT);
  }
}
