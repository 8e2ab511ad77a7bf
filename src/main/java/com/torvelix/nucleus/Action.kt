/*
 * Empty marker interface extended by both internal and external actions.
 */
package com.torvelix.nucleus

interface Action
