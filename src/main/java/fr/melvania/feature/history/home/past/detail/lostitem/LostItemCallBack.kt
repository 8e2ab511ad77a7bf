/*
 * Analytics screen tracked when the lost item screen offers a call back.
 */
package fr.melvania.feature.history.home.past.detail.lostitem

import com.torvelix.pratik.analytics.Analytics

object LostItemCallBack : Analytics.Screen("Lost Item Call Back")
