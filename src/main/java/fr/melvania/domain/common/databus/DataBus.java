package fr.melvania.domain.common.databus;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Represents an asynchronous communication channel between the application and the interface.<br/>
 * You can consider this class as a specific and generic way to implement the observer design pattern.<br/>
 *
 * Extend this class to define your own business related communication between Back and Front-Office.<br/>The derived
 * instances will be the interface between business actions and interface actions.<br/> This allows a complete decoupling
 * between business code and interface code.<br/> Finally this provides an asynchronous observer pattern express as an API.
 *
 * @param <T> the related type
 */
public abstract class DataBus<T> {

    /**
     * @return Allows to define the default value for the DataBus
     */
    protected abstract T getDefaultValue();

    private BehaviorSubject<T> subject;

    /**
     * Initialize the internals of the bus
     */
    public DataBus() {
        // getDefaultValue and isResetToDefault run here, inside the base constructor and before
        // subclass fields are set, so overrides must not rely on instance fields.
        this.initSubject();
    }

    /**
     * Generic filter that will remove the null value unless they are intentional
     * @return the transformer letting through non-null values, or every value when the bus resets to default
     */
    private Observable.Transformer<T, T> createFilter() {
        // Nulls pass only when the bus resets to its default; otherwise a null pushed by setValue
        // or reset reaches no binder.
        return observable -> observable.filter((T t) -> isResetToDefault() || t != null);
    }

    /**
     * Initialize the BehaviorSubject related to the default Value
     */
    private void initSubject() {
        // With no default and no reset-to-default, the subject starts empty, so new subscribers
        // receive nothing until the first setValue.
        if(this.getDefaultValue()== null && !this.isResetToDefault()) {
            this.subject = BehaviorSubject.create();
        }else {
            // New subscribers immediately receive the default, which may itself be null when
            // isResetToDefault is true.
            this.subject = BehaviorSubject.create(this.getDefaultValue());
        }
    }

    /**
     *
     * Registers a binder to the bus
     *
     * @param scheduler On which scheduler run the bind method
     * @param binder That will bind the values
     * @return the {@link Subscription} that maps the binding
     */
    public Subscription subscribe(Scheduler scheduler, fr.melvania.domain.common.databus.DataBus.Binder<T> binder) {
        // A failure is only logged, tagged with this bus's toString, and is not rethrown to the
        // caller.
        return this.subject.observeOn(scheduler).compose(this.createFilter())
                .subscribe(binder::bind, t -> Timber.e(t, this.toString()));
    }

    /**
     * Retrieve the current value the Bus is holding
     * @return The current value
     */
    public T getValue() {
        T value = this.subject.getValue();
        // A null or never-set value reads as the default.
        return value == null ? this.getDefaultValue() : value;
    }

    /**
     * Set the value update it and run all the callback
     * @param value New value
     */
    public void setValue(T value) {
        this.subject.onNext(value);
    }

    /**
     * Pushes the default when isResetToDefault, otherwise null, which binders never see but
     * getValue maps back to the default.
     */
    public void reset() {
        if(isResetToDefault()){
            this.subject.onNext(getDefaultValue());
        }else{
            this.subject.onNext(null);
        }
    }

    /**
     * The Bus can also be consider as an Rx Observable, it will enable to
     * transform and merge the different observables together
     * @return Get the BehaviorSubject related to the Bus turn into an Observable
     */
    public Observable<T> asObservable() {
        // Applies the same null rule as subscribe.
        return this.subject.asObservable().compose(this.createFilter());
    }

    /**
     * @return Indicates if the bus needs to be reset to the default value
     */
    protected boolean isResetToDefault(){
        return false;
    }

    /**
     * The binder interface in charge of updating the view
     * @param <T> Related to the Bus related value
     */
    public interface Binder<T> {
        /**
         * The binder will update the reference on the UI for each value received from the bus
         * @param value the received value needed to update the UI
         */
        void bind(T value);
    }

}
