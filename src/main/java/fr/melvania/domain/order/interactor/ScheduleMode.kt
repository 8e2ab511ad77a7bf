/*
 * In Immediate mode, SaveDateCommand publishes an empty date instead of the chosen one.
 */
package fr.melvania.domain.order.interactor

enum class ScheduleMode() {
    Immediate,
    Scheduled
}
