/*
 * Configures the logging library by sending records through processors to a logcat destination and
 * a LogStash destination. The constructor builds one combined trigger strategy from a
 * config-driven timer, the background strategy and a count-based strategy. It also mirrors the
 * holder's background state into the observable that the background strategy reads. initialize
 * registers the processors and destinations. launch later sets the rider id on the same user-info
 * processor instance, so records processed after that call carry the id.
 */
package fr.melvania.presentation.common.tools

import android.annotation.SuppressLint
import android.content.Context

import com.melvania.fluxdelux.FluxDelux
import com.melvania.fluxdelux.LogLevel
import com.melvania.fluxdelux.LogRecord
import com.melvania.fluxdelux.android.destination.LogCatDestination
import com.melvania.fluxdelux.android.processor.AppInfoProcessor
import com.melvania.fluxdelux.android.processor.DeviceInfoProcessor
import com.melvania.fluxdelux.remote.destination.LogStashDestination
import com.melvania.fluxdelux.remote.strategy.AggregateTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.BackgroundStateObservable
import com.melvania.fluxdelux.remote.strategy.BackgroundTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.TimedTriggerStrategy
import com.melvania.fluxdelux.remote.strategy.TriggerStrategy

import fr.melvania.domain.common.utils.Environment
import fr.melvania.domain.common.utils.ExternalTool
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.identity.model.Rider

import io.reactivex.functions.Consumer

/**
 * Class to configure FluxDelux (logging tool)
 */
@SuppressLint("CheckResult")
class FluxDeluxExternalTool (
        private val environment: Environment,
        private val debug: Boolean,
        private val configManager: ConfigManager,
        backgroundStateHolder: BackgroundStateHolder): ExternalTool {

    private val backgroundStateObservable = BackgroundStateObservable()
    private val userInfoProcessor = UserInfoProcessor()
    private val triggerStrategy: TriggerStrategy
    init {
        // Any state other than BACKGROUND sets inBackground to false. The returned subscription is
        // not stored anywhere.
        backgroundStateHolder.state.subscribe(Consumer {
            backgroundStateObservable.inBackground = it == BackgroundState.BACKGROUND
        })

        val backgroundStrategy = BackgroundTriggerStrategy(backgroundStateObservable)
        // "LOG_TIME_INTERVAL" is read only once, at construction, so later config changes do not
        // alter the interval.
        triggerStrategy = AggregateTriggerStrategy(listOf(
                TimedTriggerStrategy(configManager.getLong("LOG_TIME_INTERVAL")),
                backgroundStrategy,
                QuantityTriggerStrategy()))
    }

    override fun launch(rider: Rider) {
        userInfoProcessor.setUserId(rider.id)
    }

    /**
     * Called to initialize FluxDelux
     */
    override fun initialize(context: Context) {
        FluxDelux.configure {
            addProcessor { AppInfoProcessor(context) }
            addProcessor { DeviceInfoProcessor() }
            // The lambda returns the shared field rather than a new processor, which is what lets
            // launch update the id after configuration.
            addProcessor { userInfoProcessor }

            // Logcat output is added only in debug builds, while remote shipping depends on the
            // "IS_LOGGING_ENABLED" config flag.
            if (debug) {
                addDestination { LogCatDestination() }
            }
            if (configManager.getBoolean("IS_LOGGING_ENABLED")) {
                addDestination { LogStashDestination(environment.logStashEndpoint, LogLevel.INFO, triggerStrategy = triggerStrategy) }
            }
        }
    }

    /**
     * Quantity trigger strategy for LogStash destination
      */
    class QuantityTriggerStrategy(private val threshold: Int = 20) : TriggerStrategy() {
        private var count: Int = 0

        /**
         * With the default threshold of 20, the 20th record invokes the trigger, if one is set,
         * and resets the count, so the next trigger fires on the 40th record.
         */
        override fun onLog(log: LogRecord) {
            count++
            if (count >= threshold) {
                trigger?.invoke()
                count = 0
            }
        }

        override fun cancel() {
            count = 0
        }
    }
}
