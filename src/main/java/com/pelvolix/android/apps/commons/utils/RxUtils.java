/*
 * Both overloads subscribe immediately and return the Disposable; disposing it stops further
 * callbacks, and onError takes any failure so it does not reach RxJava's global handler.
 */
package com.pelvolix.android.apps.commons.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an observable's work on the io scheduler and hands its results to the main thread.
 */
public final class RxUtils {

  private RxUtils() {
  }

  public static <T> Disposable run(Observable<T> observable, Consumer<T> onNext,
      Consumer<Throwable> onError) {
    // subscribeOn moves the subscription and source work to io wherever it sits in the chain,
    // while observeOn moves only what follows it, so onNext and onError run on the main thread.
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError);
  }

  /**
   * Same as above but also takes onComplete, which runs on the main thread after the last item.
   */
  public static <T> Disposable run(Observable<T> observable, Consumer<T> onNext,
      Consumer<Throwable> onError, Action onComplete) {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onNext, onError, onComplete);
  }
}
