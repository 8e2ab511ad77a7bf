package torvelix.features.inappmessage

/**
 * Responsible for receiving navigation actions and forwarding them to the
 * external entity and responsible for controlling the top-level animation
 * between hidden/visible states.
 */
interface InAppMessageCoordinator {
    enum class State { Visible, Hidden }

    /**
     * Delegate for visibility animations
     */
    fun interface VisibilityAnimation {
        fun animate(state: State)

        companion object {
            // Wraps a plain lambda as a VisibilityAnimation for callers that prefer a factory over
            // SAM conversion.
            fun onAnimate(animation: (State) -> Unit) = object : VisibilityAnimation {
                override fun animate(state: State) {
                    animation(state)
                }
            }
        }
    }

    fun interface Router {
        /**
         * Sealed so a router can match every destination exhaustively; each action is a
         * payload-free singleton.
         */
        sealed class Action {
            object NavigateToSettleDebt : Action()
            object NavigateToLoyaltyProgram : Action()
            object NavigateToMigration : Action()
        }

        fun route(action: Action)

        companion object {
            // Wraps a plain lambda as a Router; behaves the same as a SAM-converted lambda.
            fun onRoute(route: (Action) -> Unit) = object : Router {
                override fun route(action: Action) {
                    route.invoke(action)
                }
            }
        }
    }

    fun route(action: Router.Action)
    fun animate(state: State)
}
