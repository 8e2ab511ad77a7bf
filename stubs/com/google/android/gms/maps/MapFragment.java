// Stand-in for Play services' com.google.android.gms.maps.MapFragment, with only the members the
// app calls. Play services' map renderer can't run here: the fragment's view is a plain surface and
// getMapAsync hands out a GoogleMap kept in memory over it (InMemoryMap).
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {

    private FrameLayout surface;
    private GoogleMap map;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new FrameLayout(inflater.getContext());
        map = InMemoryMap.create(surface);
        for (OnMapReadyCallback callback : pending) {
            getMapAsync(callback);
        }
        pending.clear();
        return surface;
    }

    /**
     * The map is ready once the fragment has its view; callbacks given before wait for it.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            pending.add(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }
}
