/*
 * Marker subtype of Action, kept separate from InternalAction by type.
 */
package com.torvelix.nucleus

interface ExternalAction: Action
