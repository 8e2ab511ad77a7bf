/*
 * Input side of the past-rides list; it adds nothing to the shared item inputs.
 */
package fr.melvania.feature.history.home.past.list

import fr.melvania.feature.history.home.common.adapter.item.ItemIn

interface In : ItemIn
