/*
 * Declares the menu tap, open and close events a drawer tracker reports.
 */
package fr.melvania.presentation.common.tracking

interface DrawerTracker {
    fun tapMenuButton()
    fun trackMenuOpened()
    fun trackMenuClosed()
}
