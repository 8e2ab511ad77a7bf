/*
 * Listener with empty start and end callbacks; override only the one needed.
 */
package fr.melvania.presentation.common.animation;

public class CustomAnimationListener {

    public void onStart() {

    }

    public void onEnd() {

    }

}
