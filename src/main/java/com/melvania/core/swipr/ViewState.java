/*
 * Marker interface with no members, used as the bound for view-state types.
 */
package com.melvania.core.swipr;

public interface ViewState {
}
