package com.pelvolix.android.apps.commons.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an observable off the main thread and delivers its items, error and completion on the main
 * thread.
 */
public final class RxUtils {

  private RxUtils() {
  }

  public static <T> Disposable run(Observable<T> observable, Consumer<T> onNext,
      Consumer<Throwable> onError) {
    return schedule(observable).subscribe(onNext, onError);
  }

  public static <T> Disposable run(Observable<T> observable, Consumer<T> onNext,
      Consumer<Throwable> onError, Action onComplete) {
    return schedule(observable).subscribe(onNext, onError, onComplete);
  }

  private static <T> Observable<T> schedule(Observable<T> observable) {
    return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
