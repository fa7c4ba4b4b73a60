package a.a;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Stand-in for RxJava 2's Observable under the one-letter method names the api classes call:
 * {@code a} = observeOn, {@code c} = subscribeOn, {@code f} = subscribe. Each hands on to RxJava 2.
 * The service interfaces return it through {@link Adapter}.
 */
public final class ObservableChain<T> {
    private final Observable<T> observable;

    public ObservableChain(Observable<T> observable) {
        this.observable = observable;
    }

    public ObservableChain<T> a(Scheduler scheduler) {
        return new ObservableChain<>(observable.observeOn(scheduler));
    }

    public ObservableChain<T> c(Scheduler scheduler) {
        return new ObservableChain<>(observable.subscribeOn(scheduler));
    }

    public void f(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    /** Retrofit call adapter: wraps the RxJava 2 adapter's Observable in an ObservableChain. */
    public static final class Adapter extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ObservableChain.class) {
                return null;
            }
            Type bean = getParameterUpperBound(0, (ParameterizedType) returnType);
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> delegate = (CallAdapter<Object, Observable<Object>>)
                    rx.get(TypeToken.getParameterized(Observable.class, bean).getType(), annotations, retrofit);
            return new CallAdapter<Object, ObservableChain<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public ObservableChain<Object> adapt(Call<Object> call) {
                    return new ObservableChain<>(delegate.adapt(call));
                }
            };
        }
    }
}
