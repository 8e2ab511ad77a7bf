/*
 * Declares an interface with no members; the module supplies an anonymous instance.
 */
package fr.melvania.feature.migration_freenow.token

interface JsonObjectBuilder {

}
