package fr.melvania.presentation.common.navigator;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.AnimRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * The Navigator class is a way to handle navigation in the application.<br>
 * Do not instantiate directly, use the associated {@link Navigator.NavigatorBuilder NavigatorBuilder}
 *
 * @see Navigator.NavigatorBuilder
 */
public final class Navigator {

    /**
     * Only read when startMode is START_SCREEN_FOR_RESULT. A value of -1 from the builder means no
     * result is expected.
     */
    private int requestCode;
    private Activity activity;
    /**
     * This is the builder's own list, not a copy. Screens or extras added to the builder after
     * build() still reach navigate().
     */
    private List<Intent> intents;
    private int finishMode;
    private int startMode;
    private boolean transitionEnabled = false;
    private int enterAnim;
    private int exitAnim;

    /**
     * Starts the screens, then finishes the current one, then applies the transition. The
     * transition goes last because Android applies overridePendingTransition to the start or
     * finish call made just before it.
     */
    public void navigate() {
        // With no screens nothing is started, but the finish and the transition still apply.
        if (intents.size() > 0) {
            if (startMode == START_SCREEN_FOR_RESULT) {
                // For-result mode holds exactly one screen at most, because build() rejects more.
                activity.startActivityForResult(intents.get(0), requestCode);
            } else {
                // Started as one back stack, so the last added screen ends on top and back returns
                // through the earlier ones in order.
                Intent[] intentArray = new Intent[intents.size()];
                intents.toArray(intentArray);
                activity.startActivities(intentArray);

            }
        }

        // CLEAR_TASK_AND_SCREENS does not finish here; the task flags set in build() do the
        // clearing. DO_NOT_CLEAR keeps the current screen.
        if (finishMode == FINISH_CURRENT_SCREEN) {
            activity.finish();
        }

        if (transitionEnabled) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    private Navigator() {
    }

    /**
     * Internal start modes, kept apart from the public clear/finish flags.
     */
    private static final int START_SCREEN = 0;
    private static final int START_SCREEN_FOR_RESULT = 1;
    /**
     * Passing 0 for both ids to overridePendingTransition plays no animation.
     */
    private static final int NO_ANIMATION_ID = 0;
    @IntDef({CLEAR_TASK_AND_SCREENS, FINISH_CURRENT_SCREEN, DO_NOT_CLEAR})
    public @interface ClearTaskModeFlag {
    }

    /**
     * Finish current screen flag.<br>
     * When using add destinations(s), this should be the last method called, because is does not add a FLAG to an Intent but calls the activity.finish method.
     */
    public static final int FINISH_CURRENT_SCREEN = 2;
    /**
     * Clear task and screens flag.<br>
     * With this mode, {@link NavigatorBuilder#build()} adds the clear task and new task FLAGS to the first destination.
     */
    public static final int CLEAR_TASK_AND_SCREENS = 1;
    /**
     * Do not clear task flag.
     */
    public static final int DO_NOT_CLEAR = 0;


    /**
     * Builder for {@link Navigator navigator} objects
     */
    public static final class NavigatorBuilder {
        private boolean transitionEnabled = false;
        private int enterAnim;
        private int exitAnim;
        private @ClearTaskModeFlag
        int clearTaskMode = DO_NOT_CLEAR;
        private int requestCode = -1;
        private List<Intent> intents = new ArrayList<>();
        private Activity activity;

        public NavigatorBuilder(Activity defaultActivity) {
            this.activity = defaultActivity;
        }

        /**
         * Throws when no screen was added, e.g. CLEAR_TASK_AND_SCREENS on an empty builder.
         */
        private Intent firstIntent() {
            if (intents.size() > 0) {
                return intents.get(0);
            }

            throw new RuntimeException("Should call addNewScreen before calling this method");
        }

        /**
         * Flags and extras always go to the most recently added screen, so addScreen must come
         * first.
         */
        private Intent lastIntent() {
            Intent lastIntent = intents.get(intents.size() - 1);
            if (lastIntent != null) {
                return lastIntent;
            }

            throw new RuntimeException("Should call addNewScreen before calling this method");
        }

        /**
         * Adds flags to the current (last added) destination
         *
         * @param flags intent flags
         * @return the builder
         */
        public Navigator.NavigatorBuilder addFlags(int flags) {
            lastIntent().addFlags(flags);
            return this;
        }

        /**
         * Adds a screen (destination) to the stack
         *
         * @param screen the destination screen
         * @return the builder
         */
        public Navigator.NavigatorBuilder addScreen(@NonNull final Class<?> screen) {
            Intent intent = new Intent();
            intent.setClass(activity, screen);
            intents.add(intent);
            return this;
        }

        /**
         * Build the navigator
         *
         * @return A navigator ready to be used
         */
        public Navigator build() {
            // Clear-task and new-task go on the first screen only, so the new task starts from the
            // bottom of the stack being launched.
            Navigator navigator = new Navigator();
            if(clearTaskMode == CLEAR_TASK_AND_SCREENS) {
                firstIntent().addFlags(FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK);
            }
            navigator.intents = intents;
            navigator.activity = activity;
            // -1 is the "no result" marker, so it cannot serve as a real request code. Zero
            // screens pass this check, and navigate() then starts nothing.
            if (requestCode != -1) {
                if (intents.size() > 1) {
                    throw new RuntimeException("Should not mix more than one new screen and setResultNeeded");
                }

                navigator.startMode = START_SCREEN_FOR_RESULT;
            } else {
                navigator.startMode = START_SCREEN;
            }

            // The clear mode doubles as the finish mode; navigate() only acts on
            // FINISH_CURRENT_SCREEN.
            navigator.finishMode = clearTaskMode;
            navigator.requestCode = requestCode;
            navigator.transitionEnabled = transitionEnabled;
            navigator.enterAnim = enterAnim;
            navigator.exitAnim = exitAnim;
            return navigator;
        }

        /**
         * Add int extra to current (last added) destination
         */
        public Navigator.NavigatorBuilder withIntExtra(@NonNull final String key, final int extra) {
            lastIntent().putExtra(key, extra);
            return this;
        }

        /**
         * Add Serializable extra to current (last added) destination
         */
        public Navigator.NavigatorBuilder withSerializableExtra(@NonNull final String key, final Serializable extra) {
            lastIntent().putExtra(key, extra);
            return this;
        }

        /**
         * Add String extra to current (last added) destination
         */
        public Navigator.NavigatorBuilder withStringExtra(@NonNull final String key, final String extra) {
            lastIntent().putExtra(key, extra);
            return this;
        }

        /**
         * Add boolean extra to current (last added) destination
         */
        public Navigator.NavigatorBuilder withBooleanExtra(@NonNull final String key, final boolean extra) {
            lastIntent().putExtra(key, extra);
            return this;
        }

        /**
         * Disable the transition animation between destinations
         */
        public Navigator.NavigatorBuilder withDefaultTransition() {
            // This enables the override with no animation, unlike never calling a transition
            // method, where the system default plays.
            this.withTransition(NO_ANIMATION_ID, NO_ANIMATION_ID);
            return this;
        }

        /**
         * Set custom transition between destinations
         */
        public Navigator.NavigatorBuilder withTransition(@AnimRes int enterAnim, @AnimRes int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            this.transitionEnabled = true;
            return this;
        }

        /**
         * Set task clear mode
         *
         * @param taskMode {@link #CLEAR_TASK_AND_SCREENS}, {@link #DO_NOT_CLEAR} or {@link #FINISH_CURRENT_SCREEN}
         * @return the builder
         */
        public Navigator.NavigatorBuilder withClearTaskMode(@ClearTaskModeFlag final int taskMode) {
            this.clearTaskMode = taskMode;
            return this;
        }

        /**
         * Set request code
         * @param requestCode request code to be used
         * @return the builder
         */
        public Navigator.NavigatorBuilder withRequestCode(final int requestCode) {
            // Passing -1 goes back to a plain start without a result.
            this.requestCode = requestCode;
            return this;
        }
    }
}
