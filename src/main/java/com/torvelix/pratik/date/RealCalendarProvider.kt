/*
 * Empty abstract base type that calendar providers extend.
 */
package com.torvelix.pratik.date

abstract class RealCalendarProvider
