/*
 * Analytics screen tracked when call back is unavailable and customer service remains.
 */
package fr.melvania.feature.history.home.past.detail.lostitem

import com.torvelix.pratik.analytics.Analytics

object LostItemCustomerService : Analytics.Screen("Lost Item Customer Service")
