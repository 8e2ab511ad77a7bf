// A stand-in for Instabug's feature request event bus, with only the members the project's code calls:
// feature requests whose vote changed, posted to every subscriber.
package com.instabug.featuresrequest.eventbus;

import com.instabug.featuresrequest.models.FeatureRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class FeatureRequestsEventBus {

    private static FeatureRequestsEventBus instance;
    private final Subject<FeatureRequest> subject = PublishSubject.<FeatureRequest>create().toSerialized();

    public static synchronized FeatureRequestsEventBus getInstance() {
        if (instance == null) {
            instance = new FeatureRequestsEventBus();
        }
        return instance;
    }

    public Disposable subscribe(Consumer<FeatureRequest> consumer) {
        return subject.subscribe(consumer);
    }

    public void post(FeatureRequest featureRequest) {
        subject.onNext(featureRequest);
    }
}
