package com.torvelix.pratik.rx

import android.widget.CompoundButton
import io.reactivex.Observable

// Emits only check changes made by the user, i.e. while the button is pressed.
fun CompoundButton.userCheckedChanges(): Observable<Boolean> =
    Observable.create<Boolean> { emitter ->
        setOnCheckedChangeListener { buttonView, isChecked ->
            if (!emitter.isDisposed) {
                // setChecked called from code also fires this listener; the pressed check drops
                // those calls.
                if (buttonView.isPressed()) {
                    emitter.onNext(isChecked)
                }
            }
        }
        emitter.setCancellable { setOnCheckedChangeListener(null) }
    }
