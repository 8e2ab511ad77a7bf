/*
 * Base for map pins. Subclasses build their icon and options, addToMap stores the created Marker,
 * and getMarker returns null until then. onEvent does nothing unless a subclass overrides it.
 */
package fr.melvania.presentation.home.map.view.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import rx.subjects.PublishSubject;

public abstract class MapMarker {

    private final PublishSubject<Void> events = PublishSubject.create();
    protected Marker marker;

    public abstract void addToMap(GoogleMap map);

    public abstract void show();

    public abstract void hide();

    public Marker getMarker() {
        return marker;
    }

    public void onEvent() {
    }

    public void emitEvent() {
        events.onNext(null);
    }
}
