package com.torvelix.swipr

import android.content.Intent

/**
 * Base presenter for a SwiprActivity, which disposes it in onDestroy.
 */
abstract class SwiprActivityPresenter : SwiprPresenter() {
    /*
        Called only when the activity is first created (no saved instance state), from SwiprActivity.initialize(savedInstanceState).
        Implement presenter initialization with intent here.
     */
    open fun handleIntent(intent: Intent) {}
}
