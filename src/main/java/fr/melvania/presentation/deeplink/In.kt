/*
 * Input the deep-link view forwards: results of a permission request.
 */
package fr.melvania.presentation.deeplink

interface In {

    fun onRequestPermissionsResult(requestCode: Int, grantResult: IntArray)
}
