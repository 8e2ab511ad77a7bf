/*
 * Extension functions map each car type to drawable resource ids for its plain, selected and map
 * icons; the JvmName makes Java callers see them as static methods of Cars.
 */
@file:JvmName("Cars")

package fr.melvania.domain.core.userstate.model

fun CarType.getIcon(): Int = when (this) {
    CarType.ECO -> R.drawable.ic_car_type_eco
    CarType.SEDAN -> R.drawable.ic_car_type_sedan
    CarType.VAN -> R.drawable.ic_car_type_van
    CarType.GREEN -> R.drawable.ic_car_type_green
    // ANY has no drawable and yields 0 instead of a resource id.
    CarType.ANY -> 0
}


/**
 * Same mapping as getIcon, using the selected-state drawables.
 */
fun CarType.getSelectedIcon(): Int = when (this) {
    CarType.ECO -> R.drawable.ic_car_type_eco_selected
    CarType.SEDAN -> R.drawable.ic_car_type_sedan_selected
    CarType.VAN -> R.drawable.ic_car_type_van_selected
    CarType.GREEN -> R.drawable.ic_car_type_green_selected
    CarType.ANY -> 0
}

/**
 * Same pattern with the map drawables; ANY again gives 0.
 */
fun CarType.getMapIcon(): Int = when (this) {
    CarType.ECO -> R.drawable.ic_car_type_eco_map
    CarType.SEDAN -> R.drawable.ic_car_type_sedan_map
    CarType.VAN -> R.drawable.ic_car_type_van_map
    CarType.GREEN -> R.drawable.ic_car_type_green_map
    CarType.ANY -> 0
}
