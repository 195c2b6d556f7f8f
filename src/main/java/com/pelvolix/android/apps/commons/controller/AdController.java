package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads a vertical's ads (A) through its API: pages of ads and their filters (R), one ad (AR),
 * and keeps the ads the user contacted. Q is the vertical's query, M what each call asks for.
 */
public abstract class AdController<A extends Ad, R, AR, Q extends Query,
    M extends RequestMetaData> {

  private static final int MAX_RETRIES = 5;
  private static final long RETRY_DELAY_MILLIS = 500;

  protected final Preferences preferences;
  protected final GsonConverterFactory converter;
  protected final CrashTracker crashTracker;
  protected final NtpTimeUtils ntpTimeUtils;
  /** The calls under way; dispose() cancels them. */
  protected final CompositeDisposable subscriptions = new CompositeDisposable();

  /**
   * Thrown for an ad the server no longer has (HTTP 404), so that the caller can show it expired.
   */
  public static class ExpiredAdException extends Exception {

    public ExpiredAdException(String message) {
      super(message);
    }

    /** The HTTP status that tells an ad is gone. */
    public int code() {
      return HttpURLConnection.HTTP_NOT_FOUND;
    }
  }

  public AdController(Preferences preferences, GsonConverterFactory converter,
      CrashTracker crashTracker, NtpTimeUtils ntpTimeUtils) {
    this.preferences = preferences;
    this.converter = converter;
    this.crashTracker = crashTracker;
    this.ntpTimeUtils = ntpTimeUtils;
  }

  public abstract DbAdapter<A, Q> getDataProvider();

  /** The number of ads the call would give; 0 when it fails. Blocks the calling thread. */
  public abstract int getAdsCount(M requestMetaData);

  public abstract void getAds(M requestMetaData, ControllerCallback<R> callback);

  public abstract void getFilters(M requestMetaData, ControllerCallback<R> callback);

  public abstract void getAd(M requestMetaData, ControllerCallback<AR> callback);

  /** Marks the ad as contacted, then tells the callback with the ad. */
  public void addContacted(final A ad, final ControllerCallback<A> callback) {
    subscriptions.add(RxUtils.run(
        Observable.fromCallable(() -> {
          getDataProvider().addContacted(ad.getId());
          return ad;
        }),
        callback::onSuccess,
        throwable -> {
          processCallError(throwable);
          callback.onError();
        }));
  }

  public boolean isContacted(A ad) {
    return getDataProvider().isContacted(ad.getId());
  }

  /** Cancels the calls under way; their callbacks are not told. */
  public void dispose() {
    subscriptions.clear();
  }

  /**
   * Turns the server's answers into T: an answer that is not 2xx fails with HttpException, a body
   * that cannot be read as T fails with the converter's error. The answer's date sets the network
   * time.
   */
  protected <T> Observable<T> processResponse(Observable<Response<ResponseBody>> observable,
      final Class<T> type) {
    return observable.map(response -> {
      ntpTimeUtils.update(response.headers().getDate("Date"));
      if (!response.isSuccessful()) {
        throw new HttpException(response);
      }
      ResponseBody body = response.body();
      Object result = body == null ? null
          : converter.responseBodyConverter(type, new Annotation[0], null).convert(body);
      if (result == null) {
        throw new IOException("Empty answer for " + type.getSimpleName());
      }
      return type.cast(result);
    });
  }

  /**
   * Reports a failed call, unless it is a network failure (no connection, timeout), which is
   * expected on a phone and not a fault.
   */
  protected void processCallError(Throwable throwable) {
    if (throwable instanceof IOException) {
      return;
    }
    crashTracker.sendException(throwable instanceof Exception
        ? (Exception) throwable : new Exception(throwable));
  }

  /**
   * For retryWhen: retries a call that failed in the network (IOException) up to five times, each
   * time waiting a little longer; any other failure, or a sixth, ends the call.
   */
  protected Function<Observable<Throwable>, ObservableSource<?>> retryFiveOnError() {
    return errors -> {
      final AtomicInteger retries = new AtomicInteger();
      return errors.flatMap(error -> {
        if (error instanceof IOException && retries.incrementAndGet() <= MAX_RETRIES) {
          return Observable.timer(retries.get() * RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        }
        return Observable.error(error);
      });
    };
  }
}
