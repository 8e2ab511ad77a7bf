package fr.melvania.presentation.common.tools

/**
 * Possible states for background value
 */
enum class BackgroundState { BACKGROUND, FOREGROUND }
