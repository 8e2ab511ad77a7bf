/*
 * Two-valued outcome of a permission check: granted or denied.
 */
package com.torvelix.koordinator

enum class PermissionState {
    GRANTED, DENIED
}
