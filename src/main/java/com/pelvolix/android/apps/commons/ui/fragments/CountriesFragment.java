/*
 * Lists the countries found in the server's configuration and lets the user pick one. onCreateView
 * requests the configuration and shows a toast if it fails; showCountries parses the answer into
 * two aligned lists, the codes kept here and the names shown, and checks the row of the current
 * country. A click looks up the code by row position, makes it the app's country through
 * CountryController and then tells the activity if it implements OnCountryChangedListener.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;
import com.pelvolix.android.apps.commons.utils.Feedback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The countries the server serves (its configuration), the current one checked. Picking one makes
 * it the app's country and tells the activity, when it listens (OnCountryChangedListener).
 */
public class CountriesFragment extends BaseFragment {

  @Inject CountryController countryController;
  @Inject ApiRequestManager apiRequestManager;

  /**
   * Cleared, not disposed, in onDestroyView, so it can take the request again when the view is
   * recreated.
   */
  private final CompositeDisposable subscriptions = new CompositeDisposable();
  /**
   * Row i of the list is codes.get(i); it is cleared before each fill so positions stay aligned
   * with the names of the adapter.
   */
  private final List<String> codes = new ArrayList<>();
  private ListView list;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    list = (ListView) inflater.inflate(R.layout.fragment_countries, container, false);
    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    list.setOnItemClickListener((parent, view, position, id) -> choose(codes.get(position)));
    // An unsuccessful answer or an empty body is turned into an error, so it reaches the same
    // toast as a failed request instead of showCountries.
    subscriptions.add(RxUtils.run(apiRequestManager.configuration().get()
            .flatMap(response -> {
              if (!response.isSuccessful() || response.body() == null) {
                return Observable.error(new IllegalStateException(
                    "configuration answered " + response.code()));
              }
              return Observable.just(response.body().string());
            }),
        this::showCountries,
        throwable -> Feedback.showToast(requireContext(),
            getString(R.string.countries_load_error), Toast.LENGTH_SHORT)));
    return list;
  }

  @Override
  public void onDestroyView() {
    // Drops the pending request so a late answer doesn't fill a list that is gone.
    subscriptions.clear();
    super.onDestroyView();
  }

  private void showCountries(String configuration) {
    codes.clear();
    List<String> names = new ArrayList<>();
    JsonObject json = JsonParser.parseString(configuration).getAsJsonObject();
    for (JsonElement country : json.getAsJsonArray("countries")) {
      String code = country.getAsJsonObject().get("code").getAsString();
      codes.add(code);
      names.add(countryName(code));
    }
    list.setAdapter(new ArrayAdapter<>(requireContext(),
        android.R.layout.simple_list_item_single_choice, names));
    // Matches the controller's country against the codes exactly as the server sent them; with no
    // match no row is checked.
    int current = codes.indexOf(countryController.getCountry());
    if (current >= 0) {
      list.setItemChecked(current, true);
    }
  }

  /** The country's name in the user's language; its code when the name is not known. */
  public static String countryName(String code) {
    if (code == null) {
      return "";
    }
    // The code is upper-cased for Locale, e.g. "fr" gives the name of France in the device's
    // language; an empty name falls back to the code as given.
    String name = new Locale("", code.toUpperCase(Locale.US)).getDisplayCountry();
    return name.isEmpty() ? code : name;
  }

  private void choose(String country) {
    // The country is stored first, so a listening activity already finds it in the controller.
    countryController.updateCountry(country);
    if (getActivity() instanceof OnCountryChangedListener) {
      ((OnCountryChangedListener) getActivity()).onCountryChanged(country);
    }
  }
}
